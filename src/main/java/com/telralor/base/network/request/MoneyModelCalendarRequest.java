/*
 * Builds the financing record calendar query: cmd financing_detail with the model_id of one model.
 */
package com.telralor.base.network.request;

/**
 * 理财_战绩日历
 */
public class MoneyModelCalendarRequest extends BaseRequest {

    public MoneyModelCalendarRequest(String model_id) {
        super();
        this.params.put("cmd", "financing_detail");
        this.params.put("model_id", model_id);
    }
}
