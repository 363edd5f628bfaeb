package com.telralor.capricornsports.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyAliMessageIntentServiceTest extends AppTestCase {

    @Test
    public void openedNotificationRoutesToItsScreen() {
        MyAliMessageIntentService service = Robolectric.setupService(MyAliMessageIntentService.class);
        service.onNotificationOpened(service, "比赛结束", "曼城 2:1 利物浦",
                "{\"router\":\"mojiety://forecast_detail?match_id=2001\"}");

        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("match_id"));
    }
}
