/*
 * Calls the push service's notification-opened callback directly with a title, a body and a JSON
 * extra whose router field picks the screen. A match-detail route opens the detail screen with its
 * match_id, a my_match route opens login in a new task in this logged-out test, and an http URL
 * opens the web screen with it as web_url. nextStarted consumes each Intent, so each check reads
 * only the screen its own call started.
 */
package com.telralor.capricornsports.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyAliMessageIntentServiceTest extends AppTestCase {

    @Test
    public void openedNotificationRoutesToItsScreen() {
        // setupService creates the service and runs onCreate; the service also serves as the
        // Context passed to the callback.
        MyAliMessageIntentService service = Robolectric.setupService(MyAliMessageIntentService.class);
        service.onNotificationOpened(service, "比赛结束", "曼城 2:1 利物浦",
                "{\"router\":\"mojiety://forecast_detail?match_id=2001\"}");

        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The route's query parameter arrives as a string extra, so 2001 is read as "2001".
        assertEquals("2001", detail.getStringExtra("match_id"));
    }

    @Test
    public void openedNotificationOpensLoginAndWebPagesInANewTask() {
        MyAliMessageIntentService service = Robolectric.setupService(MyAliMessageIntentService.class);
        service.onNotificationOpened(service, "竞猜", "领取奖励", "{\"router\":\"mojiety://my_match?tab=1#1\"}");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A service has no task of its own, so an activity it starts needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The same service takes a second notification; a plain http router is passed to the web
        // screen unchanged.
        service.onNotificationOpened(service, "资讯", "周报", "{\"router\":\"http://localhost/news\"}");
        Intent web = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/news", web.getStringExtra("web_url"));
    }
}
