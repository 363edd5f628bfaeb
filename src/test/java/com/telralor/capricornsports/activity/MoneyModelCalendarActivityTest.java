/*
 * Exercises a model's period calendar for model m1: buying a period with coins, a guest trying to
 * buy, and a bought period opening its detail. calendar() builds the Intent with the model id the
 * market would pass. Purchases go through the shared pay screen, which the test drives with
 * openStarted() and ll_pay.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class MoneyModelCalendarActivityTest extends ShopTestCase {

    private MoneyModelCalendarActivity calendar() {
        Intent intent = new Intent(app, MoneyModelCalendarActivity.class);
        intent.putExtra("model_id", "m1");
        return open(MoneyModelCalendarActivity.class, intent);
    }

    @Test
    public void buyingAPeriodWithCoinsTurnsItsButtonIntoViewing() throws Exception {
        login("13800000002");
        // Sets a known balance so the price can be read off the coins that remain.
        setCoins("10002", 200);
        MoneyModelCalendarActivity calendar = calendar();
        // The model's headline figures come first, then the calendar rows.
        assertTrue(shown(calendar).contains("310%|累计盈利|83%|命中率|3|连盈期数|"));
        assertTrue(shown(calendar).contains("第4期|进行中|"));

        tapText(calendar, "18元解锁");
        Activity pay = openStarted();
        assertEquals("f14", pay.getIntent().getStringExtra("product_id"));
        // The unlock button sends the period as product_id, with product_type "6".
        assertEquals("6", pay.getIntent().getStringExtra("product_type"));
        tap(pay, R.id.ll_pay);
        await(pay::isFinishing);

        // 200 minus the 30 left means the period cost 170 coins.
        assertEquals(30, user("10002").coins);
        // The row is still the current period after payment, and the bought text and the view
        // button then take the place of the unlock price.
        await(() -> shown(calendar).contains("第4期|进行中|"));
        assertTrue(shown(calendar).contains("已购买，点击查看本期方案"));
        assertTrue(shown(calendar).contains("查看方案|"));
    }

    @Test
    public void guestBuyingAPeriodIsAskedToLogIn() throws Exception {
        MoneyModelCalendarActivity calendar = calendar();

        tapText(calendar, "18元解锁");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void boughtPeriodOpensItsDetail() throws Exception {
        // User 10001 already owns period f14 in the fixture, so its button offers viewing rather
        // than unlocking.
        login("13800000001");
        MoneyModelCalendarActivity calendar = calendar();

        tapText(calendar, "查看方案");
        Intent detail = nextStarted();
        assertEquals(MoneyModelTermDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the period id under period_id.
        assertEquals("f14", detail.getStringExtra("period_id"));
    }
}
