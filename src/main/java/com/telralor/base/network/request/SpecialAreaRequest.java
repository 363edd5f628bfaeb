/*
 * Builds the expert area match list: cmd list_special_area_matches with area, history, page and
 * limit as given; SpecialZoneRequest uses the same cmd with only area and limit.
 */
package com.telralor.base.network.request;

/**
 * 专家_专家日榜
 */
public class SpecialAreaRequest extends BaseRequest {

    public SpecialAreaRequest(String area, String history, String page, String limit) {
        super();
        this.params.put("cmd", "list_special_area_matches");
        this.params.put("area", area);
        this.params.put("history", history);
        this.params.put("page", page);
        this.params.put("limit", limit);
    }
}
