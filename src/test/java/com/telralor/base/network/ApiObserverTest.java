/*
 * Drives ApiObserver through real user-info requests to a MockWebServer. Before each test, the
 * server's URL is stored as the API address, and each enqueued answer is consumed by one request()
 * call. The tests check that code 0 reaches onSuccess without a toast, and that server errors,
 * HTTP failures, unparsable bodies, timeouts and refused connections each toast a fixed message
 * instead.
 */
package com.telralor.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.commonutil.SpUtils;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.base.network.request.UserInfoRequest;
import com.telralor.base.network.response.UserInfoResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * This is set only by onSuccess, so a null value proves that a response never reached it.
     */
    private UserInfoResponse succeeded;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        server.start();
        // Requests are built from this stored address, so they go to the mock server.
        SpUtils.put(context, UserPrefKeys.apiUrl, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void codeZeroReachesOnSuccessAndAnyOtherCodeToastsTheServersMessage() {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"resp\":[]}"));
        // The assertions right after request() rely on the call finishing before subscribe
        // returns.
        request();
        assertEquals(0, succeeded.getCode());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The field is reset so the next check can prove that a non-zero code skips onSuccess.
        succeeded = null;
        // For any code other than 0, the server's msg field becomes the toast text.
        server.enqueue(new MockResponse().setBody("{\"code\":1003,\"msg\":\"请先登录\",\"resp\":[]}"));
        request();
        assertNull(succeeded);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failuresToastWhatWentWrong() throws Exception {
        // A 502 status with no body gives the generic network error.
        server.enqueue(new MockResponse().setResponseCode(502));
        request();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());

        // A 200 response whose body is not JSON fails in parsing.
        server.enqueue(new MockResponse().setBody("<html>维护中</html>"));
        request();
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());

        // The timeout is fed straight into the observer as an error stream, without the server.
        Observable.<UserInfoResponse>error(new SocketTimeoutException("timeout")).subscribe(observer());
        assertEquals("网络连接超时", ShadowToast.getTextOfLatestToast());

        // With the server shut down, the connection itself fails.
        server.shutdown();
        request();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertNull(succeeded);
    }

    private void request() {
        UserInfoRequest request = new UserInfoRequest();
        // The observable is subscribed directly, with no scheduler change.
        ApiServiceLocator.createSocketFactory().getUserInfo(request.getSign(), request.getRequestMap()).subscribe(observer());
    }

    private ApiObserver<UserInfoResponse> observer() {
        return new ApiObserver<UserInfoResponse>(context) {
            @Override
            protected void onSuccess(UserInfoResponse response) {
                succeeded = response;
            }
        };
    }
}
