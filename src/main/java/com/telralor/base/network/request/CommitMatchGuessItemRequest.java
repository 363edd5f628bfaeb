/*
 * Request parameters that submit a match guess: the match id, the match code and the guess items
 * as one preformatted string.
 */
package com.telralor.base.network.request;

/**
 * 提交赛事竞猜记录
 */

public class CommitMatchGuessItemRequest extends BaseRequest {

    public CommitMatchGuessItemRequest(String matchId, String matchCode, String guessItems) {
        params.put("cmd", "commit_match_guess_items");
        params.put("match_id", matchId);
        params.put("match_code", matchCode);
        params.put("guess_items", guessItems);
    }
}
