/*
 * Checks the order records screen. Under the all tab, paid orders are listed newest first. The
 * coin tab keeps only orders that moved coins, each shown as coins spent or gained. A user without
 * orders sees the empty view.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class OrderListActivityTest extends ShopTestCase {

    @Test
    public void recordsListPaidOrdersNewestFirstAndTheCoinTabOnlyCoinMoves() throws Exception {
        login("13800000001");
        OrderListActivity orders = open(OrderListActivity.class);
        String all = shown(orders);
        assertTrue(all.contains("记录|全部|现金|魔豆|稳健理财 第4期|微信支付 ¥13|"));
        // Positions from indexOf fix the order: period 3 comes before the monthly VIP, which comes
        // before the coin top-up paid through PayPal.
        assertTrue(all.indexOf("稳健理财 第3期") < all.indexOf("月度会员|支付宝 ¥30|"));
        assertTrue(all.indexOf("月度会员") < all.indexOf("60魔豆|PayPal ¥6|"));

        tapText(orders, "魔豆");
        String coins = shown(orders);
        assertTrue(coins.contains("稳健理财 第3期|"));
        assertTrue(coins.contains("-180魔豆|"));
        assertTrue(coins.contains("60魔豆|PayPal ¥6|"));
        assertTrue(coins.contains("+60魔豆|"));
        // The VIP order, paid through Alipay in yuan, moves no coins and so is dropped from this
        // tab.
        assertFalse(coins.contains("月度会员"));
    }

    @Test
    public void userWithoutOrdersSeesTheEmptyView() throws Exception {
        login("13800000002");
        OrderListActivity orders = open(OrderListActivity.class);

        assertTrue(shown(orders).contains("暂无数据"));
    }
}
