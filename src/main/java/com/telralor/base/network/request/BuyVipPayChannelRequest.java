/*
 * Request parameters listing VIP payment channels; they carry only the cmd entry.
 */
package com.telralor.base.network.request;

/**
 * 列出所有的vip支付方式
 */

public class BuyVipPayChannelRequest extends BaseRequest {

    public BuyVipPayChannelRequest() {
        params.put("cmd", "list_vip_payment_channels");
    }
}
