/*
 * Builds the share request for one match's guess summary: cmd share_match_guess plus match_id.
 */
package com.telralor.base.network.request;

/**
 * 分享赛果、竞彩小结
 */

public class SharePictureRequest extends BaseRequest {

    public SharePictureRequest(String match_id) {
        super();
        this.params.put("cmd", "share_match_guess");
        this.params.put("match_id", match_id);
    }
}
