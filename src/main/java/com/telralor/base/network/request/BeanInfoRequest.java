/*
 * Request parameters for listing coin purchase packages; only the cmd entry is set.
 */
package com.telralor.base.network.request;

/**
 * 列出所有的金币购买套餐
 */

public class BeanInfoRequest extends BaseRequest {

    public BeanInfoRequest() {
        params.put("cmd", "list_coin_items");
    }
}
