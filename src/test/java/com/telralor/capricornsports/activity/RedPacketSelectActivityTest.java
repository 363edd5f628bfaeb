/*
 * Checks choosing a red packet at checkout. The order starts with the 2-yuan packet applied, and
 * the selection screen lists usable and unusable packets. Tapping an unusable packet does nothing,
 * and choosing no packet closes the selection and restores the full price.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class RedPacketSelectActivityTest extends ShopTestCase {

    @Test
    public void choosingNoRedPacketChargesTheFullPrice() throws Exception {
        login("13800000001");
        Intent intent = new Intent(app, OrderPayActivity.class);
        intent.putExtra("product_id", "f15");
        intent.putExtra("product_type", "6");
        OrderPayActivity pay = open(OrderPayActivity.class, intent);
        assertTrue(shown(pay).contains("-¥2|红包抵扣2元|"));
        // The 18-yuan price less the 2-yuan packet gives 16.
        assertTrue(shown(pay).contains("需支付|¥|16|"));

        tap(pay, R.id.ll_red_packet);
        Intent started = nextStarted();
        assertEquals("r2", started.getStringExtra("red_id"));
        Activity select = open(RedPacketSelectActivity.class, started);
        assertTrue(shown(select).contains("2|元|无门槛|"));
        // The 5-yuan packet needs an order of at least 30 yuan, which 18 does not reach.
        assertTrue(shown(select).contains("不可用红包|5|元|满30元可用，当前订单不满足|"));
        tapText(select, "满30元可用，当前订单不满足");
        assertFalse(select.isFinishing());

        tapText(select, "不使用红包");
        assertTrue(select.isFinishing());
        await(() -> shown(pay).contains("需支付|¥|18|"));
        assertTrue(shown(pay).contains("不使用红包|"));
    }
}
