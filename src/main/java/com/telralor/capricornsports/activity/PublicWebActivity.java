package com.telralor.capricornsports.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseWebViewActivity;
import com.telralor.capricornsports.utils.AppRouter;

/**
 * 通用网页，地址取自web_url
 */
@Route(path = "/mojiety/web_view")
public class PublicWebActivity extends BaseWebViewActivity {

    private String url;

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
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new NativeBridge(this), "native");
        syncCookies(url);
        webView.loadUrl(url);
    }

    private class NativeBridge {

        private Context context;

        NativeBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openNativePage(String router) {
            AppRouter.route(context, router);
        }
    }
}
