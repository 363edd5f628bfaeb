package com.telralor.capricornsports.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonutil.SpUtils;
import com.telralor.base.appbase.BaseWebViewActivity;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.capricornsports.utils.AppRouter;

/**
 * 通用网页，地址取自web_url
 */
@Route(path = "/mojiety/web_view")
public class PublicWebActivity extends BaseWebViewActivity {

    private String url;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("web_url");
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initWebView(WebView webView) {
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new NativeBridge(this), "native");
        // The session cookies go only to the app's own server.
        if (isOwnPage(url)) {
            syncCookies(url);
        }
        webView.loadUrl(url);
    }

    /**
     * True when the address is on the host and port of the app's api_url.
     */
    private boolean isOwnPage(String address) {
        Uri own = Uri.parse((String) SpUtils.get(this, UserPrefKeys.apiUrl, ""));
        Uri page = Uri.parse(address == null ? "" : address);
        return own.getHost() != null && own.getHost().equalsIgnoreCase(page.getHost()) && own.getPort() == page.getPort();
    }

    private class NativeBridge {

        private Context context;

        NativeBridge(Context context) {
            this.context = context;
        }

        /**
         * Runs on the bridge thread; the shown page is read on the main thread, and only the app's
         * own pages may open a screen.
         */
        @JavascriptInterface
        public void openNativePage(final String router) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isOwnPage(webView.getUrl())) {
                        AppRouter.route(context, router);
                    }
                }
            });
        }
    }
}
