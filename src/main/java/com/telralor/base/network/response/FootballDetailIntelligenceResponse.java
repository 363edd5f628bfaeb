/*
 * Carries news for both sides of a football match: a list of RespBean entries, each pairing host
 * and away team names with that team's news lines as string lists, which stay null when not
 * supplied.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailIntelligenceResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private List<String> away_news;
        private String away_team_name;
        private List<String> host_news;
        private String host_team_name;

        public List<String> getAway_news() {
            return away_news;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public List<String> getHost_news() {
            return host_news;
        }

        public String getHost_team_name() {
            return host_team_name;
        }
    }
}
