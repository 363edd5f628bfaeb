/*
 * Checks the in-app web screen reached through the web_view route. A page on the app's own server
 * loads with the session token set as a cookie, and its bridge can open native screens. A page on
 * another host gets no token cookie, and its bridge calls open nothing. openNativePage calls the
 * bridge object by reflection, the way page script would.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.commonutil.SpUtils;
import com.telralor.capricornsports.testing.AppTestCase;
import com.telralor.capricornsports.utils.AppRouter;

import org.junit.Test;

import java.lang.reflect.Method;

public class PublicWebActivityTest extends AppTestCase {

    /**
     * Searches the view tree depth first and returns the first WebView, or null.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void webViewRouteLoadsItsUrlWithTheSessionCookies() throws Exception {
        login("13800000002");
        String url = server.baseUrl() + "files/pay.html";
        // The URL is encoded so that its own colon and slashes survive as a single query value.
        AppRouter.route(app, "mojiety://web_view?web_url=" + Uri.encode(url));
        PublicWebActivity web = (PublicWebActivity) openStarted();

        assertEquals(url, shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
        // The cookie named ct carries the stored token, so the page shares the app's login.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("ct=" + SpUtils.get(app, "caiqr_token", "")));
        openNativePage(web, "mojiety://my_match");
        assertEquals(MyMatchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anotherServersPageGetsNoSessionAndOpensNoScreen() throws Exception {
        login("13800000002");
        String url = "http://news.example/page.html";
        AppRouter.route(app, "mojiety://web_view?web_url=" + Uri.encode(url));
        PublicWebActivity web = (PublicWebActivity) openStarted();

        // String.valueOf turns a missing cookie, which is null, into the text "null" so that
        // contains can still run.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("ct="));
        openNativePage(web, "mojiety://my_match");
        assertNull(nextStarted());
    }

    /** Calls the page bridge's openNativePage as the page's script does. */
    private static void openNativePage(PublicWebActivity web, String router) throws Exception {
        // The bridge is looked up by the name it was registered under, native; setAccessible lets
        // the call through even when the bridge class is not public.
        Object bridge = shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("native");
        Method open = bridge.getClass().getMethod("openNativePage", String.class);
        open.setAccessible(true);
        open.invoke(bridge, router);
    }
}
