package com.telralor.backend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.telralor.backend.Command.list;
import static com.telralor.backend.Command.obj;

/**
 * Commands of sessions, accounts, the user centre, sign-in and the app's start-up settings.
 */
public class AccountCommands {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern USER_AGENT_VERSION = Pattern.compile("sportsclient/([\\d.]+)");
    /** Minutes a verification code stays valid. */
    private static final int CODE_MINUTES = 10;

    public void register(Map<String, Command> table) {
        table.put("send_verify_code", this::sendVerifyCode);
        table.put("user_login", this::userLogin);
        table.put("user_pwd_login", this::userPwdLogin);
        table.put("create_pwd", this::createPwd);
        table.put("sms_reset_pwd", this::smsResetPwd);
        table.put("user_third_login", this::userThirdLogin);
        table.put("user_login_token_verify", this::userLoginTokenVerify);
        table.put("get_user_center_info", this::getUserCenterInfo);
        table.put("user_daily_register_gift_list", this::userDailyRegisterGiftList);
        table.put("user_daily_register", this::userDailyRegister);
        table.put("change_user_nickname", this::changeUserNickname);
        table.put("change_user_head_img_url", this::changeUserHeadImgUrl);
        table.put("get_qiniu_upload_token_new", this::getQiniuUploadTokenNew);
        table.put("get_system_params", this::getSystemParams);
        table.put("get_system_hide_switch", this::getSystemHideSwitch);
        table.put("launch_device", this::launchDevice);
        table.put("check_latest_version", this::checkLatestVersion);
        table.put("client_get_tag_new_info", this::clientGetTagNewInfo);
        table.put("home_alert", this::homeAlert);
        table.put("get_home_operate_info", this::getHomeOperateInfo);
        table.put("close_operate_info", this::closeOperateInfo);
    }

    // ---- sessions and accounts ----

    private List<?> sendVerifyCode(Call call) {
        String mobile = mobile(call);
        State.Code code = new State.Code();
        code.code = call.state.newDigits(4);
        code.expires = call.state.now().plusMinutes(CODE_MINUTES);
        call.state.codes.put(mobile, code);
        call.state.lastCodes.put(mobile, code.code);
        // no SMS here: the code goes to the log
        call.server.log("验证码 " + code.code + " 已发送至 " + mobile);
        return list("验证码已发送");
    }

    /** Log in by phone and code; an unknown phone registers. Third-party fields bind that account. */
    private List<?> userLogin(Call call) {
        String mobile = mobile(call);
        checkCode(call, mobile);
        String thirdId = call.param("third_id");
        String oauthId = call.param("oauth_id");
        boolean third = !thirdId.isEmpty() && !oauthId.isEmpty();
        State.User user = call.state.userByMobile(mobile);
        State.User bound = third ? call.state.userByThird(thirdId, oauthId) : null;
        if (bound != null && bound != user) {
            throw new Refusal("该第三方账号已绑定其他手机号");
        }
        call.state.codes.remove(mobile);
        boolean isNew = user == null;
        if (isNew) {
            user = call.state.register(mobile);
            user.nick_name = call.param("nick_name").isEmpty()
                    ? "用户" + mobile.substring(7) : call.param("nick_name");
            user.head_img_url = call.param("head_img_url");
            user.coins = call.state.app.register_coins;
        }
        if (third && bound == null) {
            user.third.add(new State.Third(thirdId, oauthId));
        }
        return list(loginData(call, user, call.state.newSession(user), isNew));
    }

    private List<?> userPwdLogin(Call call) {
        String mobile = mobile(call);
        String password = call.param("password");
        if (password.isEmpty()) {
            throw new Refusal("请输入密码");
        }
        State.User user = call.state.userByMobile(mobile);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        if (user.password == null) {
            throw new Refusal("您还未设置密码，请使用验证码登录");
        }
        if (!user.password.equals(password)) {
            throw new Refusal("密码错误");
        }
        return list(loginData(call, user, call.state.newSession(user), false));
    }

    private List<?> createPwd(Call call) {
        State.User user = call.requireUser();
        String password = call.param("password");
        if (password.isEmpty()) {
            throw new Refusal("请输入密码");
        }
        if (!password.equals(call.param("re_password"))) {
            throw new Refusal("两次输入的密码不一致");
        }
        user.password = password;
        return list();
    }

    private List<?> smsResetPwd(Call call) {
        String mobile = mobile(call);
        State.User user = call.state.userByMobile(mobile);
        if (user == null) {
            throw new Refusal("该手机号未注册");
        }
        if (call.param("new_password").isEmpty()) {
            throw new Refusal("请输入新密码");
        }
        checkCode(call, mobile);
        call.state.codes.remove(mobile);
        user.password = call.param("new_password");
        return list();
    }

    /** A bound third-party account logs in; an unbound one gets [] (the app then binds a phone). */
    private List<?> userThirdLogin(Call call) {
        if (call.param("third_id").isEmpty() || call.param("oauth_id").isEmpty()) {
            throw new Refusal("授权信息不完整");
        }
        State.User user = call.state.userByThird(call.param("third_id"), call.param("oauth_id"));
        if (user == null) {
            return list();
        }
        return list(loginData(call, user, call.state.newSession(user), false));
    }

    private List<?> userLoginTokenVerify(Call call) {
        State.Session session = call.state.sessions.get(call.param("token"));
        State.User user = session == null ? null : call.state.user(session.user_id);
        if (user == null) {
            throw new Refusal(Refusal.LOGIN, "登录已失效，请重新登录");
        }
        return list(loginData(call, user, session, false));
    }

    private String mobile(Call call) {
        String mobile = call.param("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new Refusal("请输入正确的手机号");
        }
        return mobile;
    }

    /** Refuses a wrong or expired code; the caller removes it once the command succeeds. */
    private void checkCode(Call call, String mobile) {
        State.Code code = call.state.codes.get(mobile);
        if (code == null || !code.code.equals(call.param("verify_code"))) {
            throw new Refusal("验证码错误");
        }
        if (call.state.now().isAfter(code.expires)) {
            throw new Refusal("验证码已过期，请重新获取");
        }
    }

    private Map<String, Object> loginData(Call call, State.User user, State.Session session, boolean isNew) {
        State.Operate alert = call.state.app.new_user_alert;
        boolean showAlert = isNew && alert != null && !alert.url.isEmpty();
        return obj("login_token", obj("token", session.token, "user_id", user.user_id),
                "caiqr_token", session.caiqr_token,
                "user_info", obj("has_pwd", user.password != null,
                        "head_img_url", user.head_img_url,
                        "mobile", user.mobile,
                        "nick_name", user.nick_name,
                        "user_vip_info", vipInfo(call, user),
                        "user_mopiao_info", obj("num", String.valueOf(user.coins)),
                        "is_new", isNew ? 1 : 0,
                        "if_alert_msg", showAlert ? 1 : 0,
                        "alert_url", showAlert ? alert.url : "",
                        "router", showAlert ? alert.router : ""));
    }

    private Map<String, Object> vipInfo(Call call, State.User user) {
        boolean vip = user != null && user.isVip(call.state.today());
        return obj("status", vip ? 1 : 0,
                "level", vip ? user.vip_level : 0,
                "valid_before", vip ? user.vip_until.format(State.DATE) : "",
                "valid_after", vip && user.vip_from != null ? user.vip_from.format(State.DATE) : "",
                "valid_str", vip ? "有效期至" + user.vip_until.format(State.DATE) : "");
    }

    // ---- user centre ----

    private List<?> getUserCenterInfo(Call call) {
        State.User user = call.user();
        State.App app = call.state.app;
        String recordDesc = "每日签到领魔豆";
        List<Integer> bigIndex = new ArrayList<>();
        int living = 0;
        if (user != null) {
            int streak = streak(user, call.state.today());
            if (streak > 0) {
                recordDesc = "已连续签到" + streak + "天";
                bigIndex.add(5);
                bigIndex.add(String.valueOf(streak).length());
            }
            for (String matchId : user.collected) {
                State.Match match = call.state.match(matchId);
                if (match != null && match.status == 1) {
                    living++;
                }
            }
        }
        String viewer = call.viewer();
        return list(obj("user_center_desc", user == null ? app.center_desc_guest
                        : app.center_desc_user.replace("{user_id}", user.user_id),
                "user_info", obj("head_image", user == null ? "" : user.head_img_url,
                        "nick_name", user == null ? "立即登录" : user.nick_name),
                "user_vip_info", vipInfo(call, user),
                "user_mopiao_info", obj("num", user == null ? "" : String.valueOf(user.coins),
                        "num_str", user == null ? "" : user.coins + "魔豆"),
                "user_living_match_num", living,
                "register_record_desc", recordDesc,
                "register_record_desc_big_index", bigIndex,
                "user_center_info", app.user_center_info,
                "user_center_operate_info", obj(
                        "operate_image", operate(call.state.operate("me_image", viewer)),
                        "operate_float", operate(call.state.operate("me_float", viewer)),
                        "operate_icon", operate(call.state.operate("me_icon", viewer))),
                "basic_navigation", app.basic_navigation,
                "plug_in_navigation", app.plug_in_navigation));
    }

    /** Days signed in a row up to today, or up to yesterday while today is not signed yet. */
    private int streak(State.User user, LocalDate today) {
        LocalDate day = user.signed.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (user.signed.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** How many days of the current seven-day round are signed. */
    private int signedInRound(State.User user, LocalDate today) {
        int streak = streak(user, today);
        return user.signed.contains(today) ? (streak - 1) % 7 + 1 : streak % 7;
    }

    private List<?> userDailyRegisterGiftList(Call call) {
        State.User user = call.requireUser();
        LocalDate today = call.state.today();
        boolean signedToday = user.signed.contains(today);
        int signed = signedInRound(user, today);
        List<Object> week = new ArrayList<>();
        List<State.Gift> gifts = call.state.app.sign_in_gifts;
        for (int i = 0; i < gifts.size(); i++) {
            State.Gift gift = gifts.get(i);
            int state = i < signed ? 1 : (i == signed && !signedToday ? 2 : 0);
            week.add(obj("desc", gift.desc, "day_url", gift.day_url, "img", gift.img, "is_registered", state));
        }
        return list(obj("desc", signedToday ? "今日已签到" : "立即签到",
                "banner_url", call.state.app.sign_in_banner,
                "is_registered", signedToday ? 1 : 0,
                "week_gift_list", week));
    }

    /** Signs today in, once a day, and gives the coins of the day's place in the round. */
    private List<?> userDailyRegister(Call call) {
        State.User user = call.requireUser();
        LocalDate today = call.state.today();
        if (user.signed.contains(today)) {
            throw new Refusal("今天已经签到过了，明天再来吧");
        }
        State.Gift gift = call.state.app.sign_in_gifts.get(signedInRound(user, today));
        user.signed.add(today);
        user.coins += gift.coins;
        return list(obj("btn_desc", "已签到", "desc", "获得" + gift.coins + "魔豆"));
    }

    private List<?> changeUserNickname(Call call) {
        State.User user = call.requireUser();
        String nickname;
        try {
            // the app percent-encodes the name before the form encoding
            nickname = URLDecoder.decode(call.param("nickname"), "UTF-8").trim();
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            nickname = call.param("nickname").trim();
        }
        if (nickname.isEmpty()) {
            throw new Refusal("昵称不能为空");
        }
        if (nickname.length() > 12) {
            throw new Refusal("昵称不能超过12个字");
        }
        for (State.User other : call.state.users) {
            if (other != user && nickname.equals(other.nick_name)) {
                throw new Refusal("该昵称已被使用");
            }
        }
        user.nick_name = nickname;
        return list();
    }

    private List<?> changeUserHeadImgUrl(Call call) {
        State.User user = call.requireUser();
        String url = call.param("head_img_url");
        if (url.isEmpty()) {
            throw new Refusal("头像上传失败，请重试");
        }
        user.head_img_url = url;
        return list(obj("user_header_img", url));
    }

    /** An upload token for POST /upload, and the domain the uploaded file is then served from. */
    private List<?> getQiniuUploadTokenNew(Call call) {
        State.User user = call.requireUser();
        String token = call.state.newToken();
        call.state.uploadTokens.put(token, user.user_id);
        return list(obj("upload_token", token, "domain", call.server.filesUrl()));
    }

    // ---- start-up and app settings ----

    private List<?> getSystemParams(Call call) {
        return list(obj("login_operate_image", operate(call.state.operate("login_image", call.viewer()))));
    }

    private List<?> getSystemHideSwitch(Call call) {
        return list(call.state.app.hide_switch);
    }

    private List<?> launchDevice(Call call) {
        String device = call.param("imei").isEmpty() ? call.param("device_name") : call.param("imei");
        call.state.devices.put(device, obj("device_name", call.param("device_name"), "imei", call.param("imei"),
                "ali_id", call.param("ali_id"), "user_id", call.user() == null ? "" : call.user().user_id,
                "time", call.state.now().format(State.DATE_TIME)));
        return list();
    }

    private List<?> checkLatestVersion(Call call) {
        State.Version latest = call.state.app.latest_version;
        if (!isOlder(call, latest)) {
            return list();
        }
        return list(update(latest));
    }

    private Map<String, Object> update(State.Version latest) {
        return obj("notify", latest.notify, "version_desc", latest.version_desc, "is_force", latest.is_force,
                "download_url", latest.download_url, "version_num", latest.version_num, "if_alert", latest.if_alert);
    }

    /** Whether the client's version (its User-Agent "sportsclient/4.3(…)") is older than latest. */
    private boolean isOlder(Call call, State.Version latest) {
        Matcher m = USER_AGENT_VERSION.matcher(call.header("User-Agent"));
        if (!m.find()) {
            return false;
        }
        String[] mine = m.group(1).split("\\.");
        String[] theirs = latest.version_num.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length && !mine[i].isEmpty() ? Integer.parseInt(mine[i]) : 0;
            int b = i < theirs.length ? Integer.parseInt(theirs[i]) : 0;
            if (a != b) {
                return a < b;
            }
        }
        return false;
    }

    /** Per discovery tab: is there news published since the viewer last asked (first time: today). */
    private List<?> clientGetTagNewInfo(Call call) {
        String viewer = call.viewer();
        LocalDateTime now = call.state.now();
        LocalDateTime seen = call.state.tagsSeen.get(viewer);
        if (seen == null) {
            seen = call.state.today().atStartOfDay();
        }
        List<Object> tags = new ArrayList<>();
        for (State.DiscoveryTab tab : call.state.app.discovery_tabs) {
            boolean newest = false;
            for (State.News news : call.state.news) {
                if (news.discovery_id == tab.id && news.publish_at.isAfter(seen) && !news.publish_at.isAfter(now)) {
                    newest = true;
                }
            }
            tags.add(obj("id", tab.id, "is_newest", newest));
        }
        call.state.tagsSeen.put(viewer, now);
        return tags;
    }

    /**
     * The one dialog the home page shows now: the user's red packets not yet announced, else the
     * award of a guess not yet announced, else an update once a day, else a VIP expiring within
     * three days once a day, else the home operate picture until the viewer closes it; type 0 when
     * none.
     */
    private List<?> homeAlert(Call call) {
        State.User user = call.user();
        String viewer = call.viewer();
        LocalDate today = call.state.today();
        Map<String, Object> reds = user == null ? null : ShopCommands.redAlert(call.state, user);
        if (reds != null) {
            return list(reds);
        }
        List<?> award = DiscoveryCommands.alertGuessMatch(call);
        if (!award.isEmpty()) {
            return list(obj("type", 3, "alert_3", award.get(0)));
        }
        State.Version latest = call.state.app.latest_version;
        if (latest.if_alert == 1 && isOlder(call, latest) && call.state.firstToday(viewer, "update")) {
            return list(obj("type", 2, "alert_2", update(latest)));
        }
        if (user != null && user.isVip(today) && !user.vip_until.isAfter(today.plusDays(3))
                && call.state.firstToday(viewer, "vip")) {
            return list(obj("type", 5, "alert_5", obj("title", "会员即将到期",
                    "desc", "您的会员将于" + user.vip_until.format(State.DATE) + "到期，续费后可继续查看会员内容",
                    "banner", "", "router", "mojiety://buy_vip#1",
                    "user_info", "<b>" + user.nick_name + "</b>，会员剩余"
                            + (user.vip_until.toEpochDay() - today.toEpochDay() + 1) + "天",
                    "btn_desc", "立即续费")));
        }
        State.Operate operate = call.state.operate("home_alert", viewer);
        if (operate != null) {
            return list(obj("type", 4, "alert_4", operate(operate)));
        }
        return list(obj("type", 0));
    }

    private List<?> getHomeOperateInfo(Call call) {
        String viewer = call.viewer();
        return list(obj("operate_icon", operate(call.state.operate("home_icon", viewer)),
                "operate_float", operate(call.state.operate("home_float", viewer)),
                "operate_alert", operate(call.state.operate("home_alert", viewer))));
    }

    /** Records that the viewer closed (or tapped) an operate picture: it is not shown to them again. */
    private List<?> closeOperateInfo(Call call) {
        String operateId = call.param("operate_id");
        if (operateId.isEmpty()) {
            throw new Refusal("参数错误");
        }
        Map<String, Set<String>> closed = call.state.closedOperates;
        if (!closed.containsKey(call.viewer())) {
            closed.put(call.viewer(), new HashSet<String>());
        }
        closed.get(call.viewer()).add(operateId);
        return list();
    }

    /** An operate picture as the app reads it; an empty one when there is none. */
    private Map<String, Object> operate(State.Operate operate) {
        if (operate == null) {
            return obj("url", "", "router", "", "operate_id", "");
        }
        return obj("url", operate.url, "router", operate.router, "operate_id", operate.operate_id,
                "width", operate.width, "height", operate.height, "height_width", operate.height_width);
    }
}
