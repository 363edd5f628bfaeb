/*
 * Activity for hybrid pages: it sets a layout with a title bar and progress bar, then adds a
 * BaseWebViewFragment to fl_content, reusing an existing one after recreation. On its first
 * onResume it takes the fragment's WebView, installs a chrome client that updates the title and
 * progress bar, and passes the WebView to the subclass's initWebView. Both the back key and the
 * title-bar back button go through goBack. goBack lets the page handle back once when
 * jsBackPending is set, otherwise steps back in history, and otherwise notifies the page and
 * finishes. syncCookies writes the login tokens and client details as cookies for a given URL.
 */
package com.telralor.base.appbase;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telralor.base.ResourceIds;
import com.telralor.base.utils.ChannelUtils;
import com.commonutil.DensityUtils;
import com.commonutil.SpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * hybrid开发模式的webview容器
 */
public abstract class BaseWebViewActivity extends BaseActivity {


    public TextView backText;//返回文字本文
    public TextView closeText;//关闭文字文本
    public ImageView backIcon; //返回图标
    public ImageView shareIcon;//分享图标
    public TextView titleView;//标题文本
    public LinearLayout backLayout;//回退按钮容器
    private ProgressBar progressBar;//加载进度条
    public FrameLayout titleLayout;//标题布局
    /**
     * Guards onResume so the WebView setup and initWebView run once per activity instance.
     */
    private boolean initialized = false; //控制父类生命周期中若父类做操作，子类Webview初始化，只触发一次
    /**
     * When true, the next goBack calls the page's keyBack() instead of navigating, then resets the
     * flag.
     */
    protected boolean jsBackPending = false;//js控制的返回

    private BaseWebViewFragment webFragment;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 取消页面加载动画
        showLoadingOnCreate = false;
        // The flag is cleared before super.onCreate, so BaseActivity does not add its loading
        // overlay over the web page.
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_base_web_view);
        // The commit is asynchronous, so the WebView is not ready here; it is read in onResume
        // instead.
        addWebFragment();
        initViews();
        bindBackClick(); //绑定返回事件
    }

    private void addWebFragment() {
        Fragment existing = getSupportFragmentManager().findFragmentById(ResourceIds.id.fl_content);
        // After recreation the fragment manager has already restored the fragment, and reusing it
        // avoids stacking a second one.
        if (existing instanceof BaseWebViewFragment) {
            webFragment = (BaseWebViewFragment) existing;
            return;
        }
        webFragment = new BaseWebViewFragment();
        getSupportFragmentManager().beginTransaction()
                .add(ResourceIds.id.fl_content, webFragment)
                .commit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // WebView只初始化一次
        if (!initialized) {
            // getWebView returns null until the fragment's view exists, so this relies on the
            // fragment view having been created before the first onResume.
            webView = webFragment.getWebView();
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebChromeClient(new ProgressChromeClient());
            initWebView(webView);
            initialized = true;
        }
    }

    /**
     * 给标题返回键绑定点击事件
     */
    private void bindBackClick() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    /**
     * 初始化view变量
     */
    private void initViews() {
        backLayout = (LinearLayout) findViewById(ResourceIds.id.ll_back);
        backText = (TextView) findViewById(ResourceIds.id.tv_back);
        backIcon = (ImageView) findViewById(ResourceIds.id.iv_back);
        shareIcon = (ImageView) findViewById(ResourceIds.id.iv_share);
        titleView = (TextView) findViewById(ResourceIds.id.tv_title);
        closeText = (TextView) findViewById(ResourceIds.id.tv_close);
        titleLayout = (FrameLayout) findViewById(ResourceIds.id.fl_title);
        progressBar = (ProgressBar) findViewById(ResourceIds.id.pb_web_progress);
    }

    /**
     * 同步登录信息及客户端信息到cookie
     */
    public void syncCookies(String url) {
        // Below API 21, CookieSyncManager must be created before use; the sync call at the end
        // flushes the cookies written here.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // The logged-in state comes from the stored token being non-empty.
        if (UserSession.getInstance().isLogin()) {
            try {
                // The stored token is prefixed with DensityUtils.getRandomString(5) and then
                // URL-encoded as UTF-8 before being written as cookie t.
                cookieManager.setCookie(url, "t=" + URLEncoder.encode(DensityUtils.getRandomString(5) + SpUtils.get(this, "token", ""), "utf-8"));
                // ct carries the stored caiqr_token, URL-encoded as UTF-8 and without a prefix.
                cookieManager.setCookie(url, "ct=" + URLEncoder.encode((String) SpUtils.get(appContext, "caiqr_token", ""), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is only printed; the client cookies below are still set.
                e.printStackTrace();
            }
        } else {
            // When logged out, both token cookies are overwritten with a blank value so earlier
            // tokens are not sent.
            cookieManager.setCookie(url, "t= ");
            cookieManager.setCookie(url, "ct= ");
        }

        // The single-argument URLEncoder.encode uses the platform default charset; the value
        // combines the app version, device name and OS release.
        cookieManager.setCookie(url, "user_agent=" + URLEncoder.encode("laoying/" + DensityUtils.getVersionName(this)
                + "(" + DensityUtils.getDeviceName() + "/" + Build.VERSION.RELEASE + ") Client/2110"));
        cookieManager.setCookie(url, "versionName=" + DensityUtils.getVersionName(this));
        cookieManager.setCookie(url, "channel=" + ChannelUtils.getChannelName(this));
        cookieManager.setCookie(url, "clientType=2110");

        CookieSyncManager.getInstance().sync();
    }

    /**
     * 系统事件捕获
     *
     * @param keyCode 键值
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes to goBack, and the method returns false for all keys without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    /**
     * 返回回调
     */
    public void goBack() {

        // The page gets exactly one keyBack() call per request, because the flag is cleared right
        // after.
        if (jsBackPending) {
            webView.loadUrl("javascript:keyBack()");
            jsBackPending = false;
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no history left, the page's nativeBack() is called, history is cleared and
                // the activity finishes with BaseActivity's reverse slide.
                webView.loadUrl("javascript:nativeBack()");
                webView.clearHistory();
                finish();
            }
        }
    }

    /**
     * 子类初始化Webview
     */
    public abstract void initWebView(WebView webView);

    /**
     * 自定义WebChromeClient
     * 可以监听网络加载进度更改
     */
    private class ProgressChromeClient extends WebChromeClient {

        /**
         * 自定义标题
         *
         * @param view  webview
         * @param title title
         */

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null or empty titles and titles starting with "http" are skipped, so the title bar
            // keeps its current text.
            if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                titleView.setText(title);
            }
        }

        /**
         * 网络进度加载监听
         */
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // At 100 the bar hides; any other value shows it if hidden and sets it, so 40 gives a
            // visible bar at 40.
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }
    }
}
