/*
 * Holds shared string and int constants in a class with no methods. The string values are
 * snake_case keys such as "match_id", short numeric codes such as "001", or colour words. Nothing
 * here is computed, so each value is exactly the literal written beside it.
 */
package com.telralor.base.constants;

public class CommonParams {

    public static final String playCode = "play_code";
    public static final String id = "id";

    public static final String sporttery = "sporttery";

    /**
     * filterType and the codeNNN strings that follow are plain text, so they match only through
     * String.equals against the same characters; the run goes from "001" straight to "003".
     */
    public static final String filterType = "filter_type";
    public static final String code001 = "001";
    public static final String code003 = "003";
    public static final String code004 = "004";
    public static final String code005 = "005";
    public static final String code006 = "006";
    public static final String code007 = "007";

    public static final String type = "type";
    public static final String pageType = "page_type";
    public static final String selectionType = "selection_type";
    /**
     * Text and int forms of a number are separate types: zeroText is "0" and is never equal to the
     * int intZero, so callers must pick the form that matches the value they compare against.
     */
    public static final String zeroText = "0";
    public static final int intOne = 1;
    public static final int intTwo = 2;

    public static final String sourceType = "source_type";

    public static final String sourcePage = "source_page";
    public static final String oneText = "1";
    public static final String twoText = "2";
    public static final String threeText = "3";
    public static final String flash = "flash";
    public static final String router = "router";

    public static final String tab = "tab";
    public static final String infoTab = "info_tab";

    public static final String yellow = "yellow";

    /**
     * intZero, intZeroB and intZeroC all hold 0, and the One and Two variants likewise share
     * values, so no switch can use two of them as separate case labels.
     */
    public static final int intZero = 0;
    public static final String zeroValue = "0";
    public static final int intOneFirst = 1;
    public static final String oneValue = "1";

    /**
     * intMinusOne and minusOneText are the only negative values in the class.
     */
    public static final int intMinusOne = -1;
    public static final String minusOneText = "-1";

    public static final int intZeroB = 0;
    public static final int intOneB = 1;
    public static final int intTwoB = 2;

    public static final int intZeroC = 0;
    public static final int intOneC = 1;

    public static final int intThreeB = 3;

    public static final String tag = "tag";
    /**
     * matchId, modelId, periodId, matchCode and leagueId have the same text as the RequestParams
     * fields of those names, yet they are separate constants, so editing one class does not change
     * the other.
     */
    public static final String matchId = "match_id";
    public static final String modelId = "model_id";
    public static final String periodId = "period_id";
    public static final String matchCode = "match_code";

    public static final String leagueId = "league_id";

    public static final String title = "title";
    public static final String webUrl = "web_url";
    public static final String webScheme = "web_scheme";
    public static final String vipUrl = "vip_url";
    public static final String picUrl = "pic_url";
    public static final String color = "color";
    public static final String area = "area";
    public static final String groupId = "group_id";
    public static final String red = "red";
    public static final String green = "green";
    public static final String isNew = "is_new";

    /**
     * nickName here is "nick_name", while RequestParams.nicknameRaw is "nickname"; the two differ
     * by the underscore and are different keys.
     */
    public static final String phone = "phone";
    public static final String verifyCode = "verify_code";
    public static final String nickName = "nick_name";
    public static final String thirdId = "third_id";
    public static final String uid = "uid";
    public static final String unionId = "union_id";
    public static final String headImgUrl = "head_img_url";

    public static final int intOneAlt = 1;

    public static final int intTwoAlt = 2;
    public static final int intThree = 3;
    public static final int intFour = 4;

    public static final String model = "model";

    public static final String discoveryId = "discovery_id";

    /**
     * code200 and code201 are strings, not ints, so they must be compared with equals rather than
     * with a number.
     */
    public static final String code200 = "200";
    public static final String code201 = "201";

    public static final String seasonId = "season_id";

    public static final String treasureSwitch = "treasure_switch";

    public static final String jewelUrl = "jewel_url";
    public static final String jewelTitle = "jewel_title";

    public static final String isInfo = "is_info";
    public static final String isAlert = "is_alert";

    public static final String leftDesc = "left_desc";
    public static final String rightDesc = "right_desc";

    public static final String productId = "product_id";
    public static final String productType = "product_type";

    public static final String redId = "red_id";

    public static final String position = "position";
}
