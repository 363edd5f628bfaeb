/*
 * Builds the first-open football results query, which sends only cmd list_match_results_show_date.
 */
package com.telralor.base.network.request;

/**
 * 赛果_足球_第一次打开
 */
public class ResultFootBallDateRequest extends BaseRequest {

    public ResultFootBallDateRequest() {
        super();
        this.params.put("cmd", "list_match_results_show_date");
    }
}
