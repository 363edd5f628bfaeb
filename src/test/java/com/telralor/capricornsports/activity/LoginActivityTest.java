/*
 * Exercises the login screen against the test server: SMS-code login, the server's messages for a
 * wrong code and a missing password, the third-party button without the app installed, and the
 * login button's enabled state across mode switches. Success is read from UserSession. Failure
 * shows as a toast, a session that is still logged out and a screen that is still open. login()
 * from AppTestCase runs the full code flow that the first test checks.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void smsCodeLoginStoresTheSession() throws Exception {
        login("13800000002");

        assertTrue(UserSession.getInstance().isLogin());
        assertEquals("13800000002", UserSession.getInstance().getMobile());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_ph_number, "13800000002");
        tap(login, R.id.tv_code);
        // The server records the code it issued for each phone, which lets the test choose one
        // that cannot match.
        String code = server.lastCodeFor("13800000002");
        // Whatever was issued, the typed code differs: "1111" if the server sent "0000", otherwise
        // "0000".
        type(login, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        tap(login, R.id.tv_login);
        // The server's reply arrives asynchronously, so the toast is polled until it mentions the
        // code.
        await(() -> toast() != null && toast().contains("验证码"));

        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLoginWithoutAPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Switches to password mode, where the password field replaces the code field.
        tap(login, R.id.tv_change_pwd);
        type(login, R.id.et_ph_number, "13800000002");
        type(login, R.id.et_pwd, "secret123");
        tap(login, R.id.tv_login);
        // The fixture user has no password, and the server's wording is shown unchanged.
        await(() -> "您还未设置密码，请使用验证码登录".equals(toast()));

        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginWithoutTheAppSaysItIsNotInstalled() {
        LoginActivity login = open(LoginActivity.class);
        // No WeChat app exists under Robolectric, so the screen reports this with its own string
        // resource.
        tap(login, R.id.iv_wx_login);

        assertEquals(login.getString(R.string.no_wx), toast());
        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aPasswordLeftInTheHiddenFieldDoesNotEnableCodeLogin() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_change_pwd);
        type(login, R.id.et_ph_number, "13800000002");
        type(login, R.id.et_pwd, "secret123");
        // In password mode, a phone number and a password are enough to enable the button.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());

        tap(login, R.id.tv_change_code);
        // Back in code mode the leftover password must not count, and with the code field empty
        // the button turns off again.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
    }
}
