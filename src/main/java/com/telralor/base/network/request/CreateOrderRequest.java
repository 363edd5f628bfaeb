/*
 * Parameters to buy a red-order prediction: the prediction id, the pay channel and the predicted
 * match's code, all sent unconditionally.
 */
package com.telralor.base.network.request;

/**
 * 红单详情-购买
 */

public class CreateOrderRequest extends BaseRequest {

    public CreateOrderRequest(String predictionId, String payChannelId, String matchCode) {
        params.put("cmd", "create_prediction_order");
        params.put("prediction_id", predictionId);//预测id
        params.put("pay_channel_id", payChannelId);//支付渠道
        params.put("match_code", matchCode);//预测比赛的赛程code
    }
}
