/*
 * Opens basketball match detail screens by route link. The tests check the header and prediction
 * texts, the data tab's standings and recent form, and that collecting first asks for login and
 * then stores the match on the server. The texts helper yields each text followed by a newline,
 * which the asserted strings rely on.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class BasketballDetailActivityTest extends MatchTestCase {

    @Test
    public void routeOpensTheMatchAwayTeamFirstWithItsPredictions() throws Exception {
        Activity detail = route("mojiety://basketball_detail?match_id=3002");

        String header = texts(detail.findViewById(R.id.ll_top));
        // The header lists the away team first and ends with the home team, with the period and
        // score between them.
        assertTrue(header, header.contains("热火\n第4节\n57 - 61\n(57-61)\n") && header.endsWith("凯尔特人\n"));
        String forecast = texts(detail.findViewById(R.id.fl_container));
        // The win/loss pick is locked, so its price shows instead of a result.
        assertTrue(forecast, forecast.contains("胜负\n70%\n28魔豆解锁"));
        // The total-points play shows its line in brackets together with its pick and odds.
        assertTrue(forecast, forecast.contains("大小分(224.5)\n58%\n大分\n赔率1.86"));
    }

    @Test
    public void dataTabShowsStandingsAndRecentForm() throws Exception {
        Activity detail = route("mojiety://basketball_detail?match_id=3002");
        // The 数据 tab is selected by its text, inside the tab layout.
        tapText(detail.findViewById(R.id.ctl_football_detail), "数据");

        String data = texts(detail.findViewById(R.id.fl_container));
        assertTrue(data, data.contains("NBA 2024/25战绩"));
        // The standings rows show rank, team, wins, losses, record and streak in that order.
        assertTrue(data, data.contains("1\n凯尔特人\n1\n0\n1胜0负\n1连胜"));
        assertTrue(data, data.contains("4\n勇士\n0\n2\n0胜2负\n2连败"));
        assertTrue(data, data.contains("热火\n1胜\n0负"));
        assertTrue(data, data.contains("凯尔特人近1场 1胜0负"));
    }

    @Test
    public void collectingNeedsLoginThenFollowsTheMatch() throws Exception {
        Activity detail = route("mojiety://basketball_detail?match_id=3003");
        // Collecting while logged out must start the login screen.
        tap(detail, R.id.iv_collect);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000002");
        // The same tap after login follows the match.
        tap(detail, R.id.iv_collect);
        await(() -> "收藏成功".equals(toast()));
        // The collect icon's selected state reflects the match being followed.
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        synchronized (server.state()) {
            // The server must hold the match among user 10002's collected ids.
            assertTrue(server.state().user("10002").collected.contains("3003"));
        }
    }
}
