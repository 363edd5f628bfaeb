/*
 * Shows the VIP purchase screen by fetching VIP info from the network and filling the header,
 * usage stats, optional advert, goods list and privilege grid from the first entry of the
 * response. onCreate binds the views, registers with EventBus, configures the title and
 * pull-to-refresh, attaches the listeners, then starts the first fetch. A fetch is started again
 * on pull-to-refresh, on each showLoading call, on a paid PayResultEvent and on any
 * LoginStateEvent. bindVipInfo stores the goods list, privilege list and advert route, and the
 * click listeners read them. The title bar background fades in as the page scrolls.
 */
package com.telralor.capricornsports.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.VipInfoRequest;
import com.telralor.base.network.response.VipInfoResponse;
import com.telralor.base.utils.CustomerServiceHelper;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.VipGoodsAdapter;
import com.telralor.capricornsports.adapter.VipPowerAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.CustomGridView;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.CustomScrollView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vip页面。
 */
@Route(path = "/mojiety/buy_vip")
public class MJVipActivity extends BaseActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.srl_vip)
    SmartRefreshLayout srlVip;
    @BindView(R.id.sv_vip)
    CustomScrollView svVip;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.tv_bean_num_desc)
    TextView tvBeanNumDesc;
    @BindView(R.id.tv_bean_num)
    TextView tvBeanNum;
    @BindView(R.id.tv_match_num_desc)
    TextView tvMatchNumDesc;
    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.tv_hit_num_desc)
    TextView tvHitNumDesc;
    @BindView(R.id.tv_hit_num)
    TextView tvHitNum;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.lv_vip_goods)
    CustomListView lvVipGoods;
    @BindView(R.id.tv_vip_power)
    TextView tvVipPower;
    @BindView(R.id.gv_vip_power)
    CustomGridView gvVipPower;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;

    /**
     * Assigned by setupTitleAndRefresh. The scroll listener changes its alpha, so it must be set
     * before any scroll event arrives.
     */
    private Drawable titleBackground;
    /**
     * The same list reference is passed to VipGoodsAdapter, so position i in the item click
     * listener maps to the row the user tapped.
     */
    private List<VipInfoResponse.RespBean.VipGoodsListBean> vipGoodsList;
    private List<VipInfoResponse.RespBean.VipPrivilegesBean> vipPrivileges;
    /**
     * Set only when the response carries a non-empty advert URL. A later response without an
     * advert leaves the old value in place, but it also hides ivAdvert, so that value cannot be
     * clicked.
     */
    private String advertRouter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mj_new_vip);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setupTitleAndRefresh();
        setupListeners();
        loadVipInfo();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each call to showLoading also starts a new fetch, on top of whatever the base class
        // shows.
        loadVipInfo();
    }

    /**
     * Builds a signed request and calls getVipInfo. ProgressTransformer ties progress display to
     * this activity and SchedulerTransformer sets the threads. Success binds the data, errors and
     * business errors show the network-invalid state, and completion hides loading and ends any
     * pull-to-refresh.
     */
    private void loadVipInfo() {
        VipInfoRequest dataRequest = new VipInfoRequest();
        ApiServiceLocator.createSocketFactory().getVipInfo(dataRequest.getSign(), dataRequest.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<VipInfoResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(VipInfoResponse data) {
                        // 绑定vip信息
                        bindVipInfo(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // Guards against the refresh layout field being null when the response
                        // completes.
                        if (srlVip != null) {
                            srlVip.finishRefresh();
                        }
                    }

                    @Override
                    protected void onError(ApiException ae) {
                        super.onError(ae);
                        // Runs after the base observer's own error handling.
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(VipInfoResponse data) {
                        super.showBusinessError(data);
                        showNetInvalid();
                    }
                });
    }

    /**
     * 绑定vip信息。
     *
     * @param data vip信息
     */
    private void bindVipInfo(VipInfoResponse data) {
        // 获取vip信息
        List<VipInfoResponse.RespBean> dataList = data.getResp();
        // A null or empty response returns early. The old content and the stored lists stay as
        // they were.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Only the first entry is used; any further entries are ignored.
        VipInfoResponse.RespBean respBean = dataList.get(0);
        // userVipInfo, its vip_history and operate_image are used without null checks, so the
        // response must always carry them.
        VipInfoResponse.RespBean.UserVipInfoBean userVipInfo = respBean.getUser_vip_info();

        // 当前用户已经开通vip，发送通知
        if (userVipInfo.getVip_status() == 1) {
            // Posted on every load while the status is 1. This class subscribes only to
            // PayResultEvent and LoginStateEvent, so the event does not start another fetch here.
            EventBus.getDefault().post(new VipChangedEvent());
        }

        // 用户头像
        ImageLoader2.loadImage(appContext, ivUserHeader, userVipInfo.getHead_image(), R.drawable.ic_user_default);
        // 用户昵称
        tvUserName.setText(userVipInfo.getNick_name());
        // vip标识
        ivVipTag.setVisibility(userVipInfo.getVip_status() == 1 ? View.VISIBLE : View.GONE);
        // vip状态说明
        tvVipDate.setText(userVipInfo.getVip_status_desc());

        // 节省豆子数
        tvBeanNum.setText(userVipInfo.getVip_history().getSave_coin().getNum());
        tvBeanNumDesc.setText(userVipInfo.getVip_history().getSave_coin().getDesc());
        // 参与比赛数量
        tvMatchNum.setText(userVipInfo.getVip_history().getMatches().getNum());
        tvMatchNumDesc.setText(userVipInfo.getVip_history().getMatches().getDesc());
        // 命中场数
        tvHitNum.setText(userVipInfo.getVip_history().getHit_matches().getNum());
        tvHitNumDesc.setText(userVipInfo.getVip_history().getHit_matches().getDesc());

        // vip产品说明
        tvVipDesc.setText(respBean.getVip_goods_desc());
        // vip权益说明
        tvVipPower.setText(respBean.getVip_privileges_desc());

        // 获取广告信息
        VipInfoResponse.RespBean.OperateImageBean operateImage = respBean.getOperate_image();
        // The advert width is the screen width, and its height is getHeight percent of that width.
        // For example, a width of 1080 px with getHeight 40 gives 1080 * 40 / 100 = 432 px.
        if (!TextUtils.isEmpty(operateImage.getUrl())) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    DensityUtils.getScreenWidth(appContext),
                    (int) (DensityUtils.getScreenWidth(appContext) * operateImage.getHeight() / 100.0F));
            ivAdvert.setLayoutParams(lp);
            ivAdvert.setVisibility(View.VISIBLE);
            // 获取广告图片
            ImageLoader2.loadImage(appContext, ivAdvert, operateImage.getUrl());
            // 获取广告跳转路由
            advertRouter = operateImage.getRouter();
        } else {
            // 不存在广告时，不展示广告位
            ivAdvert.setVisibility(View.GONE);
        }

        // vip产品列表
        vipGoodsList = respBean.getVip_goods_list();
        // Each bind creates a fresh adapter instead of updating the old one.
        lvVipGoods.setAdapter(new VipGoodsAdapter(appContext, vipGoodsList));

        // vip权益列表
        vipPrivileges = respBean.getVip_privileges();
        gvVipPower.setAdapter(new VipPowerAdapter(appContext, vipPrivileges));
    }

    private void setupListeners() {
        srlVip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is stopped in the observer's onCompleted, not here.
                loadVipInfo();
            }
        });

        // 设置滑动监听
        svVip.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY) {
                // 设置顶部背景透明度
                titleBackground.setAlpha(calculateTitleAlpha(y));
            }
        });

        // 返回上一个页面
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 打开客服通道
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServiceHelper.openCustomerService(appContext);
            }
        });

        // 设置广告跳转
        ivAdvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the route stored by the most recent bindVipInfo that had an advert.
                AppRouter.route(appContext, advertRouter);
            }
        });

        // 未登录时打开登录页
        llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing for logged-in users; logged-out users get the login screen sliding
                // in from the bottom.
                if (!UserSession.getInstance().isLogin()) {
                    openActivity(LoginActivity.class, null);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });

        // 购买vip
        lvVipGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against taps before any goods have been bound.
                if (vipGoodsList == null || vipGoodsList.isEmpty()) {
                    return;
                }
                // Logged-in users go to payment with the selected goods id and a fixed
                // product_type string. Logged-out users are sent to login instead.
                if (UserSession.getInstance().isLogin()) {
                    Bundle extras = new Bundle();
                    extras.putString("product_id", vipGoodsList.get(i).getVip_id());
                    extras.putString("product_type", "2");
                    openActivity(OrderPayActivity.class, extras);
                } else {
                    openActivity(LoginActivity.class, null);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });

        // 点击vip权益跳转到对应路由
        gvVipPower.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against taps before any privileges have been bound.
                if (vipPrivileges == null || vipPrivileges.isEmpty()) {
                    return;
                }

                AppRouter.route(appContext, vipPrivileges.get(i).getRouter());
            }
        });
    }

    /**
     * 根据滚动距离计算背景透明度。
     *
     * @param scrollY 滑动距离
     * @return 背景透明度
     */
    private int calculateTitleAlpha(int scrollY) {
        // offset is the scroll distance over which the title fades, i.e. the top block height
        // minus the title bar height.
        int offset = llTop.getHeight() - flTitle.getHeight();
        final int minVal = 0;
        final int maxVal = 255;
        // The division below runs only when 0 < scrollY < offset, so offset is positive there and
        // never zero. For example, with llTop 600 and flTitle 150, offset is 450, and scrollY 225
        // gives (255 / 450) * 225 = 127.5, truncated to 127.
        if (scrollY >= offset) {
            return maxVal;
        } else if (scrollY <= minVal) {
            return minVal;
        } else {
            return (int) (((double) maxVal / offset) * scrollY);
        }
    }

    /**
     * 初始化刷新控件、页面标题及标题背景。
     */
    private void setupTitleAndRefresh() {
        // Enables pull-to-refresh with the header moving the content down, while disabling
        // over-scroll bounce, footer content translation and pure-scroll mode.
        srlVip.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        tvTitle.setText(appContext.getResources().getString(R.string.vip));
        tvTitleRight.setText(appContext.getResources().getString(R.string.services));
        // Starts fully transparent, so that calculateTitleAlpha can fade it in as the page
        // scrolls.
        titleBackground = flTitle.getBackground();
        titleBackground.setAlpha(0);
    }

    /**
     * POSTING mode runs this handler on the thread that posted the event. Only a paid result
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPay(PayResultEvent isPay) {
        if (isPay.isPaid()) {
            loadVipInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent isLogined) {
        // Every LoginStateEvent event reloads, whatever it holds.
        loadVipInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
