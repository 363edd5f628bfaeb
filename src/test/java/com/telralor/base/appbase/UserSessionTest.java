/*
 * Runs against the test backend. One test shows that a login made through the shared test case
 * lets a signed user-info request come back as that user. The other test changes the user on the
 * server after login, then opens MainActivity and waits until the session's coin count and the
 * saved nickname show the server's new values.
 */
package com.telralor.base.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.commonutil.SpUtils;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserInfoRequest;
import com.telralor.base.network.response.UserInfoResponse;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class UserSessionTest extends AppTestCase {

    @Test
    public void sessionSavedOnLoginSignsTheRequests() throws Exception {
        login("13800000002");
        assertTrue(UserSession.getInstance().isLogin());

        UserInfoRequest request = new UserInfoRequest();
        // The sign and request map carry no user field, so the nickname coming back identifies the
        // logged-in user through the stored session alone.
        UserInfoResponse answer = ApiServiceLocator.createSocketFactory()
                .getUserInfo(request.getSign(), request.getRequestMap()).toBlocking().first();

        assertEquals("看球小李", answer.getResp().get(0).getUser_info().getNick_name());
    }

    @Test
    public void storedTokenIsRevalidatedSilentlyWhenTheAppStarts() throws Exception {
        login("13800000002");
        // The backend state is locked while it is edited, because the server thread reads the same
        // object.
        synchronized (server.state()) {
            server.state().userByMobile("13800000002").nick_name = "新昵称";
            server.state().userByMobile("13800000002").coins = 88;
        }

        open(MainActivity.class);
        // Opening the main screen triggers the silent refresh; await polls until the coin count
        // set on the server reaches the session.
        await(() -> "88".equals(UserSession.getInstance().getMopiaoNum()));

        // The refreshed nickname must also be persisted under "nickName" for later reads.
        assertEquals("新昵称", SpUtils.get(app, "nickName", ""));
    }
}
