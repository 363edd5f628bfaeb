/*
 * Lists string keys, each a literal with no logic around it. Every value but one is its field name
 * in lower snake case, such as lastMatchId holding "last_match_id"; nicknameRaw is the exception
 * and holds "nickname". The form-encoded Content-Type these keys travel under is set in
 * RetrofitFactory.
 */
package com.telralor.base.network;

public class RequestParams {

    /**
     * Keys that also appear in CommonParams, such as seasonId, matchId and leagueId, are separate
     * constants with equal text, so changing one class leaves the other as it was.
     */
    public static final String count = "count";
    public static final String seasonId = "season_id";
    public static final String sportCode = "sport_code";//体育种类

    /**
     * lastMatchId, lastId, lastDate, lastTime and lastProgramId are five distinct keys; none
     * stands in for another.
     */
    public static final String lastMatchId = "last_match_id";

    public static final String matchId = "match_id";
    public static final String modelId = "model_id";
    public static final String periodId = "period_id";
    public static final String matchCode = "match_code";

    public static final String guessItems = "guess_items";

    public static final String predictionId = "prediction_id";
    public static final String amount = "amount";
    public static final String history = "history";

    public static final String area = "area";
    public static final String areaId = "area_id";
    public static final String page = "page";
    public static final String limit = "limit";

    public static final String sourceType = "source_type";
    public static final String sourcePage = "source_page";

    public static final String productId = "product_id";
    public static final String groupId = "group_id";
    public static final String lastId = "last_id";

    public static final String playCode = "play_code";

    /**
     * leagueIds differs from leagueId further down by one letter, and both exist as different
     * keys.
     */
    public static final String leagueIds = "league_ids";
    public static final String sporttery = "sporttery";
    public static final String lastDate = "last_date";
    public static final String date = "date";
    public static final String cmd = "cmd";
    public static final String type = "type";
    public static final String lastTime = "last_time";

    public static final String productType = "product_type";
    public static final String payChannelId = "pay_channel_id";
    public static final String redId = "red_id";
    public static final String operateId = "operate_id";

    public static final String leagueId = "league_id";

    public static final String tag = "tag";
    public static final String tagName = "tag_name";

    public static final String flashId = "flash_id";

    public static final String lastProgramId = "last_program_id";

    public static final String discoveryId = "discovery_id";

    public static final String hostId = "host_id";
    public static final String awayId = "away_id";
    public static final String hostPlayer = "host_player";
    public static final String awayPlayer = "away_player";

    public static final String orderId = "order_id";
    public static final String paymentId = "payment_id";

    public static final String giftVersion = "gift_version";

    public static final String message = "message";
    public static final String supportTeam = "support_team";
    public static final String reportedUserId = "reported_user_id";

    public static final String title = "title";
    public static final String token = "token";

    /**
     * password, rePassword and newPassword are three distinct keys, so a form that sends two of
     * them needs both constants.
     */
    public static final String mobile = "mobile";
    public static final String password = "password";
    public static final String rePassword = "re_password";
    public static final String newPassword = "new_password";

    public static final String thirdId = "third_id";
    public static final String oauthId = "oauth_id";
    public static final String unionId = "union_id";
    /**
     * nickName ("nick_name") and nicknameRaw ("nickname") differ only by the underscore, so
     * choosing the wrong one yields a different key.
     */
    public static final String nickName = "nick_name";
    public static final String nicknameRaw = "nickname";
    public static final String headImgUrl = "head_img_url";

    public static final String clientType = "client_type";
    public static final String getuiId = "getui_id";
    public static final String aliId = "ali_id";
    public static final String imei = "imei";
    public static final String channel = "channel";

    public static final String verifyCode = "verify_code";

    public static final String deviceName = "device_name";
    public static final String versionCode = "version_code";
    public static final String payVersion = "pay_version";
    public static final String deviceId = "device_id";

    /**
     * traceId and deviceToken sit apart from the other device keys, but like them they are plain
     * literals.
     */
    public static final String traceId = "trace_id";

    public static final String deviceToken = "device_token";

    public static final String round = "round";
    public static final String start = "start";
}
