/*
 * Opens the basketball match list. The tests check that the live rows show the away team first and
 * that tapping one opens its detail. They also check that the login bar shows only while logged
 * out, and that the finished tab lists one day's results and moves back a day with the previous
 * button.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class BasketballMatchListActivityTest extends MatchTestCase {

    @Test
    public void liveListShowsTheAwayTeamFirstAndOpensAMatch() throws Exception {
        Activity list = route("mojiety://basketball_list");
        String live = texts(list.findViewById(R.id.rv_basketball_live));
        // A row reads period, away team, score, home team, then index value.
        assertTrue(live, live.contains("第4节\n热火\n57\n:\n61\n凯尔特人\n70\n魔杰指数"));
        assertTrue(live, live.contains("凯尔特人\n:\n勇士\n62"));

        // Tapping a team name opens its match, and the match id is passed in the intent extra.
        tapText(list.findViewById(R.id.rv_basketball_live), "热火");
        Intent detail = nextStarted();
        assertEquals(BasketballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("match_id"));
    }

    @Test
    public void loginBarShowsOnlyWhileLoggedOut() throws Exception {
        Activity list = open(BasketballMatchListActivity.class);
        View bar = list.findViewById(R.id.ll_login);
        // A fresh start has no session, so the bar is visible.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("登录查看全部比赛", texts(bar).trim());
        tap(list, R.id.ll_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000002");
        // The bar hides on its own once a login happens, without reopening the screen.
        await(() -> bar.getVisibility() == View.GONE);
    }

    @Test
    public void finishedTabShowsADaysResultsAndSwitchesDays() throws Exception {
        Activity list = open(BasketballMatchListActivity.class);
        // The 完场 tab is selected by its text.
        tapText(list.findViewById(R.id.stl_basketball), "完场");
        View results = list.findViewById(R.id.lv_basketball_result);
        String latest = texts(results);
        // The summary row shows the count, the label and the hits out of the total.
        assertTrue(latest, latest.contains("1\n完场\n1/1\n推荐命中"));
        assertTrue(latest, latest.contains("勇士\n108\n:\n112\n湖人\n命中"));

        // The previous-day button reloads the list; the old day's match must be gone.
        tap(list, R.id.tv_pre);
        await(() -> texts(results).contains("热火\n104\n:\n99\n勇士"));
        assertFalse(texts(results).contains("湖人"));
    }
}
