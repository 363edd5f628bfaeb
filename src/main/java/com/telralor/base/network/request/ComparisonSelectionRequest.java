/*
 * Player-filter request parameters, where the caller supplies the cmd itself.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

/**
 * 筛选球员
 */

public class ComparisonSelectionRequest extends BaseRequest {

    public ComparisonSelectionRequest(String cmd, String seasonId) {
        params.put("cmd", cmd);
        // season_id is added only when seasonId is non-empty.
        if (!TextUtils.isEmpty(seasonId)) {
            params.put("season_id", seasonId);
        }
    }
}
