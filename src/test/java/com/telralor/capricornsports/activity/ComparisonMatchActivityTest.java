/*
 * Drives the comparison screen. Two pages, teams and players, each take a season and two sides
 * picked on separate selection screens, then load a result. The shown helper always reads the
 * current ViewPager page, because the tabs swap pages. pick taps a slot, runs the started
 * selection screen and chooses an entry. The last test checks the toasts for a missing season,
 * missing sides and twice the same team.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class ComparisonMatchActivityTest extends MatchTestCase {

    /** The comparison page shown now (teams or players). */
    private static View shown(Activity comparison) {
        // shownPage returns the ViewPager's current page, so the lookups below hit the page the
        // user sees.
        return shownPage(comparison, R.id.vp_comparison);
    }

    /** Taps a slot of the page (season, left or right) and picks the named entry on the selection screen. */
    private void pick(Activity comparison, int slot, String entry) throws Exception {
        shown(comparison).findViewById(slot).performClick();
        // settle lets the click start its selection screen before openStarted looks for it.
        settle();
        Activity selection = openStarted();
        tapText(selection, entry);
        // Choosing an entry must finish the selection screen, which hands the choice back.
        assertTrue(selection.isFinishing());
    }

    @Test
    public void comparingTwoTeamsOfASeason() throws Exception {
        Activity comparison = route("mojiety://match_comparison");
        // Before any pick, the page shows placeholder sides and the start button.
        assertTrue(texts(shown(comparison)).contains("球队A\nVS\n球队B\n开始对比"));
        pick(comparison, R.id.ll_top, "英超 2024/25");
        pick(comparison, R.id.ll_left, "曼城");
        pick(comparison, R.id.ll_right, "利物浦");
        // After the picks, the page shows the season and the chosen team in place of the
        // placeholders.
        assertTrue(texts(shown(comparison)).contains("英超 2024/25\n曼城\n"));

        // Starting the comparison loads the result asynchronously, hence the wait that follows.
        shown(comparison).findViewById(R.id.tv_comparison).performClick();

        await(() -> texts(shown(comparison).findViewById(R.id.sv_comparison)).contains("战术特点"));
        String result = texts(shown(comparison).findViewById(R.id.sv_comparison));
        // Stats sit between the two teams' values, left value first: rank 1 and 2, points 9 and 4.
        assertTrue(result, result.contains("曼城\n利物浦\n1\n排名\n2\n9\n积分\n4"));
        assertTrue(result, result.contains("曼城战术特点") && result.contains("利物浦战术特点"));
        // The head-to-head line counts the meetings and the wins.
        assertTrue(result, result.contains("历史交锋 1场，曼城1胜"));
    }

    @Test
    public void comparingTwoPlayers() throws Exception {
        Activity comparison = route("mojiety://match_comparison");
        // The 球员对比 tab switches the pager to the players page.
        tapText(comparison.findViewById(R.id.ctl_comparison), "球员对比");
        assertTrue(texts(shown(comparison)).contains("球员A\nVS\n球员B\n开始对比"));
        pick(comparison, R.id.ll_top, "英超 2024/25");
        pick(comparison, R.id.ll_left, "朱勇 1号");
        pick(comparison, R.id.ll_right, "杨鹏 2号");

        shown(comparison).findViewById(R.id.tv_comparison).performClick();

        await(() -> texts(shown(comparison).findViewById(R.id.lv_comparison)).contains("进球"));
        String result = texts(shown(comparison).findViewById(R.id.lv_comparison));
        // Each stat line reads left value, label, right value.
        assertTrue(result, result.contains("19\n出场\n18") && result.contains("0\n进球\n3"));
    }

    @Test
    public void sidesNeedASeasonAndTwoDifferentTeams() throws Exception {
        Activity comparison = route("mojiety://match_comparison");
        shown(comparison).findViewById(R.id.ll_left).performClick();
        // A side cannot be picked before a season is chosen.
        assertEquals("请先选择联赛", toast());
        shown(comparison).findViewById(R.id.tv_comparison).performClick();
        // Starting with nothing chosen is refused with its own message.
        assertEquals("请先选择赛季和对比双方", toast());

        pick(comparison, R.id.ll_top, "英超 2024/25");
        pick(comparison, R.id.ll_left, "曼城");
        pick(comparison, R.id.ll_right, "曼城");
        shown(comparison).findViewById(R.id.tv_comparison).performClick();
        // The same team on both sides is refused.
        assertEquals("请选择两支不同的球队", toast());
    }
}
