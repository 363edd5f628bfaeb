/*
 * Checks the followed-matches screen reached through the app's deep link. The not-ended tab lists
 * live scores, the ended tab lists finished matches with a hit mark, and tapping a row starts the
 * football detail with its match id. A user with no follows sees an empty message on each tab.
 * Pages are read from the view pager's shown page, so the tab strip must be tapped before the new
 * page is read.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class MyMatchActivityTest extends MatchTestCase {

    @Test
    public void routeShowsTheNotEndedAndEndedFollows() throws Exception {
        login("13800000001");
        // The screen is opened by route rather than directly, so the parsing of the deep link with
        // tab=0 is exercised too.
        Activity mine = route("mojiety://my_match?tab=0#1");

        String notEnded = texts(shownPage(mine, R.id.vp_my_match));
        assertTrue(notEnded, notEnded.contains("阿森纳\n1\n:\n0\n切尔西") && notEnded.contains("热火\n57\n:\n61\n凯尔特人"));
        tapText(mine.findViewById(R.id.stl_my_match), "已结束");
        String ended = texts(shownPage(mine, R.id.vp_my_match));
        assertTrue(ended, ended.contains("曼城\n2\n:\n1\n利物浦\n命中"));

        tapText(shownPage(mine, R.id.vp_my_match), "曼城");
        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("match_id"));
    }

    @Test
    public void userWithoutFollowsSeesTheEmptyStates() throws Exception {
        login("13800000002");
        MyMatchActivity mine = open(MyMatchActivity.class);

        assertTrue(texts(shownPage(mine, R.id.vp_my_match)).contains("暂无未结束的关注比赛"));
        tapText(mine.findViewById(R.id.stl_my_match), "已结束");
        assertTrue(texts(shownPage(mine, R.id.vp_my_match)).contains("暂无已结束的关注比赛"));
    }
}
