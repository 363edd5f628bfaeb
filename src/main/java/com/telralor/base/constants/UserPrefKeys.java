/*
 * Names the keys under which values are kept in preferences; RetrofitFactory reads the apiUrl
 * entry through SpUtils. The values mix camelCase and snake_case, and renaming a value leaves data
 * saved under the old key unread.
 */
package com.telralor.base.constants;

public class UserPrefKeys {

    public static final String token = "token";
    public static final String caiqrToken = "caiqr_token";
    public static final String headerUrl = "headerUrl";
    public static final String phoneNumber = "phoneNumber";

    public static final String isFirst = "isFirst";
    public static final String nickNameKey = "nickName";

    public static final String vipDate = "vipDate";
    public static final String beanNum = "beanNum";
    public static final String beanNumStr = "beanNumStr";

    public static final String vipStatus = "vipStatus";
    public static final String userDesc = "userDesc";
    /**
     * loginMode holds "login_mode", unlike the camelCase keys above, so the field name alone does
     * not show the stored spelling.
     */
    public static final String loginMode = "login_mode";

    public static final String homeGuide = "home_guide";
    public static final String footballDetailGuide = "football_detail_guide";
    public static final String basketballDetailGuide = "basketball_detail_guide";
    public static final String matchGuide = "match_guide";
    public static final String liveJc = "live_jc";
    public static final String overJc = "over_jc";

    public static final String hideSwitch = "hide_switch";

    public static final String apiUrl = "api_url";

    public static final String userAgree = "user_agree";
}
