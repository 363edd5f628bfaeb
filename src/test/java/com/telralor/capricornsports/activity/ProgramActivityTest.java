/*
 * Checks the programme screen for two viewers. A logged-in VIP sees today's programme with its
 * issue number and the picks with their odds. A guest sees the issue but no picks, plus a login
 * link that starts the login screen.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;

public class ProgramActivityTest extends ShopTestCase {

    @Test
    public void vipSeesTodaysProgrammeWithItsPicks() throws Exception {
        login("13800000001");
        ProgramActivity program = open(ProgramActivity.class);

        String shown = shown(program);
        assertTrue(shown.contains("2|今日方案|"));
        assertTrue(shown.contains("第106期|"));
        assertTrue(shown.contains("阿森纳|1|:|0|切尔西|主胜 1.95|"));
        // A VIP gets no prompt to buy membership.
        assertFalse(shown.contains("开通会员"));
    }

    @Test
    public void guestSeesTheProgrammeLockedAndIsAskedToLogIn() throws Exception {
        ProgramActivity program = open(ProgramActivity.class);
        assertTrue(shown(program).contains("第106期|"));
        assertFalse(shown(program).contains("主胜"));

        tapText(program, "立即登录");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
