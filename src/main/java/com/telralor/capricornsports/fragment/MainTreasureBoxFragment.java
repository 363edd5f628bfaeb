/*
 * Shows a treasure box screen made of a pull-to-refresh two-column grid with an image banner as
 * its header, plus a top row with the user's avatar and bean balance. initData binds the views,
 * builds the adapter and then the banner header that is added to it, paints the user row, wires
 * the listeners and loads the box data. A box response fills the banner and flattens each kit into
 * a title row followed by its items in contentItems, the list the adapter was given. Login is
 * re-checked from the stored token on resume, on refresh, on sign-in events and in showLoading,
 * and a good answer updates UserSession and repaints the user row. onDestroyView releases the
 * bound views and the EventBus registration.
 */
package com.telralor.capricornsports.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.SignInEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.TreasureBoxRequest;
import com.telralor.base.network.request.UserTokenVerifyRequest;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.network.response.TreasureBoxResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.adapter.TreasureBoxRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宝箱
 */
public class MainTreasureBoxFragment extends BaseFragment {

    /**
     * 标记item类型
     * 1：标题     2：包含数据
     */

    @BindView(R.id.srl_treasure_box)
    SmartRefreshLayout srlTreasureBox;
    @BindView(R.id.rv_treasure_box)
    RecyclerView rvTreasureBox;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_content)
    TextView tvUserContent;

    /**
     * Not bound by id, because it is inflated from its own layout in setupBanner and lives inside
     * the adapter header, so unbind does not clear it.
     */
    private Banner banner;
    private TreasureBoxRVAdapter adapter;
    /**
     * Replaced on each box response and null before the first one; the banner click handler
     * indexes it with the same positions as the banner images.
     */
    private List<TreasureBoxResponse.RespBean.BannerUrlBean> bannerUrls;
    /**
     * Passed to the adapter when it is built and afterwards only cleared and refilled, never
     * reassigned, and the span lookup reads it by position too.
     */
    private List<TreasureBoxResponse.RespBean.KitBean.ContentBean> contentItems = new ArrayList<>();

    Unbinder unbinder;

    /**
     * Read from the "type" argument and left at 0 when there are no arguments; only the value 1
     * skips fitting the top row to the status bar.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_box;
    }

    @Override
    protected void initData() {
        MobclickAgent.onEvent(context, ViewIds.mainTreasure);
        // Binding comes first because every later step touches bound views, and the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // setupRecyclerView creates the adapter that setupBanner adds its header to and that
        // bindListeners attaches a listener to, so these calls must stay in this order.
        readArguments();
        setupRecyclerView();
        setupBanner();
        refreshUserInfo();
        bindListeners();
        loadTreasureBox();
    }


    private void readArguments() {
        if(getArguments()!=null){
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored token is verified on every resume, not only when the view is first built.
        verifyLoginToken();
    }

    /**
     * 校验本地token并刷新登录信息
     */
    private void verifyLoginToken() {
        // A missing token (default "") skips the request and leaves the session untouched, while a
        // non-empty token marks the session logged in before the server has answered.
        String token = (String) SpUtils.get(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            UserSession.getInstance().setLoggedIn(true);
            UserSession.getInstance().setToken(token);

            UserTokenVerifyRequest request = new UserTokenVerifyRequest(context, token,
                UserSession.getInstance().getTicketInfo(), UserSession.getInstance().getUserRole());
            // The request carries the token together with the session's ticket info and role, and
            // only success is handled here, so failures get ApiObserver's default handling.
            ApiServiceLocator.createSocketFactory()
                .loginByToken(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LoginResponse>(context, false, false) {
                    @Override
                    protected void onSuccess(LoginResponse model) {
                        handleLoginResponse(model);
                    }
                });
        }
    }

    private void handleLoginResponse(LoginResponse model) {
        List<LoginResponse.RespBean> respBeans = model.getResp();
        if (respBeans != null && !respBeans.isEmpty()) {
            // Only the first entry is saved, and a null or empty list leaves the session
            // unchanged.
            UserSession.getInstance().saveLoginInfo(context, respBeans.get(0));
            // The header views are null once the view has been unbound, so a late answer only
            // saves the session.
            if (ivUserHeader != null && tvUserContent != null) {
                refreshUserInfo();
            }

        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base behaviour, this reloads both the box data and the login info.
        loadTreasureBox();
        verifyLoginToken();
    }

    private void loadTreasureBox() {
        TreasureBoxRequest request = new TreasureBoxRequest();
        ApiServiceLocator.createSocketFactory()
            .getTreasureBox(request.getSign(), request.getRequestMap())
            .compose(new ProgressTransformer((BaseActivity) getActivity()))
            .compose(new SchedulerTransformer())
            .subscribe(new ApiObserver<TreasureBoxResponse>(context) {
                @Override
                protected void onSuccess(TreasureBoxResponse model) {
                    handleTreasureBoxResponse(model);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Ends both the loading state and the pull-refresh spinner; srlTreasureBox is
                    // null-checked because the answer can arrive after onDestroyView has unbound
                    // the views.
                    hideLoading();
                    if (srlTreasureBox != null) {
                        srlTreasureBox.finishRefresh();
                    }
                }

                @Override
                protected void showBusinessError(TreasureBoxResponse model) {
                    super.showBusinessError(model);
                    // Business errors and network errors both end in the invalid-network state
                    // after the default handling.
                    showNetInvalid();
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    showNetInvalid();
                }
            });
    }

    private void handleTreasureBoxResponse(TreasureBoxResponse model) {
        List<TreasureBoxResponse.RespBean> respBeans = model.getResp();
        if (respBeans != null && !respBeans.isEmpty()) {
            TreasureBoxResponse.RespBean respBean = respBeans.get(0);
            // 填充轮播数据
            banner.releaseBanner();
            bannerUrls = respBean.getBanner_url();
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < bannerUrls.size(); i++) {
                TreasureBoxResponse.RespBean.BannerUrlBean bannerUrlBean = bannerUrls.get(i);
                imgs.add(bannerUrlBean.getImg());
            }
            banner.update(imgs);
            banner.start();
            // 填充content内容
            List<TreasureBoxResponse.RespBean.KitBean> kit = respBean.getKit();
            // Rebuilds the flat list, for example kit A with 3 items, kit B empty and kit C with 1
            // item give [title A, a1, a2, a3, title C, c1], six rows, with B left out.
            contentItems.clear();
            for (int i = 0; i < kit.size(); i++) {
                TreasureBoxResponse.RespBean.KitBean kitBean = kit.get(i);
                List<TreasureBoxResponse.RespBean.KitBean.ContentBean> content = kitBean.getContent();
                // A kit with no content gets no title row either.
                if (!content.isEmpty()) {
                    TreasureBoxResponse.RespBean.KitBean.ContentBean contentBean
                        = new TreasureBoxResponse.RespBean.KitBean.ContentBean(1,
                        kitBean.getTitle());
                    contentItems.add(contentBean);

                    for (int j = 0; j < content.size(); j++) {
                        contentBean = content.get(j);
                        // Server items are marked type 2 so that the span lookup gives them one
                        // column and the click handler acts on them.
                        contentBean.setItemType(2);
                        contentItems.add(contentBean);
                    }
                }
            }
            // One full refresh after the rebuild; when resp is null or empty, the banner and the
            // list keep their old contents.
            adapter.notifyDataSetChanged();
        }
    }

    private void bindListeners() {
        srlTreasureBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh reloads the box data and re-verifies the login, and onCompleted
                // of the box request ends the spinner.
                loadTreasureBox();
                verifyLoginToken();
            }
        });
        // 轮播图点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks before any banner data has arrived are ignored.
                if (bannerUrls == null || bannerUrls.isEmpty()) {
                    return;
                }
                TreasureBoxResponse.RespBean.BannerUrlBean bannerUrlBean = bannerUrls.get(position);
                AppRouter.route(context, bannerUrlBean.getRouter());
            }
        });
        // item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureBoxResponse.RespBean.KitBean.ContentBean contentBean
                    = (TreasureBoxResponse.RespBean.KitBean.ContentBean) adapter.getItem(position);
                // Title rows (type 1) and null items do nothing, and a content item without a
                // route shows the "await" message instead of navigating.
                if (contentBean != null && contentBean.getItemType() == 2) {
                    // 跳转路由
                    if (!TextUtils.isEmpty(contentBean.getRouter())) {
                        AppRouter.route(context, contentBean.getRouter());
                    } else {
                        ToastUtil.show(context.getResources().getString(R.string.await));
                    }
                }
            }
        });
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top row opens the bean screen when logged in and the login screen otherwise,
                // with a slide-in-from-bottom transition, while the recharge text always opens the
                // bean screen.
                if (UserSession.getInstance().isLogin()) {
                    openActivity(MJBeanActivity.class, null);
                } else {
                    openActivity(LoginActivity.class, null);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MJBeanActivity.class, null);
            }
        });
    }

    private void setupBanner() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_treasure_banner, null, false);
        banner = (Banner) headerView.findViewById(R.id.banner_treasure_box);
        banner.setIndicatorGravity(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context ctx, Object path, ImageView view) {
                ImageLoader2.loadRoundedImage(ctx, view, (String) path, R.drawable.ic_big_img_default, 4);
            }
        });

        // 设置banner的大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // Width is the screen width minus 30dp and height keeps an 8:23 ratio, for example a
        // 1080px screen at density 3 gives 1080 - 90 = 990 wide and 990 * 8 / 23 = 344 high after
        // integer division.
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 30f);
        layoutParams.height = layoutParams.width * 8 / 23;
        layoutParams.leftMargin = DensityUtils.dp2px(context, 7.5f);
        layoutParams.rightMargin = DensityUtils.dp2px(context, 7.5f);
        layoutParams.topMargin = DensityUtils.dp2px(context, 10f); // 上下间距 10dp
        layoutParams.bottomMargin = DensityUtils.dp2px(context, 10f);

        adapter.addHeaderView(headerView);
    }

    private void setupRecyclerView() {
        // Only type 1 leaves llTop without status bar fitting, and that includes the default 0
        // when no arguments were given.
        if (type != 1) {
            DensityUtils.fitStatusBar(context, llTop);
        }
        srlTreasureBox.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false); // 设置下拉刷新
        adapter = new TreasureBoxRVAdapter(context, contentItems);
        // Two spans per row: title rows return 2 and fill the width, while content rows return 1
        // so two sit side by side, giving [title A], [a1 a2], [a3] for the example above.
        rvTreasureBox.setLayoutManager(new GridLayoutManager(context, 2, OrientationHelper.VERTICAL, false));
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                TreasureBoxResponse.RespBean.KitBean.ContentBean contentBean = contentItems.get(position);
                switch (contentBean.getItemType()) {
                    case 1:
                        return 2;
                    case 2:
                        return 1;
                    default:
                        return 1;
                }
            }
        });
        rvTreasureBox.setAdapter(adapter);
    }

    /**
     * 登陆成功
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent holder) {
        // After a login event only the avatar and text are repainted from the current session, and
        // no request is made.
        refreshUserInfo();
    }

    /**
     * 签到
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isSignIn(SignInEvent event) {
        // A sign-in event re-fetches the login info so the repainted balance comes from the
        // server.
        verifyLoginToken();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // The avatar is loaded whether or not the user is logged in, while the text shows the bean
        // label and count only when logged in and the login prompt otherwise.
        ImageLoader2.loadAvatar(context, ivUserHeader, UserSession.getInstance().getHeadImgUrl(),
            R.drawable.ic_user_default);
        StringBuilder builder = new StringBuilder();
        builder.append(context.getResources().getString(R.string.bean_name)).append("：")
            .append(context.getResources().getString(R.string.leave))
            .append(UserSession.getInstance().getMopiaoNum());
        tvUserContent.setText(UserSession.getInstance().isLogin()
            ? builder : context.getResources().getString(R.string.login));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so any network callback that arrives later must
        // null-check them, as onCompleted and handleLoginResponse do.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
