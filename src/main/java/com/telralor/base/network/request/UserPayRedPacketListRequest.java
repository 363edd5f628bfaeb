/*
 * Builds the list of red packets usable when paying for a product: cmd list_user_pay_red with
 * product_id and product_type.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

public class UserPayRedPacketListRequest extends BaseRequest {

    public UserPayRedPacketListRequest(String product_id, String product_type, String red_id) {
        super();
        this.params.put("cmd", "list_user_pay_red");
        this.params.put("product_id", product_id);
        this.params.put("product_type", product_type);
        // red_id is optional; a null or empty value leaves the key out.
        if (!TextUtils.isEmpty(red_id)) {
            this.params.put("red_id", red_id);
        }
    }
}
