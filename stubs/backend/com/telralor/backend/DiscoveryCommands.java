/*
 * Registers the discovery, treasure box, message centre and guess-alert commands into the server's
 * table, and each one reads its form fields from the Call, filters the State's news, activities,
 * messages and matches against state.now() or state.today(), sorts them newest first and cuts a
 * page with subList, answering with obj/list maps. Per-viewer read marks live in state.seenAt
 * under viewer + "/" + key: the first page of a news tab, activity tab or message group stores the
 * current time there, and list_discovery and list_news_groups compare publish times with that mark
 * to set is_newest and unread_num. alert_guess_match writes its own mark, so each match is
 * announced once per viewer.
 */
package com.telralor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.telralor.backend.Command.list;
import static com.telralor.backend.Command.obj;

/**
 * Commands of the discovery tabs (news, flash news, activities), the treasure box, the message
 * centre and the match-guess alert; and GET /news/&lt;news_id&gt;, the page a news item opens.
 */
public class DiscoveryCommands {

    private static final int NEWS_PAGE = 5;
    private static final int FLASH_PAGE = 6;
    private static final int ACTIVITY_PAGE = 5;
    private static final int MESSAGE_PAGE = 10;

    public void register(Map<String, Command> table) {
        table.put("list_discovery", this::listDiscovery);
        table.put("list_sports_news", this::listSportsNews);
        table.put("list_news_flash", this::listNewsFlash);
        table.put("list_mojie_activities", this::listMojieActivities);
        table.put("home_page_jewel_box", this::homePageJewelBox);
        table.put("list_news_groups", this::listNewsGroups);
        table.put("list_news_contents", this::listNewsContents);
        table.put("alert_guess_match", DiscoveryCommands::alertGuessMatch);
    }

    // ---- discovery ----

    /** The tabs; is_newest: something was published in the tab since the viewer last opened it. */
    private List<?> listDiscovery(Call call) {
        List<Object> tabs = new ArrayList<>();
        for (State.DiscoveryTab tab : call.state.app.discovery_tabs) {
            LocalDateTime seen = seen(call, "tab/" + tab.id);
            boolean newest = false;
            if (tab.type == 1 || tab.type == 2) {
                for (State.News news : published(call, String.valueOf(tab.id), tab.type)) {
                    newest |= news.publish_at.isAfter(seen);
                }
            } else if (tab.type == 3) {
                for (Activity activity : call.state.activities) {
                    newest |= activity.discovery_id == tab.id && !activity.start.atStartOfDay().isBefore(seen)
                            && !activity.start.isAfter(call.state.today());
                }
            }
            tabs.add(obj("id", String.valueOf(tab.id), "title", tab.title, "type", tab.type,
                    "is_default", tab.is_default, "is_newest", newest));
        }
        return tabs;
    }

    /** Page page (from 1) of a news tab, newest first; a page past the end answers []. */
    private List<?> listSportsNews(Call call) {
        int page = number(call.param("page"), 1);
        String tab = call.param("discovery_id");
        List<State.News> all = published(call, tab, 1);
        if (page == 1) {
            see(call, "tab/" + tab);
        }
        int from = (page - 1) * NEWS_PAGE;
        if (page > 1 && from >= all.size()) {
            return list();
        }
        List<Object> data = new ArrayList<>();
        for (State.News news : all.subList(Math.min(from, all.size()), Math.min(from + NEWS_PAGE, all.size()))) {
            data.add(obj("type", news.type, "title", news.title,
                    "publish_at", news.publish_at.format(State.DATE_TIME),
                    "news_tag", news.tag, "news_tag_color", news.tag_color, "images", news.images,
                    "url", call.server.baseUrl() + "news/" + news.news_id));
        }
        return list(obj("next_page", String.valueOf(page + 1), "data", data));
    }

    /**
     * Flash news of a tab, filtered by tag type (a sport; "" all), newest first, grouped by day.
     * tag "0": the first page, and how many are newer than flash_id; "1": the page older than
     * flash_id.
     */
    private List<?> listNewsFlash(Call call) {
        String type = call.param("type");
        String tab = call.param("discovery_id");
        List<State.News> all = new ArrayList<>();
        for (State.News news : published(call, tab, 2)) {
            State.League league = call.state.league(news.league_id);
            if (type.isEmpty() || league != null && type.equals(league.sport)) {
                all.add(news);
            }
        }
        State.News mark = null;
        for (State.News news : call.state.news) {
            if (news.news_id.equals(call.param("flash_id"))) {
                mark = news;
            }
        }
        int newer = 0;
        for (State.News news : all) {
            if (mark != null && NEWEST_FIRST.compare(news, mark) < 0) {
                newer++;
            }
        }
        boolean older = "1".equals(call.param("tag"));
        int from = older ? (mark == null ? all.size() : newer + (all.contains(mark) ? 1 : 0)) : 0;
        String notify = "";
        if (!older) {
            see(call, "tab/" + tab);
            if (mark != null) {
                notify = newer > 0 ? "为您更新了" + newer + "条快讯" : "暂无新的快讯";
            }
        }
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (State.News news : all.subList(Math.min(from, all.size()), Math.min(from + FLASH_PAGE, all.size()))) {
            String day = news.publish_at.format(State.DATE);
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<>());
            }
            State.League league = call.state.league(news.league_id);
            days.get(day).add(obj("flash_id", news.news_id,
                    "flash_time", news.publish_at.format(State.DATE_TIME),
                    "league_name", league == null ? "" : league.name,
                    "level", league == null ? 0 : league.level,
                    "title", news.title, "content", news.content, "news_tag", news.tag,
                    "flash_image", news.images.isEmpty() ? null
                            : obj("image", news.images.get(0), "width", news.image_width, "height", news.image_height),
                    "router", matchRouter(call.state.match(news.match_id))));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> day : days.entrySet()) {
            data.add(obj("date", day.getKey(), "data", day.getValue()));
        }
        List<Object> tags = new ArrayList<>();
        for (FlashTag flashTag : call.state.app.flash_tags) {
            tags.add(obj("name", flashTag.name, "type", flashTag.type, "is_default", flashTag.type.equals(type) ? 1 : 0));
        }
        return list(obj("notify_message", notify, "tag_list", tags, "data", data));
    }

    /** Activities of a tab that have begun, newest first, by page; without page: all that run now. */
    private List<?> listMojieActivities(Call call) {
        LocalDate today = call.state.today();
        String tab = call.param("discovery_id");
        List<Activity> all = new ArrayList<>();
        for (Activity activity : call.state.activities) {
            if ((tab.isEmpty() || tab.equals(String.valueOf(activity.discovery_id))) && !activity.start.isAfter(today)
                    && (!call.param("page").isEmpty() || !activity.end.isBefore(today))) {
                all.add(activity);
            }
        }
        all.sort(Comparator.comparing((Activity a) -> a.start).reversed());
        int page = number(call.param("page"), 1);
        if (page == 1 && !tab.isEmpty()) {
            see(call, "tab/" + tab);
        }
        int from = call.param("page").isEmpty() ? 0 : (page - 1) * ACTIVITY_PAGE;
        int to = call.param("page").isEmpty() ? all.size() : from + ACTIVITY_PAGE;
        List<Object> answer = new ArrayList<>();
        for (Activity activity : all.subList(Math.min(from, all.size()), Math.min(to, all.size()))) {
            answer.add(obj("url", activity.url, "image", activity.image, "desc", activity.desc,
                    "desc_color", activity.desc_color, "alpha", activity.alpha,
                    "status", activity.end.isBefore(today) ? 0 : 1,
                    "join", joined(activity, call.user()) ? 1 : 0,
                    "bottom_page_img", activity.bottom_page_img));
        }
        return answer;
    }

    /** Whether the user took part: join_by sign_in (signed in), vip (became VIP), register, within the activity's days. */
    private boolean joined(Activity activity, State.User user) {
        if (user == null) {
            return false;
        }
        List<LocalDate> days = new ArrayList<>();
        if ("sign_in".equals(activity.join_by)) {
            days.addAll(user.signed);
        } else if ("vip".equals(activity.join_by) && user.vip_from != null) {
            days.add(user.vip_from);
        } else if ("register".equals(activity.join_by)) {
            days.add(user.registered);
        }
        for (LocalDate day : days) {
            if (!day.isBefore(activity.start) && !day.isAfter(activity.end)) {
                return true;
            }
        }
        return false;
    }

    // ---- treasure box ----

    /** The running activities as banners and the tool groups, with the counts in their info filled in. */
    private List<?> homePageJewelBox(Call call) {
        LocalDate today = call.state.today();
        List<Object> banners = new ArrayList<>();
        for (Activity activity : call.state.activities) {
            if (!activity.start.isAfter(today) && !activity.end.isBefore(today)) {
                banners.add(obj("img", activity.image, "router", activity.url));
            }
        }
        int todays = 0;
        for (State.Match match : call.state.matches) {
            todays += match.time.toLocalDate().equals(today) ? 1 : 0;
        }
        JsonArray kits = call.state.app.jewel_kits.deepCopy();
        for (JsonElement kit : kits) {
            for (JsonElement content : kit.getAsJsonObject().getAsJsonArray("content")) {
                JsonObject item = content.getAsJsonObject();
                item.addProperty("info", item.get("info").getAsString()
                        .replace("{today}", String.valueOf(todays))
                        .replace("{leagues}", String.valueOf(call.state.leagues.size()))
                        .replace("{teams}", String.valueOf(call.state.teams.size())));
            }
        }
        return list(obj("banner_url", banners, "kit", kits));
    }

    // ---- message centre ----

    /** The groups with their newest message and whether it is new to the viewer. */
    private List<?> listNewsGroups(Call call) {
        List<Object> groups = new ArrayList<>();
        for (MessageGroup group : call.state.message_groups) {
            List<Message> messages = messages(call, group.group_id);
            LocalDateTime seen = seen(call, "group/" + group.group_id);
            int unread = 0;
            for (Message message : messages) {
                unread += message.publish_at.isAfter(seen) ? 1 : 0;
            }
            Message last = messages.isEmpty() ? null : messages.get(0);
            groups.add(obj("group_id", group.group_id, "title", group.title, "icon", group.icon,
                    "desc", last == null ? "暂无消息" : last.title,
                    "publish_date", last == null ? "" : last.publish_at.format(State.DATE_TIME),
                    "unread_num", unread, "is_newest", unread > 0));
        }
        return groups;
    }

    /** A group's messages, newest first, the page after last_id ("" first page: marks the group read). */
    private List<?> listNewsContents(Call call) {
        String groupId = call.param("group_id");
        boolean known = false;
        for (MessageGroup group : call.state.message_groups) {
            known |= group.group_id.equals(groupId);
        }
        if (!known) {
            throw new Refusal("消息不存在");
        }
        List<Message> messages = messages(call, groupId);
        int from = 0;
        if (!call.param("last_id").isEmpty()) {
            from = messages.size();
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).message_id.equals(call.param("last_id"))) {
                    from = i + 1;
                }
            }
        } else {
            see(call, "group/" + groupId);
        }
        List<Object> data = new ArrayList<>();
        String lastId = "";
        for (Message message : messages.subList(Math.min(from, messages.size()), Math.min(from + MESSAGE_PAGE, messages.size()))) {
            data.add(obj("message_id", message.message_id, "publish_date", message.publish_at.format(State.DATE_TIME),
                    "title", message.title, "content", message.content));
            lastId = message.message_id;
        }
        return list(obj("last_id", lastId, "data", data));
    }

    /** The published messages of a group the viewer may read (to everyone, or to the user), newest first. */
    private List<Message> messages(Call call, String groupId) {
        List<Message> messages = new ArrayList<>();
        for (Message message : call.state.messages) {
            if (message.group_id.equals(groupId) && !message.publish_at.isAfter(call.state.now())
                    && (message.user_id.isEmpty() || call.user() != null && message.user_id.equals(call.user().user_id))) {
                messages.add(message);
            }
        }
        messages.sort(Comparator.comparing((Message m) -> m.publish_at).reversed());
        return messages;
    }

    // ---- match guess ----

    /**
     * The award of the user's newest guess on a finished match that hit a play, once per match
     * (home_alert announces it too): how many plays hit and the share of the match's other
     * guessers with fewer hits; [] when there is none.
     */
    static List<?> alertGuessMatch(Call call) {
        State.User user = call.user();
        if (user == null) {
            return list();
        }
        State.Match match = null;
        for (String matchId : user.guesses.keySet()) {
            State.Match m = call.state.match(matchId);
            if (m != null && m.status == 2 && !call.state.seenAt.containsKey(call.viewer() + "/guess/" + matchId)
                    && MatchCommands.userHits(call.state, m, user) > 0 && (match == null || m.time.isAfter(match.time))) {
                match = m;
            }
        }
        if (match == null) {
            return list();
        }
        see(call, "guess/" + match.match_id);
        Map<String, String> guess = user.guesses.get(match.match_id);
        int hits = MatchCommands.userHits(call.state, match, user);
        int others = 0;
        int beaten = 0;
        for (State.User other : call.state.users) {
            if (other != user && other.guesses.containsKey(match.match_id)) {
                others++;
                beaten += MatchCommands.userHits(call.state, match, other) < hits ? 1 : 0;
            }
        }
        State.Team host = call.state.team(match.host_id);
        State.Team away = call.state.team(match.away_id);
        return list(obj("match_id", match.match_id, "defeat", "击败了",
                "defeat_rate", (others == 0 ? 100 : beaten * 100 / others) + "%",
                "defeat_joiner", "的参与者",
                "award_msg", "恭喜您猜中<font color='#FC5A5A'>" + hits + "/" + guess.size() + "</font>项",
                "team_msg", (host == null ? "" : host.name) + " " + match.host_score + ":" + match.away_score
                        + " " + (away == null ? "" : away.name),
                "btn_desc", "查看详情", "router", matchRouter(match)));
    }

    // ---- the news page ----

    /** GET /news/&lt;news_id&gt;: the news item as a page for the app's web view. */
    public void newsPage(BackendServer server, HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/news/".length());
        String title = null;
        String content = null;
        synchronized (server.state()) {
            for (State.News news : server.state().news) {
                if (news.news_id.equals(id)) {
                    title = news.title;
                    content = "<p>" + news.tag + " " + news.publish_at.format(State.DATE_TIME) + "</p>" + news.content;
                }
            }
        }
        BackendServer.sendPage(exchange, title, content);
    }

    // ---- helpers ----

    private static final Comparator<State.News> NEWEST_FIRST =
            Comparator.comparing((State.News n) -> n.publish_at).thenComparing(n -> n.news_id).reversed();

    /** Published news of a tab (tab "": of every tab of that type), newest first. */
    private List<State.News> published(Call call, String tab, int tabType) {
        List<State.News> found = new ArrayList<>();
        for (State.News news : call.state.news) {
            boolean inTab = tab.isEmpty() ? tabType(call, news.discovery_id) == tabType
                    : tab.equals(String.valueOf(news.discovery_id));
            if (inTab && !news.publish_at.isAfter(call.state.now())) {
                found.add(news);
            }
        }
        found.sort(NEWEST_FIRST);
        return found;
    }

    private int tabType(Call call, int tabId) {
        for (State.DiscoveryTab tab : call.state.app.discovery_tabs) {
            if (tab.id == tabId) {
                return tab.type;
            }
        }
        return 0;
    }

    /** The match's detail page, "" without a match. */
    static String matchRouter(State.Match match) {
        if (match == null) {
            return "";
        }
        return ("201".equals(match.match_code) ? "mojiety://basketball_detail" : "mojiety://forecast_detail")
                + "?match_id=" + match.match_id;
    }

    /** When the viewer last opened a list (first time: the start of today). */
    private LocalDateTime seen(Call call, String what) {
        LocalDateTime seen = call.state.seenAt.get(call.viewer() + "/" + what);
        return seen == null ? call.state.today().atStartOfDay() : seen;
    }

    private static void see(Call call, String what) {
        call.state.seenAt.put(call.viewer() + "/" + what, call.state.now());
    }

    private static int number(String text, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- the data file's types ----

    /** A filter of the flash news: type is a sport ("200", "201"), "" all. */
    public static class FlashTag {
        public String name;
        public String type = "";
    }

    public static class Activity {
        public String activity_id;
        public int discovery_id;
        /** The router the activity opens. */
        public String url;
        public String image;
        public String bottom_page_img;
        public String desc;
        public String desc_color;
        /** Opacity of the desc background, 0–100. */
        public int alpha;
        /** First and last day in days from the server's start. */
        public int start_days;
        public int end_days;
        /** What counts as taking part: sign_in, vip, register. */
        public String join_by = "";

        public transient LocalDate start;
        public transient LocalDate end;
    }

    public static class MessageGroup {
        public String group_id;
        public String title;
        public String icon;
    }

    public static class Message {
        public String message_id;
        public String group_id;
        /** "" to everyone, else to that user only. */
        public String user_id = "";
        public String title;
        public String content;
        /** Publication in hours from the server's start. */
        public double publish_hours;

        public transient LocalDateTime publish_at;
    }
}
