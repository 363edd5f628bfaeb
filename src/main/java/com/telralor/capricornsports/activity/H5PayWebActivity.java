/*
 * Hosts a payment page in the base class's WebView, loading the "web_url" extra. Navigations
 * starting with the "web_scheme" extra go to an external app through a VIEW intent and close this
 * activity, and "tel" links open the dialer. The page can close the activity by calling
 * isPaySuccessful on the JavaScript object "native". Each destroy posts a WebPayEvent on EventBus
 * so that other screens learn the payment page has closed.
 */
package com.telralor.capricornsports.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telralor.base.appbase.BaseWebViewActivity;
import com.telralor.base.model.WebPayEvent;
import com.commonutil.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class H5PayWebActivity extends BaseWebViewActivity {

    private String url;
    /**
     * Set after an external app is started; onRestart then finishes this activity when the user
     * comes back.
     */
    private boolean launchedExternal;
    private WebView webView2;
    private String scheme;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupCloseListener();
    }

    private void setupCloseListener() {
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        url = getIntent().getStringExtra("web_url");
        scheme = getIntent().getStringExtra("web_scheme");

    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initWebView(WebView mWebView) {
        webView2 = mWebView;
        webView2.setWebViewClient(new PayWebViewClient());
        // Page scripts reach the bridge as the global object "native".
        mWebView.addJavascriptInterface(new NativeBridge(this), "native");
        webView2.loadUrl(url);
    }

    private class NativeBridge {

        private Context context;

        NativeBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void isPaySuccessful() {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (launchedExternal) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whatever the payment outcome.
        EventBus.getDefault().post(new WebPayEvent());
        webView2.clearHistory();
    }

    /**
     * Steps back through web history first; when none is left, the page's nativeBack() runs, and
     * its callback tears down the WebView and finishes.
     */
    @Override
    public void goBack() {
        if (webView2.canGoBack()) {
            webView2.goBack();
        } else {
            webView2.evaluateJavascript("nativeBack()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    webView2.clearHistory();
                    webView2.stopLoading();
                    webView2.destroy();
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        // Super is not called, so back is handled only by goBack above.
        return false;
    }

    private class PayWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(scheme) && url.startsWith(scheme)) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    launchedExternal = true;
                    finish();
                } catch (Exception e) {
                    if (scheme.startsWith("alipay")) {
                        ToastUtil.show("您的手机未安装支付宝，请安装后重试");
                    } else if (scheme.startsWith("wechat")) {
                        ToastUtil.show("您的手机未安装微信，请安装后重试");
                    }
                    finish();
                }
                // Returning true stops the WebView from loading the URL itself.
                return true;
            } else if (!TextUtils.isEmpty(url) && url.startsWith("tel")) {
                /*open the dialer for tel links*/
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The close text is hidden on the starting URL and shown on any other page, comparing
            // the outer field with this callback's parameter.
            closeText.setVisibility(TextUtils.equals(H5PayWebActivity.this.url ,url) ? View.GONE : View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }
}
