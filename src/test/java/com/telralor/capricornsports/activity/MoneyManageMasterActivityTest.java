/*
 * Checks the financing model market: its filter chips, the card that opens a model's calendar, and
 * the guest path to the user's own financing page. The guest test shows that the target screen is
 * started only after login completes.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class MoneyManageMasterActivityTest extends ShopTestCase {

    @Test
    public void filterChipNarrowsTheModelsAndACardOpensItsCalendar() throws Exception {
        MoneyManageMasterActivity market = open(MoneyManageMasterActivity.class);
        assertTrue(shown(market).contains("全部|稳健|胜平负|高赔|稳健理财|"));
        // Both models are listed before any filtering.
        assertTrue(shown(market).contains("高赔博冷|"));

        tapText(market, "高赔");
        // The high-odds chip removes the steady model, and the surrounding pipes match its title
        // only as a whole label.
        assertFalse(shown(market).contains("|稳健理财|"));
        tapText(market, "高赔博冷");
        Intent calendar = nextStarted();
        assertEquals(MoneyModelCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        // The card carries its model id to the calendar, m2 for this model.
        assertEquals("m2", calendar.getStringExtra("model_id"));
    }

    @Test
    public void guestOpeningMyFinancingLogsInFirst() throws Exception {
        MoneyManageMasterActivity market = open(MoneyManageMasterActivity.class);

        tapText(market, "我的理财");
        LoginActivity login = (LoginActivity) openStarted();
        type(login, R.id.et_ph_number, "13800000001");
        tap(login, R.id.tv_code);
        await(() -> server.lastCodeFor("13800000001") != null);
        type(login, R.id.et_code, server.lastCodeFor("13800000001"));
        tap(login, R.id.tv_login);
        // Waiting for the login screen to finish before reading the next Intent makes sure the
        // financing page comes from the completed login, not from the first tap.
        await(login::isFinishing);

        assertEquals(MyManageMoneyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
