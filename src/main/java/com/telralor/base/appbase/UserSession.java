/*
 * Process-wide singleton holding the logged-in user's profile in memory, plus six league-option
 * maps and a few values stored in preferences through SpUtils. isLogin reads the persisted token
 * rather than the in-memory loggedIn field. saveLoginInfo copies a login response into memory and
 * writes token, caiqr_token, avatar, phone, nickname and VIP status to preferences. Nothing here
 * reloads the in-memory fields from preferences, so after a new process only the stored values are
 * available.
 */
package com.telralor.base.appbase;

import android.content.Context;
import android.text.TextUtils;

import com.telralor.base.model.LeagueOption;
import com.telralor.base.network.response.LoginResponse;
import com.commonutil.AppUtils;
import com.commonutil.SpUtils;

import java.util.HashMap;

/**
 * 客户端登录的引用
 */
public class UserSession {

    /**
     * Written by setLoggedIn and saveLoginInfo; isLogin does not read it.
     */
    private boolean loggedIn;//判断当前是否为已登录状态

    private String token;//登录token

    private String userId;

    private String caiqrToken;

    private String deviceId;//设备id

    private String headImgUrl; //用户头像地址

    private String nickName;//昵称

    private String mobile;//手机号码

    /**
     * Starts as an empty string, so getUserRole returns "" rather than null until a role is set.
     */
    private String userRole = "";

    private String region;

    private String channelCode; //渠道code

    private String openId;

    private int level;

    private String validStr;

    private String mopiaoNum;

    /**
     * Filled from the login response's has_pwd flag in saveLoginInfo.
     */
    private boolean hasPassword;

    private boolean vip;

    /**
     * Starts empty, so getTicketInfo never returns null before a value is set.
     */
    private String ticketInfo = "";

    private String qqKey; //加QQ群的key

    private String qq;

    private String wx; //微信号

    private String vipUrl;

    public static UserSession getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and safely under JVM class initialisation.
     */
    private static class SingletonHolder {
        private static final UserSession instance = new UserSession();
    }

    /**
     * The private constructor makes getInstance the only way to obtain the session.
     */
    private UserSession() {
    }

    /**
     * The six maps are created once with the singleton and returned by reference, so callers add
     * and remove entries directly in shared state.
     */
    private HashMap<String, LeagueOption> firstCards = new HashMap<String, LeagueOption>();
    private HashMap<String, LeagueOption> secondCards = new HashMap<String, LeagueOption>();
    private HashMap<String, LeagueOption> thirdCards = new HashMap<String, LeagueOption>();
    private HashMap<String, LeagueOption> fourthCards = new HashMap<String, LeagueOption>();
    private HashMap<String, LeagueOption> fifthCards = new HashMap<String, LeagueOption>();
    private HashMap<String, LeagueOption> sixthCards = new HashMap<String, LeagueOption>();

    /**
     * @return 检查用户是否处于已登陆状态
     */
    public boolean isLogin() {
        // True exactly when the token stored under "token" is non-empty; it uses the application
        // context from AppUtils, so no caller context is needed.
        return !TextUtils.isEmpty((String) SpUtils.get(AppUtils.getContext(), "token", ""));
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * Stored in preferences, so the agreement choice survives restarts, unlike most fields here.
     */
    public void setUserAgree(Context context, boolean userAgree) {
        SpUtils.put(context, "user_agree", userAgree);
    }

    public boolean isUserAgree(Context context) {
        // Returns false when no choice has been stored.
        return (boolean) SpUtils.get(context, "user_agree", false);
    }

    public boolean hasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getValidStr() {
        return validStr;
    }

    public void setValidStr(String validStr) {
        this.validStr = validStr;
    }

    public String getMopiaoNum() {
        return mopiaoNum;
    }

    public void setMopiaoNum(String mopiaoNum) {
        this.mopiaoNum = mopiaoNum;
    }

    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCaiqrToken() {
        return caiqrToken;
    }

    public void setCaiqrToken(String caiqrToken) {
        this.caiqrToken = caiqrToken;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getQqKey() {
        return qqKey;
    }

    public void setQqKey(String qqKey) {
        this.qqKey = qqKey;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public HashMap<String, LeagueOption> getFirstCards() {
        return firstCards;
    }

    public HashMap<String, LeagueOption> getSecondCards() {
        return secondCards;
    }

    public HashMap<String, LeagueOption> getThirdCards() {
        return thirdCards;
    }

    public HashMap<String, LeagueOption> getFourthCards() {
        return fourthCards;
    }

    public HashMap<String, LeagueOption> getFifthCards() {
        return fifthCards;
    }

    public HashMap<String, LeagueOption> getSixthCards() {
        return sixthCards;
    }

    /**
     * @param respBean 将用户数据初始化
     */
    public void saveLoginInfo(Context context, LoginResponse.RespBean respBean) {
        // Each call goes through getInstance, which returns this same object.
        UserSession.getInstance().setLoggedIn(true);
        // "token" is the key that isLogin and BaseWebViewActivity.syncCookies read, so once a
        // non-empty token is saved, isLogin returns true.
        SpUtils.put(context, "token", respBean.getLogin_token().getToken());
        SpUtils.put(context, "caiqr_token", respBean.getCaiqr_token());
        UserSession.getInstance().setToken(respBean.getLogin_token().getToken());
        UserSession.getInstance().setHasPassword(respBean.getUser_info().isHas_pwd());
        UserSession.getInstance().setHeadImgUrl(respBean.getUser_info().getHead_img_url());
        SpUtils.put(context, "headerUrl", respBean.getUser_info().getHead_img_url());
        UserSession.getInstance().setMobile(respBean.getUser_info().getMobile());
        SpUtils.put(context, "phoneNumber", respBean.getUser_info().getMobile());
        UserSession.getInstance().setUserId(respBean.getLogin_token().getUser_id());
        UserSession.getInstance().setNickName(respBean.getUser_info().getNick_name());
        SpUtils.put(context, "nickName", respBean.getUser_info().getNick_name());
        // Only status 1 counts as VIP; for example, 0 or 2 both give false, and the same boolean
        // is stored as vipStatus.
        UserSession.getInstance().setVip(respBean.getUser_info().getUser_vip_info().getStatus() == 1);
        SpUtils.put(context, "vipStatus", respBean.getUser_info().getUser_vip_info().getStatus() == 1);
        UserSession.getInstance().setLevel(respBean.getUser_info().getUser_vip_info().getLevel());
        UserSession.getInstance().setValidStr(respBean.getUser_info().getUser_vip_info().getValid_str());
        // Each line follows chained getters, so a null nested object throws NullPointerException
        // with the earlier values already saved.
        UserSession.getInstance().setMopiaoNum(respBean.getUser_info().getUser_mopiao_info().getNum());
    }

}
