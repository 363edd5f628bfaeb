/*
 * Tests the membership screen for a member who renews with coins and for a guest. Dates come from
 * the server state's today() and are formatted with State.DATE, so they match whatever day the
 * fixture treats as current.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class MJVipActivityTest extends ShopTestCase {

    @Test
    public void renewingWithCoinsExtendsTheDateOnTheVipPage() throws Exception {
        login("13800000003");
        MJVipActivity vip = open(MJVipActivity.class);
        String until = server.state().today().plusDays(2).format(State.DATE);
        // User 10003 is a member whose term ends two days after the fixture's today.
        assertTrue(shown(vip).contains("篮球阿杰|会员有效期至" + until + "|"));
        assertTrue(shown(vip).contains("月度会员|省10元|¥30|¥40|立即续费|"));

        tapText(vip, "月度会员");
        Activity pay = openStarted();
        // product_type "2" marks a membership purchase on the pay screen.
        assertEquals("2", pay.getIntent().getStringExtra("product_type"));
        assertTrue(shown(pay).contains("魔豆支付|余额：300魔豆|"));
        tap(pay, R.id.ll_pay);
        await(pay::isFinishing);

        // The 300-coin balance is spent in full on the monthly plan.
        assertEquals(0, user("10003").coins);
        // Renewal adds 30 days to the old end date, not to today: 2 + 30 = 32.
        String renewed = server.state().today().plusDays(32).format(State.DATE);
        await(() -> shown(vip).contains("会员有效期至" + renewed + "|"));
    }

    @Test
    public void guestIsAskedToLogInBeforeBuying() throws Exception {
        MJVipActivity vip = open(MJVipActivity.class);
        assertTrue(shown(vip).contains("立即登录|开通会员，解锁全部预测|"));

        tapText(vip, "季度会员");
        // A guest tapping a plan goes to login instead of the pay screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
