// Stand-in for Qiyu customer service (not served by any registry): who is asking the service, as the app describes them.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;

    /** A JSON array of {key, value, ...} entries. */
    public String data;
}
