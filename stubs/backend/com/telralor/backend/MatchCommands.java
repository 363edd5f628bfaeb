/*
 * Answers the match, league, comparison and guess commands: register maps each command name to a
 * handler that reads request parameters through Call, walks the State's matches, predictions,
 * teams and users, and returns nested maps and lists built with obj and list, throwing Refusal for
 * an unknown match, league, season, team or player. Lists come ten rows a page from after,
 * resuming behind the last_match_id cursor, and are grouped by day. Predictions and guesses are
 * settled by winner and matching from the final score and line, and Record totals a team's
 * finished matches for tables and form.
 */
package com.telralor.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.telralor.backend.Command.list;
import static com.telralor.backend.Command.obj;

/**
 * Commands of matches and scores: the home feed, live and result lists, plays, match detail
 * (predictions, statistics, odds, news, live data, trades, guesses), leagues, comparison and the
 * user's followed matches. Every answer is computed from the state and the request.
 */
public class MatchCommands {

    private static final String FOOTBALL = "200";
    private static final String BASKETBALL = "201";
    /** Rows per page of the live, play, home and guess lists. */
    private static final int PAGE = 10;
    /** Days counted by the hit statistics. */
    private static final int HIT_DAYS = 7;
    private static final String RED = "#FC5A5A";
    private static final String BLUE = "#4A90E2";
    private static final String GREEN = "#2BB673";
    private static final String YELLOW = "#F5A623";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter SHORT_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("yy-MM-dd");
    private static final DateTimeFormatter DAY_TITLE = DateTimeFormatter.ofPattern("M月d日");
    /** Asian handicaps as the host's goals given ("受…": received). */
    private static final Map<String, Double> HANDICAPS = new HashMap<>();

    static {
        String[] names = {"平手", "平/半", "半球", "半/一", "一球", "一/球半", "球半"};
        for (int i = 0; i < names.length; i++) {
            HANDICAPS.put(names[i], i * 0.25);
        }
    }

    public void register(Map<String, Command> table) {
        table.put("home_page", this::homePage);
        table.put("list_live_matches", this::listLiveMatches);
        table.put("get_match_results", this::getMatchResults);
        table.put("list_match_results_show_date", this::listMatchResultsShowDate);
        table.put("list_live_basketball_matches_v43", this::listLiveBasketballMatches);
        table.put("get_basketball_match_results", this::getBasketballMatchResults);
        table.put("list_all_plays", this::listAllPlays);
        table.put("list_play_matches_v31", this::listPlayMatches);
        table.put("list_matches", this::listMatches);
        table.put("list_all_leagues", this::listAllLeagues);
        table.put("get_match_predictions", this::getMatchPredictions);
        table.put("get_basketball_predictions", this::getMatchPredictions);
        table.put("get_match_statistics", this::getMatchStatistics);
        table.put("get_basketball_statistics", this::getBasketballStatistics);
        table.put("get_match_odds", this::getMatchOdds);
        table.put("get_bottom_match_news", this::getBottomMatchNews);
        table.put("get_match_sports_news", this::getMatchSportsNews);
        table.put("get_match_live_datas", this::getMatchLiveDatas);
        table.put("get_match_trade_info", this::getMatchTradeInfo);
        table.put("get_match_history_battles", this::getMatchHistoryBattles);
        table.put("collect_match", this::collectMatch);
        table.put("match_guess_page", this::matchGuessPage);
        table.put("commit_match_guess_items", this::commitMatchGuessItems);
        table.put("league_bottom_page", this::leagueBottomPage);
        table.put("list_leagues", this::listLeagues);
        table.put("get_league_page", this::getLeaguePage);
        table.put("list_league_group_matches", this::listLeagueGroupMatches);
        table.put("league_page_scoreboard", this::leaguePageScoreboard);
        table.put("league_dynamic", this::leagueDynamic);
        table.put("league_reference", this::leagueReference);
        table.put("contrast_season_list", this::contrastSeasonList);
        table.put("contrast_team_list", this::contrastTeamList);
        table.put("contrast_player_list", this::contrastPlayerList);
        table.put("team_contrast_info", this::teamContrastInfo);
        table.put("player_contrast_info", this::playerContrastInfo);
        table.put("first_open_my_matches", this::firstOpenMyMatches);
        table.put("get_user_matches", this::getUserMatches);
        table.put("my_match_guess_page", this::myMatchGuessPage);
    }

    // ---- home ----

    private List<?> homePage(Call call) {
        State state = call.state;
        Map<String, Object> page = new LinkedHashMap<>();
        String last = call.param("last_match_id");
        List<State.Match> today = new ArrayList<>();
        LocalDate day = state.today();
        for (State.Match m : matches(state, FOOTBALL)) {
            // today's matches, and those not ended that start by tomorrow's end
            if (m.time.toLocalDate().equals(day) || m.status != 2 && m.time.toLocalDate().isBefore(day.plusDays(2))) {
                today.add(m);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (State.Match m : after(today, last)) {
            rows.add(row(call, m));
        }
        page.put("today_predictions_title", "<b>今日赛事</b>");
        page.put("today_predictions", rows);
        if (!last.isEmpty()) {
            return list(page);
        }
        page.put("sort_list", list("plays", "news_flash", "special_areas", "weekly_inventory", "match_guess", "selected_predictions",
                "selected_predictions_2", "selected_predictions_3", "center_image", "hot_leagues", "world_cup_score_board"));
        List<Object> banners = new ArrayList<>();
        for (State.Operate o : state.operates) {
            if (o.slot.equals("home_banner")) {
                banners.add(obj("url", o.url, "title", o.title, "router", o.router));
            }
        }
        page.put("banner_urls", banners);
        List<Object> plays = new ArrayList<>();
        for (State.Play p : state.plays) {
            if (p.match_code.equals(FOOTBALL)) {
                plays.add(obj("name", p.name, "icon", p.icon, "tag", p.tag, "router", "mojiety://all_game_play?play_code=" + p.play_code));
            }
        }
        page.put("plays", plays);
        List<Object> flash = new ArrayList<>();
        for (State.News n : publishedNews(state, null)) {
            if (n.discovery_id == 2 && flash.size() < 5) {
                flash.add(obj("news", n.title, "router", "mojiety://league?league_id=" + n.league_id));
            }
        }
        page.put("news_flash", flash);
        page.put("special_areas", specialAreas(call));
        Map<String, Object> weekly = weeklyInventory(state);
        weekly.put("tag", call.server.filesUrl() + "weekly.png");
        weekly.put("url", call.server.baseUrl() + "weekly");
        page.put("weekly_inventory", weekly);
        List<Object> guesses = new ArrayList<>();
        List<Object> selected = new ArrayList<>();
        List<Object> selected2 = new ArrayList<>();
        for (State.Match m : matches(state, FOOTBALL)) {
            if (m.status != 0) {
                continue;
            }
            if (!m.crowd.isEmpty()) {
                guesses.add(obj("match_id", m.match_id, "host_name", host(state, m).name, "away_name", away(state, m).name,
                        "host_team_image", host(state, m).image, "away_team_image", away(state, m).image, "tag", "竞猜",
                        "match_desc", league(state, m).name, "guess_hot_desc", guessCount(state, m) + "人参与"));
            }
            State.Prediction main = mainPrediction(state, m);
            if (main != null && main.price > 0 && selected.size() < 3) {
                selected.add(selectedPrediction(call, m, main));
            }
            if (!m.odds.isEmpty() && selected2.size() < 2) {
                double[] rate = implied(m);
                selected2.add(obj("host_name", host(state, m).name, "away_name", away(state, m).name,
                        "tag", league(state, m).name, "tag_color", BLUE, "router", DiscoveryCommands.matchRouter(m),
                        "data", obj("rate", rate(rate), "score", likelyScores(state, m))));
            }
        }
        page.put("match_guess", guesses);
        page.put("selected_predictions_title", "<b>精选推荐</b>");
        page.put("selected_predictions", selected);
        page.put("selected_predictions_2", selected2);
        page.put("selected_predictions_3", models(state));
        State.Operate center = state.operate("home_center", call.viewer());
        page.put("center_image", center == null ? null
                : obj("url", center.url, "width", (int) center.width, "height", (int) center.height, "router", center.router));
        List<Object> hot = new ArrayList<>();
        State.League top = null;
        for (State.League l : state.leagues) {
            if (l.hot == 1) {
                top = top == null ? l : top;
                hot.add(obj("id", l.league_id, "name", l.name, "image", l.image, "tag", l.is_major == 1 ? "五大" : ""));
            }
        }
        page.put("hot_leagues_title", "<b>热门联赛</b>");
        page.put("hot_leagues", hot);
        if (top != null) {
            int[] hits = hits(state, top.league_id, null);
            page.put("top_hot_league", obj("id", top.league_id, "img", top.image, "name", top.name,
                    "desc", "近" + HIT_DAYS + "日命中" + hits[0] + "场", "level", fires(hits)));
        }
        page.put("world_cup_score_board", scoreBoard(state));
        return list(page);
    }

    /** The special zones: their hits so far and the picks still to play. */
    private List<Object> specialAreas(Call call) {
        String[] colors = {"#3B7BF6", RED, YELLOW, GREEN};
        List<Object> areas = new ArrayList<>();
        for (State.Zone z : call.state.zones) {
            int hit = 0;
            int settled = 0;
            int open = 0;
            for (State.Pick p : z.picks) {
                int result = ShopCommands.matching(call.state, p);
                settled += result != 9 ? 1 : 0;
                hit += result == 1 ? 1 : 0;
                open += result == 9 ? 1 : 0;
            }
            areas.add(obj("area_id", z.area, "name", z.title, "desc", "近" + settled + "场中" + hit, "desc_color", RED,
                    "color", colors[areas.size() % colors.length], "image_url_v12", call.server.filesUrl() + "icon.png",
                    "flash_num", open, "new_tag", open > 0 ? "新" : "", "new_tag_color", RED, "new_tag_alpha", 100, "router", ""));
        }
        return areas;
    }

    /** The financing models with their profit and won periods as the financing pages count them. */
    private List<Object> models(State state) {
        List<Object> models = new ArrayList<>();
        for (State.Model model : state.models) {
            List<Integer> history = new ArrayList<>();
            for (State.Period period : ShopCommands.over(state, model)) {
                history.add(ShopCommands.income(state, period) > 0 ? 1 : 0);
            }
            models.add(obj("tag", model.label, "tag_color", model.label_color, "model_title", model.title,
                    "income", ShopCommands.record(state, model)[0] + "%", "model_desc", model.desc,
                    "history_match_title", "近" + history.size() + "期", "history_match", history,
                    "router", "mojiety://financing_detail?model_id=" + model.model_id));
        }
        return models;
    }

    private Map<String, Object> weeklyInventory(State state) {
        LocalDate yesterday = state.today().minusDays(1);
        int hitYesterday = 0;
        for (State.Prediction p : state.predictions) {
            State.Match m = state.match(p.match_id);
            if (m.time.toLocalDate().equals(yesterday) && matching(state, p) == 1) {
                hitYesterday++;
            }
        }
        int[] play = hits(state, null, "001");
        State.League best = null;
        int bestRate = -1;
        for (State.League l : state.leagues) {
            int[] h = hits(state, l.league_id, null);
            if (h[1] > 0 && percent(h) > bestRate) {
                best = l;
                bestRate = percent(h);
            }
        }
        return obj("yesterday_hit", obj("title", "昨日命中", "data", String.valueOf(hitYesterday)),
                "play_status", obj("title", state.play("001").name + "命中率", "data", percent(play) + "%", "color", RED),
                "league_status", obj("title", best == null ? "联赛命中率" : best.name + "命中率",
                        "data", best == null ? "-" : bestRate + "%", "color", YELLOW));
    }

    /** GET /weekly: the report that the home page's weekly card opens, from the state now. */
    public void weeklyPage(BackendServer server, HttpExchange exchange) throws IOException {
        StringBuilder page = new StringBuilder();
        synchronized (server.state()) {
            for (Object line : weeklyInventory(server.state()).values()) {
                Map<?, ?> figure = (Map<?, ?>) line;
                page.append("<p>").append(figure.get("title")).append("：").append(figure.get("data")).append("</p>");
            }
        }
        BackendServer.sendPage(exchange, "周报", page.toString());
    }

    private Map<String, Object> selectedPrediction(Call call, State.Match m, State.Prediction p) {
        State state = call.state;
        boolean see = state.canSee(call.user(), p);
        double[] rate = implied(m);
        Map<String, Object> talk;
        if (rate == null) {
            talk = obj("odds_desc", "", "team_rate_1", 50, "team_rate_2", 50);
        } else {
            State.CompanyOdds o = m.odds.get(0);
            talk = obj("odds_desc", o.company_name + "主胜" + o.europe.get(0) + " 客胜" + o.europe.get(2),
                    "team_rate_1", (int) Math.round(rate[0] * 100), "team_rate_2", (int) Math.round(rate[2] * 100),
                    "team_name_1", host(state, m).name, "team_name_2", away(state, m).name,
                    "team_info_1", "胜率" + Math.round(rate[0] * 100) + "%", "team_info_2", "胜率" + Math.round(rate[2] * 100) + "%",
                    "progress_color_1", "red", "progress_color_2", "green");
        }
        return obj("match_id", m.match_id, "host_name", host(state, m).name, "away_name", away(state, m).name,
                "tag_url", "", "predict_item", obj("item", state.play(p.play_code).name),
                "content", see ? "推荐：" + pickNames(state, p) : "魔杰推荐已出，" + p.price + "魔豆解锁",
                "recommend_star", Math.max(1, p.probability / 20), "robot_talk", talk);
    }

    private Map<String, Object> scoreBoard(State state) {
        List<Object> groups = new ArrayList<>();
        String first = null;
        for (State.League l : state.leagues) {
            if (!l.sport.equals(FOOTBALL)) {
                continue;
            }
            List<Object> teams = new ArrayList<>();
            int rank = 0;
            for (Record r : table(state, l.league_id)) {
                teams.add(obj("rank", String.valueOf(++rank), "team_img", r.team.image, "team_name", r.team.name,
                        "win", str(r.win), "draw", str(r.draw), "loss", str(r.loss), "asia_win", str(r.asiaWin),
                        "asia_draw", str(r.asiaGo), "asia_loss", str(r.asiaLoss), "jq", str(r.goal), "sq", str(r.lost),
                        "score", str(r.points())));
            }
            groups.add(obj("group", l.name, "is_default", first == null ? 1 : 0, "teams", teams));
            first = first == null ? l.league_id : first;
        }
        if (first == null) {
            return null;
        }
        return obj("title", "联赛积分榜", "left", obj("name", "赛程", "router", "mojiety://league?league_id=" + first),
                "right", obj("name", "全部联赛", "router", "mojiety://league?league_id=" + first), "data", groups);
    }

    // ---- live and result lists ----

    private List<?> listLiveMatches(Call call) {
        List<State.Match> live = new ArrayList<>();
        for (State.Match m : matches(call.state, FOOTBALL)) {
            if (inLive(call.state, m) && filtered(call, m)) {
                live.add(m);
            }
        }
        return dateGroups(call, after(live, call.param("last_match_id")));
    }

    /** The live list: matches not ended, and those ended today. */
    private boolean inLive(State state, State.Match m) {
        return m.status != 2 || m.time.toLocalDate().equals(state.today());
    }

    private List<?> listLiveBasketballMatches(Call call) {
        List<State.Match> live = new ArrayList<>();
        for (State.Match m : matches(call.state, BASKETBALL)) {
            if (inLive(call.state, m)) {
                live.add(m);
            }
        }
        String last = call.param("last_match_id");
        boolean locked = call.user() == null;
        // an anonymous viewer sees the first page only
        List<Object> groups = locked && !last.isEmpty() ? new ArrayList<>() : dateGroups(call, after(live, last));
        return list(obj("show_msg", obj("desc", "登录后查看全部比赛", "btn_desc", "登录查看全部比赛", "router", "mojiety://login"),
                "lock_matches", locked ? 1 : 0, "date_match_list", groups));
    }

    private List<?> getMatchResults(Call call) {
        return results(call, FOOTBALL);
    }

    /** The results screen's first opening: the default day's first page. */
    private List<?> listMatchResultsShowDate(Call call) {
        return results(call, FOOTBALL);
    }

    private List<?> getBasketballMatchResults(Call call) {
        return results(call, BASKETBALL);
    }

    private List<?> results(Call call, String code) {
        State state = call.state;
        LocalDate begin = state.today();
        LocalDate latest = null;
        for (State.Match m : matches(state, code)) {
            if (m.status == 2) {
                LocalDate day = m.time.toLocalDate();
                begin = day.isBefore(begin) ? day : begin;
                latest = latest == null || day.isAfter(latest) ? day : latest;
            }
        }
        LocalDate day = call.param("date").isEmpty() ? (latest == null ? state.today() : latest) : parseDate(call.param("date"));
        List<State.Match> done = new ArrayList<>();
        for (State.Match m : matches(state, code)) {
            if (m.status == 2 && m.time.toLocalDate().equals(day) && filtered(call, m)) {
                done.add(m);
            }
        }
        Collections.reverse(done);
        int start = number(call.param("start"), 0);
        int count = number(call.param("count"), 20);
        List<Object> rows = new ArrayList<>();
        for (int i = start; i < Math.min(done.size(), start + count); i++) {
            rows.add(row(call, done.get(i)));
        }
        int hit = 0;
        int settled = 0;
        for (State.Match m : done) {
            State.Prediction p = mainPrediction(state, m);
            if (p != null) {
                settled++;
                hit += matching(state, p) == 1 ? 1 : 0;
            }
        }
        return list(obj("dates", obj("default_date", day.format(State.DATE), "begin_date", begin.format(State.DATE),
                        "end_date", state.today().format(State.DATE)),
                "summary", list(obj("data", str(done.size()), "title", "完场"), obj("data", hit + "/" + settled, "title", "推荐命中"),
                        obj("data", (settled == 0 ? 0 : hit * 100 / settled) + "%", "title", "命中率")),
                "match_results", rows));
    }

    private List<?> listAllLeagues(Call call) {
        State state = call.state;
        String type = call.param("type");
        List<State.Match> pool = new ArrayList<>();
        for (State.Match m : matches(state, FOOTBALL)) {
            boolean in = type.equals("3") ? m.status == 2
                    : type.equals("2") ? inLive(state, m)
                    : m.status != 2 && !predictions(state, m).isEmpty();
            if (in) {
                pool.add(m);
            }
        }
        return list(obj("all", leagueCounts(state, pool, false), "sporttery", leagueCounts(state, pool, true)));
    }

    private Map<String, Object> leagueCounts(State state, List<State.Match> pool, boolean lottery) {
        List<Object> premier = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        int total = 0;
        for (State.League l : state.leagues) {
            int n = 0;
            for (State.Match m : pool) {
                n += m.league_id.equals(l.league_id) && (!lottery || m.sporttery == 1) ? 1 : 0;
            }
            if (n > 0) {
                total += n;
                (l.level == 1 ? premier : second).add(obj("id", l.league_id, "name", l.name, "num", str(n),
                        "level", l.level, "is_major", l.is_major));
            }
        }
        return obj("num", str(total), "premier_leagues", premier, "second_leagues", second);
    }

    // ---- plays ----

    private List<?> listAllPlays(Call call) {
        State state = call.state;
        List<Object> tabs = new ArrayList<>();
        String wanted = call.param("play_code");
        for (State.Play play : state.plays) {
            if (!play.match_code.equals(FOOTBALL)) {
                continue;
            }
            int count = 0;
            for (State.Match m : matches(state, FOOTBALL)) {
                count += m.status == 0 && filtered(call, m) && prediction(state, m, play.play_code) != null ? 1 : 0;
            }
            int[] hits = hits(state, null, play.play_code);
            boolean first = tabs.isEmpty();
            tabs.add(obj("play_code", play.play_code, "name", play.name, "match_count", str(count),
                    "is_default", wanted.isEmpty() ? (first ? 1 : 0) : (play.play_code.equals(wanted) ? 1 : 0),
                    "hit_statistics", obj("left_item", "近" + HIT_DAYS + "日命中<font color='" + RED + "'>" + hits[0] + "/" + hits[1] + "</font>",
                            "right_item", "命中率<font color='" + RED + "'>" + percent(hits) + "%</font>")));
        }
        return tabs;
    }

    private List<?> listPlayMatches(Call call) {
        State state = call.state;
        String code = call.param("play_code");
        List<State.Match> open = new ArrayList<>();
        for (State.Match m : matches(state, FOOTBALL)) {
            if (m.status == 0 && filtered(call, m) && prediction(state, m, code) != null) {
                open.add(m);
            }
        }
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (State.Match m : after(open, call.param("last_match_id"))) {
            State.Prediction p = prediction(state, m, code);
            boolean see = state.canSee(call.user(), p);
            Map<String, Object> row = row(call, m);
            row.put("odds_v2", playOdds(state, m, p));
            row.put("show", see ? 1 : 0);
            row.put("prediction_info", see ? pickList(state, p) : list());
            row.put("probability", p.probability + "%");
            row.put("probability_str", "预测命中率");
            row.put("button_str", p.price + "魔豆");
            day(days, m).add(row);
        }
        boolean locked = code.equals("001") && call.user() == null;
        return list(obj("lock_matches", locked ? 1 : 0,
                "show_msg", obj("btn_desc", "登录查看免费推荐", "router", "mojiety://login"),
                "date_match_list", groups(state, days)));
    }

    /** The odds of a play as the play list shows them. */
    private String playOdds(State state, State.Match m, State.Prediction p) {
        State.Play play = state.play(p.play_code);
        if (play.kind.equals("total")) {
            return "大小 " + total(p.line);
        }
        if (p.line != 0) {
            return "让球 " + line(p.line);
        }
        return m.odds.isEmpty() ? "" : String.join(" ", m.odds.get(0).europe);
    }

    /** One round of a league: round and season_id (the league). */
    private List<?> listMatches(Call call) {
        State.League league = call.state.league(call.param("season_id"));
        if (league == null) {
            throw new Refusal("赛季不存在");
        }
        int round = call.param("round").isEmpty() ? currentRound(call.state, league.league_id) : number(call.param("round"), 0);
        return roundRows(call, league.league_id, round);
    }

    // ---- match detail ----

    private List<?> getMatchPredictions(Call call) {
        State state = call.state;
        State.Match m = match(call);
        State.User user = call.user();
        boolean vip = user != null && user.isVip(state.today());
        List<Object> items = new ArrayList<>();
        boolean paid = false;
        for (State.Prediction p : predictions(state, m)) {
            boolean see = state.canSee(user, p);
            paid |= p.price > 0;
            items.add(obj("prediction_id", p.prediction_id, "match_code", m.match_code, "play_code", p.play_code,
                    "play_name", playName(state, p), "probability", str(p.probability),
                    "tag_url", p.price == 0 ? call.server.filesUrl() + "icon.png" : "",
                    "show", see ? 1 : 0, "button_str", p.price + "魔豆解锁", "router", "",
                    "result_matching", see ? matching(state, p) : 0,
                    "prediction_info", see ? predictionInfo(state, p) : list()));
        }
        Map<String, Object> info = obj("match_id", m.match_id, "league_id", m.league_id,
                "host_name", host(state, m).name, "away_name", away(state, m).name,
                "host_team_image", host(state, m).image, "away_team_image", away(state, m).image,
                "host_score", score(m, true), "away_score", score(m, false), "half_score", halfScore(state, m),
                "match_time", m.time.format(SHORT_TIME), "match_week", week(m), "match_sn", sn(m),
                "match_desc", league(state, m).name, "match_status", m.status,
                "match_status_desc", m.status == 0 ? "未开始" : m.status == 2 ? "完场" : "",
                "live_desc", liveDesc(state, m), "care", user != null && user.collected.contains(m.match_id) ? 1 : 0,
                "guess_status", m.crowd.isEmpty() ? 0 : 1,
                "operate_vip_ad", paid && !vip ? obj("image", call.server.filesUrl() + "icon.png", "router", "mojiety://buy_vip#1")
                        : obj("image", "", "router", ""),
                "weather", m.weather.isEmpty() ? null : obj("weather_url", call.server.filesUrl() + "banner.png",
                        "weather_desc", m.weather, "weather_influence", "天气对比赛影响较小"));
        return list(obj("match_info", info,
                "prediction", obj("prediction_count", str(items.size()), "prediction_list", items),
                "guide_info", paid && !vip
                        ? obj("desc", "<font color='" + RED + "'>开通会员</font>，本场全部推荐免费看", "router", "mojiety://buy_vip#1")
                        : obj("desc", "", "router", ""),
                "operate_lock", obj("status", 0),
                "hide_odds", m.odds.isEmpty() ? 1 : 0,
                "show_news", articles(state, m.league_id).isEmpty() ? 0 : 1,
                "show_intelligence", m.host_news.isEmpty() && m.away_news.isEmpty() ? 0 : 1,
                "show_trade", m.trades.isEmpty() ? 0 : 1));
    }

    private List<Object> predictionInfo(State state, State.Prediction p) {
        String winner = winner(state, p);
        List<Object> info = new ArrayList<>();
        for (int i = 0; i < p.picks.size(); i++) {
            String symbol = p.picks.get(i).get(0);
            info.add(obj("name", optionName(state, p, symbol), "odd", p.picks.get(i).get(1), "is_pre", i == 0 ? 1 : 0,
                    "hit", symbol.equals(winner) ? 1 : 0));
        }
        return info;
    }

    private List<?> collectMatch(Call call) {
        State.User user = call.requireUser();
        State.Match m = match(call);
        boolean collected = !user.collected.remove(m.match_id);
        if (collected) {
            user.collected.add(m.match_id);
        }
        return list(obj("collect_status", collected ? 1 : 0));
    }

    private List<?> getMatchStatistics(Call call) {
        State state = call.state;
        State.Match m = match(call);
        State.User user = call.user();
        boolean vip = user != null && user.isVip(state.today());
        State.Team host = host(state, m);
        State.Team away = away(state, m);
        Map<String, Object> evaluating = obj("top_desc", obj("content", "魔杰AI综合赔率、近期战绩、攻防和体能，给出参考。",
                "title", "什么是魔杰测评？", "url_title", "测评标准", "url", ""));
        if (!vip) {
            evaluating.put("operate_lock", obj("status", 1, "data", obj("desc", "开通会员查看魔杰测评", "btn_desc", "开通会员",
                    "router", "mojiety://buy_vip#1")));
        } else {
            evaluating.put("operate_lock", obj("status", 0));
            Record h = record(state, host, m.league_id, null);
            Record a = record(state, away, m.league_id, null);
            double[] rate = implied(m);
            if (rate != null) {
                evaluating.put("style_1", list(obj("title", "胜平负概率", "desc", "依据赔率与近期战绩",
                        "data", obj("score", likelyScores(state, m), "rate", rate(rate)))));
            }
            evaluating.put("style_2", list(obj("title", "攻防对比", "data", list(
                    obj("host_status", h.goalsPerGame() >= a.goalsPerGame() ? "强" : "弱",
                            "host_info", "场均进球" + oneDecimal(h.goalsPerGame()),
                            "away_status", a.goalsPerGame() > h.goalsPerGame() ? "强" : "弱",
                            "away_info", "场均进球" + oneDecimal(a.goalsPerGame()),
                            "host", (float) h.goalsPerGame(), "away", (float) a.goalsPerGame()),
                    obj("host_status", h.lostPerGame() <= a.lostPerGame() ? "稳" : "弱", "host_info", "场均失球" + oneDecimal(h.lostPerGame()),
                            "away_status", a.lostPerGame() < h.lostPerGame() ? "稳" : "弱",
                            "away_info", "场均失球" + oneDecimal(a.lostPerGame()),
                            "host", (float) (3 - Math.min(3, h.lostPerGame())), "away", (float) (3 - Math.min(3, a.lostPerGame())))))));
            int hostRest = restDays(state, host, m);
            int awayRest = restDays(state, away, m);
            evaluating.put("style_3", list(obj("title", "体能状况", "data", obj(
                    "host_title", hostRest < 0 ? "首场比赛" : "休息" + hostRest + "天",
                    "away_title", awayRest < 0 ? "首场比赛" : "休息" + awayRest + "天",
                    "host", stamina(hostRest), "away", stamina(awayRest)))));
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("match_scoreboard", obj());
        String title = league(state, m).name + "积分榜";
        statistics.put("match_scoreboard_new", obj("title", title, "data", obj(
                "all", list(standing(state, record(state, host, m.league_id, null), m.league_id),
                        standing(state, record(state, away, m.league_id, null), m.league_id)),
                "host_away", list(standing(state, record(state, host, m.league_id, true), m.league_id),
                        standing(state, record(state, away, m.league_id, false), m.league_id)),
                "last_six", list(standing(state, recent(state, host, m, null), m.league_id),
                        standing(state, recent(state, away, m, null), m.league_id)))));
        List<State.Match> battles = battles(state, host, away, m);
        int[] wdl = new int[3];
        List<Object> history = new ArrayList<>();
        for (State.Match b : battles) {
            wdl[result(b, host.team_id) == 3 ? 0 : result(b, host.team_id) == 1 ? 1 : 2]++;
            history.add(recentMatch(state, b, host.team_id));
        }
        statistics.put("history_battles_new", obj("title", "历史交锋",
                "desc", battles.isEmpty() ? "两队近期没有交锋" : "近" + battles.size() + "次交锋，" + host.name
                        + "<font color='" + RED + "'>" + wdl[0] + "胜</font>" + wdl[1] + "平<font color='" + GREEN + "'>" + wdl[2] + "负</font>",
                "history_list", history));
        statistics.put("recent_data_new", obj("title", "近期战绩",
                "all", recentPage(state, m, "全部", null, null),
                "host_away", recentPage(state, m, "主客", true, false)));
        statistics.put("last_match", obj("title", "未来赛程", "host", future(state, host, m), "away", future(state, away, m)));
        return list(obj("tab_list", list(obj("tab", "evaluating", "title", "魔杰测评", "is_default", 1),
                        obj("tab", "basic", "title", "基本面", "is_default", 0), obj("tab", "power", "title", "实力", "is_default", 0),
                        obj("tab", "line_up", "title", "阵容", "is_default", 0)),
                "mojie_evaluating", evaluating,
                "match_statistics", statistics,
                "team_strength", teamStrength(call, host, away, m.league_id),
                "line_up", obj("predict_lineup", lineup(state, m, false), "act_lineup", lineup(state, m, true))));
    }

    /** Stamina bars (of 5) from days of rest. */
    private int stamina(int rest) {
        return rest < 0 ? 5 : Math.max(1, Math.min(5, rest));
    }

    private Map<String, Object> recentPage(State state, State.Match m, String name, Boolean hostHome, Boolean awayHome) {
        State.Team host = host(state, m);
        State.Team away = away(state, m);
        Record h = recent(state, host, m, hostHome);
        Record a = recent(state, away, m, awayHome);
        return obj("name", name,
                "host", obj("name", host.name, "win", h.win, "draw", h.draw, "loss", h.loss, "goal", str(h.goal), "lost", str(h.lost)),
                "away", obj("name", away.name, "win", a.win, "draw", a.draw, "loss", a.loss, "goal", str(a.goal), "lost", str(a.lost)),
                "recent_data", obj("host", recentList(state, host, h), "away", recentList(state, away, a)));
    }

    private Map<String, Object> recentList(State state, State.Team team, Record r) {
        List<Object> data = new ArrayList<>();
        for (State.Match played : r.played) {
            data.add(recentMatch(state, played, team.team_id));
        }
        String draws = r.basketball ? "" : r.draw + "平";
        return obj("title", team.name + "近" + r.played.size() + "场 " + r.win + "胜" + draws + r.loss + "负", "data", data);
    }

    /** A past match as the detail's lists show it; the team in focus is marked with "*". */
    private Map<String, Object> recentMatch(State state, State.Match m, String teamId) {
        int result = result(m, teamId);
        int asia = asiaResult(m, teamId);
        return obj("match_time", m.time.format(SHORT_DATE), "season_pre", league(state, m).name,
                "host_name", host(state, m).name + (m.host_id.equals(teamId) ? "*" : ""),
                "away_name", away(state, m).name + (m.away_id.equals(teamId) ? "*" : ""),
                "host_grade", "", "away_grade", "", "host_score", str(m.host_score), "away_score", str(m.away_score),
                "match_result", obj("result_str", result == 3 ? "胜" : result == 1 ? (m.match_code.equals(BASKETBALL) ? "" : "平") : "负",
                        "result", result, "odds", ""),
                "asia_odds", obj("result_str", asia > 0 ? "赢" : asia == 0 ? "走" : asia == -1 ? "输" : "-",
                        "color", asia > 0 ? RED : asia == 0 ? BLUE : GREEN));
    }

    private Map<String, Object> future(State state, State.Team team, State.Match from) {
        List<Object> data = new ArrayList<>();
        for (State.Match m : matches(state, from.match_code)) {
            if (m.status == 0 && m.time.isAfter(from.time) && involves(m, team.team_id) && data.size() < 3) {
                long days = ChronoUnit.DAYS.between(from.time.toLocalDate(), m.time.toLocalDate());
                data.add(obj("match_time", m.time.format(MONTH_DAY), "league", league(state, m).name,
                        "match_desc", bold(host(state, m).name, m.host_id.equals(team.team_id)) + " vs "
                                + bold(away(state, m).name, m.away_id.equals(team.team_id)),
                        "time_desc", days == 0 ? "同日" : days + "天后"));
            }
        }
        return obj("name", team.name, "data", data);
    }

    private Map<String, Object> standing(State state, Record r, String leagueId) {
        List<Record> table = table(state, leagueId);
        int rank = 0;
        for (int i = 0; i < table.size(); i++) {
            rank = table.get(i).team == r.team ? i + 1 : rank;
        }
        return obj("rank", rank == 0 ? "-" : str(rank), "name", r.team.name, "win", str(r.win), "draw", str(r.draw), "loss", str(r.loss),
                "asia_win", str(r.asiaWin), "asia_go", str(r.asiaGo), "asia_loss", str(r.asiaLoss),
                "jq", str(r.goal), "sq", str(r.lost), "score", str(r.points()));
    }

    /** League statistics and the tactics of two teams (match detail and team comparison). */
    private Map<String, Object> teamStrength(Call call, State.Team host, State.Team away, String leagueId) {
        State state = call.state;
        Record h = record(state, host, leagueId, null);
        Record a = record(state, away, leagueId, null);
        return obj("league_statistics", obj("title", "联赛数据对比",
                        "overall_items", list("排名", "积分", "胜率"), "attack_items", list("场均进球", "总进球"),
                        "defend_items", list("场均失球", "总失球"),
                        "host", strengthScores(state, h, leagueId), "away", strengthScores(state, a, leagueId)),
                "host_tactics_analysis", tactics(call, host, h), "away_tactics_analysis", tactics(call, away, a));
    }

    private Map<String, Object> strengthScores(State state, Record r, String leagueId) {
        return obj("name", r.team.name,
                "overall_score", list(String.valueOf(standing(state, r, leagueId).get("rank")), str(r.points()),
                        (r.games() == 0 ? 0 : r.win * 100 / r.games()) + "%"),
                "attack_score", list(oneDecimal(r.goalsPerGame()), str(r.goal)),
                "defend_score", list(oneDecimal(r.lostPerGame()), str(r.lost)));
    }

    /** Strengths, weaknesses and style of a team, read from its league record. */
    private Map<String, Object> tactics(Call call, State.Team team, Record r) {
        String icon = call.server.filesUrl() + "icon.png";
        List<Object> strengths = new ArrayList<>();
        List<Object> weaknesses = new ArrayList<>();
        if (r.games() > 0) {
            (r.goalsPerGame() >= 1.5 ? strengths : weaknesses).add(obj("icon", icon, "item", "进攻",
                    "tag", r.goalsPerGame() >= 1.5 ? "强" : "弱", "tag_color", r.goalsPerGame() >= 1.5 ? RED : GREEN));
            (r.lostPerGame() <= 1 ? strengths : weaknesses).add(obj("icon", icon, "item", "防守",
                    "tag", r.lostPerGame() <= 1 ? "稳" : "弱", "tag_color", r.lostPerGame() <= 1 ? RED : GREEN));
            if (r.win * 2 >= r.games()) {
                strengths.add(obj("icon", icon, "item", "胜率", "tag", "高", "tag_color", RED));
            } else if (r.loss * 2 >= r.games()) {
                weaknesses.add(obj("icon", icon, "item", "输球", "tag", "多", "tag_color", GREEN));
            }
        }
        Record home = record(call.state, team, team.league_id, true);
        Record road = record(call.state, team, team.league_id, false);
        return obj("title", team.name + "战术特点", "strengths", strengths, "weaknesses", weaknesses,
                "styles", list(obj("icon", icon, "item", "主场" + home.win + "胜" + home.draw + "平" + home.loss + "负"),
                        obj("icon", icon, "item", "客场" + road.win + "胜" + road.draw + "平" + road.loss + "负")));
    }

    /** The predicted line-up (players not missing), or the actual one once the match started. */
    private Map<String, Object> lineup(State state, State.Match m, boolean actual) {
        State.Team host = host(state, m);
        State.Team away = away(state, m);
        boolean shown = !actual || m.status != 0;
        List<State.Player> hostXi = shown ? eleven(state, host, m) : new ArrayList<State.Player>();
        List<State.Player> awayXi = shown ? eleven(state, away, m) : new ArrayList<State.Player>();
        Map<String, Object> lineup = obj("title", actual ? "实际阵容" : "预测阵容",
                "status", actual ? (m.status == 0 ? "赛前公布" : "已公布") : "赛前预测", "has_level", 1,
                "host_name", host.name, "away_name", away.name,
                "host", formation(hostXi), "away", formation(awayXi));
        if (!hostXi.isEmpty() || !awayXi.isEmpty()) {
            lineup.put("influence", obj("title", "阵容影响",
                    "routine_performance", list(obj("host", averageRating(hostXi), "desc", "平均评分", "away", averageRating(awayXi)),
                            obj("host", str(sum(hostXi, true)), "desc", "首发总进球", "away", str(sum(awayXi, true))),
                            obj("host", str(sum(hostXi, false)), "desc", "首发总助攻", "away", str(sum(awayXi, false)))),
                    "current_lineup", list(obj("host", str(hostXi.size()), "desc", "可出场主力", "away", str(awayXi.size())))));
        }
        lineup.put("missing_status", obj("title", "伤停情况", "host", missing(state, host, m), "away", missing(state, away, m)));
        return lineup;
    }

    private List<State.Player> eleven(State state, State.Team team, State.Match m) {
        List<State.Player> xi = new ArrayList<>();
        for (State.Player p : state.players) {
            if (p.team_id.equals(team.team_id) && !m.missing.contains(p.player_id) && xi.size() < 11) {
                xi.add(p);
            }
        }
        return xi;
    }

    /** Rows of a formation: goalkeeper, defenders, midfielders, forwards. */
    private List<Object> formation(List<State.Player> xi) {
        List<Object> rows = new ArrayList<>();
        for (String position : new String[]{"G", "D", "M", "F"}) {
            List<Object> row = new ArrayList<>();
            for (State.Player p : xi) {
                if (p.position.equals(position)) {
                    double rating = Double.parseDouble(p.rating);
                    row.add(obj("name", p.name, "player_name", p.name, "rating", p.rating,
                            "level_color", rating >= 7.5 ? RED : rating >= 7 ? YELLOW : ""));
                }
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    private Map<String, Object> missing(State state, State.Team team, State.Match m) {
        List<Object> players = new ArrayList<>();
        for (String id : m.missing) {
            State.Player p = state.player(id);
            if (p != null && p.team_id.equals(team.team_id)) {
                players.add(obj("position", position(p.position), "player_name", p.name, "score", str(p.goals),
                        "attempts", str(p.apps), "status", "伤缺", "position_color", p.position.equals("F") ? RED : BLUE));
            }
        }
        return obj("name", team.name, "missing_players", players);
    }

    private String position(String code) {
        return code.equals("G") ? "门将" : code.equals("D") ? "后卫" : code.equals("M") ? "中场" : "前锋";
    }

    private String averageRating(List<State.Player> xi) {
        double total = 0;
        for (State.Player p : xi) {
            total += Double.parseDouble(p.rating);
        }
        return xi.isEmpty() ? "-" : oneDecimal(total / xi.size());
    }

    private int sum(List<State.Player> xi, boolean goals) {
        int total = 0;
        for (State.Player p : xi) {
            total += goals ? p.goals : p.assists;
        }
        return total;
    }

    private List<?> getBasketballStatistics(Call call) {
        State state = call.state;
        State.Match m = match(call);
        State.Team host = host(state, m);
        State.Team away = away(state, m);
        List<Object> board = new ArrayList<>();
        int rank = 0;
        for (Record r : table(state, m.league_id)) {
            board.add(obj("rank", str(++rank), "name", r.team.name, "win", str(r.win), "loss", str(r.loss),
                    "recent_ten", r.recentWins(10) + "胜" + (Math.min(10, r.played.size()) - r.recentWins(10)) + "负", "cons_win", r.streak()));
        }
        List<Object> scores = new ArrayList<>();
        int hostWins = 0;
        int awayWins = 0;
        for (State.Match b : battles(state, host, away, m)) {
            boolean hostHome = b.host_id.equals(host.team_id);
            int hs = hostHome ? b.host_score : b.away_score;
            int as = hostHome ? b.away_score : b.host_score;
            scores.add(obj("host", hs, "away", as));
            hostWins += hs > as ? 1 : 0;
            awayWins += as > hs ? 1 : 0;
        }
        return list(obj("match_statistics", obj(
                "season_scoreboard", obj("title", league(state, m).name + " " + league(state, m).season + "战绩", "data", board),
                "history_battles", obj("title", "历史交锋", "score", scores,
                        "sf_count", obj("host_win", hostWins, "host_win_desc", host.name + hostWins + "胜",
                                "away_win", awayWins, "away_win_desc", away.name + awayWins + "胜")),
                "recent_data", obj("title", "近期战绩", "all", basketballRecent(state, m, null, null),
                        "host_away", basketballRecent(state, m, true, false)))));
    }

    private Map<String, Object> basketballRecent(State state, State.Match m, Boolean hostHome, Boolean awayHome) {
        State.Team host = host(state, m);
        State.Team away = away(state, m);
        Record h = recent(state, host, m, hostHome);
        Record a = recent(state, away, m, awayHome);
        return obj("host", obj("name", host.name, "win", h.win, "loss", h.loss, "goal", h.goal, "lost", h.lost),
                "away", obj("name", away.name, "win", a.win, "loss", a.loss, "goal", a.goal, "lost", a.lost),
                "recent_data", obj("host", recentList(state, host, h), "away", recentList(state, away, a)));
    }

    private List<?> getMatchOdds(Call call) {
        State state = call.state;
        State.Match m = match(call);
        List<Object> europe = new ArrayList<>();
        List<Object> asia = new ArrayList<>();
        List<Object> bigSmall = new ArrayList<>();
        for (State.CompanyOdds o : m.odds) {
            europe.add(obj("company_id", o.company_id, "company_name", o.company_name,
                    "latest_odds", obj("win", o.europe.get(0), "win_change", change(o.europe_init.get(0), o.europe.get(0)),
                            "draw", o.europe.get(1), "draw_change", change(o.europe_init.get(1), o.europe.get(1)),
                            "loss", o.europe.get(2), "loss_change", change(o.europe_init.get(2), o.europe.get(2))),
                    "init_odds", obj("win", o.europe_init.get(0), "draw", o.europe_init.get(1), "loss", o.europe_init.get(2))));
            asia.add(obj("company_id", o.company_id, "company_name", o.company_name,
                    "latest_odds", obj("home", o.asia.get(0), "home_change", change(o.asia_init.get(0), o.asia.get(0)),
                            "odds", o.asia.get(1), "odds_change", (int) Math.signum(handicap(o.asia.get(1)) - handicap(o.asia_init.get(1))),
                            "away", o.asia.get(2), "away_change", change(o.asia_init.get(2), o.asia.get(2))),
                    "init_odds", obj("home", o.asia_init.get(0), "odds", o.asia_init.get(1), "away", o.asia_init.get(2))));
            bigSmall.add(obj("company_id", o.company_id, "company_name", o.company_name,
                    "latest_odds", obj("big", o.big_small.get(0), "big_change", change(o.big_small_init.get(0), o.big_small.get(0)),
                            "odds", o.big_small.get(1),
                            "odds_change", (int) Math.signum(totalLine(o.big_small.get(1)) - totalLine(o.big_small_init.get(1))),
                            "small", o.big_small.get(2), "small_change", change(o.big_small_init.get(2), o.big_small.get(2))),
                    "init_odds", obj("big", o.big_small_init.get(0), "odds", o.big_small_init.get(1), "small", o.big_small_init.get(2))));
        }
        Map<String, Object> europeTalk = null;
        Map<String, Object> asiaTalk = null;
        Map<String, Object> bigSmallTalk = null;
        if (!m.odds.isEmpty()) {
            State.CompanyOdds o = m.odds.get(0);
            double[] rate = implied(m);
            String icon = call.server.filesUrl() + "icon.png";
            europeTalk = talk(icon, "欧赔解读", o.company_name + "主胜赔率" + o.europe_init.get(0) + "→" + o.europe.get(0),
                    host(state, m).name, (int) Math.round(rate[0] * 100), away(state, m).name, (int) Math.round(rate[2] * 100), "胜率");
            int homeWater = (int) Math.round(100 / (1 + Double.parseDouble(o.asia.get(0)) / Double.parseDouble(o.asia.get(2))));
            asiaTalk = talk(icon, "亚盘解读", "主队让" + o.asia.get(1) + "，水位" + o.asia.get(0) + "/" + o.asia.get(2),
                    host(state, m).name, 100 - homeWater, away(state, m).name, homeWater, "受注");
            int big = (int) Math.round(100 / (1 + Double.parseDouble(o.big_small.get(0)) / Double.parseDouble(o.big_small.get(2))));
            bigSmallTalk = talk(icon, "大小球解读", "盘口" + o.big_small.get(1) + "球，大球" + o.big_small.get(0),
                    "大球", 100 - big, "小球", big, "倾向");
        }
        return list(obj("europe_odds", obj("robot_talk_about_odds", europeTalk, "company_odds", europe),
                "asia_odds", obj("robot_talk_about_odds", asiaTalk, "company_odds", asia),
                "big_small_odds", obj("robot_talk_about_odds", bigSmallTalk, "company_odds", bigSmall)));
    }

    private Map<String, Object> talk(String icon, String title, String desc, String name1, int rate1, String name2, int rate2, String what) {
        return obj("icon", icon, "title", title, "odds_desc", desc, "team_rate_1", rate1, "team_name_1", name1,
                "team_info_1", what + rate1 + "%", "team_rate_2", rate2, "team_name_2", name2, "team_info_2", what + rate2 + "%",
                "progress_color_1", "red", "progress_color_2", "green");
    }

    /** 1 up, -1 down, 0 the same. */
    private int change(String init, String latest) {
        return (int) Math.signum(Double.parseDouble(latest) - Double.parseDouble(init));
    }

    private List<?> getBottomMatchNews(Call call) {
        State.Match m = match(call);
        return list(obj("host_team_name", host(call.state, m).name, "away_team_name", away(call.state, m).name,
                "host_news", m.host_news, "away_news", m.away_news));
    }

    /** News articles of the match's league, newest first. */
    private List<?> getMatchSportsNews(Call call) {
        State.Match m = match(call);
        List<Object> items = new ArrayList<>();
        for (State.News n : articles(call.state, m.league_id)) {
            items.add(obj("title", n.title, "type", n.type, "images", n.images, "news_tag", n.tag,
                    "news_tag_color", n.tag_color, "publish_at", n.publish_at.format(State.DATE_TIME),
                    "url", newsUrl(call, n)));
        }
        return items;
    }

    private String newsUrl(Call call, State.News n) {
        return call.server.baseUrl() + "news/" + n.news_id;
    }

    private List<?> getMatchLiveDatas(Call call) {
        State state = call.state;
        State.Match m = match(call);
        Map<String, Object> statis = null;
        if (m.stats != null) {
            statis = obj("team_info", obj("host_name", host(state, m).name, "away_name", away(state, m).name),
                    "static_attack", pair(m, "attack", "static_attack", false),
                    "static_risk_attack", pair(m, "risk_attack", "static_risk_attack", false),
                    "static_controltime", pair(m, "control", "static_controltime", false),
                    "static_shotznum", pair(m, "shots_on", "static_shotznum", false),
                    "static_shotpnum", pair(m, "shots_off", "static_shotpnum", false),
                    "static_corner", pair(m, "corner", "static_corner", true),
                    "static_red", pair(m, "red", "static_red", true),
                    "static_yellow", pair(m, "yellow", "static_yellow", true));
        }
        List<State.Event> events = new ArrayList<>(m.events);
        events.sort(Comparator.comparingInt((State.Event e) -> e.minute).reversed());
        List<Object> detail = new ArrayList<>();
        for (State.Event e : events) {
            boolean change = e.type.equals("player-change");
            detail.add(obj("time", e.minute + "'", "is_home", e.home, "event_type", e.type,
                    "content", obj("content", change ? "换人" : e.player, "in_person", change ? e.player : "", "out_person", e.out)));
        }
        return list(obj("match_info", obj("match_id", m.match_id, "match_status", m.status),
                "match_live_statis", statis, "match_live_detail", detail));
    }

    /** {"host_<key>":n, "away_<key>":n} of a live statistic; text values where the app reads text. */
    private Map<String, Object> pair(State.Match m, String stat, String key, boolean text) {
        int[] v = m.stats.containsKey(stat) ? m.stats.get(stat) : new int[2];
        return obj("host_" + key, text ? (Object) str(v[0]) : v[0], "away_" + key, text ? (Object) str(v[1]) : v[1]);
    }

    private List<?> getMatchTradeInfo(Call call) {
        State.Match m = match(call);
        Map<String, Object> answer = new LinkedHashMap<>();
        String[][] options = {{"win", "主胜"}, {"draw", "平局"}, {"loss", "客胜"}};
        for (String[] option : options) {
            List<State.Trade> trades = new ArrayList<>();
            int total = 0;
            int bought = 0;
            for (State.Trade t : m.trades) {
                if (t.option.equals(option[0])) {
                    trades.add(t);
                    total += t.amount;
                    bought += t.buy == 1 ? t.amount : 0;
                }
            }
            if (trades.isEmpty()) {
                answer.put(option[0], null);
                continue;
            }
            trades.sort(Comparator.comparingDouble((State.Trade t) -> t.hours).reversed());
            LocalDateTime start = call.state.now();
            List<Object> rows = new ArrayList<>();
            for (State.Trade t : trades) {
                rows.add(list(t.buy == 1 ? "<font color='" + RED + "'>买入</font>" : "<font color='" + GREEN + "'>卖出</font>",
                        "¥" + t.amount, t.amount * 100 / total + "%", t.price,
                        start.plusMinutes(Math.round(t.hours * 60)).format(CLOCK)));
            }
            int buyRate = bought * 100 / total;
            answer.put(option[0], obj("title", option[1] + "大额交易", "trade_limit", 5,
                    "buy_info", obj("title", "买入", "desc", "¥" + bought, "rate", buyRate),
                    "sale_info", obj("title", "卖出", "desc", "¥" + (total - bought), "rate", 100 - buyRate),
                    "trade_info_list", rows));
        }
        return list(answer);
    }

    /** The past battles of a match's teams. */
    private List<?> getMatchHistoryBattles(Call call) {
        State.Match m = match(call);
        return list(historyBattles(call.state, host(call.state, m), away(call.state, m), m));
    }

    private Map<String, Object> historyBattles(State state, State.Team host, State.Team away, State.Match exclude) {
        List<Object> history = new ArrayList<>();
        int wins = 0;
        List<State.Match> battles = battles(state, host, away, exclude);
        for (State.Match b : battles) {
            int result = result(b, host.team_id);
            wins += result == 3 ? 1 : 0;
            int asia = asiaResult(b, host.team_id);
            history.add(obj("match_time_detail", b.time.format(State.DATE_TIME), "match_desc", league(state, b).name,
                    "host_name", bold(host(state, b).name, b.host_id.equals(host.team_id)),
                    "away_name", bold(away(state, b).name, b.away_id.equals(host.team_id)),
                    "score", b.host_score + ":" + b.away_score,
                    "match_result_desc", result == 3 ? "胜" : result == 1 ? "平" : "负",
                    "match_result_color", result == 3 ? RED : result == 1 ? BLUE : GREEN,
                    "odds_desc", asia > 0 ? "赢盘" : asia == 0 ? "走盘" : asia == -1 ? "输盘" : ""));
        }
        return obj("title", "历史交锋 <font color='" + RED + "'>" + battles.size() + "</font>场，" + host.name + wins + "胜",
                "history_list", history);
    }

    // ---- guesses ----

    private List<?> matchGuessPage(Call call) {
        State state = call.state;
        State.Match m = match(call);
        State.User user = call.user();
        Map<String, String> mine = user == null ? null : user.guesses.get(m.match_id);
        boolean settled = m.status == 2;
        List<Object> plays = new ArrayList<>();
        boolean allHit = mine != null;
        for (State.Play play : guessPlays(state, m)) {
            double line = guessLine(state, m, play);
            String winner = settled ? winner(m, play, line) : null;
            Map<String, Integer> counts = guessCounts(state, m, play.play_code);
            int total = 0;
            for (int n : counts.values()) {
                total += n;
            }
            List<Object> items = new ArrayList<>();
            for (State.Option o : play.options) {
                int n = counts.containsKey(o.symbol) ? counts.get(o.symbol) : 0;
                items.add(obj("symbol", o.symbol, "name", o.name, "odds", guessOdds(m, play, o.symbol), "rate", total == 0 ? 0 : n * 100 / total,
                        "num", str(n), "result", o.symbol.equals(winner) ? 1 : 0, "color", o.color));
            }
            String chosen = mine == null ? null : mine.get(play.play_code);
            boolean hit = chosen != null && winner != null && Arrays.asList(chosen.split(",")).contains(winner);
            allHit &= hit;
            plays.add(obj("play_code", play.play_code, "name", guessPlayName(play, line),
                    "hit_desc", chosen == null ? "" : "已选：" + optionNames(play, chosen) + (settled ? (hit ? " 猜中" : " 未中") : ""),
                    "hit", hit ? 1 : 0, "column", play.options.size(), "max_choose", 1, "items", items));
        }
        int joined = guessCount(state, m);
        List<State.User> ranked = new ArrayList<>();
        for (State.User u : state.users) {
            if (u.guesses.containsKey(m.match_id)) {
                ranked.add(u);
            }
        }
        ranked.sort(Comparator.comparingInt((State.User u) -> -userHits(state, m, u)));
        List<Object> rankList = new ArrayList<>();
        int winners = 0;
        for (State.User u : ranked) {
            int hits = userHits(state, m, u);
            winners += settled && hits == guessPlays(state, m).size() ? 1 : 0;
            rankList.add(obj("rank", str(rankList.size() + 1), "rank_img", u.head_img_url,
                    "title", "<b>" + u.nick_name + "</b> 猜中" + hits + "项", "num", str(hits)));
        }
        return list(obj("draw_status", settled ? 1 : 0, "join_status", mine == null ? 0 : 1,
                "hit_status", settled && allHit ? 1 : 0, "match_status", m.status,
                "draw_0_top", list(obj("content", "<font color='" + RED + "'>" + joined + "</font>人参与"),
                        obj("content", "猜中全部玩法即可<font color='" + RED + "'>上榜</font>"),
                        obj("content", "比赛开始前竞猜，每场限一次")),
                "draw_1_top", obj("title", mine == null ? "竞猜已结束" : allHit ? "恭喜你全部猜中" : "很遗憾，未全部猜中",
                        "desc", "本场" + joined + "人参与，" + winners + "位用户全部猜中"),
                "hit_rank", obj("desc", joined + "人参与", "rank_list", rankList),
                "play_guess_list", plays));
    }

    private List<?> commitMatchGuessItems(Call call) {
        State state = call.state;
        State.User user = call.requireUser();
        State.Match m = match(call);
        if (m.status != 0 || guessPlays(state, m).isEmpty()) {
            throw new Refusal("本场竞猜已截止");
        }
        if (user.guesses.containsKey(m.match_id)) {
            throw new Refusal("您已参与过本场竞猜");
        }
        Map<String, String> chosen = new LinkedHashMap<>();
        for (String item : call.param("guess_items").split(";")) {
            String[] parts = item.split(":");
            if (parts.length == 2) {
                chosen.put(parts[0], parts[1]);
            }
        }
        for (State.Play play : guessPlays(state, m)) {
            String symbols = chosen.get(play.play_code);
            if (symbols == null || symbols.isEmpty()) {
                throw new Refusal("请完成全部玩法的竞猜");
            }
            String[] list = symbols.split(",");
            if (list.length > 1) {
                throw new Refusal("每个玩法最多选择1项");
            }
            for (String s : list) {
                if (optionName(play, s) == null) {
                    throw new Refusal("竞猜选项错误");
                }
            }
        }
        if (chosen.size() != guessPlays(state, m).size()) {
            throw new Refusal("竞猜选项错误");
        }
        user.guesses.put(m.match_id, chosen);
        return list();
    }

    private static List<State.Play> guessPlays(State state, State.Match m) {
        List<State.Play> plays = new ArrayList<>();
        for (State.Play p : state.plays) {
            if (p.guess == 1 && p.match_code.equals(m.match_code) && m.crowd.containsKey(p.play_code)) {
                plays.add(p);
            }
        }
        return plays;
    }

    /** The handicap of a guessed play: that of the match's prediction, else one goal to the favourite. */
    static double guessLine(State state, State.Match m, State.Play play) {
        State.Prediction p = prediction(state, m, play.play_code);
        if (p != null || !play.play_code.equals("003")) {
            return p == null ? 0 : p.line;
        }
        double[] rate = implied(m);
        return rate == null || rate[0] >= rate[2] ? -1 : 1;
    }

    private String guessPlayName(State.Play play, double line) {
        return line == 0 ? play.name : play.name + "(" + line(line) + ")";
    }

    private String guessOdds(State.Match m, State.Play play, String symbol) {
        if (!play.play_code.equals("001") || m.odds.isEmpty()) {
            return "";
        }
        return m.odds.get(0).europe.get(symbol.equals("3") ? 0 : symbol.equals("1") ? 1 : 2);
    }

    /** The crowd's and the users' choices of a play: symbol → count. */
    private Map<String, Integer> guessCounts(State state, State.Match m, String playCode) {
        Map<String, Integer> counts = new HashMap<>();
        if (m.crowd.containsKey(playCode)) {
            counts.putAll(m.crowd.get(playCode));
        }
        for (State.User u : state.users) {
            Map<String, String> g = u.guesses.get(m.match_id);
            if (g != null && g.containsKey(playCode)) {
                for (String s : g.get(playCode).split(",")) {
                    counts.put(s, (counts.containsKey(s) ? counts.get(s) : 0) + 1);
                }
            }
        }
        return counts;
    }

    /** How many took part: the crowd's largest play plus the app's users. */
    private int guessCount(State state, State.Match m) {
        int crowd = 0;
        for (Map<String, Integer> play : m.crowd.values()) {
            int n = 0;
            for (int c : play.values()) {
                n += c;
            }
            crowd = Math.max(crowd, n);
        }
        for (State.User u : state.users) {
            crowd += u.guesses.containsKey(m.match_id) ? 1 : 0;
        }
        return crowd;
    }

    /** How many of the match's guess plays the user's guess hits. */
    static int userHits(State state, State.Match m, State.User u) {
        Map<String, String> g = u.guesses.get(m.match_id);
        int hits = 0;
        for (State.Play play : guessPlays(state, m)) {
            String winner = winner(m, play, guessLine(state, m, play));
            String chosen = g == null ? null : g.get(play.play_code);
            hits += winner != null && chosen != null && Arrays.asList(chosen.split(",")).contains(winner) ? 1 : 0;
        }
        return hits;
    }

    // ---- leagues ----

    private List<?> leagueBottomPage(Call call) {
        State state = call.state;
        State.League l = league(call);
        int[] hits = hits(state, l.league_id, null);
        boolean finished = false;
        for (State.Match m : state.matches) {
            finished |= m.league_id.equals(l.league_id) && m.status == 2;
        }
        return list(obj("league_name", l.name,
                "league_info", obj("league_name", "#" + l.name + "#",
                        "league_desc", l.season + "赛季 第" + currentRound(state, l.league_id) + "轮",
                        "level", fires(hits), "image", l.image, "hit_num", str(hits[0]), "hit_desc", "近" + HIT_DAYS + "日命中",
                        "profit_rate", percent(hits) + "%", "profit_desc", "推荐命中率"),
                "has_rank", finished ? 1 : 0, "has_dynamic", publishedNews(state, l.league_id).isEmpty() ? 0 : 1,
                "has_reference", l.references.isEmpty() ? 0 : 1));
    }

    /** The football leagues a league page can switch to. */
    private List<?> listLeagues(Call call) {
        List<Object> premier = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        for (State.League l : call.state.leagues) {
            if (!l.sport.equals(FOOTBALL)) {
                continue;
            }
            (l.level == 1 ? premier : second).add(obj("id", l.league_id, "name", l.name, "tag", l.hot == 1 ? "热" : ""));
        }
        return list(obj("premier_leagues", premier, "second_leagues", second));
    }

    private List<?> getLeaguePage(Call call) {
        State state = call.state;
        State.League l = league(call);
        int current = currentRound(state, l.league_id);
        List<Object> rounds = new ArrayList<>();
        for (int round = 1; round <= lastRound(state, l.league_id); round++) {
            LocalDate first = null;
            LocalDate last = null;
            for (State.Match m : roundMatches(state, l.league_id, round)) {
                LocalDate day = m.time.toLocalDate();
                first = first == null || day.isBefore(first) ? day : first;
                last = last == null || day.isAfter(last) ? day : last;
            }
            if (first != null) {
                rounds.add(obj("group_id", l.league_id + "-" + round, "name", "第" + round + "轮",
                        "desc", first.equals(last) ? first.format(MONTH_DAY) : first.format(MONTH_DAY) + "~" + last.format(MONTH_DAY),
                        "choose", round == current ? 1 : 0));
            }
        }
        return list(obj("season_list", rounds, "choose_data", roundRows(call, l.league_id, current)));
    }

    /** group_id "<league>-<round>". */
    private List<?> listLeagueGroupMatches(Call call) {
        String[] group = call.param("group_id").split("-");
        if (group.length != 2 || call.state.league(group[0]) == null) {
            throw new Refusal("轮次不存在");
        }
        return roundRows(call, group[0], number(group[1], 0));
    }

    private List<Object> roundRows(Call call, String leagueId, int round) {
        List<Object> rows = new ArrayList<>();
        for (State.Match m : roundMatches(call.state, leagueId, round)) {
            rows.add(row(call, m));
        }
        return rows;
    }

    private List<State.Match> roundMatches(State state, String leagueId, int round) {
        List<State.Match> round1 = new ArrayList<>();
        for (State.Match m : state.matches) {
            if (m.league_id.equals(leagueId) && m.round == round) {
                round1.add(m);
            }
        }
        round1.sort(Comparator.comparing((State.Match m) -> m.time));
        return round1;
    }

    /** The first round with a match not ended, else the last. */
    private int currentRound(State state, String leagueId) {
        int current = 0;
        for (State.Match m : state.matches) {
            if (m.league_id.equals(leagueId) && m.status != 2 && (current == 0 || m.round < current)) {
                current = m.round;
            }
        }
        return current == 0 ? lastRound(state, leagueId) : current;
    }

    private int lastRound(State state, String leagueId) {
        int last = 0;
        for (State.Match m : state.matches) {
            last = m.league_id.equals(leagueId) ? Math.max(last, m.round) : last;
        }
        return last;
    }

    private List<?> leaguePageScoreboard(Call call) {
        State state = call.state;
        State.League l = league(call);
        List<Object> teams = new ArrayList<>();
        int rank = 0;
        for (Record r : table(state, l.league_id)) {
            teams.add(obj("rank", str(++rank), "name", r.team.name, "win", str(r.win), "draw", str(r.draw), "loss", str(r.loss),
                    "asia_win", str(r.asiaWin), "asia_draw", str(r.asiaGo), "asia_loss", str(r.asiaLoss),
                    "jq", str(r.goal), "sq", str(r.lost), "score", str(r.points())));
        }
        return list(obj("group_name", l.name + " " + l.season + "积分榜", "team_list", teams));
    }

    private List<?> leagueDynamic(Call call) {
        State.League l = league(call);
        List<Object> items = new ArrayList<>();
        for (State.News n : publishedNews(call.state, l.league_id)) {
            items.add(obj("publish_time", n.publish_at.format(CLOCK), "publish_date", n.publish_at.format(MONTH_DAY),
                    "content", "<b>" + n.title + "</b>", "router", newsUrl(call, n)));
        }
        return items;
    }

    private List<?> leagueReference(Call call) {
        List<Object> items = new ArrayList<>();
        for (State.Link link : league(call).references) {
            items.add(obj("image", link.image, "router", link.router));
        }
        return items;
    }

    // ---- comparison ----

    /** Seasons are the football leagues' current seasons (id = league id). */
    private List<?> contrastSeasonList(Call call) {
        List<Object> seasons = new ArrayList<>();
        for (State.League l : call.state.leagues) {
            if (l.sport.equals(FOOTBALL)) {
                seasons.add(obj("id", l.league_id, "icon", l.image, "name", l.name + " " + l.season));
            }
        }
        return list(obj("title", "足球联赛", "content", seasons));
    }

    private List<?> contrastTeamList(Call call) {
        State.League l = season(call);
        List<Object> teams = new ArrayList<>();
        for (State.Team t : call.state.teams) {
            if (t.league_id.equals(l.league_id)) {
                teams.add(obj("id", t.team_id, "icon", t.image, "name", t.name));
            }
        }
        return list(obj("title", l.name + " " + l.season, "content", teams));
    }

    private List<?> contrastPlayerList(Call call) {
        State.League l = season(call);
        List<Object> sections = new ArrayList<>();
        for (State.Team t : call.state.teams) {
            List<Object> players = new ArrayList<>();
            for (State.Player p : call.state.players) {
                if (t.league_id.equals(l.league_id) && p.team_id.equals(t.team_id)) {
                    players.add(obj("id", p.player_id, "icon", t.image, "name", p.name + " " + p.number + "号"));
                }
            }
            if (!players.isEmpty()) {
                sections.add(obj("title", t.name, "content", players));
            }
        }
        return sections;
    }

    private State.League season(Call call) {
        State.League l = call.state.league(call.param("season_id"));
        if (l == null) {
            throw new Refusal("请先选择赛季");
        }
        return l;
    }

    private List<?> teamContrastInfo(Call call) {
        State.Team host = call.state.team(call.param("host_id"));
        State.Team away = call.state.team(call.param("away_id"));
        if (host == null || away == null) {
            throw new Refusal("球队不存在");
        }
        return list(obj("team_strength", teamStrength(call, host, away, host.league_id),
                "history_battles", historyBattles(call.state, host, away, null)));
    }

    private List<?> playerContrastInfo(Call call) {
        State.Player a = call.state.player(call.param("host_player"));
        State.Player b = call.state.player(call.param("away_player"));
        if (a == null || b == null) {
            throw new Refusal("球员不存在");
        }
        return list(statRow("出场", a.apps, b.apps), statRow("进球", a.goals, b.goals), statRow("助攻", a.assists, b.assists),
                statRow("射门", a.shots, b.shots), statRow("传球", a.passes, b.passes),
                obj("title_ch", "评分", "player1", a.rating, "player1_num", (int) Math.round(Double.parseDouble(a.rating) * 10),
                        "player2", b.rating, "player2_num", (int) Math.round(Double.parseDouble(b.rating) * 10)));
    }

    private Map<String, Object> statRow(String title, int a, int b) {
        return obj("title_ch", title, "player1", str(a), "player1_num", a, "player2", str(b), "player2_num", b);
    }

    // ---- the user's matches and guesses ----

    private List<?> firstOpenMyMatches(Call call) {
        State.User user = call.requireUser();
        return list(obj("play", userMatches(call, user, false, ""), "finish", userMatches(call, user, true, "")));
    }

    private List<?> getUserMatches(Call call) {
        State.User user = call.requireUser();
        return userMatches(call, user, call.param("type").equals("1"), call.param("last_time"));
    }

    /** The user's followed matches by day, whole days after last_time: not ended soonest first, ended latest first. */
    private List<Object> userMatches(Call call, State.User user, boolean ended, String lastTime) {
        List<State.Match> mine = new ArrayList<>();
        for (State.Match m : call.state.matches) {
            if (user.collected.contains(m.match_id) && (m.status == 2) == ended) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparing((State.Match m) -> m.time));
        if (ended) {
            Collections.reverse(mine);
        }
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        int rows = 0;
        for (State.Match m : mine) {
            LocalDate day = m.time.toLocalDate();
            boolean past = !lastTime.isEmpty() && (ended ? !day.isBefore(parseDate(lastTime)) : !day.isAfter(parseDate(lastTime)));
            if (past || rows >= PAGE && !days.containsKey(day)) {
                continue;
            }
            day(days, m).add(row(call, m));
            rows++;
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            groups.add(obj("time", e.getKey().format(State.DATE), "time_str", dayTitle(call.state, e.getKey()), "data", e.getValue()));
        }
        return groups;
    }

    /** The user's guessed matches, latest first; type "1" only those all guessed right. */
    private List<?> myMatchGuessPage(Call call) {
        State state = call.state;
        State.User user = call.requireUser();
        boolean rewarded = call.param("type").equals("1");
        List<State.Match> guessed = new ArrayList<>();
        for (State.Match m : state.matches) {
            if (user.guesses.containsKey(m.match_id) && (!rewarded || guessStatus(state, m, user) == 1)) {
                guessed.add(m);
            }
        }
        guessed.sort(Comparator.comparing((State.Match m) -> m.time));
        Collections.reverse(guessed);
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (State.Match m : after(guessed, call.param("last_match_id"))) {
            int status = guessStatus(state, m, user);
            Map<String, Object> row = row(call, m);
            row.put("guess_hot_desc", guessCount(state, m) + "人参与");
            row.put("guess_status", status);
            row.put("guess_status_desc", status == 1 ? "猜中" : status == 3 ? "待开奖" : "猜中" + userHits(state, m, user) + "项");
            day(days, m).add(row);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            groups.add(obj("time", e.getKey().format(State.DATE), "time_str", dayTitle(state, e.getKey()), "data", e.getValue()));
        }
        return groups;
    }

    /** 1 all guessed right, 2 not, 3 not settled yet. */
    private int guessStatus(State state, State.Match m, State.User user) {
        if (m.status != 2) {
            return 3;
        }
        return userHits(state, m, user) == guessPlays(state, m).size() ? 1 : 2;
    }

    // ---- rows and groups ----

    /** A match as the lists show it (live, results, rounds, my matches …). */
    private Map<String, Object> row(Call call, State.Match m) {
        State state = call.state;
        State.League league = league(state, m);
        State.Prediction main = mainPrediction(state, m);
        boolean see = main != null && state.canSee(call.user(), main);
        boolean free = false;
        for (State.Prediction p : predictions(state, m)) {
            free |= p.price == 0;
        }
        int matching = m.status == 2 && main != null ? matching(state, main) : 0;
        Map<String, Object> row = obj("match_id", m.match_id, "match_code", m.match_code, "router", DiscoveryCommands.matchRouter(m),
                "host_name", host(state, m).name, "away_name", away(state, m).name,
                "host_score", score(m, true), "away_score", score(m, false),
                "host_team_image", host(state, m).image, "away_team_image", away(state, m).image,
                "match_desc", league.name, "level", league.level,
                "match_week", week(m), "match_sn", sn(m), "match_time_detail", m.time.format(State.DATE_TIME),
                "match_status", m.status, "live_desc", liveDesc(state, m),
                "live_icon", m.status == 1 ? call.server.filesUrl() + "icon.png" : "",
                "tag", free ? "免费" : "", "tag_color", free ? RED : "",
                "tag_2", m.host_news.isEmpty() && m.away_news.isEmpty() ? "" : "情报", "tag_color_2", YELLOW,
                "index", main == null ? "" : str(main.probability), "index_desc", main == null ? "" : "魔杰指数",
                "show", see ? 1 : 0, "prediction_info", see ? pickList(state, main) : list(),
                "result_matching", matching,
                "match_result_label", m.status != 2 || main == null ? "" : matching == 1 ? "命中" : matching == 2 ? "走盘" : "未中");
        return row;
    }

    private List<Object> dateGroups(Call call, List<State.Match> page) {
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (State.Match m : page) {
            day(days, m).add(row(call, m));
        }
        return groups(call.state, days);
    }

    private List<Object> day(Map<LocalDate, List<Object>> days, State.Match m) {
        LocalDate day = m.time.toLocalDate();
        if (!days.containsKey(day)) {
            days.put(day, new ArrayList<>());
        }
        return days.get(day);
    }

    private List<Object> groups(State state, Map<LocalDate, List<Object>> days) {
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            groups.add(obj("date", e.getKey().format(State.DATE), "date_desc", dayTitle(state, e.getKey()),
                    "data", e.getValue()));
        }
        return groups;
    }

    private String dayTitle(State state, LocalDate day) {
        long offset = ChronoUnit.DAYS.between(state.today(), day);
        String near = offset == 0 ? " 今天" : offset == 1 ? " 明天" : offset == -1 ? " 昨天" : "";
        return day.format(DAY_TITLE) + " " + WEEK[day.getDayOfWeek().getValue() - 1] + near;
    }

    /** The page of matches after the one with the cursor id (none: from the start); a lost cursor ends the list. */
    private List<State.Match> after(List<State.Match> ordered, String lastId) {
        int start = 0;
        if (!lastId.isEmpty()) {
            start = ordered.size();
            for (int i = 0; i < ordered.size(); i++) {
                start = ordered.get(i).match_id.equals(lastId) ? i + 1 : start;
            }
        }
        return new ArrayList<>(ordered.subList(start, Math.min(ordered.size(), start + PAGE)));
    }

    /** The league_ids (comma list, "" all) and sporttery ("1" lottery only) filters of the request. */
    private boolean filtered(Call call, State.Match m) {
        String ids = call.param("league_ids");
        boolean league = ids.isEmpty() || Arrays.asList(ids.split(",")).contains(m.league_id);
        return league && (!call.param("sporttery").equals("1") || m.sporttery == 1);
    }

    private List<State.Match> matches(State state, String code) {
        List<State.Match> all = new ArrayList<>();
        for (State.Match m : state.matches) {
            if (m.match_code.equals(code)) {
                all.add(m);
            }
        }
        all.sort(Comparator.comparing((State.Match m) -> m.time));
        return all;
    }

    private String score(State.Match m, boolean host) {
        return m.status == 0 ? "" : str(host ? m.host_score : m.away_score);
    }

    private String halfScore(State state, State.Match m) {
        if (m.half == null || m.status == 0 || m.status == 1 && liveMinutes(state, m) <= 45) {
            return "";
        }
        // the app shows a basketball match away team first, and this score as it comes
        return BASKETBALL.equals(m.match_code) ? m.half[1] + "-" + m.half[0] : m.half[0] + "-" + m.half[1];
    }

    private String week(State.Match m) {
        return m.sporttery == 1 && !m.sn.isEmpty() ? WEEK[m.time.getDayOfWeek().getValue() - 1] : "";
    }

    private String sn(State.Match m) {
        return m.sporttery == 1 ? m.sn : "";
    }

    /** Minutes since kick-off. */
    private long liveMinutes(State state, State.Match m) {
        return ChronoUnit.MINUTES.between(m.time, state.now());
    }

    /** The clock of a live match: football minutes (15 minutes' break after 45), basketball quarters. */
    private String liveDesc(State state, State.Match m) {
        if (m.status != 1) {
            return "";
        }
        long played = liveMinutes(state, m);
        if (m.match_code.equals(BASKETBALL)) {
            return "第" + Math.min(4, played / 20 + 1) + "节";
        }
        if (played <= 45) {
            return Math.max(1, played) + "'";
        }
        return played < 60 ? "中场" : played - 15 > 90 ? "90+'" : (played - 15) + "'";
    }

    private State.Team host(State state, State.Match m) {
        return state.team(m.host_id);
    }

    private State.Team away(State state, State.Match m) {
        return state.team(m.away_id);
    }

    private State.League league(State state, State.Match m) {
        return state.league(m.league_id);
    }

    private State.Match match(Call call) {
        State.Match m = call.state.match(call.param("match_id"));
        if (m == null) {
            throw new Refusal("比赛不存在");
        }
        return m;
    }

    private State.League league(Call call) {
        State.League l = call.state.league(call.param("league_id"));
        if (l == null) {
            throw new Refusal("联赛不存在");
        }
        return l;
    }

    private boolean involves(State.Match m, String teamId) {
        return m.host_id.equals(teamId) || m.away_id.equals(teamId);
    }

    /** News published by now, newest first; of one league when leagueId is not null. */
    private List<State.News> publishedNews(State state, String leagueId) {
        List<State.News> list = new ArrayList<>();
        for (State.News n : state.news) {
            if (!n.publish_at.isAfter(state.now()) && (leagueId == null || leagueId.equals(n.league_id))) {
                list.add(n);
            }
        }
        list.sort(Comparator.comparing((State.News n) -> n.publish_at).reversed());
        return list;
    }

    /** The published news of a league without its flash news (discovery tab 2). */
    private List<State.News> articles(State state, String leagueId) {
        List<State.News> list = publishedNews(state, leagueId);
        list.removeIf(n -> n.discovery_id == 2);
        return list;
    }

    // ---- predictions ----

    private static List<State.Prediction> predictions(State state, State.Match m) {
        List<State.Prediction> list = new ArrayList<>();
        for (State.Prediction p : state.predictions) {
            if (p.match_id.equals(m.match_id)) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparing((State.Prediction p) -> p.play_code));
        return list;
    }

    private static State.Prediction prediction(State state, State.Match m, String playCode) {
        for (State.Prediction p : predictions(state, m)) {
            if (p.play_code.equals(playCode)) {
                return p;
            }
        }
        return null;
    }

    /** The prediction the lists show: of the first play of the match's sport, else the first. */
    private State.Prediction mainPrediction(State state, State.Match m) {
        List<State.Prediction> list = predictions(state, m);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The winning symbol of a play for a finished match; null before the end, "" a push. */
    static String winner(State.Match m, State.Play play, double line) {
        if (m.status != 2) {
            return null;
        }
        double value = play.kind.equals("total") ? m.host_score + m.away_score - line : m.host_score - m.away_score + line;
        if (value > 0) {
            return "3";
        }
        if (value < 0) {
            return "0";
        }
        return optionName(play, "1") != null ? "1" : "";
    }

    private static String winner(State state, State.Prediction p) {
        return winner(state.match(p.match_id), state.play(p.play_code), p.line);
    }

    /** 1 a pick won, 2 a push, 0 missed or not settled. */
    static int matching(State state, State.Prediction p) {
        String winner = winner(state, p);
        if (winner == null) {
            return 0;
        }
        if (winner.isEmpty()) {
            return 2;
        }
        for (List<String> pick : p.picks) {
            if (pick.get(0).equals(winner)) {
                return 1;
            }
        }
        return 0;
    }

    /** Hits and settled predictions of the last days, of a league and/or a play (null: any). */
    private int[] hits(State state, String leagueId, String playCode) {
        int[] hits = new int[2];
        LocalDateTime since = state.now().minusDays(HIT_DAYS);
        for (State.Prediction p : state.predictions) {
            State.Match m = state.match(p.match_id);
            if (m.status == 2 && m.time.isAfter(since) && (leagueId == null || leagueId.equals(m.league_id))
                    && (playCode == null || playCode.equals(p.play_code)) && matching(state, p) != 2) {
                hits[1]++;
                hits[0] += matching(state, p);
            }
        }
        return hits;
    }

    private int percent(int[] hits) {
        return hits[1] == 0 ? 0 : hits[0] * 100 / hits[1];
    }

    /** Fire icons (0 to 5) of a hit rate. */
    private int fires(int[] hits) {
        return percent(hits) / 20;
    }

    private String playName(State state, State.Prediction p) {
        State.Play play = state.play(p.play_code);
        return p.line == 0 ? play.name : play.name + "(" + (play.kind.equals("total") ? total(p.line) : line(p.line)) + ")";
    }

    private String optionName(State state, State.Prediction p, String symbol) {
        String name = optionName(state.play(p.play_code), symbol);
        return name == null ? symbol : name;
    }

    private static String optionName(State.Play play, String symbol) {
        for (State.Option o : play.options) {
            if (o.symbol.equals(symbol)) {
                return o.name;
            }
        }
        return null;
    }

    private String optionNames(State.Play play, String symbols) {
        StringBuilder sb = new StringBuilder();
        for (String s : symbols.split(",")) {
            sb.append(sb.length() == 0 ? "" : "、").append(optionName(play, s));
        }
        return sb.toString();
    }

    private String pickNames(State state, State.Prediction p) {
        StringBuilder sb = new StringBuilder();
        for (List<String> pick : p.picks) {
            sb.append(sb.length() == 0 ? "" : " ").append(optionName(state, p, pick.get(0)));
        }
        return sb.toString();
    }

    private List<Object> pickList(State state, State.Prediction p) {
        List<Object> names = new ArrayList<>();
        for (List<String> pick : p.picks) {
            names.add(obj("name", optionName(state, p, pick.get(0))));
        }
        return names;
    }

    // ---- odds and records ----

    /** Win, draw and loss chances implied by the first company's latest europe odds; null without odds. */
    private static double[] implied(State.Match m) {
        if (m.odds.isEmpty()) {
            return null;
        }
        double[] rate = new double[3];
        double total = 0;
        for (int i = 0; i < 3; i++) {
            rate[i] = 1 / Double.parseDouble(m.odds.get(0).europe.get(i));
            total += rate[i];
        }
        for (int i = 0; i < 3; i++) {
            rate[i] /= total;
        }
        return rate;
    }

    private Map<String, Object> rate(double[] rate) {
        long win = Math.round(rate[0] * 100);
        long draw = Math.round(rate[1] * 100);
        long loss = 100 - win - draw;
        return obj("desc", "主队不败概率" + (win + draw) + "%", "win_title", "主胜" + win + "%", "draw_title", "平" + draw + "%",
                "loss_title", "客胜" + loss + "%", "win", (float) win, "draw", (float) draw, "loss", (float) loss);
    }

    /** The likeliest scores from the teams' league goals for and against. */
    private List<Object> likelyScores(State state, State.Match m) {
        Record h = record(state, host(state, m), m.league_id, null);
        Record a = record(state, away(state, m), m.league_id, null);
        double hostGoals = (h.goalsPerGame() + a.lostPerGame()) / 2;
        double awayGoals = (a.goalsPerGame() + h.lostPerGame()) / 2;
        long hg = Math.round(hostGoals);
        long ag = Math.round(awayGoals);
        long hg2 = hostGoals >= hg ? hg + 1 : Math.max(0, hg - 1);
        return list(obj("content", hg + ":" + ag, "title", "最可能比分"), obj("content", hg2 + ":" + ag, "title", "次可能比分"));
    }

    /** The host's Asian handicap of a finished match from the first company: +1 won, 0 push, -1 lost (of teamId's side); -2 none. */
    private int asiaResult(State.Match m, String teamId) {
        if (m.odds.isEmpty() || m.status != 2) {
            return -2;
        }
        double margin = m.host_score - m.away_score - handicap(m.odds.get(0).asia.get(1));
        int host = (int) Math.signum(margin);
        return m.host_id.equals(teamId) ? host : -host;
    }

    private double handicap(String name) {
        boolean received = name.startsWith("受");
        Double given = HANDICAPS.get(received ? name.substring(1) : name);
        return given == null ? 0 : received ? -given : given;
    }

    /** A total line "2.5" or "2.5/3" as a number. */
    private double totalLine(String line) {
        double total = 0;
        String[] parts = line.split("/");
        for (String part : parts) {
            total += Double.parseDouble(part);
        }
        return total / parts.length;
    }

    /** 3 won, 1 drawn, 0 lost, for the team. */
    private int result(State.Match m, String teamId) {
        int diff = m.host_id.equals(teamId) ? m.host_score - m.away_score : m.away_score - m.host_score;
        return diff > 0 ? 3 : diff == 0 ? 1 : 0;
    }

    /** Finished matches of two teams against each other, latest first, not the given one. */
    private List<State.Match> battles(State state, State.Team a, State.Team b, State.Match exclude) {
        List<State.Match> battles = new ArrayList<>();
        for (State.Match m : state.matches) {
            if (m.status == 2 && m != exclude && involves(m, a.team_id) && involves(m, b.team_id)) {
                battles.add(m);
            }
        }
        battles.sort(Comparator.comparing((State.Match m) -> m.time).reversed());
        return battles;
    }

    /** A team's league record from the finished matches; home true/false: only home/away matches. */
    private Record record(State state, State.Team team, String leagueId, Boolean home) {
        Record r = new Record(team, state.league(team.league_id).sport.equals(BASKETBALL));
        for (State.Match m : state.matches) {
            if (m.status == 2 && m.league_id.equals(leagueId) && involves(m, team.team_id)
                    && (home == null || m.host_id.equals(team.team_id) == home)) {
                r.add(m);
            }
        }
        r.played.sort(Comparator.comparing((State.Match m) -> m.time).reversed());
        return r;
    }

    /** A team's last six finished matches before the given one, any league. */
    private Record recent(State state, State.Team team, State.Match before, Boolean home) {
        List<State.Match> played = new ArrayList<>();
        for (State.Match m : state.matches) {
            if (m.status == 2 && m.time.isBefore(before.time) && involves(m, team.team_id)
                    && (home == null || m.host_id.equals(team.team_id) == home)) {
                played.add(m);
            }
        }
        played.sort(Comparator.comparing((State.Match m) -> m.time).reversed());
        Record r = new Record(team, before.match_code.equals(BASKETBALL));
        for (State.Match m : played.subList(0, Math.min(6, played.size()))) {
            r.add(m);
        }
        return r;
    }

    /** Days between the team's previous match and this one; -1 none. */
    private int restDays(State state, State.Team team, State.Match m) {
        Record r = recent(state, team, m, null);
        return r.played.isEmpty() ? -1 : (int) ChronoUnit.DAYS.between(r.played.get(0).time.toLocalDate(), m.time.toLocalDate());
    }

    /** The league table: points, goal difference, goals. */
    private List<Record> table(State state, String leagueId) {
        List<Record> table = new ArrayList<>();
        for (State.Team t : state.teams) {
            if (t.league_id.equals(leagueId)) {
                table.add(record(state, t, leagueId, null));
            }
        }
        table.sort(Comparator.comparingInt(Record::points).thenComparingInt(r -> r.goal - r.lost)
                .thenComparingInt(r -> r.goal).reversed());
        return table;
    }

    /** A team's record over some finished matches. */
    private class Record {
        final State.Team team;
        /** Basketball counts wins only. */
        final boolean basketball;
        final List<State.Match> played = new ArrayList<>();
        int win;
        int draw;
        int loss;
        int goal;
        int lost;
        int asiaWin;
        int asiaGo;
        int asiaLoss;

        Record(State.Team team, boolean basketball) {
            this.team = team;
            this.basketball = basketball;
        }

        void add(State.Match m) {
            played.add(m);
            boolean home = m.host_id.equals(team.team_id);
            goal += home ? m.host_score : m.away_score;
            lost += home ? m.away_score : m.host_score;
            int result = result(m, team.team_id);
            win += result == 3 ? 1 : 0;
            draw += result == 1 ? 1 : 0;
            loss += result == 0 ? 1 : 0;
            int asia = asiaResult(m, team.team_id);
            asiaWin += asia == 1 ? 1 : 0;
            asiaGo += asia == 0 ? 1 : 0;
            asiaLoss += asia == -1 ? 1 : 0;
        }

        int games() {
            return played.size();
        }

        int points() {
            return basketball ? win : win * 3 + draw;
        }

        double goalsPerGame() {
            return games() == 0 ? 0 : (double) goal / games();
        }

        double lostPerGame() {
            return games() == 0 ? 0 : (double) lost / games();
        }

        int recentWins(int n) {
            int wins = 0;
            for (State.Match m : played.subList(0, Math.min(n, played.size()))) {
                wins += result(m, team.team_id) == 3 ? 1 : 0;
            }
            return wins;
        }

        /** "2连胜" / "1连败" of the latest matches. */
        String streak() {
            if (played.isEmpty()) {
                return "-";
            }
            int first = result(played.get(0), team.team_id);
            int n = 0;
            while (n < played.size() && result(played.get(n), team.team_id) == first) {
                n++;
            }
            return n + (first == 3 ? "连胜" : first == 0 ? "连败" : "连平");
        }
    }

    // ---- text ----

    private static String str(int n) {
        return String.valueOf(n);
    }

    private static String oneDecimal(double d) {
        return String.format("%.1f", d);
    }

    /** A handicap: "+1", "-1", "-3.5". */
    private static String line(double line) {
        return line > 0 ? "+" + total(line) : total(line);
    }

    private static String total(double line) {
        return line == Math.rint(line) ? String.valueOf((long) line) : String.valueOf(line);
    }

    private static String bold(String name, boolean bold) {
        return bold ? "<b>" + name + "</b>" : name;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())), State.DATE);
        } catch (RuntimeException e) {
            throw new Refusal("日期格式错误");
        }
    }
}
