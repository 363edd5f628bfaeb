/*
 * Gathers string constants with no methods: a few version and client numbers at the top, then a
 * long list whose values are each constant's name in lower snake case. For example,
 * listPlayMatchesV31 holds "list_play_matches_v31". Every value is a literal, so a new entry
 * follows that same pattern.
 */
package com.telralor.base.network;

public class ApiEndpoints {
    /**
     * Version and client values are text, so "1.2" is compared as a string and never parsed as a
     * number here.
     */
    public static final String versionOne = "1";
    public static final String version12 = "1.2";

    public static final String clientFour = "4";
    /**
     * clientVersion2110 has the same digits as the Client/2110 suffix that RetrofitFactory writes
     * into the User-Agent header. The two are separate literals, so they stay equal only if both
     * are edited together.
     */
    public static final String clientVersion2110 = "2110";

    /**
     * From here to userThirdLogin, each value is a distinct string, so picking the wrong constant
     * gives a different value rather than failing to compile.
     */
    public static final String sendVerifyCode = "send_verify_code";
    public static final String userLogin = "user_login";
    public static final String userLoginTokenVerify = "user_login_token_verify";
    public static final String userPwdLogin = "user_pwd_login";
    public static final String smsResetPwd = "sms_reset_pwd";
    public static final String userThirdLogin = "user_third_login";

    public static final String listMatches = "list_matches";
    public static final String getUserMatches = "get_user_matches";
    public static final String listSpecialAreaRecord = "list_special_area_record";

    public static final String homePage = "home_page";
    public static final String getMatchPredictions = "get_match_predictions";
    /**
     * Football names and their basketball counterparts are separate constants, for example
     * getMatchPredictions and getBasketballPredictions, so code serving both sports has to choose
     * between them explicitly.
     */
    public static final String getBasketballPredictions = "get_basketball_predictions";
    public static final String getMatchStatistics = "get_match_statistics";
    public static final String getBasketballStatistics = "get_basketball_statistics";
    public static final String createPredictionOrder = "create_prediction_order";
    public static final String getMatchResults = "get_match_results";
    public static final String getBasketballMatchResults = "get_basketball_match_results";
    public static final String listSpecialAreaMatches = "list_special_area_matches";
    public static final String listCoinItems = "list_coin_items";
    public static final String getVipPage = "get_vip_page";
    public static final String listVipPaymentChannels = "list_vip_payment_channels";
    public static final String createCoinOrder = "create_coin_order";

    public static final String getUserCenterInfo = "get_user_center_info";
    public static final String listNewsGroups = "list_news_groups";
    public static final String listNewsContents = "list_news_contents";

    /**
     * Some values carry a version suffix, such as _v31 here and _v43 below; the suffix is part of
     * the string itself, not a separate parameter.
     */
    public static final String listPlayMatchesV31 = "list_play_matches_v31";
    public static final String listAllPlays = "list_all_plays";
    public static final String listMatchResultsShowDate = "list_match_results_show_date";
    public static final String listPaymentChannelsByCheckPaymentChannel = "list_payment_channels_by_check_payment_channel";

    public static final String launchDevice = "launch_device";
    public static final String listAllLeagues = "list_all_leagues";

    /**
     * checkBalanceForPrediction and checkBalanceForPredictionNew hold two different values; the
     * New form is not an alias of the plain one.
     */
    public static final String checkBalanceForPrediction = "check_balance_for_prediction";
    public static final String checkBalanceForPredictionNew = "check_balance_for_prediction_new";

    public static final String getSystemParams = "get_system_params";

    public static final String listLiveMatches = "list_live_matches";
    /**
     * listLiveMatches and listLiveBasketballMatchesV43 differ in both the sport word and the
     * suffix, so switching sports changes more than one part of the text.
     */
    public static final String listLiveBasketballMatchesV43 = "list_live_basketball_matches_v43";
    public static final String getMatchLiveDatas = "get_match_live_datas";

    public static final String collectMatch = "collect_match";
    public static final String getHomeOperateInfo = "get_home_operate_info";
    public static final String closeOperateInfo = "close_operate_info";

    public static final String getMatchOdds = "get_match_odds";

    public static final String checkLatestVersion = "check_latest_version";

    public static final String createPwd = "create_pwd";
    public static final String listLeagues = "list_leagues";
    public static final String getLeaguePage = "get_league_page";
    public static final String listLeagueGroupMatches = "list_league_group_matches";

    public static final String listSportsNews = "list_sports_news";
    public static final String listNewsFlash = "list_news_flash";
    public static final String listMojieActivities = "list_mojie_activities";

    public static final String listDiscovery = "list_discovery";

    public static final String dailyProgramme = "daily_programme";
    public static final String dailyProgrammeHistory = "daily_programme_history";

    public static final String clientGetTagNewInfo = "client_get_tag_new_info";
    public static final String firstOpenMyMatches = "first_open_my_matches";

    public static final String getSystemHideSwitch = "get_system_hide_switch";

    public static final String matchGuessPage = "match_guess_page";
    public static final String commitMatchGuessItems = "commit_match_guess_items";
    public static final String myMatchGuessPage = "my_match_guess_page";

    public static final String getMatchHistoryBattles = "get_match_history_battles";
    public static final String shareMatchGuess = "share_match_guess";

    public static final String alertGuessMatch = "alert_guess_match";
    public static final String getMatchSportsNews = "get_match_sports_news";

    public static final String changeUserNickname = "change_user_nickname";
    public static final String getQiniuUploadTokenNew = "get_qiniu_upload_token_new";
    public static final String changeUserHeadImgUrl = "change_user_head_img_url";

    public static final String homePageJewelBox = "home_page_jewel_box";

    /**
     * The contrast group pairs list names for seasons, teams and players with the team and player
     * info names; each of the five values is distinct.
     */
    public static final String contrastSeasonList = "contrast_season_list";
    public static final String contrastTeamList = "contrast_team_list";
    public static final String contrastPlayerList = "contrast_player_list";
    public static final String teamContrastInfo = "team_contrast_info";
    public static final String playerContrastInfo = "player_contrast_info";

    public static final String getBottomMatchNews = "get_bottom_match_news";

    /**
     * The financing names all share the word financing, from homeFinancing through
     * financingDetailBottom, and each still holds its own value.
     */
    public static final String homeFinancing = "home_financing";
    public static final String myFinancing = "my_financing";
    public static final String myFinancingTitle = "my_financing_title";
    public static final String financingDetail = "financing_detail";
    public static final String financingDetailBottom = "financing_detail_bottom";

    public static final String userDailyRegisterGiftList = "user_daily_register_gift_list";
    public static final String userDailyRegister = "user_daily_register";

    public static final String homeAlert = "home_alert";

    public static final String getUserOrders = "get_user_orders";
    public static final String checkoutPaymentId = "checkout_payment_id";

    public static final String commonCheckBanlance = "common_check_banlance";

    /**
     * The order and payment names here share no common prefix, so they are grouped only by their
     * position in the file.
     */
    public static final String listUserReds = "list_user_reds";
    public static final String listUserPayRed = "list_user_pay_red";
    public static final String commonCreateOrder = "common_create_order";
    public static final String getOrderPayStatusById = "get_order_pay_status_by_id";

    public static final String leagueReference = "league_reference";
    public static final String leagueBottomPage = "league_bottom_page";

    public static final String leagueDynamic = "league_dynamic";
    public static final String leaguePageScoreboard = "league_page_scoreboard";

    /**
     * The chat-related names are initChatMessage, postChatMessage and reportUserChatMessage, with
     * supportMatchTeam placed among them.
     */
    public static final String initChatMessage = "init_chat_message";
    public static final String supportMatchTeam = "support_match_team";

    public static final String postChatMessage = "post_chat_message";
    public static final String reportUserChatMessage = "report_user_chat_message";

    public static final String getMatchTradeInfo = "get_match_trade_info";
}
