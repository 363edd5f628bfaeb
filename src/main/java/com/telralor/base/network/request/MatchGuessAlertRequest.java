/*
 * Builds the match guessing alert query, which carries only cmd alert_guess_match.
 */
package com.telralor.base.network.request;

/**
 * 比赛竞猜提示
 */
public class MatchGuessAlertRequest extends BaseRequest {

    public MatchGuessAlertRequest() {
        super();
        this.params.put("cmd", "alert_guess_match");
    }
}
