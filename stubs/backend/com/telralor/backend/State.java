package com.telralor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the replacement backend knows: the data file backend/data.json (class path) with its
 * offsets turned into dates of today, and what the commands change (sessions, codes, uploads …).
 * Field names are the data file's keys. Only the server's request thread touches it (the server
 * locks it around each request and each test-only call).
 */
public class State {

    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- from the data file ----
    public App app;
    public List<User> users = new ArrayList<>();
    public List<Operate> operates = new ArrayList<>();
    public List<League> leagues = new ArrayList<>();
    public List<Team> teams = new ArrayList<>();
    public List<Match> matches = new ArrayList<>();
    public List<News> news = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<DiscoveryCommands.Activity> activities = new ArrayList<>();
    public List<DiscoveryCommands.MessageGroup> message_groups = new ArrayList<>();
    public List<DiscoveryCommands.Message> messages = new ArrayList<>();
    public List<Red> reds = new ArrayList<>();
    /** Orders; those of the data file are paid ones, made created_hours from the start. */
    public List<Order> orders = new ArrayList<>();
    public List<Programme> programmes = new ArrayList<>();
    public List<Zone> zones = new ArrayList<>();
    public List<Model> models = new ArrayList<>();
    public List<Play> plays = new ArrayList<>();
    public List<Player> players = new ArrayList<>();
    public List<Prediction> predictions = new ArrayList<>();

    // ---- made at run time ----
    public transient Map<String, Session> sessions = new HashMap<>();
    /** Verification codes not yet used, by phone. */
    public transient Map<String, Code> codes = new HashMap<>();
    /** The last code sent to each phone, used or not (for tests). */
    public transient Map<String, String> lastCodes = new HashMap<>();
    /** Upload tokens of get_qiniu_upload_token_new: token → user id. */
    public transient Map<String, String> uploadTokens = new HashMap<>();
    /** Uploaded files by key. */
    public transient Map<String, StoredFile> files = new HashMap<>();
    /** launch_device: device (imei, else device name) → what it sent. */
    public transient Map<String, Map<String, Object>> devices = new HashMap<>();
    /** Operate ids each viewer has closed (close_operate_info). */
    public transient Map<String, Set<String>> closedOperates = new HashMap<>();
    /** Day on which a viewer last got a once-a-day alert, by viewer + "/" + kind. */
    public transient Map<String, LocalDate> alertedOn = new HashMap<>();
    /** When a viewer last asked client_get_tag_new_info. */
    public transient Map<String, LocalDateTime> tagsSeen = new HashMap<>();
    /** When a viewer last opened a discovery tab or message group, by viewer + "/tab/" or "/group/" + id. */
    public transient Map<String, LocalDateTime> seenAt = new HashMap<>();
    /** The live rooms by match id. */
    public transient Map<String, LiveRoom.Room> rooms = new HashMap<>();

    private final transient SecureRandom random = new SecureRandom();

    /** Reads backend/data.json from the class path; "{files}" in it becomes filesUrl. */
    public static State load(String filesUrl) throws IOException {
        String text;
        try (InputStream in = State.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IOException("backend/data.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
        State state = new Gson().fromJson(text.replace("{files}", filesUrl), State.class);
        state.datesFrom(LocalDateTime.now());
        return state;
    }

    /** Turns the offsets of the data file (days, hours) into dates counted from now. */
    private void datesFrom(LocalDateTime now) {
        LocalDate today = now.toLocalDate();
        for (User u : users) {
            u.registered = today.plusDays(u.registered_days);
            u.vip_from = u.vip_from_days == null ? null : today.plusDays(u.vip_from_days);
            u.vip_until = u.vip_until_days == null ? null : today.plusDays(u.vip_until_days);
            for (int day : u.signed_days) {
                u.signed.add(today.plusDays(day));
            }
        }
        // kick-offs on a five-minute step
        LocalDateTime base = now.truncatedTo(ChronoUnit.MINUTES).withMinute(now.getMinute() / 5 * 5);
        for (Match m : matches) {
            m.time = base.plusMinutes(Math.round(m.start_hours * 60));
        }
        for (News n : news) {
            n.publish_at = now.truncatedTo(ChronoUnit.MINUTES).plusMinutes(Math.round(n.publish_hours * 60));
        }
        for (DiscoveryCommands.Activity a : activities) {
            a.start = today.plusDays(a.start_days);
            a.end = today.plusDays(a.end_days);
        }
        for (DiscoveryCommands.Message m : messages) {
            m.publish_at = now.truncatedTo(ChronoUnit.MINUTES).plusMinutes(Math.round(m.publish_hours * 60));
        }
        for (Red r : reds) {
            r.from = today.plusDays(r.from_days);
            r.until = today.plusDays(r.until_days);
        }
        for (Order o : orders) {
            o.created = now.truncatedTo(ChronoUnit.SECONDS).plusMinutes(Math.round(o.created_hours * 60));
        }
    }

    public LocalDateTime now() {
        return LocalDateTime.now();
    }

    public LocalDate today() {
        return LocalDate.now();
    }

    /** A random token of 32 hex digits. */
    public String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** A random number of the given number of digits, as text ("0427"). */
    public String newDigits(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public Session newSession(User user) {
        Session s = new Session();
        s.token = newToken();
        s.caiqr_token = newToken();
        s.user_id = user.user_id;
        s.created = now();
        sessions.put(s.token, s);
        return s;
    }

    /** The user of a session token, or null (no token, unknown or ended session). */
    public User userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null ? null : user(s.user_id);
    }

    public User user(String userId) {
        for (User u : users) {
            if (u.user_id.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByThird(String thirdId, String oauthId) {
        for (User u : users) {
            for (Third t : u.third) {
                if (t.third_id.equals(thirdId) && t.oauth_id.equals(oauthId)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** A new user with the next free numeric id, registered today. */
    public User register(String mobile) {
        long max = 10000;
        for (User u : users) {
            max = Math.max(max, Long.parseLong(u.user_id));
        }
        User u = new User();
        u.user_id = String.valueOf(max + 1);
        u.mobile = mobile;
        u.registered = today();
        users.add(u);
        return u;
    }

    public Match match(String matchId) {
        for (Match m : matches) {
            if (m.match_id.equals(matchId)) {
                return m;
            }
        }
        return null;
    }

    public Team team(String teamId) {
        for (Team t : teams) {
            if (t.team_id.equals(teamId)) {
                return t;
            }
        }
        return null;
    }

    public League league(String leagueId) {
        for (League l : leagues) {
            if (l.league_id.equals(leagueId)) {
                return l;
            }
        }
        return null;
    }

    public Play play(String playCode) {
        for (Play p : plays) {
            if (p.play_code.equals(playCode)) {
                return p;
            }
        }
        return null;
    }

    public Player player(String playerId) {
        for (Player p : players) {
            if (p.player_id.equals(playerId)) {
                return p;
            }
        }
        return null;
    }

    public Prediction prediction(String predictionId) {
        for (Prediction p : predictions) {
            if (p.prediction_id.equals(predictionId)) {
                return p;
            }
        }
        return null;
    }

    /** Whether a user (null: anonymous) sees a prediction's content: free, VIP, or unlocked by the user. */
    public boolean canSee(User user, Prediction p) {
        return p.price == 0 || user != null && (user.isVip(today()) || user.unlocked.contains(p.prediction_id));
    }

    /** The first operate of a slot the viewer has not closed, or null. */
    public Operate operate(String slot, String viewer) {
        Set<String> closed = closedOperates.get(viewer);
        for (Operate o : operates) {
            if (o.slot.equals(slot) && (closed == null || !closed.contains(o.operate_id))) {
                return o;
            }
        }
        return null;
    }

    /** True once per day for a viewer and kind of alert: records the day. */
    public boolean firstToday(String viewer, String kind) {
        LocalDate last = alertedOn.put(viewer + "/" + kind, today());
        return !today().equals(last);
    }

    // ---- the data file's types ----

    /** Settings of the app's service: texts, links, navigation, switches, gifts, versions. */
    public static class App {
        /** Coins a new user gets. */
        public int register_coins;
        public String center_desc_user;
        public String center_desc_guest;
        public JsonObject user_center_info;
        public JsonArray basic_navigation;
        public JsonArray plug_in_navigation;
        public JsonObject hide_switch;
        public String sign_in_banner;
        /** The gift of each day of a seven-day sign-in round. */
        public List<Gift> sign_in_gifts = new ArrayList<>();
        /** Picture shown to a new user after registering (empty url: none). */
        public Operate new_user_alert;
        public Version latest_version;
        public List<DiscoveryTab> discovery_tabs = new ArrayList<>();
        public List<DiscoveryCommands.FlashTag> flash_tags = new ArrayList<>();
        /** The treasure box's tool groups [{"title","content":[{"img","desc","info",…}]}]; {today}, {leagues}, {teams} in info are counted. */
        public JsonArray jewel_kits;
        public LiveRoom.Settings live_room;
        /** Coins one yuan buys: a price in yuan paid with coins costs price × coin_rate. */
        public int coin_rate;
        /** Outside payment channels (billing): pay_way 1 the channel's SDK, 2 an H5 page. */
        public List<Channel> pay_channels = new ArrayList<>();
        /** The VIP page's privileges: {"icon","name","router"}. */
        public JsonArray vip_privileges;
    }

    public static class Gift {
        public String desc;
        public int coins;
        public String img;
        public String day_url;
    }

    public static class Version {
        public String version_num;
        public String notify;
        public String version_desc;
        public int is_force;
        public int if_alert;
        public String download_url;
    }

    public static class DiscoveryTab {
        public int id;
        public String title;
        public int type;
        public int is_default;
    }

    public static class User {
        public String user_id;
        public String mobile;
        public String nick_name = "";
        public String head_img_url = "";
        /** The password hash as the app sent it; null: none set. */
        public String password;
        /** 魔豆 */
        public int coins;
        public int vip_level;
        public int registered_days;
        public Integer vip_from_days;
        public Integer vip_until_days;
        public List<Integer> signed_days = new ArrayList<>();
        public List<Third> third = new ArrayList<>();
        /** Ids of the matches the user follows. */
        public List<String> collected = new ArrayList<>();
        /** The user's guesses: match id → play code → chosen symbols ("3", or "1,0"). */
        public Map<String, Map<String, String>> guesses = new HashMap<>();
        /** Ids of the predictions the user bought (unlocked for good). */
        public Set<String> unlocked = new HashSet<>();
        /** Ids of the financing periods the user bought. */
        public List<String> periods = new ArrayList<>();

        public transient LocalDate registered;
        public transient LocalDate vip_from;
        public transient LocalDate vip_until;
        /** Days the user signed in on. */
        public transient TreeSet<LocalDate> signed = new TreeSet<>();

        public boolean isVip(LocalDate today) {
            return vip_until != null && !vip_until.isBefore(today);
        }
    }

    /** A bound third-party account: third_id "02" QQ, "03" WeChat, "04" Weibo. */
    public static class Third {
        public String third_id;
        public String oauth_id;

        public Third(String thirdId, String oauthId) {
            third_id = thirdId;
            oauth_id = oauthId;
        }
    }

    /** An operating slot's picture: slot home_icon, home_float, home_alert, me_float, me_icon, login_image. */
    public static class Operate {
        public String operate_id;
        public String slot;
        public String url;
        public String router;
        public String title = "";
        public float width;
        public float height;
        public float height_width;
    }

    public static class League {
        public String league_id;
        public String name;
        /** "200" football, "201" basketball */
        public String sport;
        public int level;
        public int is_major;
        public int sporttery;
        public String image;
        public String season = "";
        /** Shown among the hot leagues of the home page. */
        public int hot;
        /** Reference pictures (league_reference). */
        public List<Link> references = new ArrayList<>();
    }

    public static class Link {
        public String image;
        public String router;
    }

    public static class Team {
        public String team_id;
        public String name;
        public String league_id;
        public String image;
    }

    public static class Match {
        public String match_id;
        /** "200" football, "201" basketball */
        public String match_code;
        public String league_id;
        public String host_id;
        public String away_id;
        /** Kick-off in hours from the server's start. */
        public double start_hours;
        /** 0 not started, 1 live, 2 finished */
        public int status;
        public int host_score;
        public int away_score;
        public int sporttery;
        /** Round of the league's season. */
        public int round;
        /** Lottery number of the day ("001"), with sporttery 1. */
        public String sn = "";
        /** Half-time score, host and away (finished or second half). */
        public int[] half;
        public String weather = "";
        public List<CompanyOdds> odds = new ArrayList<>();
        /** Live statistics by name (attack, risk_attack, control, shots_on, shots_off, corner, red, yellow): host, away. */
        public Map<String, int[]> stats;
        public List<Event> events = new ArrayList<>();
        /** Intelligence (情报) of the host and away team. */
        public List<String> host_news = new ArrayList<>();
        public List<String> away_news = new ArrayList<>();
        /** Big trades on the exchange. */
        public List<Trade> trades = new ArrayList<>();
        /** Guesses of the crowd before the app's users: play code → symbol → count. */
        public Map<String, Map<String, Integer>> crowd = new HashMap<>();
        /** Players out: ids. */
        public List<String> missing = new ArrayList<>();

        public transient LocalDateTime time;
    }

    /** One company's odds of a match: europe win/draw/loss, asia home/handicap/away, big/line/small; init and latest. */
    public static class CompanyOdds {
        public int company_id;
        public String company_name;
        public List<String> europe_init = new ArrayList<>();
        public List<String> europe = new ArrayList<>();
        public List<String> asia_init = new ArrayList<>();
        public List<String> asia = new ArrayList<>();
        public List<String> big_small_init = new ArrayList<>();
        public List<String> big_small = new ArrayList<>();
    }

    /** A match event: minute, host side or not, type (goal, goal-own, yellow-card, red-card, player-change …), player(s). */
    public static class Event {
        public int minute;
        public int home;
        public String type;
        public String player = "";
        public String out = "";
    }

    /** A trade on the exchange: option win/draw/loss, buy or sale, amount in yuan, price, hours from the server's start. */
    public static class Trade {
        public String option;
        public int buy;
        public int amount;
        public String price;
        public double hours;
    }

    /** A play (玩法) and its options; kind "result" (胜平负, the line a handicap of the host) or "total" (大小, the line a total). */
    public static class Play {
        public String play_code;
        /** "200" football, "201" basketball */
        public String match_code;
        public String name;
        public String icon;
        public String tag = "";
        public String kind;
        /** Offered on match_guess_page. */
        public int guess;
        public List<Option> options = new ArrayList<>();
    }

    public static class Option {
        public String symbol;
        public String name;
        public String color;
    }

    public static class Player {
        public String player_id;
        public String team_id;
        public String name;
        /** G, D, M or F */
        public String position;
        public int number;
        public String rating;
        public int apps;
        public int goals;
        public int assists;
        public int shots;
        public int passes;
    }

    /** A prediction of a match for a play: picks (symbol, odd), the first the main pick; price in coins (0 free). */
    public static class Prediction {
        public String prediction_id;
        public String match_id;
        public String play_code;
        public double line;
        public int price;
        /** The model's confidence, percent. */
        public int probability;
        public List<List<String>> picks = new ArrayList<>();
    }

    public static class News {
        public String news_id;
        /** The discovery tab it shows under. */
        public int discovery_id;
        /** 0 no image, 1 one image, 2 three images, 3 big image */
        public int type;
        public String title;
        public String tag;
        public String tag_color;
        public List<String> images = new ArrayList<>();
        public String content;
        public String league_id;
        /** The match a flash news item opens, or null. */
        public String match_id;
        /** Size of the first image (flash news). */
        public int image_width;
        public int image_height;
        /** Publication in hours from the server's start. */
        public double publish_hours;

        public transient LocalDateTime publish_at;
    }

    /** Something to buy: kind "coin" (coins for cash) or "vip" (days of VIP). */
    public static class Goods {
        public String goods_id;
        public String kind;
        public String title;
        /** Price in yuan. */
        public double price;
        public double original_price;
        public int coins;
        public int days;
        public int is_default;
        /** A red packet given with a paid order (amount, min_price, until_days), or null. */
        public Red gift_red;
    }

    /** A red packet: amount yuan off a price of at least min_price, usable from_days..until_days. */
    public static class Red {
        public String red_id;
        public String user_id;
        public double amount;
        public double min_price;
        public int from_days;
        public int until_days;
        public boolean used;
        /** Where its "use" button leads. */
        public String router;
        /** false until its user was told of it (home_alert, or the dialog of the order that gave it). */
        public boolean announced = true;

        public transient LocalDate from;
        public transient LocalDate until;
    }

    /** An outside payment channel: id "2" WeChat, "5" Alipay, "8" PayPal, … */
    public static class Channel {
        public String id;
        public String name;
        public String icon;
        public String desc;
        /** 1 the channel's SDK, 2 an H5 page (its scheme goes to the outside app). */
        public int pay_way;
        public String scheme;
    }

    /** An order: product_type "1" coins, "2" VIP, "3" prediction, "6" financing period. */
    public static class Order {
        public String order_id;
        public String user_id;
        public String product_type;
        public String product_id;
        public String title;
        /** Price in yuan after the red packet. */
        public double price;
        /** Coins taken (pay channel "0"). */
        public int coins;
        public String pay_channel_id;
        public String red_id;
        public boolean paid;
        public double created_hours;

        public transient LocalDateTime created;
        /** What the outside channel's confirmation carried (PayPal), for the log. */
        public transient String payment_id;
        /** The red packet the payment gave, if any. */
        public transient Red gift;
    }

    /** A pick on a match: pick "3" host wins, "1" draw, "0" away wins, at odds; index 0–100. */
    public static class Pick {
        public String match_id;
        public String pick;
        public double odds;
        public int index;
    }

    /** An expert programme (parlay): its day is that of its first kick-off. */
    public static class Programme {
        public String program_id;
        public String num;
        public String color;
        public int index;
        public List<Pick> picks = new ArrayList<>();
    }

    /** A special zone: area_style 1 income multiples, 2 income rate, 4 prediction names, else index. */
    public static class Zone {
        public String area;
        public String title;
        public int area_style;
        public String top_url;
        public List<Pick> picks = new ArrayList<>();
    }

    /** A financing model: periods of picks, each period bought on its own (price in yuan). */
    public static class Model {
        public String model_id;
        public String title;
        public String desc;
        public String label;
        public String label_color;
        public String play_name;
        public int level;
        public double price;
        public List<String> tags = new ArrayList<>();
        public List<Period> periods = new ArrayList<>();
    }

    /** A period of a model: it begins at its first kick-off and ends when its matches are over. */
    public static class Period {
        public String period_id;
        public String name;
        public List<Pick> picks = new ArrayList<>();
    }

    // ---- run-time types ----

    public static class Session {
        public String token;
        public String caiqr_token;
        public String user_id;
        public LocalDateTime created;
    }

    public static class Code {
        public String code;
        public LocalDateTime expires;
    }

    public static class StoredFile {
        public final byte[] bytes;
        public final String type;

        public StoredFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }
}
