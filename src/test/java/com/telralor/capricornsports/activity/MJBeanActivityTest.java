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
        assertTrue(shown(bean).contains("5魔豆|60魔豆|¥6|300魔豆|¥30|680魔豆|¥68|"));

        tapText(bean, "支付宝网页支付");
        tap(bean, R.id.tv_recharge);
        assertEquals("c2", lastOrder().product_id);
        ActivityController<? extends Activity> web = launchStarted();
        assertTrue(web.get() instanceof H5PayWebActivity);
        server.markPaid(lastOrder().order_id);
        web.pause().stop().destroy();

        await(() -> shown(bean).contains("305魔豆|"));
    }

    @Test
    public void guestSeesNoBalanceAndIsAskedToLogIn() throws Exception {
        MJBeanActivity bean = open(MJBeanActivity.class);
        assertEquals("", ((TextView) bean.findViewById(R.id.tv_ticket_num)).getText().toString());

        tap(bean, R.id.tv_recharge);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
