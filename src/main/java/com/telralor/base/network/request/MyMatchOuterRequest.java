/*
 * Sends only cmd first_open_my_matches; the request takes no arguments and puts no other key.
 */
package com.telralor.base.network.request;

/**
 * 我的收藏、我的参谋、我的关注标签列表
 */
public class MyMatchOuterRequest extends BaseRequest {

    public MyMatchOuterRequest() {
        super();
        this.params.put("cmd", "first_open_my_matches");
    }
}
