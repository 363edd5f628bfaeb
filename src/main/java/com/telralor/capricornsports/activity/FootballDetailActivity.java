/*
 * Shows one football match: it fetches the match detail by id, fills the collapsing header (teams,
 * score, weather, live entries) and builds a tab pager whose tabs depend on flags in the response.
 * onCreate binds views, reads the intent extras, creates the live WebView and the video popup,
 * wires the listeners and then starts the first load. Later loads come from EventBus events (VIP
 * change, login, payment); they only refresh the forecast tab and the header. A live mode grows
 * the WebView container, pins the header and lets the screen rotate; back or the back arrow leaves
 * it before the page can finish.
 */
package com.telralor.capricornsports.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.model.MatchCollectedEvent;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.IdLabel;
import com.telralor.base.model.ToggleInfo;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailForecastRequest;
import com.telralor.base.network.request.MatchCollectRequest;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.base.network.response.MatchCollectResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballDetailLiveVideoAdapter;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.FootballDetailBigAmountFragment;
import com.telralor.capricornsports.fragment.FootballDetailDataFragment;
import com.telralor.capricornsports.fragment.FootballDetailForecastFragment;
import com.telralor.capricornsports.fragment.FootballDetailGamingFragment;
import com.telralor.capricornsports.fragment.FootballDetailGuessFragment;
import com.telralor.capricornsports.fragment.FootballDetailInfoFragment;
import com.telralor.capricornsports.fragment.FootballDetailLiveRoomFragment;
import com.telralor.capricornsports.fragment.FootballDetailOddsFragment;
import com.telralor.capricornsports.utils.AppIconConfig;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.ScreenShotUtils;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.LogUtil;
import com.commonutil.NetworkUtils;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能描述 足球比赛详情
 */
@Route(path = "/mojiety/forecast_detail")
public class FootballDetailActivity extends BaseActivity {

  @BindView(R.id.fl_title) FrameLayout flTitle;
  @BindView(R.id.tv_host_name) TextView tvHostName;
  @BindView(R.id.tv_away_name) TextView tvAwayName;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.iv_collect) ImageView ivCollect;
  @BindView(R.id.iv_share) ImageView ivShare;
  @BindView(R.id.cl_detail) CoordinatorLayout clDetail;
  @BindView(R.id.stl_football_detail) SlidingTabLayout stlFootballDetail;
  @BindView(R.id.vp_detail) ViewPager vpDetail;
  @BindView(R.id.abl_top) AppBarLayout ablTop;
  @BindView(R.id.iv_host) ImageView ivHost;
  @BindView(R.id.iv_away) ImageView ivAway;
  @BindView(R.id.tv_match_score) TextView tvMatchScore;
  @BindView(R.id.tv_half_score) TextView tvHalfScore;
  @BindView(R.id.tv_match_process_time) TextView tvMatchProcessTime;
  @BindView(R.id.iv_vip_free) ImageView ivVipFree;
  @BindView(R.id.iv_guide_collect) ImageView ivGuideCollect;
  @BindView(R.id.iv_guide_share) ImageView ivGuideShare;
  @BindView(R.id.fl_guide) FrameLayout flGuide;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.ll_top) LinearLayout llTop;
  @BindView(R.id.fl_web_container) FrameLayout flWebContainer;
  @BindView(R.id.iv_top_bg) ImageView ivTopBg;
  @BindView(R.id.tv_weather) TextView tvWeather;
  @BindView(R.id.tv_weather_desc) TextView tvWeatherDesc;
  @BindView(R.id.ll_weather) LinearLayout llWeather;
  @BindView(R.id.ll_live) LinearLayout llLive;
  @BindView(R.id.ll_live_anim) LinearLayout llLiveAnim;
  @BindView(R.id.ll_live_video) LinearLayout llLiveVideo;
  @BindView(R.id.v_dash_mid) View vDashMid;
  @BindView(R.id.ll_net_error) LinearLayout llNetError;
  @BindView(R.id.fl_top) FrameLayout flTop;
  @BindView(R.id.ll_guess_sure) LinearLayout llGuess;

  /**
   * Match part of the first response entry; it stays null until a load succeeds, which is why the
   * click and scroll handlers check it first.
   */
  private FootballDetailForecastResponse.RespBean.MatchInfoBean matchInfo;
  private String matchId;
  private List<Fragment> fragments;
  /**
   * First entry of the last successful response; getDefaultTab reads its odds and news flags.
   */
  private FootballDetailForecastResponse.RespBean detail;
  private PopupWindow popupWindow;
  /**
   * Taken from matchInfo on each load; the title click opens the league page only when it is
   * non-empty.
   */
  private String leagueId;
  private LinearLayout popupContainer;
  private TextView cancelView;
  private ListView videoListView;
  /**
   * Rebuilt by createLiveWebView and destroyed in onDestroy; its tag holds the live URL once
   * loaded, so later taps on the live entry do not reload it.
   */
  private WebView webView;
  private String sourceType = "";
  private String sourcePage = "";
  /**
   * Kept so that a refresh can hand new data to the existing forecast tab instead of rebuilding
   * the pager.
   */
  private FootballDetailForecastFragment forecastFragment;
  private boolean expanded = true;//appbar展开状态（默认展开）
  private String model = "";//model参数
  private String tab = "";//tab参数
  /**
   * Tab name from the last IdLabel event; it is posted back inside a ToggleInfo once a payment
   * succeeds, and is null if no IdLabel came first.
   */
  private String pendingTab;
  /**
   * Only used for the delayed orientation unlock in exitLiveOrFinish; its callbacks are cleared on
   * portrait exit and in onDestroy.
   */
  private Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Views must be bound before any step below, and the popup must exist before setListeners,
    // which sets listeners on popupContainer, cancelView and videoListView. readIntentExtras has
    // to run before loadDetail because the request is built from matchId.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_football_detail);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    readIntentExtras();
    sizeWebContainer();
    createLiveWebView();
    setupVideoPopup();
    setListeners();
    loadDetail(false);//加载详情数据
  }

  private void setupVideoPopup() {
    //初始化popup窗口
    View popupView = View.inflate(this, R.layout.view_live_list, null);
    // The outer container fills the screen, so a tap outside the list lands on it and its click
    // listener dismisses the popup.
    popupContainer = (LinearLayout) popupView.findViewById(R.id.ll_pop);
    videoListView = (ListView) popupView.findViewById(R.id.lv_video);
    cancelView = (TextView) popupView.findViewById(R.id.tv_cancel);
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setAnimationStyle(R.style.popupAnim);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @SuppressLint("SetJavaScriptEnabled") private void createLiveWebView() {
    // Destroys any previous instance so that only one WebView sits in flWebContainer.
    if (webView != null) webView.destroy();
    webView = new WebView(this);
    webView.setFocusable(false);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    // No cache, so each load fetches the live page again rather than a stale copy.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(false);
    webView.setWebViewClient(new FootballDetailWebViewClient());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // From API 21 on, WebView blocks http content inside https pages by default; this setting
      // allows it.
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//系统api在21以上https和http混合
    }
    flWebContainer.addView(webView);
  }

  private void sizeWebContainer() {
    // Height is 8/15 of the screen width; a 1080 px wide screen gives 8 * 1080 / 15 = 576 px. The
    // same formula is used by animateLiveMode and onConfigurationChanged.
    flWebContainer.getLayoutParams().height = 8 * DensityUtils.getScreenWidth(appContext) / 15;
  }

  @Override public void showLoading() {
    // Any showLoading call also starts a full, non-refresh load, which rebuilds every tab.
    super.showLoading();
    loadDetail(false);
  }

  private void readIntentExtras() {
    if (getIntent() != null) {
      matchId = getIntent().getStringExtra("match_id");//比赛Id
      // sourceType and sourcePage keep their "" default when the extra is missing or empty; model
      // and tab are copied as they are and may be null.
      if (!TextUtils.isEmpty(getIntent().getStringExtra("source_type"))) {
        sourceType = getIntent().getStringExtra("source_type");//列表来源分类型
      }
      if (!TextUtils.isEmpty(getIntent().getStringExtra("source_page"))) {
        sourcePage = getIntent().getStringExtra("source_page");
      }
      model = getIntent().getStringExtra("model");//模块标识
      tab = getIntent().getStringExtra("tab");//模块
    }
  }

  /**
   * isRefresh is passed through to showDetail and setupTabs: false builds the pager from scratch,
   * true only updates the forecast tab.
   */
  private void loadDetail(final boolean isRefresh) {
    FootballDetailForecastRequest request =
        new FootballDetailForecastRequest(matchId, sourceType, sourcePage);
    ApiServiceLocator.createSocketFactory()
        .getFootballDetailForecast(request.getSign(), request.getRequestMap())
        .compose(new ProgressTransformer(this))
        .compose(new SchedulerTransformer())
        .subscribe(new ApiObserver<FootballDetailForecastResponse>(appContext, false) {
          @Override protected void onSuccess(FootballDetailForecastResponse response) {
            // The header and tabs are filled only on success; with an empty response list
            // showDetail changes nothing.
            showDetail(response, isRefresh);
          }

          @Override public void onCompleted() {
            super.onCompleted();
            // The loading view and the guide overlay are hidden once the request completes.
            hideLoading();
            hideGuide();
          }

          @Override protected void onError(ApiException error) {
            super.onError(error);
            // Failure switches to the no-network view.
            showNetInvalid();
          }
        });
  }

  private void hideGuide() {
    boolean needGuide = (boolean) SpUtils.get(appContext, "football_detail_guide", true);
    // The guide overlay is hidden after each load, whatever the stored preference.
    flGuide.setVisibility(View.GONE);
  }

  private void showDetail(FootballDetailForecastResponse response, boolean isRefresh) {
    List<FootballDetailForecastResponse.RespBean> data = response.getResp();
    // Only the first entry of the response list is used.
    if (data != null && !data.isEmpty()) {
      ivCollect.setVisibility(View.VISIBLE);
      // Share is hidden when the themed icon set is on; collect is always shown once data exists.
      ivShare.setVisibility(AppIconConfig.themeEnabled ? View.GONE : View.VISIBLE);
      detail = data.get(0);
      matchInfo = detail.getMatch_info();
      //天气
      if (matchInfo.getWeather() != null) {
        llWeather.setVisibility(View.VISIBLE);
        ImageLoader2.loadRoundedImage(appContext, ivTopBg, matchInfo.getWeather().getWeather_url(),
            R.drawable.ic_detail_top, 500);
        tvWeather.setText(matchInfo.getWeather().getWeather_desc());
        tvWeatherDesc.setText(matchInfo.getWeather().getWeather_influence());
      } else {
        llWeather.setVisibility(View.GONE);
      }
      //直播数据
      if (matchInfo.getLive() != null) {
        // The animation entry needs an H5 URL and the video entry a non-empty URL list; the
        // divider between them shows only when both do.
        llLiveAnim.setVisibility(TextUtils.isEmpty(matchInfo.getLive().getH5_live_url()) ? View.GONE : View.VISIBLE);
        llLiveVideo.setVisibility(matchInfo.getLive().getVideo_live_url_list().isEmpty() ? View.GONE : View.VISIBLE);
        vDashMid.setVisibility(TextUtils.isEmpty(matchInfo.getLive().getH5_live_url()) ||
            matchInfo.getLive().getVideo_live_url_list().isEmpty() ? View.GONE : View.VISIBLE);
        // The popup list gets a new adapter on every load so that it always shows the current
        // video sources.
        videoListView.setAdapter(
            new FootballDetailLiveVideoAdapter(appContext, matchInfo.getLive().getVideo_live_url_list()));
      }
      leagueId = matchInfo.getLeague_id();
      tvHostName.setText(matchInfo.getHost_name());
      tvAwayName.setText(matchInfo.getAway_name());
      String matchWeek = "";
      if (!TextUtils.isEmpty(matchInfo.getMatch_week())) {
        // Week and sequence number are joined with no gap, e.g. week "Sat" and sn "001" give
        // "Sat001 ", and the title becomes "<time> Sat001 <desc>"; the same title is rebuilt when
        // the app bar expands again.
        matchWeek = matchInfo.getMatch_week() + matchInfo.getMatch_sn() + " ";
      }
      StringBuilder titleBuilder = new StringBuilder();
      titleBuilder.append(matchInfo.getMatch_time())
          .append(" ")
          .append(matchWeek)
          .append(matchInfo.getMatch_desc());
      tvTitle.setText(titleBuilder);
      // A care value of 1 marks the collect icon as selected.
      ivCollect.setSelected(matchInfo.getCare() == 1);
      ImageLoader2.loadImage(appContext, ivHost, matchInfo.getHost_team_image(),
          R.drawable.ic_team_default);
      ImageLoader2.loadImage(appContext, ivAway, matchInfo.getAway_team_image(),
          R.drawable.ic_team_default);
      // In a match that has not started, the half-score view shows the status text in 14 sp
      // instead of a score, and the VIP ad image appears only when it has an image.
      if (matchInfo.getMatch_status() == 0) {//未开始
        tvMatchProcessTime.setVisibility(View.GONE);
        tvMatchScore.setVisibility(View.GONE);
        tvHalfScore.setVisibility(View.VISIBLE);
        tvHalfScore.setText(matchInfo.getMatch_status_desc());
        tvHalfScore.setTextSize(14);
        if (!TextUtils.isEmpty(matchInfo.getOperate_vip_ad().getImage())) {
          ivVipFree.setVisibility(View.VISIBLE);
          ImageLoader2.loadImage(appContext, ivVipFree,
              matchInfo.getOperate_vip_ad().getImage());
        } else {
          ivVipFree.setVisibility(View.GONE);
        }
      } else {
        tvMatchScore.setVisibility(View.VISIBLE);
        // The full score is written only when both sides have a score, e.g. "2 - 1"; otherwise the
        // view keeps its earlier text.
        if (!TextUtils.isEmpty(matchInfo.getHost_score())
            && !TextUtils.isEmpty(matchInfo.getAway_score())) {
          StringBuilder builder = new StringBuilder();
          builder.append(matchInfo.getHost_score()).append(" - ").append(matchInfo.getAway_score());
          tvMatchScore.setText(builder);
        }
        tvHalfScore.setVisibility(TextUtils.isEmpty(matchInfo.getHalf_score()) ? View.GONE : View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // The half score is wrapped in parentheses, e.g. "(1-0)", and hidden when empty.
        builder.append("(").append(matchInfo.getHalf_score()).append(")");
        tvHalfScore.setText(builder);
        // Status 1 also shows the live progress text; any other started status hides it.
        if (matchInfo.getMatch_status() == 1) {
          tvMatchProcessTime.setVisibility(View.VISIBLE);
          tvMatchProcessTime.setText(matchInfo.getLive_desc());
        } else {
          tvMatchProcessTime.setVisibility(View.GONE);
        }
      }
      setupTabs(detail, isRefresh);//初始化tab
    }
  }

  private void setupTabs(FootballDetailForecastResponse.RespBean detail, boolean isRefresh) {
    // On a refresh only the forecast data is replaced; the other tabs and the tab list stay as
    // first built.
    if (isRefresh && forecastFragment != null) {
      forecastFragment.updateResponse(detail);
      return;
    }
    fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    //推荐
    forecastFragment = new FootballDetailForecastFragment();
    forecastFragment.setResponse(detail);
    //数据
    FootballDetailDataFragment dataFragment = new FootballDetailDataFragment();
    // One Bundle object is given to every tab after the forecast one; info_tab and is_info are put
    // into it only when the info tab is built.
    Bundle bundle = new Bundle();
    bundle.putString("match_id", matchId);
    bundle.putString("tab", tab);
    bundle.putString("match_code", "200");
    dataFragment.setArguments(bundle);
    // The forecast tab title carries its count, e.g. "Forecast(12)".
    titles.add(appContext.getResources().getString(R.string.forecast_play)
        + "(" + detail.getPrediction().getPrediction_count() + ")");
    fragments.add(forecastFragment);
    titles.add(appContext.getResources().getString(R.string.match_data));
    fragments.add(dataFragment);
    // The order of adds fixes the tab positions: forecast 0, data 1, then odds at 2 when shown;
    // getDefaultTab depends on this for the odds index.
    if (detail.getHide_odds() == 0) {//判断是否隐藏赔率
      titles.add(appContext.getResources().getString(R.string.match_odds));
      FootballDetailOddsFragment oddsFragment = new FootballDetailOddsFragment();
      oddsFragment.setArguments(bundle);
      fragments.add(oddsFragment);
    }
    if (detail.getShow_news() == 1 || detail.getShow_intelligence() == 1) {
      titles.add(appContext.getResources().getString(R.string.match_info));
      FootballDetailInfoFragment infoFragment = new FootballDetailInfoFragment();
      // Intelligence takes priority as the first info section; is_info is true only when both news
      // and intelligence are enabled.
      bundle.putString("info_tab",
          detail.getShow_intelligence() == 1 ? "intelligence" : "news");
      bundle.putBoolean("is_info",
          detail.getShow_intelligence() == 1 && detail.getShow_news() == 1);
      infoFragment.setArguments(bundle);
      fragments.add(infoFragment);
    }
    // The live tab and the guess tab below read matchInfo, which showDetail set just before
    // calling here.
    if (detail.getMatch_info().getMatch_status() != 0) {//未开始不显示live
      titles.add(appContext.getResources().getString(R.string.match_live));
      FootballDetailGamingFragment gamingFragment = new FootballDetailGamingFragment();
      gamingFragment.setArguments(bundle);
      fragments.add(gamingFragment);
    }
    if (matchInfo.getGuess_status() == 1) {
      titles.add(appContext.getResources().getString(R.string.guess));
      FootballDetailGuessFragment guessFragment = new FootballDetailGuessFragment();
      guessFragment.setArguments(bundle);
      fragments.add(guessFragment);
    }
    if (detail.getShow_trade() == 1) {//判断是否显示大额交易
      titles.add(getResources().getString(R.string.big_amount));
      FootballDetailBigAmountFragment bigAmountFragment = new FootballDetailBigAmountFragment();
      bigAmountFragment.setArguments(bundle);
      fragments.add(bigAmountFragment);
    }
    // The live room tab is added in every case, as the last tab.
    titles.add(getResources().getString(R.string.live_room));
    FootballDetailLiveRoomFragment liveRoomFragment = new FootballDetailLiveRoomFragment();
    liveRoomFragment.setArguments(bundle);
    fragments.add(liveRoomFragment);
    // The limit equals the page count, so every tab stays created when the user swipes away from
    // it.
    vpDetail.setOffscreenPageLimit(fragments.size());
    vpDetail.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
    stlFootballDetail.setViewPager(vpDetail);
    //根据参数滑到指定位置
    vpDetail.setCurrentItem(getDefaultTab(titles), false);
  }

  /**
   * 根据对应的model跳转到对应的分页
   */
  private int getDefaultTab(List<String> titles) {
    // An empty, "forecast" or unknown model selects the first tab. Odds, news and guess are chosen
    // only when their flags allow them; a tab after the optional ones is looked up by its title.
    int selectedTab = 0;
    // Example: model "odds" with hide_odds 0 returns 2; model "odds" with hide_odds 1 matches none
    // of the branches and returns 0.
    if (!TextUtils.isEmpty(model) && !TextUtils.equals("forecast", model)) {
      if (TextUtils.equals("data", model)) selectedTab = 1;
      else if (detail.getHide_odds() == 0 && TextUtils.equals("odds", model))
        selectedTab = 2;
      else if (detail.getShow_news() == 1 && TextUtils.equals("news", model))
        selectedTab = titles.indexOf(getString(R.string.match_info));
      else if (TextUtils.equals("live", model)) selectedTab = titles.indexOf(getString(R.string.match_live));
      else if (matchInfo.getGuess_status() == 1 && TextUtils.equals("guess", model))
        selectedTab = titles.indexOf(getString(R.string.guess));
      else if (TextUtils.equals("trade", model)) selectedTab = titles.indexOf(getString(R.string.big_amount));
    }
    // The result is used as given by setCurrentItem in setupTabs.
    return selectedTab;
  }

  private void setListeners() {
    ablTop.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Before the first successful load there is no title to rebuild, so offset changes are
        // ignored.
        if (matchInfo == null) return;
        //设置appbar展开会折叠的效果（展开，折叠的标志位）
        if (-verticalOffset >= llTop.getHeight() - flTitle.getHeight() - DensityUtils.dp2px(
            appContext, 25)) {
          // Example threshold: llTop 600 px, flTitle 150 px and 25 dp = 75 px at density 3 give
          // 375, so scrolling up by 375 px or more counts as collapsed and the title becomes the
          // short "Home vs Away" form.
          expanded = false;
          String content =
              shortenName(matchInfo.getHost_name()) + " vs " + shortenName(
                  matchInfo.getAway_name());
          tvTitle.setText(content);
          llTop.setVisibility(View.GONE);
          llWeather.setVisibility(View.GONE);
        } else {
          expanded = true;
          String matchWeek = "";
          if (!TextUtils.isEmpty(matchInfo.getMatch_week())) {
            matchWeek = matchInfo.getMatch_week() + matchInfo.getMatch_sn() + " ";
          }
          String title =
              matchInfo.getMatch_time() + " " + matchWeek + matchInfo.getMatch_desc();
          tvTitle.setText(title);
          llTop.setVisibility(View.VISIBLE);
          // Weather reappears only if the current match has weather data, the same rule showDetail
          // applies.
          llWeather.setVisibility(matchInfo.getWeather() != null ? View.VISIBLE : View.GONE);
        }
      }
    });
    tvTitle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //仅在展开状态且有leagueId时打开联赛页
        if (!expanded || TextUtils.isEmpty(leagueId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("league_id", leagueId);
        openActivity(FootballLeagueActivity.class, bundle);
      }
    });
    ivCollect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        toggleCollect();
      }
    });
    ivShare.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The bitmap is captured from the whole coordinator layout and handed over by a static
        // setter before the share screen opens.
        Bitmap bitmap = ScreenShotUtils.getScrollViewBitmap(clDetail);
        SharePictureActivity.setSharedBitmap(bitmap);
        openActivity(SharePictureActivity.class, null);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
      }
    });
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The back arrow acts like the hardware back key: it first leaves live mode and only then
        // finishes.
        exitLiveOrFinish();
      }
    });
    vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    ivVipFree.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (matchInfo == null) return;
        // The ad's router string is passed to AppRouter as it is.
        AppRouter.route(appContext, matchInfo.getOperate_vip_ad().getRouter());
      }
    });
    llLiveAnim.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The container starts growing before the load, so the page fills a view that is already
        // opening.
        animateLiveMode(true);
        //请求h5 播放直播
        if (matchInfo != null && matchInfo.getLive() != null
            && TextUtils.isEmpty((String) webView.getTag())) {
          webView.loadUrl(matchInfo.getLive().getH5_live_url());
          // The tag marks the URL as loaded; it stays set for the life of this WebView, so
          // reopening live mode keeps the current page.
          webView.setTag(matchInfo.getLive().getH5_live_url());
        }
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) flTop.getLayoutParams();
        // Clearing the scroll flags pins the header so the player cannot scroll away while live.
        params.setScrollFlags(0);//禁止scroll
        // Sensor orientation lets the device rotate into landscape while the stream plays.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      }
    });
    llLiveVideo.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
      }
    });
    popupContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    videoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before the guard, so a tap on an empty list still dismisses it.
        popupWindow.dismiss();
        if (matchInfo == null) return;
        if (matchInfo.getLive().getVideo_live_url_list() == null
            || matchInfo.getLive().getVideo_live_url_list().isEmpty()) {
          return;
        }
        String router =
            matchInfo.getLive().getVideo_live_url_list().get(position).getUrl();
        // The chosen source's URL is routed like any in-app link; the list position matches the
        // adapter built from the same list in showDetail.
        AppRouter.route(appContext, router);
      }
    });
    llNetError.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (webView == null) return;
        // Retry only reloads when the device is online; onPageStarted then hides the error view
        // again.
        if (NetworkUtils.isConnected(appContext)) {
          webView.reload();
        }
      }
    });
  }

  /**
   * 在直播模式和正常模式之间切换
   */
  private void animateLiveMode(boolean isLive) {
    // Entering live mode grows the container from 159 dp to 8/15 of the screen width in 300 ms;
    // leaving runs the same values in reverse.
    int expendedHeight = 8 * DensityUtils.getScreenWidth(appContext) / 15;
    int collapsedHeight = DensityUtils.dp2px(appContext, 159);
    //高度动画
    ValueAnimator anim = ValueAnimator.ofInt(isLive ? collapsedHeight : expendedHeight,
        isLive ? expendedHeight : collapsedHeight);
    anim.setInterpolator(new LinearInterpolator());
    anim.setDuration(300);
    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) flWebContainer.getLayoutParams();
        // Each frame sets the container height, and the top background follows it with 51 dp
        // extra, e.g. 576 px + 153 px = 729 px at density 3.
        params.height = (Integer) animation.getAnimatedValue();
        flWebContainer.setLayoutParams(params);
        ivTopBg.getLayoutParams().height =
            DensityUtils.dp2px(appContext, 51) + (Integer) animation.getAnimatedValue();
      }
    });
    anim.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        // llLive is shown at the start of entry and hidden only at the end of exit, so it stays
        // visible during both animations.
        if (isLive) llLive.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (!isLive) llLive.setVisibility(View.GONE);
      }

      @Override public void onAnimationCancel(Animator animation) {

      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });
    anim.start();
    // A parallel 300 ms fade runs from 0.2 to full alpha on entry and back to 0.2 on exit.
    ObjectAnimator.ofFloat(llLive, "alpha", isLive ? 0.2f : 1f, isLive ? 1f : 0.2f)
        .setDuration(300)
        .start();
  }

  /**
   * 退出直播
   */
  private void exitLiveOrFinish() {
    // llLive being visible is what marks live mode; when it is not visible the activity simply
    // finishes.
    if (llLive.getVisibility() == View.VISIBLE) {
      if (getResources().getConfiguration().orientation ==
          Configuration.ORIENTATION_PORTRAIT) {//竖屏
        animateLiveMode(false);
        ((AppBarLayout.LayoutParams) flTop.getLayoutParams()).setScrollFlags(3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Drops a pending unlock from an earlier landscape exit so it cannot bring back sensor
        // rotation after leaving live mode.
        handler.removeCallbacksAndMessages(null);
      } else {//横屏
        // In landscape the first back only forces portrait and keeps live mode on; a later back in
        // portrait runs the branch above and leaves it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        handler.removeCallbacksAndMessages(null);
        // After 3 s rotation is handed back to the sensor, so the user can turn the device to
        // landscape again.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            //解锁
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
          }
        }, 3000);
      }
    } else {
      finish();
    }
  }

  private void toggleCollect() {
    if (UserSession.getInstance().isLogin()) {
      // The server toggles the state; the icon is set from the collect_status it returns, not from
      // the local selected state.
      MatchCollectRequest request = new MatchCollectRequest(matchId, "200");
      ApiServiceLocator.createSocketFactory()
          .getMatchCollect(request.getSign(), request.getRequestMap())
          .compose(new ProgressTransformer(this))
          .compose(new SchedulerTransformer())
          .subscribe(new ApiObserver<MatchCollectResponse>(appContext, false) {
            @Override protected void onSuccess(MatchCollectResponse response) {
              if (response.getResp() == null || response.getResp().isEmpty()) return;
              List<MatchCollectResponse.RespBean> data = response.getResp();
              MatchCollectResponse.RespBean item = data.get(0);
              ToastUtil.show(appContext.getResources()
                  .getString(item.getCollect_status() == 0 ? R.string.collect_no : R.string.collect_yes));
              ivCollect.setSelected(item.getCollect_status() == 1);
            }
          });
    } else {
      // Not logged in opens login; once the LoginStateEvent arrives, isLogined reloads the detail.
      openActivity(LoginActivity.class, null);
      overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
    }
  }

  private String shortenName(String name) {
    // Example: "Real Madrid[3]" is cut at "[" to "Real Madrid" and then to its first four
    // characters, "Real"; names of four characters or fewer are kept whole.
    if (TextUtils.isEmpty(name)) return "";
    //只显示前四个字，含有[]的去掉后面
    String content = name;
    if (name.contains("[")) {
      int index = name.indexOf("[");
      content = name.substring(0, index);
      return content.length() > 4 ? content.substring(0, 4) : content;
    } else {
      return content.length() > 4 ? content.substring(0, 4) : content;
    }
  }

  /**
   * Priority 1 puts this subscriber ahead of priority-0 subscribers in the same posting thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
  public void isVip(VipChangedEvent event) {
    loadDetail(true);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void isLogined(LoginStateEvent event) {
    loadDetail(true);//刷新
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void isCollected(MatchCollectedEvent event) {
    // Sets the icon without a request, and cancels the event so lower-priority subscribers do not
    // get it; EventBus only allows cancelling from a POSTING handler.
    ivCollect.setSelected(true);
    EventBus.getDefault().cancelEventDelivery(event);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void isPayPosition(IdLabel event) {
    // Stored until isPay, which forwards it in a ToggleInfo.
    pendingTab = event.getName();
    EventBus.getDefault().cancelEventDelivery(event);
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void isPay(PayResultEvent event) {
    if (event.isPaid()) {//付款回调
      loadDetail(true);
      // The refresh updates only the forecast tab, so the other tabs learn about the payment
      // through this ToggleInfo.
      EventBus.getDefault().post(new ToggleInfo(true, pendingTab));
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      LogUtil.log("onConfigurationChanged --", "SCREEN_ORIENTATION_PORTRAIT");//切到竖屏
      // Back in portrait, the container returns to full width at 8/15 height, the same size
      // sizeWebContainer gives.
      flWebContainer.getLayoutParams().width = DensityUtils.getScreenWidth(appContext);
      flWebContainer.getLayoutParams().height = 8 * DensityUtils.getScreenWidth(appContext) / 15;
      //相关布局页面显示隐藏
      ivShare.setVisibility(View.VISIBLE);
      ivCollect.setVisibility(View.VISIBLE);
      // The guess bar only moves between visible and invisible here, so a bar that is GONE stays
      // GONE in both orientations.
      if (llGuess.getVisibility() == View.INVISIBLE) {
        llGuess.setVisibility(View.VISIBLE);//竖屏显示竞猜
      }
    } else {
      LogUtil.log("onConfigurationChanged --", "SCREEN_ORIENTATION_LANDSCAPE");//切到横屏
      // The landscape height is the screen height minus 50 dp and the status bar, and the width
      // keeps the 15:8 ratio; e.g. a height of 960 px gives a width of 15 * 960 / 8 = 1800 px.
      int width =
          DensityUtils.getScreenHeight(appContext) - DensityUtils.dp2px(appContext, 50)
              - DensityUtils.getStatusBarHeight(getResources());
      flWebContainer.getLayoutParams().width = 15 * width / 8;
      flWebContainer.getLayoutParams().height = width;
      //相关布局页面显示隐藏
      ivShare.setVisibility(View.GONE);
      ivCollect.setVisibility(View.GONE);
      if (llGuess.getVisibility() == View.VISIBLE) {
        llGuess.setVisibility(View.INVISIBLE);//横屏隐藏竞猜
      }
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      // Back is always consumed here, so the default back handling never runs; exitLiveOrFinish
      // calls finish itself.
      exitLiveOrFinish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Clears the VIP listener on PayNavigator when this screen is destroyed.
    PayNavigator.setOnVipListener(null);
    // Removes a pending orientation unlock so it cannot run after the activity is gone.
    handler.removeCallbacksAndMessages(null);
    if (webView != null) {
      // The WebView is detached from its container before it is destroyed, and the field is nulled
      // so the retry handler's null check stops it.
      flWebContainer.removeView(webView);
      webView.destroy();
      webView = null;
    }
  }

  private class FootballDetailWebViewClient extends WebViewClient {
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Any SSL error cancels that load instead of continuing.
      handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // Only a failed main page swaps in the error view; failed images or scripts leave the page
      // shown.
      if (!request.isForMainFrame()) return;
      llNetError.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Each new page load hides the error view, so a successful retry restores the player.
      llNetError.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
    }
  }
}
