/*
 * Builds the user's order list query: cmd get_user_orders with type and page passed unchanged as
 * strings.
 */
package com.telralor.base.network.request;

/**
 * 我的订单
 */
public class UserOrderRequest extends BaseRequest {

    public UserOrderRequest(String type, String page) {
        super();
        this.params.put("cmd", "get_user_orders");
        this.params.put("type", type);
        this.params.put("page", page);
    }
}
