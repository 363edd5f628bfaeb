/*
 * Tests an event handed from one screen to another. After logging in, the test picks the web pay
 * channel on the coin screen and taps recharge. It builds the started H5PayWebActivity from that
 * intent, has the backend mark its order paid, then closes the page. The coin screen's balance
 * must then change to the server's coin count.
 */
package com.telralor.base.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.H5PayWebActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Events one screen posts and another screen acts on. */
public class EventsTest extends AppTestCase {

    /** The web pay page, as it closes, posts WebPayEvent; the coin screen reloads the balance. */
    @Test
    public void closingTheWebPayPageShowsTheCoinsPaidThere() throws Exception {
        login("13800000002");
        MJBeanActivity coins = open(MJBeanActivity.class);
        TextView balance = coins.findViewById(R.id.tv_ticket_num);
        // The old balance text is kept so the wait below can tell when a reload has happened.
        String before = balance.getText().toString();
        ListView channels = coins.findViewById(R.id.lv_pay_way);
        channels.performItemClick(channels.getChildAt(3), 3, 3); // 支付宝网页支付, a web channel
        tap(coins, R.id.tv_recharge);

        // The recharge tap must start the web pay page, not pay in place.
        Intent page = nextStarted();
        assertEquals(H5PayWebActivity.class.getName(), page.getComponent().getClassName());
        // The pay page is driven by hand through a controller so it can be closed and destroyed
        // later.
        ActivityController<H5PayWebActivity> web = Robolectric.buildActivity(H5PayWebActivity.class, page).setup();
        // The order id is read from the page URL's query and marked paid on the server before the
        // close, so the reload sees the new coins.
        assertTrue(server.markPaid(Uri.parse(page.getStringExtra("web_url")).getQueryParameter("order_id")));
        web.get().closeText.performClick();
        // The page is taken through pause, stop and destroy, as a real close would be.
        web.pause().stop().destroy();

        await(() -> !balance.getText().toString().equals(before));
        synchronized (server.state()) {
            // The balance is the server's coin count followed by the bean string resource.
            assertEquals(server.state().user("10002").coins + coins.getString(R.string.bean), balance.getText().toString());
        }
    }
}
