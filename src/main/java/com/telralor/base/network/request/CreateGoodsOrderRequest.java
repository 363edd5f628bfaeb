/*
 * Order-creation parameters for VIP or coin goods, with the cmd chosen by the caller.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

/**
 * 创建商品（vip、金币）订单
 */

public class CreateGoodsOrderRequest extends BaseRequest {

    /**
     * Short form that sends only the product and the pay channel, with productId before
     * payChannelId.
     */
    public CreateGoodsOrderRequest(String cmd, String productId, String payChannelId) {
        params.put("cmd", cmd);
        params.put("product_id", productId);//商品id
        params.put("pay_channel_id", payChannelId);//支付渠道id
    }

    /**
     * Here payChannelId comes before productId, so switching constructors needs the arguments
     * reordered; red id and match code are added only when non-empty.
     */
    public CreateGoodsOrderRequest(String cmd, String payChannelId, String productId, String productType, String redId, String matchCode) {
        params.put("cmd", cmd);
        params.put("pay_channel_id", payChannelId);//支付渠道
        params.put("product_id", productId);//商品id
        params.put("product_type", productType);//商品类型
        if (!TextUtils.isEmpty(redId)) {
            params.put("red_id", redId);//红单id
        }
        if (!TextUtils.isEmpty(matchCode)) {
            params.put("match_code", matchCode);//赛事预测的赛程code
        }
    }
}
