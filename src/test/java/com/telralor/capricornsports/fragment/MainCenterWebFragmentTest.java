/*
 * Checks that the treasure tab loads the URL the backend sets as jewel_url. The URL gets a "t="
 * parameter of five random characters followed by the URL-encoded token the app keeps in SpUtils.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.commonutil.SpUtils;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;

import java.net.URLEncoder;

public class MainCenterWebFragmentTest extends MainTabsTestCase {

    @Test
    public void theTreasureTabShowsTheBackendsPageWithTheUsersToken() throws Exception {
        String page = server.baseUrl() + "news/n1?";
        synchronized (server.state()) {
            // The page URL ends with "?", so the "t=" parameter follows it directly.
            server.state().app.hide_switch.addProperty("jewel_url", page);
        }
        login("13800000002");
        openMain();

        tapTab(2);

        WebView web = (WebView) ((ViewGroup) shownTab().findViewById(R.id.fl_content)).getChildAt(0);
        String loaded = shadowOf(web).getLastLoadedUrl();
        String token = URLEncoder.encode((String) SpUtils.get(app, "token", ""), "utf-8");
        // t= five random characters, then the token
        assertEquals(page + "t=", loaded.substring(0, page.length() + 2));
        // The token starts after the page, the two characters of "t=" and five random ones, that
        // is at index page.length() + 7.
        assertEquals(token, loaded.substring(page.length() + 2 + 5));
    }
}
