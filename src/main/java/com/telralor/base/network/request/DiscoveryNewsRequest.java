/*
 * Request parameters for a page of sports news under one discovery id.
 */
package com.telralor.base.network.request;

/**
 * 供给资讯
 */
public class DiscoveryNewsRequest extends BaseRequest {


    public DiscoveryNewsRequest(String page, String discoveryId) {
        params.put("cmd", "list_sports_news");
        params.put("page", page);
        params.put("discovery_id", discoveryId);
    }
}
