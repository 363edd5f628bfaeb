package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class MyManageMoneyActivityTest extends ShopTestCase {

    @Test
    public void boughtPeriodsNewestFirstAndOneOpensItsDetail() throws Exception {
        login("13800000001");
        MyManageMoneyActivity mine = open(MyManageMoneyActivity.class);
        String shown = shown(mine);
        assertTrue(shown.contains("我的理财（2期）|稳健理财 第4期|进行中|") && shown.contains("|13|购买金额（元）|"));
        assertTrue(shown.contains("稳健理财 第3期|盈利|117%|本期盈利|2/2|"));

        tapText(mine, "稳健理财 第3期");
        Intent detail = nextStarted();
        assertEquals(MoneyModelTermDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", detail.getStringExtra("model_id"));
        assertEquals("f13", detail.getStringExtra("period_id"));
    }

    @Test
    public void noPeriodsLeadsToTheMarket() throws Exception {
        login("13800000002");
        MyManageMoneyActivity mine = open(MyManageMoneyActivity.class);
        assertTrue(shown(mine).contains("我的理财（0期）|暂无数据|"));

        tapText(mine, "暂无数据");
        assertEquals(MoneyManageMasterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
