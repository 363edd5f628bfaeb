/*
 * Checks the special zone screen, opened with an area and a colour extra. A guest sees the picks
 * locked behind a login link. A logged-in non-VIP can buy monthly VIP with coins from the lock,
 * after which the picks unlock on the same screen. The record tab lists settled picks by day with
 * red and black marks.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class SpecialZoneActivityTest extends ShopTestCase {

    private SpecialZoneActivity zone(String area) {
        Intent intent = new Intent(app, SpecialZoneActivity.class);
        intent.putExtra("area", area);
        intent.putExtra("color", "3B7BF6");
        return open(SpecialZoneActivity.class, intent);
    }

    @Test
    public void guestSeesThePicksLockedAndIsAskedToLogIn() throws Exception {
        SpecialZoneActivity zone = zone("1");
        assertTrue(shown(zone).contains("竞彩专区|"));
        assertTrue(shown(zone).contains("登录并开通会员后查看|立即登录|"));
        assertFalse(shown(zone).contains("主胜"));

        tapText(zone, "立即登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingVipFromTheLockUnlocksThePicks() throws Exception {
        login("13800000002");
        // 300 coins are set so that the monthly VIP can be paid with coins, with no outside
        // channel.
        setCoins("10002", 300);
        SpecialZoneActivity zone = zone("1");
        assertTrue(shown(zone).contains("开通会员后查看全部内容|开通会员|"));

        tapText(zone, "开通会员");
        Activity vip = openStarted();
        assertTrue(vip instanceof MJVipActivity);
        tapText(vip, "月度会员");
        Activity pay = openStarted();
        tap(pay, R.id.ll_pay);
        await(pay::isFinishing);

        // After the payment screen closes, the zone screen refreshes by itself, so the test waits
        // for the picks to appear rather than reopening the screen.
        await(() -> shown(zone).contains("阿森纳|1|:|0|切尔西|主胜"));
        assertFalse(shown(zone).contains("开通会员后查看全部内容"));
    }

    @Test
    public void recordTabListsSettledPicksByDay() throws Exception {
        login("13800000001");
        SpecialZoneActivity zone = zone("1");

        tapText(zone, "战绩");
        String record = shown(zone);
        // The day header comes from the date of match 2003 in the server's date format.
        assertTrue(record.contains(server.state().match("2003").time.format(State.DATE)));
        assertTrue(record.contains("红|"));
        assertTrue(record.contains("黑|"));
    }
}
