// Stand-in for Umeng share (not served by any registry): the look of the share board, which is never shown here.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }
}
