/*
 * Request parameters that ask for an order's payment status by its order id and payment id.
 */
package com.telralor.base.network.request;

/**
 * 校验订单是否支付成功
 */

public class CheckOrderStatusRequest extends BaseRequest {


    public CheckOrderStatusRequest(String orderId, String paymentId) {
        params.put("cmd", "get_order_pay_status_by_id");
        params.put("order_id", orderId);
        params.put("payment_id", paymentId);
    }
}
