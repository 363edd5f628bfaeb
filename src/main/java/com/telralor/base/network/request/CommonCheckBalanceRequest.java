/*
 * Request parameters for a balance check on one product, with an optional red-order id and match
 * code.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

/**
 * 检测余额
 */

public class CommonCheckBalanceRequest extends BaseRequest {

    public CommonCheckBalanceRequest(String productId, String productType, String redId, String matchCode) {
        params.put("cmd", "common_check_banlance");
        params.put("product_id", productId);
        params.put("product_type", productType);
        // A null or empty redId or matchCode is left out of params rather than sent empty.
        if (!TextUtils.isEmpty(redId)) {
            params.put("red_id", redId);
        }
        if (!TextUtils.isEmpty(matchCode)) {
            params.put("match_code", matchCode);
        }
    }
}
