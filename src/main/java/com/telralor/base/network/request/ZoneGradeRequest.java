/*
 * Builds the expert area record query: cmd list_special_area_record with area_id and last_date
 * passed unchanged.
 */
package com.telralor.base.network.request;

/**
 * 专家_榜单_专家榜
 */
public class ZoneGradeRequest extends BaseRequest {

    public ZoneGradeRequest(String area_id, String last_date) {
        super();
        this.params.put("cmd", "list_special_area_record");
        this.params.put("area_id", area_id);
        this.params.put("last_date", last_date);
    }
}
