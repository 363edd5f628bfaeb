/*
 * Builds the balance check for a prediction purchase: cmd check_balance_for_prediction, with id
 * sent as prediction_id.
 */
package com.telralor.base.network.request;

/*
    会员购买第一步检验用户余额，是否足够购买改选项
 */
public class UserCheckBeanRequest extends BaseRequest {
    public UserCheckBeanRequest(String id) {
        super();
        this.params.put("cmd", "check_balance_for_prediction");
        this.params.put("prediction_id", id);
    }
}
