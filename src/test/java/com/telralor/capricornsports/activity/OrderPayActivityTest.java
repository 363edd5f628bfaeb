/*
 * Drives the checkout screen through each payment channel against the test server; checkout
 * launches it with a product id and type. Coin payment succeeds when the balance covers the price,
 * deducting the coins, extending VIP and showing a gifted red packet. A balance spent in the
 * meantime is refused by the server, and no order is created. Alipay, its web payment, PayPal and
 * WeChat each end in the failure dialog with the created order left unpaid.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OrderPayActivityTest extends ShopTestCase {

    /**
     * Returns the controller rather than the activity, so tests can drive lifecycle steps such as
     * pause and resume; callers that need only the screen call get.
     */
    private ActivityController<OrderPayActivity> checkout(String productId, String productType) {
        Intent intent = new Intent(app, OrderPayActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_type", productType);
        return launch(OrderPayActivity.class, intent);
    }

    /**
     * Searches the view tree depth first and returns the first WebView, or null when there is
     * none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * The channel must be selected before pay is tapped, since the order is created on whichever
     * channel is selected at that moment.
     */
    private void payWith(Activity checkout, String channel) {
        tapText(checkout, channel);
        tap(checkout, R.id.ll_pay);
    }

    @Test
    public void payingWithCoinsShowsTheGiftedRedPacketThenCloses() throws Exception {
        login("13800000003");
        // 800 coins cover the 780-coin price of v2, leaving 20 after payment.
        setCoins("10003", 800);
        OrderPayActivity pay = checkout("v2", "2").get();
        assertTrue(shown(pay).contains("季度会员|¥|78|"));
        assertTrue(shown(pay).contains("需支付|魔豆|780|"));

        tap(pay, R.id.ll_pay);
        await(() -> dialogs().contains("恭喜获得红包"));

        assertEquals(20, user("10003").coins);
        // Buying v2 extends VIP to 92 days from today.
        assertEquals(server.state().today().plusDays(92), user("10003").vip_until);
        assertTrue(dialogs().contains("10|元|"));
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void coinsSpentMeanwhileAreRefusedWithTheServersMessage() throws Exception {
        login("13800000003");
        OrderPayActivity pay = checkout("v1", "2").get();
        assertTrue(shown(pay).contains("需支付|魔豆|300|"));
        // The balance drops below the 300-coin price after the screen has loaded, so the screen
        // still offers coin payment and only the server can refuse it.
        setCoins("10003", 100);
        int orders = server.state().orders.size();

        tap(pay, R.id.ll_pay);

        assertEquals("魔豆余额不足，请先充值", toast());
        assertTrue(dialogs().contains("支付失败"));
        assertEquals(orders, server.state().orders.size());
        await(() -> shown(pay).contains("余额不足|余额：100魔豆|"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void tooFewCoinsLeaveOnlyOutsideChannelsAndARechargeLink() throws Exception {
        login("13800000002");
        OrderPayActivity pay = checkout("v1", "2").get();
        // With a balance of only 5 coins, coin payment is marked insufficient and the price is
        // shown in yuan.
        assertTrue(shown(pay).contains("魔豆支付|余额不足|余额：5魔豆|"));
        assertTrue(shown(pay).contains("需支付|¥|29|"));

        tapText(pay, "魔豆支付");
        assertTrue(shown(pay).contains("需支付|¥|29|"));
        tapText(pay, "魔豆不足，去充值");
        assertEquals(MJBeanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void alipaysUnpaidResultShowsTheOrderFailed() throws Exception {
        login("13800000002");
        OrderPayActivity pay = checkout("v1", "2").get();

        payWith(pay, "支付宝");
        await(() -> dialogs().contains("支付失败"));

        // The order exists with Alipay's channel id 5, but it stays unpaid and the user gains no
        // VIP.
        State.Order order = lastOrder();
        assertEquals("5", order.pay_channel_id);
        assertFalse(order.paid);
        assertFalse(user("10002").isVip(server.state().today()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayAnsweringPaidChecksTheOrderWithTheServer() throws Exception {
        login("13800000002");
        OrderPayActivity pay = checkout("v1", "2").get();
        // PayTask is scripted to report success, yet the order stays unpaid and failure is shown,
        // so the screen's result follows the server's record of the order rather than the SDK's
        // answer.
        PayTask.answerNextPayForTest("9000", "");

        payWith(pay, "支付宝");
        await(() -> dialogs().contains("支付失败"));

        assertFalse(lastOrder().paid);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void webPaymentHandedToTheAlipayAppStaysUnpaid() throws Exception {
        login("13800000002");
        OrderPayActivity pay = checkout("v1", "2").get();

        payWith(pay, "支付宝网页支付");
        ActivityController<? extends Activity> web = launchStarted();
        assertTrue(web.get() instanceof H5PayWebActivity);
        // The page URL carries the new order's id, and the scheme extra names the URL prefix that
        // the page may hand on to an outside app.
        assertTrue(web.getIntent().getStringExtra("web_url").contains("order_id=" + lastOrder().order_id));
        assertEquals("alipays://", web.getIntent().getStringExtra("web_scheme"));
        WebView page = findWebView(web.get().getWindow().getDecorView());
        String handOver = "alipays://platformapi/startapp?appId=20000067";
        // For a URL with that scheme, shouldOverrideUrlLoading returns true: the page does not
        // load the URL, and instead an intent carrying it is started and the web screen closes.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, handOver));
        assertEquals(handOver, nextStarted().getDataString());
        assertTrue(web.get().isFinishing());
        web.pause().stop().destroy();
        await(() -> dialogs().contains("支付失败"));

        assertFalse(lastOrder().paid);
    }

    @Test
    public void payPalCancelledShowsTheOrderFailed() throws Exception {
        login("13800000002");
        OrderPayActivity pay = checkout("v1", "2").get();

        payWith(pay, "PayPal");
        // PayPal is started for a result; returning RESULT_CANCELED with no data acts as the user
        // backing out.
        Intent payPal = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), payPal.getComponent().getClassName());
        shadowOf(pay).receiveResult(payPal, Activity.RESULT_CANCELED, null);
        settle();

        assertTrue(dialogs().contains("支付失败"));
        assertFalse(lastOrder().paid);
    }

    @Test
    public void weChatMissingLeavesTheOrderUnpaidWhenTheUserComesBack() throws Exception {
        login("13800000002");
        ActivityController<OrderPayActivity> pay = checkout("v1", "2");

        // With no channel picked, pay goes through the channel recorded as id 2, which toasts that
        // WeChat is missing.
        tap(pay.get(), R.id.ll_pay);
        assertEquals("您的手机未安装微信，请安装后重试", toast());
        assertEquals("2", lastOrder().pay_channel_id);
        // Pausing and resuming acts as the user leaving and coming back, after which the screen
        // reports failure for the still unpaid order.
        pay.pause().resume();
        await(() -> dialogs().contains("支付失败"));

        assertFalse(lastOrder().paid);
    }
}
