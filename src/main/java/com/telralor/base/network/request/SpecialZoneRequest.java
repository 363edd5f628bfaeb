/*
 * Sends cmd list_special_area_matches with only area and limit, leaving out the history and page
 * keys that SpecialAreaRequest adds.
 */
package com.telralor.base.network.request;

/**
 * 专家_专家预测区第一次打开
 */
public class SpecialZoneRequest extends BaseRequest {

    public SpecialZoneRequest(String area, String limit) {
        super();
        this.params.put("cmd", "list_special_area_matches");
        this.params.put("area", area);
        this.params.put("limit", limit);
    }
}
