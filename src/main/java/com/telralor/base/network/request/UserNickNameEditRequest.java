/*
 * Builds the nickname change request, cmd change_user_nickname.
 */
package com.telralor.base.network.request;

import android.net.Uri;

/**
 * 修改昵称
 */

public class UserNickNameEditRequest extends BaseRequest{

    public UserNickNameEditRequest(String nickname) {
        super();
        this.params.put("cmd", "change_user_nickname");
        // Uri.encode percent-escapes the nickname first, so "a b" is sent as "a%20b".
        this.params.put("nickname", Uri.encode(nickname));
    }
}
