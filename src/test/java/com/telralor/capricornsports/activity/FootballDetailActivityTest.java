/*
 * Drives FootballDetailActivity against the test backend. It covers the tab set by match state,
 * VIP locking of predictions and the evaluation, every data tab and its sub-views, leaving
 * mid-load, guessing once per user, collecting, and the unknown-match and network-error cases.
 * Helpers wrap the tab text, the next started screen and a locked read of a server user.
 * openMatch, page and openTab come from MatchTestCase.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.commonutil.SpUtils;
import com.telralor.backend.State;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;
import com.telralor.capricornsports.utils.AppRouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class FootballDetailActivityTest extends MatchTestCase {

    /**
     * The tabs helper gives all tab titles each followed by a newline, or "" when no tabs were
     * built.
     */
    private String tabs(Activity detail) {
        return texts(detail.findViewById(R.id.stl_football_detail));
    }

    /**
     * startedScreen returns null when nothing was started.
     */
    private String startedScreen() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    private State.User user(String id) {
        // The server state is read under its lock, because the backend thread changes it.
        synchronized (server.state()) {
            return server.state().user(id);
        }
    }

    @Test
    public void routeOpensTheLiveMatchWithItsTabsAndLeague() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String header = texts(detail.findViewById(R.id.ll_top));
        assertTrue(header, header.contains("阿森纳\n") && header.contains("1 - 0\n(1-0)\n") && header.contains("切尔西\n"));
        // A live match has all eight tabs, in this order.
        assertEquals("预测玩法(3)\n数据\n指数\n情报\n直播\n竞猜\n大额交易\n聊天室\n", tabs(detail));

        tap(detail, R.id.tv_title);
        // Tapping the title opens the league screen with the match's league id.
        Intent league = nextStarted();
        assertEquals(FootballLeagueActivity.class.getName(), league.getComponent().getClassName());
        assertEquals("11", league.getStringExtra("league_id"));
    }

    @Test
    public void matchNotStartedShowsItsStatusAndVipBadgeWithoutLiveTabs() throws Exception {
        FootballDetailActivity detail = openMatch("2008");

        assertTrue(texts(detail.findViewById(R.id.ll_top)).contains("未开始"));
        // A match that has not started lacks the 直播 and 大额交易 tabs, and its animation and video
        // bars are hidden.
        assertEquals("预测玩法(2)\n数据\n指数\n情报\n竞猜\n聊天室\n", tabs(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_live_anim).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_live_video).getVisibility());

        tap(detail, R.id.iv_vip_free);
        // The VIP badge asks a logged-out user to log in first.
        assertEquals(LoginActivity.class.getName(), startedScreen());
    }

    @Test
    public void lockedPredictionShowsItsPriceUntilAVipLogsIn() throws Exception {
        FootballDetailActivity detail = openMatch("2004");
        String forecast = texts(page(detail));
        // Logged out, the predictions show the VIP offer, and each locked play shows its price.
        assertTrue(forecast, forecast.contains("开通会员，本场全部推荐免费看"));
        assertTrue(forecast, forecast.contains("胜平负\n75%\n28魔豆解锁"));
        // This play is already unlocked, so its pick and odds show.
        assertTrue(forecast, forecast.contains("让球胜平负(-1)\n63%\n让负\n赔率1.80"));

        // This mobile number belongs to a VIP user in the backend data.
        login("13800000001");

        // After the login, the page reloads by itself and the locked pick is revealed.
        await(() -> texts(page(detail)).contains("胜平负\n75%\n主胜\n赔率1.69"));
        // No price may remain anywhere on the page.
        assertFalse(texts(page(detail)).contains("魔豆解锁"));
    }

    @Test
    public void dataTabShowsEvaluationStandingsStrengthAndLineUp() throws Exception {
        // The login happens before the screen opens, so the evaluation loads unlocked.
        login("13800000001");
        FootballDetailActivity detail = openMatch("2004");

        String evaluation = texts(openTab(detail, "数据"));
        assertTrue(evaluation, evaluation.contains("胜平负概率") && evaluation.contains("体能状况\n休息7天"));
        tapText(page(detail), "基本面");
        String basic = texts(page(detail));
        assertTrue(basic, basic.contains("英超积分榜"));
        // The standings row is compared with its exact figures, including the team's record
        // strings.
        assertTrue(basic, basic.contains("4\n阿森纳\n0/0/2\n0/0/2\n1/5\n0\n3\n切尔西\n0/1/1"));
        assertTrue(basic, basic.contains("阿森纳\n0胜\n0平\n2负"));
        tapText(page(detail), "实力");
        // The strength view compares league rank between the two teams.
        assertTrue(texts(page(detail)).contains("联赛数据对比\n阿森纳\n切尔西\n4\n排名\n3"));
        tapText(page(detail), "阵容");
        assertTrue(texts(page(detail)).contains("阵容影响"));
    }

    @Test
    public void evaluationIsLockedForUsersWithoutVip() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String evaluation = texts(openTab(detail, "数据"));
        // Without VIP, the evaluation shows an upgrade prompt instead of its figures.
        assertTrue(evaluation, evaluation.contains("开通会员查看魔杰测评"));
        assertFalse(evaluation.contains("胜平负概率"));
        tapText(page(detail), "开通会员");
        // The upgrade tap needs a login first.
        assertEquals(LoginActivity.class.getName(), startedScreen());
    }

    @Test
    public void oddsTabSwitchesBetweenEuropeAsiaAndOverUnder() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String europe = texts(openTab(detail, "指数"));
        // Each bookmaker row lists three opening odds, then three current odds.
        assertTrue(europe, europe.contains("欧赔解读") && europe.contains("竞彩官方\n1.74\n3.70\n4.26\n1.69\n3.61\n4.05\n威廉希尔"));
        tapText(page(detail), "亚指");
        String asia = texts(page(detail));
        // Asian handicap rows read water, line, water, first for the opening values and then for
        // the current ones.
        assertTrue(asia, asia.contains("亚盘解读") && asia.contains("威廉希尔\n0.90\n半球\n0.95\n0.99\n平/半\n1.01"));
        tapText(page(detail), "大小球");
        String total = texts(page(detail));
        // Over/under rows use the same layout as the Asian handicap rows.
        assertTrue(total, total.contains("大小球解读") && total.contains("竞彩官方\n0.90\n2.5/3\n0.90\n0.93\n2.5\n0.81"));
    }

    @Test
    public void infoTabShowsIntelligenceAndOpensANews() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String intelligence = texts(openTab(detail, "情报"));
        assertTrue(intelligence, intelligence.contains("阿森纳\n阿森纳近5个主场4胜1平") && intelligence.contains("切尔西\n切尔西连续三轮客场不胜"));
        tapText(page(detail), "资讯");
        String news = texts(page(detail));
        assertTrue(news, news.contains("阿森纳主场迎战切尔西，伦敦德比一触即发") && news.contains("英超积分榜：曼城领跑，阿森纳紧追"));
        // Only news about this match is listed; this other headline must be absent.
        assertFalse(news, news.contains("阿森纳首发出炉"));

        tapText(page(detail), "阿森纳主场迎战切尔西，伦敦德比一触即发");
        Intent web = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), web.getComponent().getClassName());
        // The news opens in the public web screen at the server's news path.
        assertEquals(server.baseUrl() + "news/n1", web.getStringExtra("web_url"));
    }

    @Test
    public void liveTabShowsStatisticsAndEvents() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String live = texts(openTab(detail, "直播"));
        // The statistics alternate home and away values, followed by the events with their
        // minutes.
        assertTrue(live, live.contains("阿森纳\n切尔西\n4\n0\n1\n2\n0\n2\n4\n2\n5\n3"));
        assertTrue(live, live.contains("郑涛\n52'") && live.contains("46'\n钱伟\n吴宇"));
    }

    @Test
    public void leavingWhileTheLiveTabLoadsShowsNoError() throws Exception {
        // The activity is built by hand from the routed intent, so the test can destroy it.
        AppRouter.route(app, "mojiety://forecast_detail?match_id=2004");
        ActivityController<FootballDetailActivity> c = Robolectric.buildActivity(FootballDetailActivity.class, nextStarted()).setup();
        settle();

        // The tab's text view may not be clickable itself; the click then goes to its parent.
        View tab = withText(c.get().findViewById(R.id.stl_football_detail), "直播");
        (tab.isClickable() ? tab : (View) tab.getParent()).performClick();
        // The screen is destroyed while the live tab is still loading; a late answer must not
        // toast an error.
        c.pause().stop().destroy();
        settle();
        assertNull(toast());
    }

    @Test
    public void bigAmountTabShowsTheTradesOfEachResult() throws Exception {
        FootballDetailActivity detail = openMatch("2004");

        String trades = texts(openTab(detail, "大额交易"));
        // Each result gets its own block of buy and sell amounts.
        assertTrue(trades, trades.contains("主胜大额交易\n买入\n¥93000\n卖出\n¥18000"));
        assertTrue(trades, trades.contains("平局大额交易\n买入\n¥9000"));
    }

    @Test
    public void committedGuessShowsTheChoiceAndASecondCommitIsRefused() throws Exception {
        login("13800000002");
        Activity detail = route("mojiety://forecast_detail?match_id=2006&model=guess");
        // A second copy is opened before the commit, so it still offers the form the server will
        // refuse.
        Activity stale = route("mojiety://forecast_detail?match_id=2006&model=guess");
        assertTrue(tabs(detail), texts(page(detail)).contains("让球胜平负(-1)"));

        tapText(page(detail), "主胜");
        tapText(page(detail), "让平");
        // Both plays are chosen before confirming.
        tap(detail, R.id.tv_guess_sure);

        // After the commit, the choices show as read-only and the confirm bar hides.
        await(() -> texts(page(detail)).contains("已选：主胜"));
        assertTrue(texts(page(detail)).contains("已选：让平"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_guess_sure).getVisibility());
        Map<String, String> guess = user("10002").guesses.get("2006");
        // The server stores one value per play key, here 3 and 1.
        assertEquals("3", guess.get("001"));
        assertEquals("1", guess.get("003"));

        tapText(page(stale), "客胜");
        tapText(page(stale), "让负");
        tap(stale, R.id.tv_guess_sure);
        // The stale copy's commit is refused by the server.
        await(() -> "您已参与过本场竞猜".equals(toast()));
        // The first stored choice is left unchanged.
        assertEquals("3", user("10002").guesses.get("2006").get("001"));
    }

    @Test
    public void guessNeedsAllPlaysAndALogin() throws Exception {
        Activity detail = route("mojiety://forecast_detail?match_id=2006&model=guess");
        tapText(page(detail), "主胜");
        // Choosing while logged out opens the login screen.
        assertEquals(LoginActivity.class.getName(), startedScreen());

        login("13800000002");
        // The form reloads after the login.
        await(() -> texts(page(detail)).contains("让胜"));
        tapText(page(detail), "主胜");
        tap(detail, R.id.tv_guess_sure);
        // A commit with an unanswered play is refused on the device, and nothing reaches the
        // server.
        assertEquals("请先完成所有竞猜项", toast());
        assertFalse(user("10002").guesses.containsKey("2006"));
    }

    @Test
    public void collectedMatchAppearsInTheUsersMatches() throws Exception {
        FootballDetailActivity detail = openMatch("2006");
        tap(detail, R.id.iv_collect);
        // Collecting while logged out asks for a login first.
        assertEquals(LoginActivity.class.getName(), startedScreen());

        login("13800000002");
        tap(detail, R.id.iv_collect);
        await(() -> "收藏成功".equals(toast()));
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        assertTrue(user("10002").collected.contains("2006"));

        MyMatchActivity mine = open(MyMatchActivity.class);
        // The collected match then appears in the user's match list.
        assertTrue(texts(mine), texts(mine).contains("北京国安"));

        // A second tap removes the match from the collection, both on the screen and on the
        // server.
        tap(detail, R.id.iv_collect);
        await(() -> "已取消收藏".equals(toast()));
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
        assertFalse(user("10002").collected.contains("2006"));
    }

    @Test
    public void unknownMatchShowsTheServersMessage() throws Exception {
        FootballDetailActivity detail = openMatch("9999");

        assertEquals("比赛不存在", toast());
        // The server's refusal is toasted, and no tabs are built.
        assertEquals("", tabs(detail));
    }

    @Test
    public void networkErrorOffersAReloadThatLoadsTheMatch() throws Exception {
        // The API is pointed at a wrong path, so the first load fails.
        SpUtils.put(app, UserPrefKeys.apiUrl, server.baseUrl() + "gone/");
        FootballDetailActivity detail = openMatch("2004");
        // A failed load shows the reload view instead of tabs.
        assertTrue(texts(detail).contains("网络不给力\n重新加载"));
        assertEquals("", tabs(detail));

        // The right address is restored before reloading, so the retry succeeds.
        SpUtils.put(app, UserPrefKeys.apiUrl, server.baseUrl());
        tapText(detail, "重新加载");

        await(() -> tabs(detail).startsWith("预测玩法(3)"));
        assertFalse(texts(detail).contains("网络不给力"));
    }

    @Test
    public void actualLineUpBeforeKickOffIsNotShownYet() throws Exception {
        FootballDetailActivity detail = openMatch("2006");
        openTab(detail, "数据");
        tapText(page(detail), "阵容");
        // Before kick-off, the line-up view shows the predicted line-up and marks the actual one
        // as announced before the match.
        assertTrue(texts(page(detail)).contains("预测阵容\n赛前预测\n实际阵容\n赛前公布"));

        tapText(page(detail), "实际阵容");
        // The actual line-up cannot be opened yet.
        assertEquals("敬请期待", toast());
    }
}
