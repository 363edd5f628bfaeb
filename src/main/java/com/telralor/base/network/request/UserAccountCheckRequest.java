/*
 * Builds the balance check before buying a prediction: cmd check_balance_for_prediction_new with
 * prediction_id and match_code; UserCheckBeanRequest uses check_balance_for_prediction and omits
 * match_code.
 */
package com.telralor.base.network.request;

/**
 * 账户兼容版购买检验
 */

public class UserAccountCheckRequest extends BaseRequest {

    public UserAccountCheckRequest(String prediction_id, String match_code) {
        super();
        this.params.put("cmd", "check_balance_for_prediction_new");
        this.params.put("prediction_id", prediction_id);
        this.params.put("match_code", match_code);
    }
}
