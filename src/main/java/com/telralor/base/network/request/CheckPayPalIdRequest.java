/*
 * Payment verification parameters, with the same order_id and payment_id pair as
 * CheckOrderStatusRequest under a different cmd.
 */
package com.telralor.base.network.request;

/**
 * 检查支付成功验证
 */

public class CheckPayPalIdRequest extends BaseRequest {

    public CheckPayPalIdRequest(String orderId, String paymentId) {
        params.put("cmd", "checkout_payment_id");
        params.put("order_id", orderId);
        params.put("payment_id", paymentId);
    }
}
