/*
 * Sends a command name the test backend does not know, through the generic submitCommand call and
 * off the main thread. It waits for the observer's toast and expects the server's refusal message,
 * never onSuccess.
 */
package com.telralor.base.network;

import static org.junit.Assert.assertEquals;

import com.telralor.base.network.request.BaseRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.capricornsports.testing.AppTestCase;
import com.network.transformer.SchedulerTransformer;

import org.junit.Test;

public class ApiServiceLocatorTest extends AppTestCase {

    @Test
    public void unknownCommandIsRefusedWithTheServersMessage() throws Exception {
        BaseRequest request = new BaseRequest();
        // The command name travels as the "cmd" field of the request map.
        request.getRequestMap().put("cmd", "no_such_command");
        ApiServiceLocator.createSocketFactory().submitCommand(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer<BaseResponse>())
                .subscribe(new ApiObserver<BaseResponse>(app) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        throw new AssertionError("the server answered an unknown command");
                    }
                });
        // The test polls until a toast appears, then compares its text.
        await(() -> toast() != null);

        assertEquals("未知的请求：no_such_command", toast());
    }
}
