/*
 * Builds the per-period detail query for a financing model: cmd financing_detail_bottom with
 * model_id and period_id.
 */
package com.telralor.base.network.request;

/**
 * 理财_模式详情_期数详情
 */
public class MoneyModelTermDetailRequest extends BaseRequest {

    public MoneyModelTermDetailRequest(String model_id, String period_id) {
        super();
        this.params.put("cmd", "financing_detail_bottom");
        this.params.put("model_id", model_id);
        this.params.put("period_id",period_id);
    }
}
