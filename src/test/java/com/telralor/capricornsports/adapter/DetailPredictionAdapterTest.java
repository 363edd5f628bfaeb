/*
 * Drives the paid prediction on a match detail through the order screen. With enough coins, the
 * payment finishes the order screen, lowers the balance and replaces the lock with the prediction.
 * With too few coins, an outside channel leaves the order unpaid, and a guest is sent to login
 * instead.
 */
package com.telralor.capricornsports.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.OrderPayActivity;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Unlocking a paid prediction on the football match detail. */
public class DetailPredictionAdapterTest extends ShopTestCase {

    /**
     * Opens the detail of a match by passing its id as the "match_id" extra.
     */
    private FootballDetailActivity detail(String matchId) {
        Intent intent = new Intent(app, FootballDetailActivity.class);
        intent.putExtra("match_id", matchId);
        return open(FootballDetailActivity.class, intent);
    }

    @Test
    public void unlockingWithEnoughCoinsTakesThemAndShowsThePrediction() throws Exception {
        login("13800000002");
        setCoins("10002", 100);
        FootballDetailActivity detail = detail("2008");
        // The expected strings are runs of visible texts, each followed by '|'.
        assertTrue(shown(detail).contains("胜平负|63%|18魔豆解锁|"));

        tapText(detail, "18魔豆解锁");
        Activity pay = openStarted();
        assertEquals("p2008-001", pay.getIntent().getStringExtra("product_id"));
        assertEquals("3", pay.getIntent().getStringExtra("product_type"));
        assertTrue(shown(pay).contains("魔豆支付|余额：100魔豆|"));
        tap(pay, R.id.ll_pay);
        await(pay::isFinishing);

        // The balance set to 100 above reads 92 after the unlock.
        assertEquals(92, user("10002").coins);
        await(() -> shown(detail).contains("胜平负|63%|主胜|赔率1.71|"));
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
        // "x18魔豆解锁" splits into two pieces, one occurrence; exactly one locked entry is left on
        // the page.
        assertEquals(1, shown(detail).split("18魔豆解锁", -1).length - 1);
    }

    @Test
    public void tooFewCoinsLeadToTheCheckoutWhereAnOutsideChannelStaysUnpaid() throws Exception {
        login("13800000002");
        FootballDetailActivity detail = detail("2008");

        tapText(detail, "18魔豆解锁");
        // A controller instead of a plain activity, so the pause and resume below can act out
        // leaving for the outside channel and coming back.
        ActivityController<? extends Activity> pay = launchStarted();
        assertTrue(pay.get() instanceof OrderPayActivity);
        assertTrue(shown(pay.get()).contains("魔豆支付|余额不足|"));
        tap(pay.get(), R.id.ll_pay);
        pay.pause().resume();
        await(() -> dialogs().contains("支付失败"));

        // After the failure the order stays unpaid, the balance stays at 5 and the product stays
        // locked.
        assertFalse(lastOrder().paid);
        assertEquals(5, user("10002").coins);
        assertFalse(user("10002").unlocked.contains("p2008-001"));
    }

    @Test
    public void guestTappingTheLockIsAskedToLogIn() throws Exception {
        FootballDetailActivity detail = detail("2008");

        tapText(detail, "18魔豆解锁");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
