// Stand-in for the Alipay SDK (not served by any registry): no payment can be made here, so a payment ends as cancelled unless a test sets its answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers resultStatus 6001 (the user cancelled). Only a test may make the next call
 * answer something else, through {@link #answerNextPayForTest}.
 */
public class PayTask {

    private static final String CANCELLED = "6001";

    private static Map<String, String> nextAnswer;

    public PayTask(Activity activity) {
    }

    /** Returns the payment's resultStatus and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            Map<String, String> answer = nextAnswer;
            nextAnswer = null;
            return answer != null ? answer : answer(CANCELLED, "");
        }
    }

    /** For tests only: the answer of the next payV2 call, e.g. resultStatus "9000" (paid). */
    public static synchronized void answerNextPayForTest(String resultStatus, String result) {
        nextAnswer = answer(resultStatus, result);
    }

    private static Map<String, String> answer(String resultStatus, String result) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", resultStatus);
        answer.put("result", result);
        return answer;
    }
}
