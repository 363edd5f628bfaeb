/*
 * The tests check that AppRouter turns a scheme link into the start of the screen it names, with
 * the link's query parameters carried as string extras. They also check that a link which needs a
 * login opens the login screen first and reaches its target only after the login. The login goes
 * through the replacement backend: the test asks for a code, waits until the server holds one for
 * the phone, and then types it.
 */
package com.telralor.capricornsports.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.AboutUsActivity;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.FootballLeagueActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MyMatchActivity;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class AppRouterTest extends AppTestCase {

    @Test
    public void routeOpensItsScreenWithTheQueryParamsAsExtras() {
        // The values arrive as strings, so "2001" stays text and is not turned into a number.
        AppRouter.route(app, "mojiety://forecast_detail?match_id=2001&model=guess");
        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("match_id"));
        assertEquals("guess", detail.getStringExtra("model"));

        AppRouter.route(app, "mojiety://league?league_id=11");
        Intent league = nextStarted();
        assertEquals(FootballLeagueActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("11", league.getStringExtra("league_id"));
    }

    @Test
    public void loginRequiredRouteGoesThroughLoginToItsTarget() throws Exception {
        AboutUsActivity host = open(AboutUsActivity.class);
        // The "#1" after the query must not leak into the tab extra, which is expected to read
        // "1".
        AppRouter.route(host, "mojiety://my_match?tab=1#1");
        LoginActivity login = (LoginActivity) openStarted();
        type(login, R.id.et_ph_number, "13800000002");
        tap(login, R.id.tv_code);
        // The code is made by a background request, so the test waits until the server has
        // recorded it before typing it.
        await(() -> server.lastCodeFor("13800000002") != null);
        type(login, R.id.et_code, server.lastCodeFor("13800000002"));
        tap(login, R.id.tv_login);
        // The login screen finishing marks a successful login; the target is expected to be
        // started after that.
        await(login::isFinishing);

        Intent target = nextStarted();
        assertEquals(MyMatchActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("1", target.getStringExtra("tab"));
    }
}
