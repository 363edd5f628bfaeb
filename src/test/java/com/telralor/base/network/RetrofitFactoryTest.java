/*
 * Sends a password login to a MockWebServer and inspects both directions. The form body must carry
 * the command, the mobile, the MD5 password and the device model. The headers must carry the
 * stored token and fixed client values. The JSON answer must parse into the nested login beans.
 */
package com.telralor.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.commonutil.DensityUtils;
import com.commonutil.SpUtils;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.base.network.request.LoginPwdRequest;
import com.telralor.base.network.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server.start();
        SpUtils.put(context, UserPrefKeys.apiUrl, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aRequestArrivesWithItsFieldsAndSessionHeadersAndItsAnswerParses() throws Exception {
        // The token stored before the call is the one that must appear in the request header.
        SpUtils.put(context, UserPrefKeys.token, "t-1");
        // The answer carries a different token, t-2, so the header check below cannot confuse it
        // with t-1.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"登录成功\",\"resp\":[{\"caiqr_token\":\"c-1\","
                + "\"login_token\":{\"token\":\"t-2\",\"user_id\":\"10002\"},"
                + "\"user_info\":{\"mobile\":\"13800000002\",\"is_new\":1,\"user_vip_info\":{\"status\":1,\"valid_str\":\"2030-01-01\"}}}]}"));

        LoginPwdRequest request = new LoginPwdRequest("13800000002", "123456");
        LoginResponse answer = ApiServiceLocator.createSocketFactory()
                .loginByPassword(request.getSign(), request.getRequestMap()).toBlocking().first();

        // takeRequest returns the request the client sent, in order of arrival.
        RecordedRequest sent = server.takeRequest();
        // Every command posts to the same path with an empty query; the command is named in the
        // body.
        assertEquals("POST /api? HTTP/1.1", sent.getRequestLine());
        Map<String, String> fields = new HashMap<>();
        // Splits the form body on "&" and then on the first "=", URL-decoding both sides; for
        // example, "cmd=user_pwd_login" yields cmd to user_pwd_login.
        for (String pair : sent.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        assertEquals("user_pwd_login", fields.get("cmd"));
        assertEquals("13800000002", fields.get("mobile"));
        // The password is sent only as its hash, never as typed.
        assertEquals(DensityUtils.encryptPassword("123456"), fields.get("password"));
        assertEquals(Build.MODEL, fields.get("device_name"));
        // Then come the session and client headers, each compared against its exact expected
        // value.
        assertEquals("t-1", sent.getHeader("token"));
        assertEquals("4", sent.getHeader("client_type"));
        assertEquals("2110", sent.getHeader("version_code"));
        assertEquals("android_test", sent.getHeader("channel"));
        // Only the suffix of the user agent is fixed, since its start can vary.
        assertTrue(sent.getHeader("User-Agent").endsWith(" Client/2110"));

        assertEquals(0, answer.getCode());
        assertEquals("登录成功", answer.getMsg());
        // The resp array holds the login data in its first element, with token and user info
        // nested inside it.
        LoginResponse.RespBean resp = answer.getResp().get(0);
        assertEquals("c-1", resp.getCaiqr_token());
        assertEquals("t-2", resp.getLogin_token().getToken());
        assertEquals("13800000002", resp.getUser_info().getMobile());
        assertEquals(1, resp.getUser_info().getIs_new());
        assertEquals("2030-01-01", resp.getUser_info().getUser_vip_info().getValid_str());
    }
}
