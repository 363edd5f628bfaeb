/*
 * Request parameters for news flashes, filtered by tab tag, flash id, discovery id and type, each
 * sent as given.
 */
package com.telralor.base.network.request;

/**
 * 请求资讯快讯
 */

public class DiscoveryFastNewsRequest extends BaseRequest {


    public DiscoveryFastNewsRequest(String tag, String flashId, String discoveryId, String type) {
        params.put("cmd", "list_news_flash");
        params.put("tag", tag);//tab标签id
        params.put("flash_id", flashId);
        params.put("discovery_id", discoveryId);
        params.put("type", type);
    }


}
