/*
 * Checks first-time password setting after a new number logs in by SMS. The password is stored on
 * the server, and the new-user picture in the follow-up dialog starts the coin screen and closes
 * the setting screen. A password login afterwards replaces the token issued at SMS login and
 * stores login_mode as true.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.commonutil.SpUtils;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PwdSettingActivityTest extends AppTestCase {

    @Test
    public void newUserSetsAPasswordThenLogsInWithIt() throws Exception {
        login("13900000009");
        // Logging in a new number leads straight to the password setting screen, which is picked
        // up with openStarted.
        PwdSettingActivity setting = (PwdSettingActivity) openStarted();
        type(setting, R.id.et_pwd, "secret123");
        tap(setting, R.id.tv_sure);
        await(() -> "密码设置成功".equals(toast()));
        synchronized (server.state()) {
            assertNotNull(server.state().userByMobile("13900000009").password);
        }

        // the new-user picture routes to its router and closes the screen
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_new_user).performClick();
        settle();
        assertTrue(setting.isFinishing());
        assertEquals(MJBeanActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The token from the SMS login is kept to show that the password login stores a different
        // one.
        String smsToken = (String) SpUtils.get(app, "token", "");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_change_pwd);
        type(login, R.id.et_ph_number, "13900000009");
        type(login, R.id.et_pwd, "secret123");
        tap(login, R.id.tv_login);
        await(login::isFinishing);

        assertNotEquals(smsToken, SpUtils.get(app, "token", ""));
        assertEquals(true, SpUtils.get(app, "login_mode", false));
    }
}
