/*
 * Checks a single period's detail for model m1: unlocking a running period reveals its picks, and
 * a finished period offers no purchase. term() builds the Intent with both the model id and the
 * period id.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class MoneyModelTermDetailActivityTest extends ShopTestCase {

    private MoneyModelTermDetailActivity term(String periodId) {
        Intent intent = new Intent(app, MoneyModelTermDetailActivity.class);
        intent.putExtra("model_id", "m1");
        intent.putExtra("period_id", periodId);
        return open(MoneyModelTermDetailActivity.class, intent);
    }

    @Test
    public void buyingThePeriodShowsItsPicks() throws Exception {
        login("13800000002");
        setCoins("10002", 200);
        MoneyModelTermDetailActivity term = term("f15");
        assertTrue(shown(term).contains("第5期|"));
        // Before purchase the match is listed, but its pick is withheld behind a buy prompt.
        assertTrue(shown(term).contains("皇马|VS|马竞|购买后查看|"));

        tapText(term, "18元解锁本期");
        Activity pay = openStarted();
        assertEquals("f15", pay.getIntent().getStringExtra("product_id"));
        // Same product type as a calendar purchase, with this period as the product id.
        assertEquals("6", pay.getIntent().getStringExtra("product_type"));
        tap(pay, R.id.ll_pay);
        await(pay::isFinishing);

        // The pick replaces the prompt once the screen refreshes after payment.
        await(() -> shown(term).contains("皇马|VS|马竞|主胜 1.9|"));
        assertTrue(shown(term).contains("已购买|"));
    }

    @Test
    public void aPeriodOverOffersNoUnlock() throws Exception {
        login("13800000002");
        MoneyModelTermDetailActivity term = term("f13");
        // f13 has ended, so the ended label takes the place of the unlock button.
        assertTrue(shown(term).contains("本期已结束|"));
        assertFalse(shown(term).contains("元解锁本期"));

        tapText(term, "本期已结束");
        // Tapping the ended label starts no screen at all.
        assertNull(nextStarted());
    }
}
