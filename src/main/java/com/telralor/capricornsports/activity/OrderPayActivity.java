/*
 * Runs the checkout for one product. It loads the price, the payment channels and the red packet
 * from the server, lets the user pick a channel and a red packet, creates an order and passes its
 * token to the payment path chosen by pay_way and selectedChannelId. Results come back by several
 * routes: onResume after the external app closes, EventBus events, the AlipayUtil callbacks and
 * onActivityResult. Each route ends in checkOrderStatus, and each outcome is shown in one shared
 * status dialog. selectedChannelId, redId and handleId are shared by these calls. setupChannelList
 * and setupStatusDialog must run before any response or click can reach showOrderInfo or
 * showPayStatus.
 */
package com.telralor.capricornsports.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.model.RedPacketChosenEvent;
import com.telralor.base.model.WebPayEvent;
import com.telralor.base.model.WxPayResultEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.CheckOrderStatusRequest;
import com.telralor.base.network.request.CommonCheckBalanceRequest;
import com.telralor.base.network.request.CreateGoodsOrderRequest;
import com.telralor.base.network.response.CheckOrderStatusResponse;
import com.telralor.base.network.response.CommonCheckBalanceResponse;
import com.telralor.base.network.response.CreateGoodsOrderResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.OrderPayChannelAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.CustomDialog;
import com.telralor.capricornsports.utils.RewardDialogs;
import com.telralor.capricornsports.utils.pay.AlipayUtil;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.telralor.capricornsports.utils.pay.PayPalUtil;
import com.commonutil.LogUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描    述：订单支付
 */
public class OrderPayActivity extends BaseActivity {

    /**
     * Payment channel ids as the server sends them in pay_channel_id. startPayment compares
     * selectedChannelId with PAY_TYPE_2 and PAY_TYPE_5.
     */
    public static final String PAY_TYPE_1 = "1";
    public static final String PAY_TYPE_2 = "2";
    public static final String PAY_TYPE_5 = "5";
    public static final String PAY_TYPE_3 = "3";
    public static final String PAY_TYPE_6 = "6";

    /**
     * These fields are filled by OrderPayActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null before that.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_desc)
    TextView tvPriceDesc;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lv_pay_channel)
    ListView lvPayChannel;
    @BindView(R.id.tv_pay_desc)
    TextView tvPayDesc;
    @BindView(R.id.tv_pay_unit)
    TextView tvPayUnit;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;

    /**
     * The pay button. showOrderInfo shows it only when the server reports pay_channel_valid == 1.
     */
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    //footer
    private LinearLayout redPacketLayout;
    /**
     * The footer views come from the layout inflated in setupChannelList, not from ButterKnife, so
     * they exist only after that method has run.
     */
    private TextView redPacketText;
    private TextView redPacketDescText;
    /**
     * The adapter holds the same list instance as paymentChannels, so changing that list and
     * calling notifyDataSetChanged redraws the rows.
     */
    private OrderPayChannelAdapter channelAdapter;

    //dialog
    private ImageView loadingIcon;
    /**
     * These views are looked up from the dialog builder in setupStatusDialog, and showPayStatus
     * rewrites them on every state change.
     */
    private ImageView statusIcon;
    private TextView statusText;
    /**
     * Spins loadingIcon while a payment is in progress. showPayStatus starts it and cancels it.
     */
    private ObjectAnimator loadingAnimator;
    private CustomDialog statusDialog;

    /**
     * Empty until showOrderInfo finds a default channel or the user taps one. createOrder sends
     * it, and startPayment switches on it.
     */
    private String selectedChannelId = "";
    /**
     * Order handle from the last createOrder response. Every status check sends it, so a check
     * made before any order exists sends "".
     */
    private String handleId = "";
    /**
     * Set when the external app is launched. Whichever comes first, onResume or isWXPay, clears
     * it, so the order is checked once.
     */
    private boolean awaitingPayResult;

    /**
     * Read from the intent and sent unchanged in the balance and create-order requests.
     */
    private String productId;
    private String productType;
    private String matchCode;
    /**
     * Null on the first fetch. After that it holds the server's red_id or the id from a
     * RedPacketChosenEvent.
     */
    private String redId;

    /**
     * Never reassigned, only cleared and refilled, because the adapter keeps a reference to this
     * instance.
     */
    private List<CommonCheckBalanceResponse.RespBean.PaymentChannelsBean> paymentChannels = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the activity's whole lifetime.
        EventBus.getDefault().register(this);

        readIntentExtras();
        // Must run before fetchOrderInfo, since showOrderInfo writes to the footer views and the
        // adapter created here.
        setupChannelList();
        setupStatusDialog();
        // Runs after setupChannelList because it attaches a listener to redPacketLayout, which is
        // null until then.
        setupListeners();

        fetchOrderInfo(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the external payment app: check the order once
        if (awaitingPayResult) {
            // Clearing the flag after one check stops later resumes from querying again. If
            // isWXPay already cleared it, no second check is made.
            checkOrderStatus(handleId, "");
            awaitingPayResult = false;
        }
    }

    private void setupStatusDialog() {
        // The views are fetched from the builder after create(), so all three belong to the dialog
        // that statusDialog shows.
        CustomDialog.Builder builder = new CustomDialog.Builder(appContext, R.layout.view_pay_status);
        statusDialog = builder.setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        loadingIcon = (ImageView) builder.findViewById(R.id.iv_loading);
        statusIcon = (ImageView) builder.findViewById(R.id.iv_status);
        statusText = (TextView) builder.findViewById(R.id.tv_status);
        // One full turn from 0 to 360 degrees every 3000 ms, at constant speed because of the
        // linear interpolator, repeated without end.
        loadingAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);
        loadingAnimator.setDuration(3000);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(Animation.INFINITE);
    }

    private void readIntentExtras() {
        // If an extra is absent, its field stays null and is sent as null in the requests.
        if (getIntent() != null) {
            productId = getIntent().getStringExtra("product_id");
            productType = getIntent().getStringExtra("product_type");
            matchCode = getIntent().getStringExtra("match_code");
        }
    }

    @Override
    public void showLoading() {
        // Besides showing the base loading state, each call to showLoading also re-requests the
        // order info.
        super.showLoading();
        fetchOrderInfo(false);
    }

    private void fetchOrderInfo(boolean isShowToast) {
        // Sends the current redId, so after a red packet is chosen the server returns prices with
        // that packet applied. isShowToast is passed through to ApiObserver.
        CommonCheckBalanceRequest request = new CommonCheckBalanceRequest(productId, productType, redId, matchCode);
        ApiServiceLocator.createSocketFactory()
                .checkBalance(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<CommonCheckBalanceResponse>(appContext, isShowToast) {
                    @Override
                    protected void onSuccess(CommonCheckBalanceResponse response) {
                        showOrderInfo(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Hides the loading state once the request stream completes.
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(CommonCheckBalanceResponse response) {
                        super.showBusinessError(response);
                        // A business error and a network failure both switch the page to the
                        // net-invalid state.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showOrderInfo(CommonCheckBalanceResponse response) {
        List<CommonCheckBalanceResponse.RespBean> resp = response.getResp();
        // An empty response leaves the page as it was.
        if (resp == null || resp.isEmpty()) return;

        CommonCheckBalanceResponse.RespBean respBean = resp.get(0);

        // Only the first RespBean is used for the product, the channels and the red packet.
        tvPriceDesc.setText(respBean.getProduct_info().getTitle());
        tvPrice.setText(respBean.getProduct_info().getAmount());
        tvPriceUnit.setText(respBean.getProduct_info().getSymbol());

        // The list is refilled in place, not replaced, so the adapter sees the new channels.
        paymentChannels.clear();
        paymentChannels.addAll(respBean.getPayment_channels());
        channelAdapter.notifyDataSetChanged();

        // The first channel with is_default == 1 becomes the selection and fills the pay summary.
        // For example, with channels A (0) and B (1), selectedChannelId becomes B's id. If no
        // channel is default, the previous selection and summary stay.
        for (int i = 0; i < respBean.getPayment_channels().size(); i++) {
            if (respBean.getPayment_channels().get(i).getIs_default() == 1) {
                selectedChannelId = respBean.getPayment_channels().get(i).getPay_channel_id();
                tvPayDesc.setText(respBean.getPayment_channels().get(i).getPay_info().getTitle());
                tvPayPrice.setText(respBean.getPayment_channels().get(i).getPay_info().getAmount());
                tvPayUnit.setText(respBean.getPayment_channels().get(i).getPay_info().getSymbol());
                break;
            }
        }
        redPacketText.setText(respBean.getRed().getTitle());
        // The server's red_id replaces any local value, so what is sent next matches what the
        // server applied.
        redId = respBean.getRed().getRed_id();

        // An empty description skips rendering, so the earlier rich text stays in place.
        if (!TextUtils.isEmpty(respBean.getRed().getDesc())) {
            RichText.from(respBean.getRed().getDesc()).autoFix(false).into(redPacketDescText);
        }
        // The red packet status is stored as the footer tag, and the footer click listener casts
        // it back to int.
        redPacketLayout.setTag(respBean.getRed().getStatus());
        llPay.setVisibility(respBean.getPay_channel_valid() == 1 ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lvPayChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps while no channels have loaded.
                if (paymentChannels == null || paymentChannels.isEmpty()) return;

                // A channel with id "-1" is a navigation entry. It is routed through AppRouter and
                // never becomes the selection.
                if (TextUtils.equals(paymentChannels.get(position).getPay_channel_id(), "-1")) {
                    AppRouter.route(appContext, paymentChannels.get(position).getRouter());
                    return;
                }

                // A channel with status 0 cannot be chosen.
                if (paymentChannels.get(position).getStatus() == 0) return;

                // Tapping the channel that is already selected changes nothing.
                if (TextUtils.equals(selectedChannelId, paymentChannels.get(position).getPay_channel_id())) {
                    return;
                }

                // Marks only the tapped row as default, so the adapter draws one selection. For
                // example, tapping position 2 of 3 gives flags 0, 0, 1.
                for (int i = 0; i < paymentChannels.size(); i++) {
                    paymentChannels.get(i).setIs_default(i == position ? 1 : 0);
                }

                selectedChannelId = paymentChannels.get(position).getPay_channel_id();
                tvPayDesc.setText(paymentChannels.get(position).getPay_info().getTitle());
                tvPayPrice.setText(paymentChannels.get(position).getPay_info().getAmount());
                tvPayUnit.setText(paymentChannels.get(position).getPay_info().getSymbol());

                channelAdapter.notifyDataSetChanged();
            }
        });

        redPacketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selector only when the server reported status 1. The choice comes back
                // as a RedPacketChosenEvent in isRed.
                if ((int) redPacketLayout.getTag() == 1) {
                    Bundle packetBundle = new Bundle();
                    packetBundle.putString("product_id", productId);
                    packetBundle.putString("product_type", productType);
                    packetBundle.putString("red_id", redId);
                    openActivity(RedPacketSelectActivity.class, packetBundle);
                }
            }
        });

        llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner dialog is shown before the request, and it stays up until a result
                // calls showPayStatus with isStartLoading false.
                showPayStatus(getResources().getString(R.string.paying), R.drawable.ic_pay_loading, true, false, null);
                createOrder();
            }
        });
    }

    /**
     * Drives the one status dialog for every state. With isStartLoading true it spins and never
     * closes by itself. Otherwise it shows the status icon, then closes after 1500 ms. Success
     * posts PayResultEvent and finishes. Failure reloads the order info so the user can retry.
     */
    private void showPayStatus(String text, int status, boolean isStartLoading, boolean isFinish, CheckOrderStatusResponse.RespBean.AlertInfoBean alertInfo) {
        loadingIcon.setVisibility(isStartLoading ? View.VISIBLE : View.GONE);
        statusIcon.setVisibility(isStartLoading ? View.GONE : View.VISIBLE);
        if (isStartLoading) {
            loadingAnimator.start();
        } else {
            loadingAnimator.cancel();
        }

        statusText.setText(text);
        // The icon is set even while loading, though it stays hidden until a non-loading state.
        statusIcon.setBackgroundResource(status);
        // A dialog that is already open is only updated, so the paying dialog flows into the
        // result without reopening.
        if (!statusDialog.isShowing()) statusDialog.showSafely();

        if (!isStartLoading) {
            // new Handler() binds to the calling thread's looper, which is why callers off the
            // main thread wrap this call in runOnUiThread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    statusDialog.dismiss();
                    if (isFinish) {
                        // Broadcast before finishing so that subscribers of PayResultEvent learn of
                        // the completed payment.
                        EventBus.getDefault().post(new PayResultEvent(true));
                        // When the server sent alert info, finishing waits until the user closes
                        // the reward dialog.
                        if (alertInfo != null) {
                            RewardDialogs.showRedPacketDialog(appContext, alertInfo)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                        } else {
                            finish();
                        }
                    } else {
                        // Failure and exception results reload prices and channels and keep the
                        // activity open for another attempt.
                        fetchOrderInfo(false);
                    }
                }
            }, 1500);
        }
    }

    private void createOrder() {
        // Sends the selected channel, the product and the current redId. The created order comes
        // back to startPayment.
        CreateGoodsOrderRequest request = new CreateGoodsOrderRequest("common_create_order", selectedChannelId, productId, productType, redId, matchCode);
        ApiServiceLocator.createSocketFactory()
                .createGoodsOrder(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<CreateGoodsOrderResponse>(appContext) {
                    @Override
                    protected void onSuccess(CreateGoodsOrderResponse response) {
                        startPayment(response);
                    }

                    @Override
                    protected void showBusinessError(CreateGoodsOrderResponse response) {
                        super.showBusinessError(response);
                        // Both business and network failures show the failure state, which reloads
                        // the order info after 1500 ms.
                        showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                    }
                });
    }

    private void startPayment(CreateGoodsOrderResponse response) {

        List<CreateGoodsOrderResponse.RespBean> resp = response.getResp();
        // A response with no order shows failure at once, and no payment is launched.
        if (resp == null || resp.isEmpty()) {
            showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
            return;
        }

        CreateGoodsOrderResponse.RespBean respBean = resp.get(0);
        // Stored before any payment starts, since every later result route calls checkOrderStatus
        // with this field.
        this.handleId = respBean.getHandle_id();
        String payForToken = respBean.getPay_for_token();
        String interceptScheme = respBean.getIntercept_scheme();

        // pay_way 1 launches a payment step chosen by channel id; pay_way 2 opens a web page with
        // the token and intercept scheme.
        switch (respBean.getPay_way()) {
            case 1:
                switch (selectedChannelId) {
                    // Channel "0" needs no external step, so the order status is queried at once.
                    case "0":
                        checkOrderStatus(handleId, "");
                        break;
                    case PAY_TYPE_2:
                        // The result arrives either as a WxPayResultEvent or through onResume once
                        // the user returns. The flag lets onResume tell which happened.
                        PayNavigator.launchWxPay(appContext, payForToken);
                        awaitingPayResult = true;
                        break;
                    case PAY_TYPE_5:
                        // Success goes straight to the status check. Pending is shown the same way
                        // as failure. Both run on the UI thread through runOnUiThread, because
                        // showPayStatus touches views and creates a Handler.
                        new AlipayUtil(this, new AlipayUtil.PayCallback() {
                            @Override
                            public void onSuccess(String extid, String resultText) {
                                checkOrderStatus(handleId, "");
                            }

                            @Override
                            public void onPending(String resultText) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String resultText) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                                    }
                                });
                            }
                        }).pay(payForToken);
                        break;
                    case "8":
                        // The PayPal result comes back in onActivityResult.
                        new PayPalUtil(this).startPayment(payForToken);
                        break;
                }
                break;
            case 2:
                // The web flow reports back through a WebPayEvent, handled in isWebPay.
                PayNavigator.openH5Pay(this, payForToken, interceptScheme);
                break;
        }
    }

    private void setupChannelList() {
        tvTitle.setText(getResources().getString(R.string.pay_order));

        // The footer is added before setAdapter, which ListView requires on older platform
        // versions.
        View footView = View.inflate(appContext, R.layout.view_footer_pay_channel, null);
        redPacketLayout = footView.findViewById(R.id.ll_red_packet);
        redPacketText = footView.findViewById(R.id.tv_red_packet);
        redPacketDescText = footView.findViewById(R.id.tv_red_packet_desc);
        lvPayChannel.addFooterView(footView);
        channelAdapter = new OrderPayChannelAdapter(appContext, paymentChannels);
        lvPayChannel.setAdapter(channelAdapter);
    }

    /**
     * payId is "" on every route except PayPal, which passes the confirmation's response id.
     * Status 0 shows failure. Status 1 shows success and carries the reward alert. Other statuses,
     * or an empty response, leave the dialog unchanged.
     */
    private void checkOrderStatus(String handleId, String payId) {
        CheckOrderStatusRequest request = new CheckOrderStatusRequest(handleId, payId);
        ApiServiceLocator.createSocketFactory()
                .checkOrderStatus(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<CheckOrderStatusResponse>(appContext) {
                    @Override
                    protected void onSuccess(CheckOrderStatusResponse response) {
                        List<CheckOrderStatusResponse.RespBean> resp = response.getResp();
                        if (resp == null || resp.isEmpty()) return;

                        CheckOrderStatusResponse.RespBean respBean = resp.get(0);
                        switch (respBean.getStatus()) {
                            case 0:
                                showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                                break;
                            case 1:
                                showPayStatus(getResources().getString(R.string.pay_successful), R.drawable.ic_pay_successful, false, true, respBean.getAlert_info());
                                break;
                        }
                    }

                    @Override
                    protected void showBusinessError(CheckOrderStatusResponse response) {
                        super.showBusinessError(response);
                        // Errors from the status check show the exception state rather than
                        // failure, then reload after 1500 ms like failure does.
                        showPayStatus(getResources().getString(R.string.pay_exception), R.drawable.ic_pay_exception, false, false, null);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showPayStatus(getResources().getString(R.string.pay_exception), R.drawable.ic_pay_exception, false, false, null);
                    }
                });
    }

    /**
     * POSTING runs this handler on the thread that posted the event. Clearing the flag keeps
     * onResume from checking a second time.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isWXPay(WxPayResultEvent wxPayResult) {
        awaitingPayResult = false;
        if (wxPayResult.isSuccess()) {
            checkOrderStatus(handleId, "");
        } else {
            showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isWebPay(WebPayEvent isRed) {
        checkOrderStatus(handleId, "");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isRed(RedPacketChosenEvent redId) {
        // Reloads only when the chosen id differs, with toasts on. For example, picking the same
        // packet again sends no request.
        if (!TextUtils.equals(this.redId, redId.getRedId())) {
            this.redId = redId.getRedId();
            fetchOrderInfo(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every requestCode is treated as the PayPal result. A non-OK result, such as the user
        // cancelling, shows failure.
        if (resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            if (confirm != null) {
                try {
                    LogUtil.log("pay_pal_result", confirm.toJSONObject().toString(4));
                    // The confirmation JSON is pretty-printed with an indent of 4 for the log,
                    // then parsed back to read response.id, which goes to the server as payId.
                    JSONObject jsonObject = new JSONObject(confirm.toJSONObject().toString(4));
                    checkOrderStatus(handleId, jsonObject.optJSONObject("response").optString("id", ""));
                } catch (JSONException e) {
                    LogUtil.log("pay_pal_result", "no confirmation data: " + e.toString());
                    showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
                }
            }
        } else {
            LogUtil.log("pay_pal_result", "Invalid payment / config set");
            showPayStatus(getResources().getString(R.string.pay_failed), R.drawable.ic_pay_failed, false, false, null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the PayPal service and unregisters from EventBus, so no events reach the destroyed
        // activity.
        PayPalUtil.stopPayService(this);
        EventBus.getDefault().unregister(this);
    }
}
