/*
 * Builds the user's prediction list query: cmd my_match_guess_page with type, last_time and
 * last_match_id, each put unchanged under its own name.
 */
package com.telralor.base.network.request;

/**
 * 我的预测列表
 */
public class MyMatchGuessRequest extends BaseRequest {

    public MyMatchGuessRequest(String type, String last_time, String last_match_id) {
        super();
        this.params.put("cmd", "my_match_guess_page");
        this.params.put("type", type);
        this.params.put("last_time", last_time);
        this.params.put("last_match_id", last_match_id);
    }
}
