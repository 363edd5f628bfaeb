/*
 * Recharge screen for the in-app bean currency: it fetches the bean balance, the goods grid and an
 * optional banner, then fetches the payment channels for whichever goods item is selected. Taps on
 * the grid or the channel list update the shared fields selectedGoodsIndex and
 * selectedPayChannelId. handleOrder reads those fields to create an order, and handleOrderResponse
 * hands the returned token to a native SDK or an H5 page. EventBus payment and login events
 * trigger a reload of the bean info, so registration in onCreate must be matched by unregistration
 * in onDestroy.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.BeanGoods;
import com.telralor.base.model.PayPalEvent;
import com.telralor.base.model.WxPayResultEvent;
import com.telralor.base.model.WebPayEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.BeanInfoRequest;
import com.telralor.base.network.request.CreateGoodsOrderRequest;
import com.telralor.base.network.request.PayChannelListRequest;
import com.telralor.base.network.response.BeanInfoResponse;
import com.telralor.base.network.response.CreateGoodsOrderResponse;
import com.telralor.base.network.response.PayChannelListResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.BeanGoodsAdapter;
import com.telralor.capricornsports.adapter.PayChannelAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.pay.AlipayUtil;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.telralor.capricornsports.utils.pay.PayPalUtil;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值妖券
 */
@Route(path = "/mojiety/buy_bean")
public class MJBeanActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bean_desc)
    TextView tvBeanDesc;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.gv_ticket_goods)
    GridView gvTicketGoods;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.lv_pay_way)
    CustomListView lvPayWay;
    @BindView(R.id.tv_recharge_desc)
    TextView tvRechargeDesc;
    @BindView(R.id.tv_abroad_recharge)
    TextView tvAbroadRecharge;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_desc_right)
    TextView tvRechargeDescRight;
    @BindView(R.id.iv_no_pay_channel)
    ImageView ivNoPayChannel;
    @BindView(R.id.ll_no_pay_channel)
    LinearLayout llNoPayChannel;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_red_arrow)
    ImageView ivRedArrow;
    /**
     * Stays -1 until a goods item flagged default is seen, or falls back to the first item when none
     * is. Once set it survives later reloads of the bean info that still contain it, so the user's
     * pick is kept over the server default.
     */
    private int selectedGoodsIndex = -1;
    /**
     * Rebuilt from scratch on every bean info response that has goods, and null until the first
     * one arrives; the click handlers check for null before indexing it.
     */
    private List<BeanGoods> goodsList;
    /**
     * Starts empty and is reset to "" at each channel load; it can stay "" when no channel is
     * flagged default and none has status 1, and handleOrder sends it that way.
     */
    private String selectedPayChannelId = "";
    /**
     * The same list instance is handed to each new PayChannelAdapter and refilled in place, so
     * clicks index the rows the adapter shows.
     */
    private List<PayChannelListResponse.RespBean> payChannels = new ArrayList<>();
    private PayChannelAdapter payChannelAdapter;
    /**
     * Set only when the banner has a URL, so tapping either banner view before that routes with
     * null.
     */
    private String advertRouter;
    private BeanGoodsAdapter goodsAdapter;

    /**
     * Binding must come before setupTitles and setupListeners, which touch the bound views, and
     * registration must come before any request whose result could post an event.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_bean);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupTitles();
        setupListeners();
        loadBeanInfo();
    }

    /**
     * Overridden so each call to showLoading also starts a fresh bean info request alongside the
     * base class behaviour.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadBeanInfo();
    }

    /**
     * itemId is the goods id, which showBeanInfo stores in BeanGoods.goodsId.
     */
    private void loadPayChannels(String itemId, boolean showLoading) {
        // The showLoading flag is passed to ApiObserver: false for the automatic load after bean
        // info, true when the user taps a goods item.
        PayChannelListRequest request = new PayChannelListRequest("1", itemId);
        ApiServiceLocator.createSocketFactory()
                .getPayChannelList(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(MJBeanActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<PayChannelListResponse>(appContext, showLoading) {
                    @Override
                    protected void onSuccess(PayChannelListResponse t) {
                        showPayChannels(t);
                    }
                });
    }

    /**
     * An empty or null response returns early, so the previous channel list and selection stay as
     * they were.
     */
    private void showPayChannels(PayChannelListResponse response) {
        List<PayChannelListResponse.RespBean> data = response.getResp();
        if (data == null || data.isEmpty()) {
            return;
        }
        // Selection takes two passes: the first channel with is_default 1 wins; if none is
        // flagged, the first channel with status 1 is used. For example, flags [0,0,0] and
        // statuses [0,1,1] select the channel at index 1.
        selectedPayChannelId = "";
        payChannels.clear();
        payChannels.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            PayChannelListResponse.RespBean response1 = data.get(i);
            if (response1.getIs_default() == 1) {
                selectedPayChannelId = response1.getId();
                break;
            }
        }
        for (int i = 0; i < data.size(); i++) {
            PayChannelListResponse.RespBean response1 = data.get(i);
            if (TextUtils.isEmpty(selectedPayChannelId)
                    && response1.getStatus() == 1) {
                selectedPayChannelId = response1.getId();
                break;
            }
        }
        // A new adapter is created on every load instead of notifying the old one, so the rows
        // always reflect the latest list.
        payChannelAdapter = new PayChannelAdapter(appContext, payChannels);
        lvPayWay.setAdapter(payChannelAdapter);
    }

    private void setupTitles() {
        tvTitle.setText(getResources().getString(R.string.bean_name));
        tvTitleRight.setText(getResources().getString(R.string.recharge_desc));
    }

    /**
     * No loading dialog from ApiObserver here; completion hides the base loading view and any
     * error switches to the net-invalid view, whose retry path goes back through showLoading.
     */
    private void loadBeanInfo() {
        BeanInfoRequest request = new BeanInfoRequest();
        ApiServiceLocator.createSocketFactory()
                .getBeanInfo(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(MJBeanActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BeanInfoResponse>(MJBeanActivity.this, false) {
                    @Override
                    protected void onSuccess(BeanInfoResponse t) {
                        showBeanInfo(t);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });

    }

    /**
     * The balance, descriptions, banner and memo link are taken only from the first element of
     * resp. A missing goods list returns before the grid, channels, banner and memo are updated.
     */
    private void showBeanInfo(BeanInfoResponse t) {
        List<BeanInfoResponse.RespBean> response = t.getResp();
        if (response == null || response.isEmpty()) {
            return;
        }
        BeanInfoResponse.RespBean beanInfo = response.get(0);
        tvBeanDesc.setText(beanInfo.getGoods_desc());
        // The balance text is built even when logged out, but it is only shown while the session
        // reports a login.
        String ticketNum = beanInfo.getUser_mopiao_info().getNum() + appContext.getResources().getString(R.string.bean);
        tvTicketNum.setText(UserSession.getInstance().isLogin() ? ticketNum : "");
        tvRechargeDesc.setText(beanInfo.getActivity_info());
        List<BeanInfoResponse.RespBean.GoodsListBean> _goodsList = beanInfo.getGoods_list();
        if (_goodsList == null || _goodsList.isEmpty()) {
            return;
        }
        goodsList = new ArrayList<>();
        // A kept index that no longer fits the new list is dropped; for example, index 4 with a
        // list of 3 goods is reset to -1 so the default flag or item 0 is used instead.
        if (selectedGoodsIndex >= _goodsList.size()) {
            selectedGoodsIndex = -1;
        }
        for (int i = 0; i < _goodsList.size(); i++) {
            BeanInfoResponse.RespBean.GoodsListBean goodsListBean = _goodsList.get(i);
            // Each BeanGoods carries one goods entry; goodsId is the goods m_id.
            BeanGoods item = new BeanGoods();
            if (selectedGoodsIndex == -1 && goodsListBean.getIs_default() == 1) {
                selectedGoodsIndex = i;
            }
            // Exactly one item, the one at selectedGoodsIndex, is selected.
            if (i == selectedGoodsIndex) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            item.setAmount(goodsListBean.getAmount());
            item.setTitle(goodsListBean.getTitle());
            item.setAmountText(goodsListBean.getAmount_str());
            item.setOriginalAmountText(goodsListBean.getOriginal_amount_str());
            item.setGoodsId(goodsListBean.getM_id());
            item.setTagImageUrl(goodsListBean.getTag_url());
            goodsList.add(item);
        }
        // Fallback when no item is flagged default: item 0 is selected so the channel request
        // below always has a valid index.
        if (selectedGoodsIndex == -1) {
            selectedGoodsIndex = 0;
            goodsList.get(0).setSelected(true);
        }
        goodsAdapter = new BeanGoodsAdapter(MJBeanActivity.this, goodsList);
        gvTicketGoods.setAdapter(goodsAdapter);
        // Channels depend on the goods id, so they are fetched only after the selection is
        // settled.
        loadPayChannels(goodsList.get(selectedGoodsIndex).getGoodsId(), false);
        BeanInfoResponse.RespBean.OperateImageBean operateImage = beanInfo.getOperate_image();
        if (operateImage != null && !TextUtils.isEmpty(operateImage.getUrl())) {
            // Both banner views are sized to the screen width, with a height of width × getHeight
            // / 100; a 1080 px screen and height 40 give 1080 × 40 / 100 = 432 px.
            ivNoPayChannel.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(appContext),
                    (int) (DensityUtils.getScreenWidth(appContext) * operateImage.getHeight() / 100f)));
            ImageLoader2.loadImage(appContext, ivNoPayChannel, operateImage.getUrl());
            ivAdvert.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(appContext),
                    (int) (DensityUtils.getScreenWidth(appContext) * operateImage.getHeight() / 100f)));
            ivAdvert.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(appContext, ivAdvert, operateImage.getUrl());
            advertRouter = operateImage.getRouter();
        } else {
            ivAdvert.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the memo link's layout space when there is no memo. The
        // router is stored in the view's tag for the click handler.
        if (beanInfo.getMemo() != null) {
            tvAbroadRecharge.setVisibility(View.VISIBLE);
            tvAbroadRecharge.setText(beanInfo.getMemo().getDesc());
            tvAbroadRecharge.setTag(beanInfo.getMemo().getRouter());
        } else {
            tvAbroadRecharge.setVisibility(View.INVISIBLE);
        }
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvTicketGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the already selected item is ignored, so the channels are not
                // reloaded for it.
                if (goodsList == null || goodsList.isEmpty()
                        || goodsList.get(position).isSelected()) {
                    return;
                }
                // The index is updated before the flags are rewritten, so handleOrder always uses
                // the last tapped item even while its channel request is running.
                selectedGoodsIndex = position;
                for (int i = 0; i < goodsList.size(); i++) {
                    BeanGoods item = goodsList.get(i);
                    item.setSelected(position == i);
                }
                if (goodsAdapter != null) {
                    goodsAdapter.notifyDataSetChanged();
                }
                // The channels are refetched for the new goods id, and that request resets
                // selectedPayChannelId.
                loadPayChannels(goodsList.get(selectedGoodsIndex).getGoodsId(), true);
            }
        });
        ivAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(appContext, advertRouter);
            }
        });
        ivNoPayChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(appContext, advertRouter);
            }
        });

        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token, the user goes to login first. isLogined then places the order
                // once a login's LoginStateEvent(true) arrives.
                if (UserSession.getInstance().isLogin()) {
                    if (goodsList == null || goodsList.isEmpty()) {
                        return;
                    }
                    handleOrder();
                } else {
                    openActivity(LoginActivity.class, null);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }

            }
        });

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url",
                        "http://www.app-docs.example:8090/docs/recharge.html");
                openActivity(PublicWebActivity.class, bundle);
            }
        });
        // Rows with status 0 are not selectable, and tapping the current channel does nothing.
        lvPayWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PayChannelListResponse.RespBean respBean = payChannels.get(position);
                if (respBean.getStatus() == 0) {
                    return;
                }
                if (TextUtils.equals(selectedPayChannelId, respBean.getId())) {
                    return;
                }
                // The is_default flags are rewritten so only the tapped row has 1, and the adapter
                // is then notified to redraw from those flags.
                for (int i = 0; i < payChannels.size(); i++) {
                    PayChannelListResponse.RespBean response = payChannels.get(i);
                    response.setIs_default(position == i ? 1 : 0);
                }
                selectedPayChannelId = respBean.getId();
                payChannelAdapter.notifyDataSetChanged();
            }
        });

        tvAbroadRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the memo router that showBeanInfo stored as the tag; it is null if no memo
                // was ever shown.
                String url = (String) tvAbroadRecharge.getTag();
                AppRouter.route(appContext, url);
            }
        });
    }

    /**
     * selectedGoodsIndex is valid here because the callers only reach this point with a non-empty
     * goodsList, which showBeanInfo builds with a selection set.
     */
    private void handleOrder() {
        // The goods id is read from goodsId. The channel id may still be "" when no channel was
        // chosen.
        CreateGoodsOrderRequest request = new CreateGoodsOrderRequest("create_coin_order",
                goodsList.get(selectedGoodsIndex).getGoodsId(), selectedPayChannelId);
        ApiServiceLocator.createSocketFactory()
                .createGoodsOrder(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(MJBeanActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<CreateGoodsOrderResponse>(appContext, true) {
                    @Override
                    protected void onSuccess(CreateGoodsOrderResponse t) {
                        handleOrderResponse(t);
                    }
                });

    }

    /**
     * Dispatch is on pay_way from the response: 1 starts a native SDK chosen by
     * selectedPayChannelId, and 2 opens an H5 payment with the token and intercept scheme. Any
     * other pay_way or channel id does nothing.
     */
    private void handleOrderResponse(CreateGoodsOrderResponse response) {
        List<CreateGoodsOrderResponse.RespBean> resp = response.getResp();
        if (resp == null || resp.isEmpty()) {
            return;
        }
        CreateGoodsOrderResponse.RespBean data = resp.get(0);
        String token = data.getPay_for_token();
        String scheme = data.getIntercept_scheme();
        // Only the first element of resp is used; its token is what every payment path consumes.
        switch (data.getPay_way()) {
            case 1:
                switch (selectedPayChannelId) {
                    case "2":
                        PayNavigator.launchWxPay(appContext, token);
                        break;
                    case "5":
                        // Only a successful Alipay callback refreshes the balance; pending and
                        // failure results are ignored.
                        new AlipayUtil(MJBeanActivity.this, new AlipayUtil.PayCallback() {
                            @Override
                            public void onSuccess(String resultStatus, String memo) {
                                // 充值成功
                                loadBeanInfo();
                            }

                            @Override
                            public void onPending(String memo) {

                            }

                            @Override
                            public void onFailure(String memo) {

                            }
                        }).pay(token);
                        break;
                    case "8":
                        new PayPalUtil(MJBeanActivity.this).startPayment(token);
                        break;
                }
                break;
            case 2:
                PayNavigator.openH5Pay(MJBeanActivity.this, token, scheme);
                break;
        }
    }

    /**
     * POSTING runs the handler on the poster's thread. After a successful login it refreshes the
     * balance and places the order with the goods list loaded before login, without waiting for
     * the reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent event) {
        if (!event.isLoggedIn()) {
            return;
        }
        loadBeanInfo();
        if (goodsList != null && !goodsList.isEmpty()) {
            handleOrder();
        }
    }

    /**
     * A failed WeChat pay result leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isWXPay(WxPayResultEvent event) {
        if (event.isSuccess()) {
            // 充值成功
            loadBeanInfo();
        }
    }

    /**
     * The web payment and PayPal events both reload unconditionally, whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isWebPay(WebPayEvent event) {
        // 充值成功
        loadBeanInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPayPal(PayPalEvent event) {
        // 充值成功
        loadBeanInfo();
    }

    /**
     * The request code is not checked; every activity result is passed to PayPalUtil with its
     * result code and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayPalUtil.onActivityResult(this, resultCode, data);
    }

    /**
     * Unregistering here stops events from reaching a destroyed activity, and the PayPal service
     * started for payments is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        PayPalUtil.stopPayService(this);
    }
}
