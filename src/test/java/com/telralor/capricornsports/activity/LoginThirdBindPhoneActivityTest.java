/*
 * Covers binding a phone number to a third-party account that the server has no user for.
 * openForWeChat builds the Intent the login screen would send, and bind() runs the SMS-code flow
 * on the bind screen. A successful bind logs in, closes both the bind screen and the login screen,
 * and links the third-party id to the phone's user in server state. A uid already bound elsewhere
 * leaves everything as it was and shows the server's message.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class LoginThirdBindPhoneActivityTest extends AppTestCase {

    /** The screen as the login screen opens it for a WeChat account the server doesn't know. */
    private LoginThirdBindPhoneActivity openForWeChat(String uid) {
        // The union id is derived from the uid so each uid gets its own, and the empty avatar URL
        // leaves only the nickname to check.
        return open(LoginThirdBindPhoneActivity.class, new Intent(app, LoginThirdBindPhoneActivity.class)
                .putExtra("nick_name", "微信用户").putExtra("third_id", "03").putExtra("uid", uid)
                .putExtra("union_id", "union_" + uid).putExtra("head_img_url", ""));
    }

    private void bind(LoginThirdBindPhoneActivity bind, String phone) throws Exception {
        type(bind, R.id.et_ph_number, phone);
        tap(bind, R.id.tv_code);
        // The code is requested asynchronously, so the helper waits until the server has recorded
        // one before typing it.
        await(() -> server.lastCodeFor(phone) != null);
        type(bind, R.id.et_code, server.lastCodeFor(phone));
        tap(bind, R.id.tv_login);
    }

    @Test
    public void bindingAPhoneLogsInAndClosesTheLoginScreen() throws Exception {
        // The login screen is opened first so the test can see the bind screen finish it as well.
        LoginActivity login = open(LoginActivity.class);
        LoginThirdBindPhoneActivity bind = openForWeChat("wx_new_uid");
        assertEquals("微信用户", ((TextView) bind.findViewById(R.id.tv_user_name)).getText().toString());
        bind(bind, "13800000002");
        await(bind::isFinishing);

        assertTrue(UserSession.getInstance().isLogin());
        assertTrue(login.isFinishing());
        // Both lookups run while holding the state's monitor, so they read one consistent state
        // against any writer that locks the same object.
        synchronized (server.state()) {
            // assertSame demands a single user object, so the binding attached to the existing
            // phone user rather than creating a second one.
            assertSame(server.state().userByMobile("13800000002"), server.state().userByThird("03", "wx_new_uid"));
        }
    }

    @Test
    public void accountBoundToAnotherPhoneShowsTheServersMessage() throws Exception {
        // This uid is already tied to a different phone in the fixture data.
        LoginThirdBindPhoneActivity bind = openForWeChat("wx_oauth_10001");
        bind(bind, "13800000002");
        await(() -> "该第三方账号已绑定其他手机号".equals(toast()));

        assertFalse(UserSession.getInstance().isLogin());
        assertFalse(bind.isFinishing());
    }
}
