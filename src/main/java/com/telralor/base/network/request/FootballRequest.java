/*
 * Builds the home-page query: cmd home_page, with sportCode sent under the key sport_code and
 * last_match_id passed through unchanged.
 */
package com.telralor.base.network.request;

/**
 * 足球
 */
public class FootballRequest extends BaseRequest {

    public FootballRequest(String sportCode,String last_match_id) {
        super();
        this.params.put("cmd", "home_page");
        this.params.put("sport_code", sportCode);
        this.params.put("last_match_id", last_match_id);
    }
}
