/*
 * Checks the coin shop screen's balance and its recharge flows against the shop fixture. shown()
 * joins the visible texts with "|", so assertions match runs of neighbouring labels, such as a
 * pack's coin amount and its price. One test pays through the web page and returns; the other
 * starts as a guest and lets the login complete the purchase.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MJBeanActivityTest extends ShopTestCase {

    @Test
    public void coinsPaidOnTheWebPageShowInTheBalanceOnReturn() throws Exception {
        login("13800000002");
        MJBeanActivity bean = open(MJBeanActivity.class);
        // The logged-in user starts at 5 coins, and the three packs follow.
        assertTrue(shown(bean).contains("5魔豆|60魔豆|¥6|300魔豆|¥30|680魔豆|¥68|"));

        tapText(bean, "支付宝网页支付");
        tap(bean, R.id.tv_recharge);
        assertEquals("c2", lastOrder().product_id);
        // The payment page is launched for real so that destroying it hands control back to the
        // shop screen.
        ActivityController<? extends Activity> web = launchStarted();
        assertTrue(web.get() instanceof H5PayWebActivity);
        // The order is marked paid on the server before the web page closes, so the balance shown
        // on return is 5 + 300 = 305 for the pack ordered as c2.
        server.markPaid(lastOrder().order_id);
        web.pause().stop().destroy();

        await(() -> shown(bean).contains("305魔豆|"));
    }

    @Test
    public void guestSeesNoBalanceAndRechargesAfterAPhoneLogin() throws Exception {
        MJBeanActivity bean = open(MJBeanActivity.class);
        // A guest's balance view stays empty rather than showing zero.
        assertEquals("", ((TextView) bean.findViewById(R.id.tv_ticket_num)).getText().toString());
        int orders = server.state().orders.size();

        tap(bean, R.id.tv_recharge);
        LoginActivity login = (LoginActivity) openStarted();
        type(login, R.id.et_ph_number, "13800000002");
        tap(login, R.id.tv_code);
        await(() -> server.lastCodeFor("13800000002") != null);
        type(login, R.id.et_code, server.lastCodeFor("13800000002"));
        tap(login, R.id.tv_login);

        // The user's 5 coins appear and exactly one new order exists for user 10002, so the
        // recharge tapped as a guest went through once login completed.
        await(() -> shown(bean).contains("5魔豆|"));
        assertEquals(orders + 1, server.state().orders.size());
        assertEquals("10002", lastOrder().user_id);
    }
}
