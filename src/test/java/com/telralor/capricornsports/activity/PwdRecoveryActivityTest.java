/*
 * Walks the forgotten-password path end to end. From the login screen, the recovery screen
 * requests an SMS code, and the code the server recorded is typed in. The setting screen then
 * saves a new password and both screens close. A password login with the new password then
 * succeeds.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertTrue;

import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class PwdRecoveryActivityTest extends AppTestCase {

    @Test
    public void forgottenPasswordIsResetBySmsThenLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_pwd_lost);
        PwdRecoveryActivity recovery = (PwdRecoveryActivity) openStarted();
        type(recovery, R.id.et_phone, "13800000002");
        tap(recovery, R.id.tv_code);
        // Sending the code is asynchronous, so the test waits until the server has a code for the
        // number before reading it.
        await(() -> server.lastCodeFor("13800000002") != null);
        type(recovery, R.id.et_code, server.lastCodeFor("13800000002"));
        tap(recovery, R.id.tv_next);

        PwdSettingActivity setting = (PwdSettingActivity) openStarted();
        type(setting, R.id.et_pwd, "newpass1");
        tap(setting, R.id.tv_sure);
        await(recovery::isFinishing);
        assertTrue(setting.isFinishing());

        tap(login, R.id.tv_change_pwd);
        type(login, R.id.et_ph_number, "13800000002");
        type(login, R.id.et_pwd, "newpass1");
        tap(login, R.id.tv_login);
        await(login::isFinishing);
        assertTrue(UserSession.getInstance().isLogin());
    }
}
