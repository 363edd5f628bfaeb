/*
 * Collects string identifiers in public static fields; each value is its field name in lower snake
 * case, such as homeArea holding "home_area".
 */
package com.telralor.base.constants;

/**
 * The fields are not final, so any code can reassign one and every later reader sees the new text.
 * For the same reason they are not constant expressions and cannot serve as switch case labels.
 */
public class ViewIds {

    public static String myMatchNotOver = "my_match_not_over";
    public static String myMatchOver = "my_match_over";

    public static String selectionText = "selection_text";
    public static String selectionOdds = "selection_odds";

    /**
     * The home, item, detail and main groups each use the group word as the value's prefix, which
     * keeps each group's values distinct from the others.
     */
    public static String homeArea = "home_area";
    public static String homePlay = "home_play";
    public static String homeWeekCheck = "home_week_check";
    public static String homeLeague = "home_league";

    public static String playTab = "play_tab";//玩法tab

    public static String meVip = "me_vip";//我的vip
    public static String meBean = "me_bean";

    public static String itemArea = "item_area";
    public static String itemLive = "item_live";
    public static String itemOver = "item_over";
    public static String itemToday = "item_today";

    public static String itemMyLive = "item_my_live";
    public static String itemMyOver = "item_my_over";

    public static String itemPlay = "item_play";

    public static String detailShare = "detail_share";
    public static String activityShare = "activity_share";

    public static String mainBanner = "main_banner";

    public static String playingFilter = "playing_filter";

    public static String detailForecast = "detail_forecast";
    public static String detailData = "detail_data";
    public static String detailOdds = "detail_odds";

    public static String detailNews = "detail_news";
    public static String detailLive = "detail_live";
    public static String detailGuess = "detail_guess";
    public static String detailOddsEur = "detail_odds_eur";//赔率欧赔
    public static String detailOddsAsia = "detail_odds_asia";//赔率让球
    public static String detailOddsBig = "detail_odds_big";//赔率大小

    /**
     * preDay and nextDay form a pair, as do the login and exit values below; each member of a pair
     * has its own distinct string.
     */
    public static String preDay = "pre_day";
    public static String nextDay = "next_day";

    public static String getSecurityCode = "get_security_code";

    public static String loginCode = "login_code";
    public static String exitCode = "exit_code";

    public static String loginPwd = "login_pwd";
    public static String exitPwd = "exit_pwd";
    /**
     * recoveryPwd is the only pwd value without a matching login or exit partner.
     */
    public static String recoveryPwd = "recovery_pwd";

    public static String mainForecast = "main_forecast";//主页预测
    public static String mainLive = "main_live";//主页比分
    public static String mainTreasure = "main_treasure";//主页宝藏
    public static String mainDiscovery = "main_discovery";//主页发现
    public static String mainOver = "main_over";//主页往期
    public static String mainFilter = "main_filter";//主页筛选
    public static String mainMe = "main_me";//主页我的
}
