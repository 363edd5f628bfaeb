/*
 * Checks the guess-history screen opened by deep link. The all tab shows pending and settled
 * guesses with participant counts, and the rewarded tab keeps only the settled wins. Tapping a win
 * starts the football detail for that match with the guess model selected. A user with no guesses
 * sees the empty message.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;

public class MyMatchGuessActivityTest extends MatchTestCase {

    @Test
    public void guessesShowTheirResultsAndOpenTheMatchOnItsGuessTab() throws Exception {
        login("13800000001");
        Activity guesses = route("mojiety://my_guess#1");

        String all = texts(shownPage(guesses, R.id.vp_my_match_guess));
        // An unplayed match shows no score, only the colon between the teams, and is marked as
        // awaiting the draw.
        assertTrue(all, all.contains("利物浦\n:\n阿森纳\n596人参与\n待开奖"));
        assertTrue(all, all.contains("皇马\n1\n:\n1\n巴萨\n604人参与\n猜中1项"));
        tapText(guesses.findViewById(R.id.stl_my_match_guess), "已派奖");
        String rewarded = texts(shownPage(guesses, R.id.vp_my_match_guess));
        assertTrue(rewarded, rewarded.contains("曼城\n2\n:\n1\n利物浦\n486人参与\n猜中"));
        // The 1:1 match with a single hit item must not appear under the rewarded tab.
        assertFalse(rewarded, rewarded.contains("皇马"));

        tapText(shownPage(guesses, R.id.vp_my_match_guess), "曼城");
        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("match_id"));
        assertEquals("guess", detail.getStringExtra("model"));
    }

    @Test
    public void userWithoutGuessesSeesTheEmptyState() throws Exception {
        login("13800000002");
        Activity guesses = route("mojiety://my_guess#1");

        assertTrue(texts(shownPage(guesses, R.id.vp_my_match_guess)).contains("暂无竞猜记录"));
    }
}
