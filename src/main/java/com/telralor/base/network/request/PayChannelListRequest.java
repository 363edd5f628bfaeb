/*
 * Builds the payment channel list query for one product: cmd
 * list_payment_channels_by_check_payment_channel with product_type and product_id passed
 * unchanged.
 */
package com.telralor.base.network.request;

public class PayChannelListRequest extends BaseRequest {

    public PayChannelListRequest(String product_type, String product_id) {
        super();
        this.params.put("cmd", "list_payment_channels_by_check_payment_channel");
        this.params.put("product_type", product_type);
        this.params.put("product_id", product_id);
    }
}
