/*
 * Opens the all-plays screen by deep link and checks its per-play tabs, the league filter and the
 * login prompt of the free play. Tab titles carry a match count in parentheses, so filtering is
 * checked through those counts rather than by scanning every page. Started screens are either
 * inspected as Intents or, for the filter, opened with openStarted() so the test can drive them.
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

public class FootballPlayingsActivityTest extends MatchTestCase {

    @Test
    public void routeOpensTheChosenPlayWithItsMatches() throws Exception {
        // play_code 003 preselects the handicap tab, the second of the three, rather than the
        // first.
        Activity plays = route("mojiety://all_game_play?play_code=003");

        assertEquals("胜平负(7)\n让球胜平负(3)\n大小球(3)\n", texts(plays.findViewById(R.id.stl_playings)));
        assertTrue(withText(plays.findViewById(R.id.stl_playings), "让球胜平负(3)").isSelected());
        // shownPage reads only the page the pager currently displays, so text from neighbouring
        // pages does not leak into the checks.
        String page = texts(shownPage(plays, R.id.vp_playings));
        assertTrue(page, page.contains("北京国安\n让球 -1\n上海海港\n让平"));
        assertTrue(page, page.contains("利物浦\n让球 -1\n阿森纳\n预测命中率\n61%\n18魔豆"));

        tapText(shownPage(plays, R.id.vp_playings), "北京国安");
        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2006", detail.getStringExtra("match_id"));
    }

    @Test
    public void filterKeepsOnlyTheChosenLeagues() throws Exception {
        Activity plays = route("mojiety://all_game_play?play_code=003");
        tap(plays, R.id.iv_filter);
        // filter_type "1" is the extra the filter screen receives when opened from this screen.
        Activity filter = openStarted();
        assertEquals("1", filter.getIntent().getStringExtra("filter_type"));

        // Clearing first deselects every league, so the single tap that follows leaves just one
        // league chosen.
        tap(filter, R.id.tv_clear);
        tapText(filter, "中超(2)");
        tap(filter, R.id.tv_sure);

        // The counts shrink from 7, 3 and 3 to 2, 1 and 0, and the update arrives after the filter
        // screen returns, hence the await.
        await(() -> texts(plays.findViewById(R.id.stl_playings)).equals("胜平负(2)\n让球胜平负(1)\n大小球(0)\n"));
        String page = texts(shownPage(plays, R.id.vp_playings));
        assertTrue(page, page.contains("北京国安"));
        assertFalse(page, page.contains("利物浦"));
        // The filter icon stays selected while a filter is active.
        assertTrue(plays.findViewById(R.id.iv_filter).isSelected());
    }

    @Test
    public void freePlayAsksLoggedOutUsersToLogIn() throws Exception {
        Activity plays = route("mojiety://all_game_play?play_code=001");
        View bar = plays.findViewById(R.id.ll_login);
        assertEquals("登录查看免费推荐", texts(bar).trim());

        tap(plays, R.id.ll_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login("13800000002");
        // After logging in from the started login screen, the bar hides itself without this screen
        // being reopened.
        await(() -> bar.getVisibility() == View.GONE);
    }
}
