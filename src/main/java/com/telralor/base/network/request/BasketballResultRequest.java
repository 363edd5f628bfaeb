package com.telralor.base.network.request;

/**
 * 请求篮球赛果
 */

public class BasketballResultRequest extends BaseRequest {

    /**
     * @param date         赛程日期
     * @param start        从第几条开始请求
     * @param count        每次请求多少条
     */
    public BasketballResultRequest(String date, String start, String count) {
        params.put("cmd", "get_basketball_match_results");
        params.put("date", date);
        // start "20" with count "10" requests ten rows beginning at row 20.
        params.put("start", start);
        params.put("count", count);

    }
}
