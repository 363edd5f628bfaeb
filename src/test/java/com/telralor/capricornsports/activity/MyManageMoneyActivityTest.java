/*
 * Checks the screen that lists the wealth-management periods a user has bought. A user with two
 * purchases sees them newest first, with status, amount and profit, and tapping one starts the
 * term detail screen with its model and period ids. A user with none gets an empty row that leads
 * to the market screen. The countdown widget shows zero minutes for a close five seconds away.
 * Each list test logs in a seeded user first, because the list depends on the session.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CountdownView;

import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyManageMoneyActivityTest extends ShopTestCase {

    @Test
    public void boughtPeriodsNewestFirstAndOneOpensItsDetail() throws Exception {
        login("13800000001");
        MyManageMoneyActivity mine = open(MyManageMoneyActivity.class);
        String shown = shown(mine);
        // Period 4 comes right after the header that counts 2 periods, and its amount cell reads
        // 13.
        assertTrue(shown.contains("我的理财（2期）|稳健理财 第4期|进行中|") && shown.contains("|13|购买金额（元）|"));
        assertTrue(shown.contains("稳健理财 第3期|盈利|117%|本期盈利|2/2|"));

        tapText(mine, "稳健理财 第3期");
        Intent detail = nextStarted();
        assertEquals(MoneyModelTermDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("model_id"));
        assertEquals("f13", detail.getStringExtra("period_id"));
    }

    @Test
    public void noPeriodsLeadsToTheMarket() throws Exception {
        login("13800000002");
        MyManageMoneyActivity mine = open(MyManageMoneyActivity.class);
        assertTrue(shown(mine).contains("我的理财（0期）|暂无数据|"));

        tapText(mine, "暂无数据");
        assertEquals(MoneyManageMasterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPeriodClosingInSecondsShowsZeroMinutesLeft() throws Exception {
        login("13800000001");
        MyManageMoneyActivity mine = open(MyManageMoneyActivity.class);
        CountdownView countdown = new CountdownView(mine);
        // The end time is 5000 ms ahead, which is less than one minute, so the minute field must
        // read 00.
        countdown.init(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 5000)));

        assertEquals("00", ((TextView) countdown.findViewById(R.id.tv_minute)).getText().toString());
    }
}
