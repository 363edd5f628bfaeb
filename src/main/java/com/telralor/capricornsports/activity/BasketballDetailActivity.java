/*
 * Shows one basketball match. onCreate reads a match id from the launching intent and requests
 * forecast data for it. The first item of the response fills the header with teams, score or
 * status, title and collect state. It then builds two tab fragments, forecast and data, which are
 * swapped inside a container by show and hide. A refresh flag passes through requestForecast,
 * bindMatchHeader and setupTabs and decides whether the existing forecast fragment is updated in
 * place or both fragments are rebuilt; a paid result, a VIP change and a login event all take the
 * refresh path. matchInfo, set during header binding, is shared with the scroll listener that
 * swaps the title text and with the VIP ad click, and EventBus registration in onCreate is undone
 * in onDestroy.
 */
package com.telralor.capricornsports.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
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
import com.telralor.base.model.CollectedEvent;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.TabItem;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.BasketballDetailForecastRequest;
import com.telralor.base.network.request.MatchCollectRequest;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.base.network.response.MatchCollectResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.fragment.BasketballDetailDataFragment;
import com.telralor.capricornsports.fragment.BasketballDetailForecastFragment;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.ScreenShotUtils;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mojiety/basketball_detail")
public class BasketballDetailActivity extends BaseActivity {

    @BindView(R.id.iv_host)
    ImageView ivHost;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_match_process_time)
    TextView tvMatchProcessTime;
    @BindView(R.id.tv_match_score)
    TextView tvMatchScore;
    @BindView(R.id.iv_vip_free)
    ImageView ivVipFree;
    @BindView(R.id.tv_half_score)
    TextView tvHalfScore;
    @BindView(R.id.iv_away)
    ImageView ivAway;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ctl_football_detail)
    CommonTabLayout ctlFootballDetail;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_guide_share)
    ImageView ivGuideShare;
    @BindView(R.id.iv_guide_collect)
    ImageView ivGuideCollect;
    @BindView(R.id.fl_guide)
    FrameLayout flGuide;
    @BindView(R.id.abl_basketball_top)
    AppBarLayout ablBasketballTop;
    @BindView(R.id.cl_basketball_detail)
    CoordinatorLayout clBasketballDetail;

    /**
     * Forecast and data fragments in tab order (0 forecast, 1 data); null until the first response
     * with data, then replaced as a whole on each rebuild.
     */
    private List<Fragment> fragments;
    /**
     * Taken from the intent extra and sent with both the forecast and collect requests and to the
     * data fragment; null if the extra is absent.
     */
    private String match_id;
    /**
     * Set from the latest response with data; it stays null until one arrives, which is why the
     * scroll and VIP-ad listeners check it before use.
     */
    private FootballDetailForecastResponse.RespBean.MatchInfoBean matchInfo;
    /**
     * Kept so that a refresh can push new data into the existing forecast tab instead of
     * recreating both fragments.
     */
    private BasketballDetailForecastFragment forecastFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_detail);
        // Binding must follow setContentView, and both setupListeners and adjustForStatusBar
        // use the bound views.
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; the @Subscribe methods below receive events only
        // between the two calls.
        EventBus.getDefault().register(this);
        readIntentExtras();
        adjustForStatusBar();
        setupListeners();
        // readIntentExtras has already read match_id by this point, and the request is built from
        // it.
        requestForecast(false);
    }

    /**
     * Every call here also issues a full, non-refresh forecast request, so the tabs are rebuilt
     * when that request succeeds.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        requestForecast(false);
    }

    /**
     * read the match id from the launching intent
     */
    private void readIntentExtras() {
        if (getIntent() != null) match_id = getIntent().getStringExtra("match_id");
    }

    /**
     * request basketball forecast data
     */
    private void requestForecast(final boolean isFreshen) {
        BasketballDetailForecastRequest request = new BasketballDetailForecastRequest(match_id);
        ApiServiceLocator.createSocketFactory().getFootballDetailForecast(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this)).compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailForecastResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(FootballDetailForecastResponse response) {
                        bindMatchHeader(response, isFreshen);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        showGuideOnFirstVisit();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    /**
     * bind response data to view
     */
    private void bindMatchHeader(FootballDetailForecastResponse response, boolean isFreshen) {
        // Only the first RespBean is used; a null or empty list leaves the header, buttons and
        // tabs exactly as they were.
        List<FootballDetailForecastResponse.RespBean> respBeans = response.getResp();
        if (respBeans != null && !respBeans.isEmpty()) {
            // Collect and share become visible only once match data exists, so they cannot act
            // before matchInfo is set.
            ivCollect.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            FootballDetailForecastResponse.RespBean respBean = respBeans.get(0);
            matchInfo = respBean.getMatch_info();
            tvHostName.setText(matchInfo.getAway_name());
            tvAwayName.setText(matchInfo.getHost_name());
            // The week part is the week text plus the serial followed by a space, and it is
            // dropped when the week is empty; for example week "W" and serial "12" with time "T"
            // and desc "D" give the title "T W12 D".
            String match_week = !TextUtils.isEmpty(matchInfo.getMatch_week()) ? matchInfo.getMatch_week() + matchInfo.getMatch_sn() + " " : "";
            tvTitle.setText(matchInfo.getMatch_time() + " " + match_week + matchInfo.getMatch_desc());
            // The collect icon's selected state mirrors care: 1 is selected, and any other value
            // is unselected.
            ivCollect.setSelected(matchInfo.getCare() == 1 ? true : false);

            ImageLoader2.loadImage(appContext, ivHost, matchInfo.getAway_team_image(), R.drawable.ic_team_default);
            ImageLoader2.loadImage(appContext, ivAway, matchInfo.getHost_team_image(), R.drawable.ic_team_default);

            // Status 0 hides the score and progress views and reuses the half-score view, at 14sp,
            // for the status text; the VIP ad image is shown only in this branch and only when its
            // image URL is non-empty.
            if (matchInfo.getMatch_status() == 0) {
                tvMatchProcessTime.setVisibility(View.GONE);
                tvMatchScore.setVisibility(View.GONE);
                tvHalfScore.setVisibility(View.VISIBLE);
                tvHalfScore.setText(matchInfo.getMatch_status_desc());
                tvHalfScore.setTextSize(14);
                if (!TextUtils.isEmpty(matchInfo.getOperate_vip_ad().getImage())) {
                    ivVipFree.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(appContext, ivVipFree, matchInfo.getOperate_vip_ad().getImage());
                } else {
                    ivVipFree.setVisibility(View.GONE);
                }
            } else {
                // Any other status shows the score view; its text is set only when both scores are
                // non-empty, and otherwise it keeps whatever text it had before.
                tvMatchScore.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(matchInfo.getHost_score()) && !TextUtils.isEmpty(matchInfo.getAway_score())) {
                    tvMatchScore.setText(matchInfo.getAway_score() + " - " + matchInfo.getHost_score());
                }
                // Hidden when there is no half score; when shown, the text is wrapped in
                // parentheses, e.g. "50-48" becomes "(50-48)".
                tvHalfScore.setVisibility(TextUtils.isEmpty(matchInfo.getHalf_score()) ? View.GONE : View.VISIBLE);
                tvHalfScore.setText("(" + matchInfo.getHalf_score() + ")");
                // Status 1 adds the live progress line; every other non-zero status hides it.
                if (matchInfo.getMatch_status() == 1) {
                    tvMatchProcessTime.setVisibility(View.VISIBLE);
                    tvMatchProcessTime.setText(matchInfo.getLive_desc());
                } else {
                    tvMatchProcessTime.setVisibility(View.GONE);
                }
            }

            setupTabs(respBean, isFreshen);
        }
    }

    /**
     * add tabs, or only refresh the forecast tab when it already exists
     */
    private void setupTabs(FootballDetailForecastResponse.RespBean respBean, boolean isFreshen) {
        // The refresh path needs an existing forecast fragment, so a refresh that arrives before
        // any data was loaded (for example a pay event) falls through to the full rebuild.
        if (isFreshen && forecastFragment != null) {
            forecastFragment.updateForecastData(respBean);
        } else {
            // The forecast tab title carries the prediction count, e.g. a count of 5 gives the
            // forecast_play string followed by "(5)".
            ArrayList tabItems = new ArrayList<>();
            tabItems.add(new TabItem(appContext.getResources().getString(R.string.forecast_play) + "(" + respBean.getPrediction().getPrediction_count() + ")"));
            tabItems.add(new TabItem(appContext.getResources().getString(R.string.match_data)));
            // Old fragments are removed before new ones are built so that repeated rebuilds do not
            // stack fragments in the container.
            if (fragments != null) {
                FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
                for (Fragment oldFragment : fragments) {
                    removeTransaction.remove(oldFragment);
                }
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the removal may then be lost if the activity is restored.
                removeTransaction.commitAllowingStateLoss();
            }
            fragments = new ArrayList<>();

            // The forecast fragment gets its data through a setter, while the data fragment gets
            // only match_id through its arguments bundle.
            forecastFragment = new BasketballDetailForecastFragment();
            forecastFragment.setForecastData(respBean);

            BasketballDetailDataFragment dataFragment = new BasketballDetailDataFragment();
            Bundle bundle = new Bundle();
            bundle.putString("match_id", match_id);
            dataFragment.setArguments(bundle);

            fragments.add(forecastFragment);
            fragments.add(dataFragment);
            // Tab data and the current tab are set first, then showTab(0) adds and shows the
            // forecast fragment so the container matches the selected tab.
            ctlFootballDetail.setTabData(tabItems);
            ctlFootballDetail.setCurrentTab(0);
            showTab(0);
        }
    }

    /**
     * show tab content view
     */
    private void showTab(int tabNum) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (tabNum == i) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_container, fragment);
                }
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * show the collect and share guide animation on the first visit only
     */
    private void showGuideOnFirstVisit() {
        // The preference defaults to true, so the first call ever shows the guide and immediately
        // stores false; every later call, including each refresh, hides the guide layer.
        if ((boolean) SpUtils.get(appContext, "basketball_detail_guide", true)) {
            SpUtils.put(appContext, "basketball_detail_guide", false);
            flGuide.setVisibility(View.VISIBLE);

            // Collect hint timing: it waits 1000 ms, fades in over 500 ms, stays visible through
            // the fade-out's own 2500 ms delay, then fades out over 500 ms, ending about 4500 ms
            // after start.
            AnimatorSet animatorSet1 = new AnimatorSet();
            ObjectAnimator fadeIn1 = ObjectAnimator.ofFloat(ivGuideCollect, "alpha", 0f, 1f);
            ObjectAnimator fadeOut1 = ObjectAnimator.ofFloat(ivGuideCollect, "alpha", 1f, 0f);
            fadeIn1.setDuration(500).setInterpolator(new LinearInterpolator());
            fadeOut1.setDuration(500).setInterpolator(new LinearInterpolator());
            fadeOut1.setStartDelay(2500);
            animatorSet1.play(fadeIn1).before(fadeOut1);
            animatorSet1.setStartDelay(1000);
            animatorSet1.start();

            // Share hint timing: it starts at 5000 ms, is fully shown at 5500 ms and gone by 8500
            // ms, so it never overlaps the collect hint.
            AnimatorSet animatorSet2 = new AnimatorSet();
            ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(ivGuideShare, "alpha", 0f, 1f);
            ObjectAnimator fadeOut2 = ObjectAnimator.ofFloat(ivGuideShare, "alpha", 1f, 0f);
            fadeIn2.setDuration(500).setInterpolator(new LinearInterpolator());
            fadeOut2.setDuration(500).setInterpolator(new LinearInterpolator());
            fadeOut2.setStartDelay(2500);
            animatorSet2.play(fadeIn2).before(fadeOut2);
            animatorSet2.setStartDelay(5000);
            animatorSet2.start();
        } else {
            flGuide.setVisibility(View.GONE);
        }
    }

    /**
     * set up click, tab and scroll listeners
     */
    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // verticalOffset is 0 when the bar is expanded and grows negative as it collapses. The
        // collapse threshold is the header height minus the title height minus 25dp. For example,
        // with a 600px header, a 150px title and a 3x density (25dp = 75px), the threshold is
        // 375px, so an offset of -375 or lower switches to short team names and hides the header.
        ablBasketballTop.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (matchInfo != null) {
                    int collapseDistance = llTop.getHeight() - flTitle.getHeight() - DensityUtils.dp2px(appContext, 25);
                    if (-verticalOffset >= collapseDistance) {
                        String title = shortenTeamName(matchInfo.getHost_name()) + " vs " + shortenTeamName(matchInfo.getAway_name());
                        tvTitle.setText(title);
                        llTop.setVisibility(View.INVISIBLE);
                    } else {
                        // Rebuilds the same schedule title that bindMatchHeader sets, so scrolling
                        // back restores it.
                        String match_week = !TextUtils.isEmpty(matchInfo.getMatch_week()) ? matchInfo.getMatch_week() + matchInfo.getMatch_sn() + " " : "";
                        String title = matchInfo.getMatch_time() + " " + match_week + matchInfo.getMatch_desc();
                        tvTitle.setText(title);
                        llTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Selecting a tab swaps the visible fragment; reselecting the current tab does nothing.
        ctlFootballDetail.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ivVipFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matchInfo!=null) {
                    // The destination comes from the ad's router value in the latest response.
                    AppRouter.route(appContext, matchInfo.getOperate_vip_ad().getRouter());
                }
            }
        });
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the coordinator layout as a bitmap and hands it to SharePictureActivity
                // through a static setter before opening that screen.
                SharePictureActivity.setSharedBitmap(ScreenShotUtils.getScrollViewBitmap(clBasketballDetail));
                openActivity(SharePictureActivity.class, null);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
            }
        });
    }

    /**
     * toggle the collect state of the match, or open login when not signed in
     */
    private void toggleCollect() {

        // Without a token the login screen opens; isLogined refreshes the page on a LoginStateEvent
        // event.
        if (UserSession.getInstance().isLogin()) {
            // The selected state follows collect_status returned by the server (1 selects the
            // icon, 0 shows the collect_no toast), not a local flip.
            MatchCollectRequest request = new MatchCollectRequest(match_id, "201");
            ApiServiceLocator.createSocketFactory().getMatchCollect(request.getSign(), request.getRequestMap())
                    .compose(new ProgressTransformer(this)).compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<MatchCollectResponse>(appContext, false) {
                        @Override
                        protected void onSuccess(MatchCollectResponse response) {
                            // A null or empty response leaves the icon and toast untouched.
                            if (response.getResp() != null && !response.getResp().isEmpty()) {
                                List<MatchCollectResponse.RespBean> respBean = response.getResp();
                                MatchCollectResponse.RespBean bean = respBean.get(0);
                                ToastUtil.show(bean.getCollect_status() == 0 ? appContext.getResources().getString(R.string.collect_no) : appContext.getResources().getString(R.string.collect_yes));
                                ivCollect.setSelected(bean.getCollect_status() == 1 ? true : false);
                            }
                        }
                    });
        } else {
            openActivity(LoginActivity.class, null);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
        }
    }

    /**
     * shorten team name: drop the "[...]" suffix and keep at most four characters
     */
    private String shortenTeamName(String name) {
        String teamName = "";
        if (!TextUtils.isEmpty(name)) {
            if (name.contains("[")) {
                teamName = name.substring(0, name.indexOf("["));
                if (teamName.length() > 4) {
                    teamName = teamName.substring(0, 4);
                }
            } else {
                teamName = name;
                if (name.length() > 4) {
                    teamName = teamName.substring(0, 4);
                }
            }
        }
        return teamName;
    }

    /**
     * make room for the status bar in the header and the guide
     */
    private void adjustForStatusBar() {
        // On API 19 and later the header's minimum height is 50dp plus the status bar height;
        // older versions keep the layout's own value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            flTop.setMinimumHeight(DensityUtils.dp2px(appContext, 50) + DensityUtils.getStatusBarHeight(appContext.getResources()));
        DensityUtils.fitStatusBar(appContext, flTitle);
        DensityUtils.fitStatusBar(appContext, llTop);
        // Pushes the guide down by 40dp plus the status bar height, where the status bar counts as
        // 0 below API 19; for example, 40dp at 2x is 80px, plus a 48px status bar gives a 128px
        // top margin.
        FrameLayout.LayoutParams flGuideParams = (FrameLayout.LayoutParams) flGuide.getLayoutParams();
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? DensityUtils.getStatusBarHeight(appContext.getResources()) : 0;
        flGuideParams.topMargin = DensityUtils.dp2px(appContext, 40) + statusBarHeight;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPay(PayResultEvent enabledFlag) {
        // Only a paid result triggers a refresh; an unpaid result is ignored.
        if (enabledFlag.isPaid()) {
            requestForecast(true);
        }
    }

    /**
     * Priority 1 makes this handler run before default-priority subscribers to the same event, and
     * cancelling stops delivery to those lower-priority subscribers; EventBus allows cancelling
     * only from a POSTING-mode handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void isVip(VipChangedEvent checkState) {
        // Refreshes on every VipChangedEvent, whatever it holds.
        requestForecast(true);
        EventBus.getDefault().cancelEventDelivery(checkState);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent flagHolder) {
        // Any LoginStateEvent event triggers a refresh.
        requestForecast(true);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isCollected(CollectedEvent collectedEvent) {
        // Marks the match as collected without any request, then stops this event from reaching
        // lower-priority subscribers.
        ivCollect.setSelected(true);
        EventBus.getDefault().cancelEventDelivery(collectedEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the listener held by PayNavigator when this screen is destroyed.
        PayNavigator.setOnVipListener(null);
    }
}
