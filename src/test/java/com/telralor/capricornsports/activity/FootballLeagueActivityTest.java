/*
 * Drives the league screen through its deep link with league_id 11 and checks what it shows
 * against the fixture data served by the test server. Each test starts from route(), reads the
 * screen as newline-joined text through texts(), and taps by visible text or by view id. Where a
 * tap starts another screen, the test inspects the next started Intent instead of running that
 * screen. The tests cover the schedule tab with its round strip, the standings tab, the news and
 * reference tabs, and the league picker in the title.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class FootballLeagueActivityTest extends MatchTestCase {

    @Test
    public void routeOpensTheCurrentRoundAndAnotherRoundOnTap() throws Exception {
        Activity league = route("mojiety://league?league_id=11");

        String top = texts(league);
        assertTrue(top, top.contains("#英超#") && top.contains("2024/25赛季 第3轮"));
        assertEquals("赛程\n积分\n联赛动态\n联赛参考\n", texts(league.findViewById(R.id.stl_league)));
        // The strip opens on the current round, so the third round is the selected item before any
        // tap.
        assertTrue(withText(league.findViewById(R.id.rv_league_round), "第3轮").isSelected());
        assertTrue(texts(league.findViewById(R.id.rv_league_match)).contains("曼城\n2\n:\n1\n利物浦\n命中"));

        // Tapping another round reloads the match list with that round's results, here a miss
        // label instead of a hit.
        tapText(league.findViewById(R.id.rv_league_round), "第2轮");
        View matches = league.findViewById(R.id.rv_league_match);
        assertTrue(texts(matches), texts(matches).contains("阿森纳\n0\n:\n2\n利物浦\n未中"));
        tapText(matches, "阿森纳");
        // A match row opens the detail screen keyed by the fixture's match id, passed as the
        // match_id string extra.
        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2017", detail.getStringExtra("match_id"));
    }

    @Test
    public void standingsAreComputedFromTheResults() throws Exception {
        Activity league = route("mojiety://league?league_id=11");
        tapText(league.findViewById(R.id.stl_league), "积分");

        // Rows read rank, team, two win/draw/loss triples, goals for/against and points. Points
        // follow the first triple at three per win and one per draw: 3×3=9, 3+1=4, 0+1=1, 0. Goals
        // balance across the table, 7+4+2+1 = 3+3+3+5 = 14, and rows come in descending order of
        // points.
        assertTrue(texts(league.findViewById(R.id.rv_league_integral)).contains(
                "1\n曼城\n3/0/0\n3/0/0\n7/3\n9\n"
                        + "2\n利物浦\n1/1/1\n1/0/2\n4/3\n4\n"
                        + "3\n切尔西\n0/1/1\n1/0/1\n2/3\n1\n"
                        + "4\n阿森纳\n0/0/2\n0/0/2\n1/5\n0\n"));
    }

    @Test
    public void dynamicAndReferenceOpenTheirPages() throws Exception {
        Activity league = route("mojiety://league?league_id=11");
        tapText(league.findViewById(R.id.stl_league), "联赛动态");
        tapText(league.findViewById(R.id.rv_dynamic), "阿森纳率先破门");
        Intent news = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), news.getComponent().getClassName());
        // News items open the shared web screen with a URL built on the test server's base
        // address, so the link resolves against the running fixture.
        assertEquals(server.baseUrl() + "news/f4", news.getStringExtra("web_url"));

        // The reference list is tapped by position, and its first entry is checked by the fixed
        // address it carries, which does not go through the test server.
        tapText(league.findViewById(R.id.stl_league), "联赛参考");
        ((ViewGroup) league.findViewById(R.id.rv_league_reference)).getChildAt(0).performClick();
        Intent reference = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), reference.getComponent().getClassName());
        assertEquals("http://docs.example:8090/docs/premier.html", reference.getStringExtra("web_url"));
    }

    @Test
    public void titleSwitchesToAnotherFootballLeague() throws Exception {
        Activity league = route("mojiety://league?league_id=11");
        // The pull-down opens a popup window, and Robolectric's shadow of the application returns
        // the latest one so that its content can be read and tapped.
        tap(league, R.id.ll_pull_down);
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        // Group headers sit between the league names in the picker text: two first-tier leagues,
        // then one second-tier league.
        assertEquals("一级联赛\n英超\n西甲\n二级联赛\n中超\n", texts(picker));

        tapText(picker, "西甲");

        assertTrue(texts(league).contains("#西甲#"));
        // Picking the other league rebuilds the tabs; this league has no reference tab, so only
        // three titles remain, and its schedule replaces the old one.
        assertEquals("赛程\n积分\n联赛动态\n", texts(league.findViewById(R.id.stl_league)));
        assertTrue(texts(league.findViewById(R.id.rv_league_match)).contains("马竞\n0\n:\n0\n皇马"));
    }
}
