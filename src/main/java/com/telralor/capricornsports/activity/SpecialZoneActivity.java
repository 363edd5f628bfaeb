/*
 * Shows a themed zone screen: a title bar tinted by a color extra, a web header loaded from a
 * server URL, and one or two tabbed fragments below. onCreate reads the area and color extras,
 * sets up the pull-to-refresh layout and title, adds a WebView to its container, wires the
 * listeners and requests the zone data. bindZone then sets the title, loads the header page and
 * builds the tab fragments from the first response entry. Pull-to-refresh reloads only the
 * fragment on the current tab, and page scripts can call into the app through an object exposed as
 * native.
 */
package com.telralor.capricornsports.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SpecialZoneRequest;
import com.telralor.base.network.response.SpecialZoneResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.SpecialZoneGradeFragment;
import com.telralor.capricornsports.fragment.SpecialZoneMatchFragment;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.CustomViewPager;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 专区</br>
 */
@Route(path = "/mojiety/special_zone")
public class SpecialZoneActivity extends BaseActivity {
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_web_container)
    FrameLayout flWebContainer;
    @BindView(R.id.ctb_special_zone)
    SlidingTabLayout stbSpecialZone;
    @BindView(R.id.vp_zone)
    CustomViewPager vpZone;
    @BindView(R.id.srl_special_zone)
    SmartRefreshLayout srlSpecialZone;
    /**
     * Zone key from the intent; it goes into the request and is passed to both fragments as their
     * area argument.
     */
    private String area;
    /**
     * Optional color string for the title bar; when it is missing or empty, blue3b is used.
     */
    private String color;
    private WebView webView;
    /**
     * Index 0 always holds the match fragment, and index 1, when present, the grade fragment; the
     * refresh listener casts by these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_zone);
        ButterKnife.bind(this);
        DensityUtils.fitStatusBar(this, flTitle);
        readIntentExtras();
        setupRefreshAndTitle();
        // The WebView must exist before loadSpecialZone, because bindZone loads a URL into it.
        createWebView();
        setupListeners();
        loadSpecialZone();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its container and destroyed before super.onDestroy runs.
        if (webView != null) {
            flWebContainer.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Overridden so that every showLoading call also starts a fresh zone request.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadSpecialZone();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            area = getIntent().getStringExtra("area");
            color = getIntent().getStringExtra("color");
        }
    }

    private void loadSpecialZone() {
        // The second argument is always sent as the string 20.
        SpecialZoneRequest request = new SpecialZoneRequest(area, "20");
        ApiServiceLocator.createSocketFactory()
                .getSpecialZone(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SpecialZoneResponse>(this, false) {
                    @Override
                    protected void onSuccess(SpecialZoneResponse response) {
                        bindZone(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(SpecialZoneResponse response) {
                        super.showBusinessError(response);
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
     * Only the first response entry is used; a null or empty list leaves the screen without title,
     * page or tabs.
     */
    private void bindZone(SpecialZoneResponse response) {
        List<SpecialZoneResponse.RespBean> resp = response.getResp();
        if (resp == null || resp.isEmpty()) return;
        SpecialZoneResponse.RespBean bean = resp.get(0);
        tvTitle.setText(bean.getTitle());
        webView.loadUrl(bean.getTop_url());
        List<String> titles = new ArrayList<>();
        // One Bundle carries area to both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("area", area);
        titles.add(appContext.getResources().getString(R.string.forecast));
        SpecialZoneMatchFragment zoneMatch = new SpecialZoneMatchFragment();
        zoneMatch.setArguments(bundle);
        // The match fragment is always added, and always first.
        fragments.add(zoneMatch);
        //1:显示战绩标签
        int hasRecord = bean.getHas_record();
        if (hasRecord == 1) {
            titles.add(appContext.getResources().getString(R.string.grade));
            SpecialZoneGradeFragment zoneGrade = new SpecialZoneGradeFragment();
            zoneGrade.setArguments(bundle);
            fragments.add(zoneGrade);
        }
        vpZone.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With a single tab, the tab strip is hidden.
        stbSpecialZone.setVisibility(hasRecord == 1 ? View.VISIBLE : View.GONE);
        stbSpecialZone.setViewPager(vpZone);
        // Opens on the grade tab (1) only when has_record and show_record are both 1. For example,
        // has_record 0 with show_record 1 still gives 0, since no tab 1 exists then.
        int showRecord = hasRecord == 1 && bean.getShow_record() == 1 ? 1 : 0;
        stbSpecialZone.setCurrentTab(showRecord);
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新当前标签页的内容
        srlSpecialZone.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before bindZone has built the tabs, a pull does nothing.
                if (fragments.isEmpty()) return;
                int currentTab = stbSpecialZone.getCurrentTab();
                // The tab index is used directly as the fragments index, which matches because
                // bindZone fills tabs and fragments in the same order.
                switch (currentTab) {
                    case 0:
                        SpecialZoneMatchFragment zoneMatch = (SpecialZoneMatchFragment) fragments.get(0);
                        zoneMatch.addContentView();
                        break;
                    case 1:
                        SpecialZoneGradeFragment zoneGrade = (SpecialZoneGradeFragment) fragments.get(1);
                        zoneGrade.addContentView();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupRefreshAndTitle() {
        // Turns pull-down refresh on and overscroll bounce off; the header shifts the content when
        // pulled, but the footer does not.
        srlSpecialZone.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        ivBack.setImageResource(R.drawable.ic_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(appContext, R.color.white));
        // formatColor runs before parseColor, which throws IllegalArgumentException on a string it
        // cannot read.
        flTitle.setBackgroundColor(TextUtils.isEmpty(color) ?
                ContextCompat.getColor(this, R.color.blue3b) : Color.parseColor(DensityUtils.formatColor(color)));
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void createWebView() {
        // Any earlier WebView is destroyed before a new one replaces the field.
        if (webView != null) webView.destroy();
        webView = new WebView(this);
        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        //网页支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //自动缩放
        webView.getSettings().setLoadWithOverviewMode(true);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // SslWebViewClient cancels loads that hit a certificate error, and ProgressChromeClient
        // resizes the container when loading finishes.
        webView.setWebViewClient(new SslWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        // Exposes NativeBridge to page scripts under the name native; only its
        // @JavascriptInterface methods can be called from JavaScript.
        webView.addJavascriptInterface(new NativeBridge(this), "native");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //2:兼容模式，允许加载不安全的图片等被动内容，不加载不安全的脚本
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The WebView is created in code and added here, which is why onDestroy removes it from
        // flWebContainer.
        flWebContainer.addView(webView);
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Acts only when loading reports 100; it reads the height 200 ms later rather than
            // right away.
            if (newProgress == 100) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //获取web页面的高度值
                        int contentHeight = webView.getContentHeight();
                        // getContentHeight is in CSS pixels and is converted with dp2px. For
                        // example, 400 on a 3x screen makes the container 1200 px tall; the width
                        // fills the parent.
                        AppBarLayout.LayoutParams params = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                DensityUtils.dp2px(appContext, (float) contentHeight));
                        flWebContainer.setLayoutParams(params);
                    }
                }, 200L);
            }
        }
    }

    private class SslWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时中止加载
            handler.cancel();
        }
    }


    /**
     * Methods the page's scripts can call; each passes its request to AppRouter with the activity
     * as context.
     */
    private class NativeBridge {
        private Context context;

        NativeBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openNativePage(String url) {
            // The url string from the page goes to AppRouter.route unchanged; WebView calls this
            // on its own thread, not the UI thread.
            AppRouter.route(context, url);
        }

        @JavascriptInterface
        public void openQQGroup() {
            // Uses the key stored in UserSession, not a value from the page.
            AppRouter.joinQQGroup(context, UserSession.getInstance().getQqKey());
        }
    }
}
