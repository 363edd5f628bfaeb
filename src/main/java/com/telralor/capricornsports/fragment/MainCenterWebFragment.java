/*
 * Hosts a web page inside a child BaseWebViewFragment and connects it to the native app. The page
 * URL comes from the fragment arguments, gets the stored login token appended, and is loaded with
 * cookies that carry that token and client details. The page calls back through a JavaScript
 * object named native to open native screens, share, hand over a token for login, and start
 * payments. initData reads the arguments and adds the child fragment; onResume then configures the
 * WebView once and, after each pause, sends a token to the page again. A token sent to the page
 * carries a 5-character prefix, which transferToken strips from a token coming back.
 */
package com.telralor.capricornsports.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.BaseWebViewFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserTokenVerifyRequest;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.utils.ChannelUtils;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.OrderPayActivity;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.ShareLoginHelper;
import com.telralor.capricornsports.utils.pay.AlipayUtil;
import com.telralor.capricornsports.utils.pay.PayNavigator;
import com.commonutil.DensityUtils;
import com.commonutil.LogUtil;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCenterWebFragment extends BaseFragment {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_web_progress)
    ProgressBar pbWebProgress;
    /**
     * Page address from the "web_url" argument. pushTokenToWeb may extend it with a t parameter
     * before initViews loads it. It stays null when no arguments were passed, and then nothing is
     * loaded.
     */
    private String webUrl;
    private BaseWebViewFragment baseWebViewFragment;
    /**
     * Set in onPause and cleared by syncTokenOnResume, so the page is called back only on a resume
     * that follows a pause, never on the first resume.
     */
    private boolean onPause;
    Unbinder binder;
    /**
     * Taken from the child fragment on the first initViews; syncTokenOnResume relies on it already
     * being assigned.
     */
    private WebView webView;

    @Override
    protected void initData() {
        hideLoading();
        // Binding must happen before initTitleViews, which uses llTitle; the returned Unbinder is
        // released in onDestroyView.
        binder=ButterKnife.bind(this,rootView);
        // Order matters: the URL must be read before a token can be appended to it, and the child
        // fragment is added here so that initViews can fetch its WebView on resume.
        getBundleData();
        pushTokenToWeb();
        initTitleViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initViews runs before the token sync so that webView is assigned before
        // syncTokenOnResume uses it.
        initViews();
        syncTokenOnResume();
    }

    //页面恢复时回调H5并同步token
    private void syncTokenOnResume() {
        if (onPause) {
            onPause = false;
            // Tells the page it is visible again, then passes it a token. Each call builds its own
            // prefix, so this token differs from the one in the URL or the cookie.
            webView.loadUrl("javascript:mj_h5_call_back()");
            try {
                //Token前拼接5位字符
                String token = DensityUtils.getRandomString(5) + SpUtils.get(context, "token", "");
                // URL-encoding turns quotes and other special characters into %XX, so they cannot
                // end the quoted JavaScript argument early.
                String encodeToken = URLEncoder.encode(token, "utf-8");
                webView.loadUrl("javascript:syncToken('" + encodeToken + "')");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guards initViews, which runs on every resume, so the WebView clients, the bridge and the
     * first load are set up only once.
     */
    private boolean hasContentInit;
    @SuppressLint("AddJavascriptInterface")
    private void initViews() {
        if (!hasContentInit) {
            webView = baseWebViewFragment.getWebView();
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebChromeClient(new WebChromeHandler());
            webView.setWebViewClient(new SslCheckingWebClient());
            // Exposes NativeJsBridge to page scripts as the global object native; only its
            // @JavascriptInterface methods are callable from JavaScript.
            webView.addJavascriptInterface(new NativeJsBridge(context), "native");
            if (!TextUtils.isEmpty(webUrl)) {
                // Cookies are written before loadUrl so that the first request for the page
                // already carries them.
                addCookieData2WebView(webUrl);
                webView.loadUrl(webUrl);
            }
            hasContentInit = true;
        }

    }

    private void getBundleData() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // A missing key leaves webUrl null.
            webUrl = mBundle.getString("web_url");
        }
    }

    private void initTitleViews() {
        DensityUtils.fitStatusBar(context, llTitle);
        baseWebViewFragment = new BaseWebViewFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // fl_content in this fragment's layout hosts the child WebView fragment. commit does not
        // run the transaction immediately, so the WebView is fetched later, in initViews.
        ft.add(R.id.fl_content, baseWebViewFragment);
        ft.commit();
    }

    private void pushTokenToWeb() {
        // Logged-out users get the URL unchanged.
        if (!UserSession.getInstance().isLogin()) {
            return;
        }

        try {
            //Token前拼接5位字符
            String token = DensityUtils.getRandomString(5) + SpUtils.get(context, "token", "");
            String encodeToken = URLEncoder.encode(token, "utf-8");
            if (!TextUtils.isEmpty(webUrl)) {
                // Only a URL ending in & or ? gets the token. For example, a URL ending in "page?"
                // becomes "page?t=" plus the encoded token, while a URL ending in any other
                // character is left as is.
                if (webUrl.endsWith("&")) {
                    webUrl = webUrl + "t=" + encodeToken;
                } else if (webUrl.endsWith("?")) {
                    webUrl = webUrl + "t=" + encodeToken;
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void addCookieData2WebView(String webUrl) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The t cookie is set only for a logged-in session. If encoding fails, token stays empty
        // and the cookie is still written as "t=".
        if (UserSession.getInstance().isLogin()) {
            String token = "";
            try {
                //Token前拼接5位字符
                String rawToken = DensityUtils.getRandomString(5) + SpUtils.get(context, "token", "");
                token = URLEncoder.encode(rawToken, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String cookieT = "t=" + token;
            cookieManager.setCookie(webUrl, cookieT);
        }

        // These three cookies are set for every user, logged in or not, and all are scoped to the
        // same URL.
        String versionName = "versionName=4.3";
        cookieManager.setCookie(webUrl, versionName);
        String channel = "channel=" + ChannelUtils.getChannelName(context);
        cookieManager.setCookie(webUrl, channel);
        String agt = "clientType=2110";
        cookieManager.setCookie(webUrl, agt);

        // Flushes the cookies set above from memory to storage.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Builds the order screen from the page's JSON. optString returns empty strings for missing
     * keys, and malformed JSON is only logged, so nothing opens.
     */
    private void openOrderPage(String payInfo) {
        try {
            JSONObject jsonObject = new JSONObject(payInfo);
            LogUtil.log("payInfoObject", jsonObject.toString());
            String product_id = jsonObject.optString("product_id");
            String product_form = jsonObject.optString("product_form");
            String match_code = jsonObject.optString("match_code");

            Bundle bundle = new Bundle();
            bundle.putString("product_id", product_id);
            // The page's product_form value is passed on under the key product_type.
            bundle.putString("product_type", product_form);
            bundle.putString("match_code", match_code);
            openActivity(OrderPayActivity.class, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel id "5" starts an Alipay payment and "2" a WeChat payment, both with the same
     * pay_for_token. Any other id, including the empty string from a missing key, does nothing.
     */
    private void payForChannel(String pay_for_token, String pay_channel_id) {
        switch (pay_channel_id) {
            case "5":
                // The cast requires the host activity to be a BaseActivity. The callbacks are left
                // empty, so no payment result is handled here.
                AlipayUtil alipayUtil = new AlipayUtil((BaseActivity) context, new AlipayUtil.PayCallback() {
                    @Override
                    public void onSuccess(String status, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onPending(String msg) {

                    }
                });
                alipayUtil.pay(pay_for_token);
                break;
            case "2":
                PayNavigator.launchWxPay(context, pay_for_token);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the session as logged in with the stored token before the server has answered, then
     * verifies the token; an empty stored token skips all of this.
     */
    private void loginWithToken() {
        String token = (String) SpUtils.get(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            UserSession.getInstance().setLoggedIn(true);
            UserSession.getInstance().setToken(token);
            UserTokenVerifyRequest userTokenRequest = new UserTokenVerifyRequest(context, token, UserSession.getInstance().getTicketInfo(), UserSession.getInstance().getUserRole());
            ApiServiceLocator.createSocketFactory()
                    .loginByToken(userTokenRequest.getSign(), userTokenRequest.getRequestMap())
                    .compose(new ProgressTransformer((BaseActivity) context))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<LoginResponse>(context, false) {
                        @Override
                        protected void onSuccess(LoginResponse data) {
                            List<LoginResponse.RespBean> loginResp = data.getResp();
                            // Only the first response entry is saved; an empty or missing list
                            // leaves the saved login info untouched.
                            if (loginResp != null && !loginResp.isEmpty()) {
                                UserSession.getInstance().saveLoginInfo(MainCenterWebFragment.this.context, loginResp.get(0));
                            }
                        }
                    });
        }
    }

    /**
     * Page scripts invoke these methods off the UI thread, under the name native given in
     * initViews.
     */
    private class NativeJsBridge {
        private Context context;

        NativeJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openNativePage(String schemeParam) {
            AppRouter.route(this.context, schemeParam);
        }

        @JavascriptInterface
        public void openQQGroup(String key) {
            AppRouter.joinQQGroup(this.context, key);
        }

        @JavascriptInterface
        public void share(String param) {
            // Shares through ShareLoginHelper with the page's raw parameter. The listener records
            // an analytics event per target at start and reports a missing app on error.
            ShareLoginHelper.share2((BaseActivity) context, param, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                  //埋点
                    if (SHARE_MEDIA.WEIXIN.equals(share_media)) {
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "WEIXIN");
                    }else if(SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)){
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "WEIXIN_CIRCLE");
                    }else if(SHARE_MEDIA.QQ.equals(share_media)){
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "QQ");
                    }else if(SHARE_MEDIA.SINA.equals(share_media)){
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "SINA");
                    }

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    LogUtil.log("ShareAction","成功了");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    LogUtil.log("ShareAction",throwable.toString());
                    // A toast is shown only when the target app is not installed, and only for
                    // WeChat, WeChat Moments and QQ; other errors are just logged.
                    if (!UMShareAPI.get(context).isInstall((BaseActivity) context, share_media)){
                        if (SHARE_MEDIA.WEIXIN.equals(share_media)||SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)) {
                            ToastUtil.show( getResources().getString(R.string.no_wx));
                        }else if(SHARE_MEDIA.QQ.equals(share_media)){
                            ToastUtil.show( getResources().getString(R.string.no_q));
                        }
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    LogUtil.log("ShareAction","取消了");
                }
            });
        }

        @JavascriptInterface
        public void transferToken(String param) {
            // Ignored when already logged in. The page sends JSON whose token field carries the
            // 5-character prefix. Shorter values are dropped, and a value of exactly 5 characters
            // stores an empty token, which loginWithToken then ignores.
            if (!UserSession.getInstance().isLogin()) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    String token = jsonObject.optString("token");
                    if (token.length() < 5) {
                        return;
                    }
                    //去掉5位前缀
                    String token_new = token.substring(5);
                    SpUtils.put(context, "token", token_new);
                    loginWithToken();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void payForH5(String payInfo) {
            // Both payment entry points do nothing for a logged-out session.
            if (!UserSession.getInstance().isLogin()) {
                return;
            }
            openOrderPage(payInfo);
        }

        @JavascriptInterface
        public void payH5Order(String payInfo) {
            if (!UserSession.getInstance().isLogin()) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(payInfo);
                // optString yields empty strings for missing keys, so payForChannel never receives
                // null.
                String pay_for_token = jsonObject.optString("pay_for_token");
                String pay_channel_id = jsonObject.optString("pay_channel_id");
                payForChannel(pay_for_token, pay_channel_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class SslCheckingWebClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    }

    private class WebChromeHandler extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            //设置toolbar title内容为网页的title
            tvTitle.setText(title);

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it again if hidden, so each new page
            // load brings the bar back.
            if (newProgress == 100) {
                pbWebProgress.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (View.GONE == pbWebProgress.getVisibility()) {//开始加载网页时显示进度条
                    pbWebProgress.setVisibility(View.VISIBLE);
                }
                pbWebProgress.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by syncTokenOnResume on the next resume.
        onPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws.
        binder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_center_web;
    }
}
