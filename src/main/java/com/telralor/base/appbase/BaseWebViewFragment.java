/*
 * Fragment whose view is a WebView built in code with JavaScript, DOM storage and no caching, plus
 * compatibility mode for mixed content on API 21 and later. It resumes and pauses the WebView and
 * its timers with the fragment's own lifecycle and destroys the WebView in onDestroy. getWebView
 * returns the WebView only between onCreateView and onDestroyView.
 */
package com.telralor.base.appbase;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BaseWebViewFragment extends Fragment {

    private WebView webView;

    private boolean viewReady;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, the previous WebView is destroyed before a new one replaces
        // it.
        if (webView != null) {
            webView.destroy();
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewReady = true;
        return webView;
    }


    @Override
    public void onResume() {
        // resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroyView() {
        // After this, getWebView returns null even though the WebView is kept until onDestroy.
        viewReady = false;
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public WebView getWebView() {
        if (viewReady) {
            return webView;
        }
        return null;
    }

}
