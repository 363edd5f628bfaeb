/*
 * Tests the home feed in MainActivity's first tab against the fake backend. SECTIONS maps each row
 * type to a view only its layout holds, so a scan of the rows can tell sections apart. matchTexts
 * and firstMatchRow find today's match rows by their ll_match view. The tests check section order,
 * the weekly report page, refresh, paging and opening a match. They also check that the home
 * alert, floating ads and reward dialogs stay dismissed across restarts of MainActivity, and cover
 * the no-network view and the cached feed when the server is stopped.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.MJVipActivity;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class MainForecastFragmentTest extends MainTabsTestCase {

    /** The feed's row types in the order of the backend's sort_list, and a view of each one's layout. */
    private static final int[][] SECTIONS = {{0, R.id.banner_football}, {1, R.id.gv_plays}, {2, R.id.mtv_football},
            {3, R.id.rv_special_zone}, {4, R.id.ll_week}, {5, R.id.vp_match_guess}, {6, R.id.lv_selection},
            {10, R.id.ll_analysis}, {11, R.id.ll_model}, {7, R.id.iv_fast}, {8, R.id.rl_league_hot},
            {12, R.id.ll_left}, {9, R.id.ll_match}};

    private RecyclerView feed() {
        return main.findViewById(R.id.rv_football);
    }

    /** The text of view id in each row of today's matches, then back to the top. */
    private List<String> matchTexts(int id) {
        List<String> texts = new ArrayList<>();
        // Each position is fetched with row(), and rows without ll_match, the sections above the
        // matches, are skipped.
        for (int i = 0; i < feed().getAdapter().getItemCount(); i++) {
            View match = row(feed(), i).findViewById(R.id.ll_match);
            if (match != null) texts.add(text(match, id));
        }
        row(feed(), 0);
        return texts;
    }

    /** The row of the first of today's matches, shown. */
    private View firstMatchRow() {
        // No upper bound: the loop needs the feed to hold at least one match row.
        for (int i = 0; ; i++) {
            View row = row(feed(), i);
            if (row.findViewById(R.id.ll_match) != null) return row;
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsEachSectionInItsOwnRowThenTodaysMatches() {
        openMain();

        List<Integer> sections = new ArrayList<>();
        for (int i = 0; i < feed().getAdapter().getItemCount(); i++) {
            View row = row(feed(), i);
            for (int[] section : SECTIONS) {
                // A type is recorded when a row holds its view and it differs from the last one
                // recorded, so a section spread over several rows, such as the match rows, counts
                // once.
                if (row.findViewById(section[1]) != null && (sections.isEmpty() || sections.get(sections.size() - 1) != section[0])) {
                    sections.add(section[0]);
                }
            }
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 10, 11, 7, 8, 12, 9), sections);
        assertEquals("今日赛事", text(firstMatchRow(), R.id.tv_today_title));
        assertFalse(matchTexts(R.id.tv_host_name).contains(""));
    }

    @Test
    public void theWeeklyCardOpensTheWeeklyReport() throws Exception {
        openMain();
        View week = null;
        // Steps through the rows until one holds the weekly card.
        for (int i = 0; week == null; i++) week = row(feed(), i).findViewById(R.id.ll_week);

        week.performClick();

        Intent page = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), page.getComponent().getClassName());
        String report;
        try (Scanner in = new Scanner(new URL(page.getStringExtra("web_url")).openStream(), "UTF-8")) {
            // "\\A" matches only the start of input, so next() returns the whole page as one
            // token.
            report = in.useDelimiter("\\A").next();
        }
        assertTrue(report, report.contains("<h3>周报</h3>"));
        // The page must repeat the card's hit title and hit rate joined by a full-width colon.
        assertTrue(report, report.contains(text(week, R.id.tv_hit_title) + "：" + text(week, R.id.tv_hit_rate)));
    }

    @Test
    public void pullingDownShowsTheNewScores() {
        openMain();
        synchronized (server.state()) {
            // Changed on the backend only; pulling down must fetch it.
            server.state().match("2004").host_score = 7;
        }

        pullDown(main.findViewById(R.id.srl_football));

        assertTrue(matchTexts(R.id.tv_host_score).contains("7"));
    }

    @Test
    public void scrollingToTheEndAsksForTheMatchesAfterTheLastOne() throws Exception {
        openMain();
        List<String> shown = matchTexts(R.id.tv_host_name);

        scrollToEnd(feed());
        // Waits for either the all-loaded toast or a change in the rows, whichever the app does.
        await(() -> "已加载全部数据".equals(toast()) || matchTexts(R.id.tv_host_name).size() != shown.size());

        // every match of today was on the first page: none is added twice
        assertEquals(shown, matchTexts(R.id.tv_host_name));
    }

    @Test
    public void tappingAMatchOpensItsDetail() {
        openMain();
        View row = firstMatchRow();

        row.findViewById(R.id.ll_match).performClick();

        Intent detail = nextStarted();
        assertEquals(FootballDetailActivity.class.getName(), detail.getComponent().getClassName());
        State.Match m = server.state().match(detail.getStringExtra("match_id"));
        assertEquals(server.state().team(m.host_id).name, text(row, R.id.tv_host_name));
    }

    @Test
    public void closingTheHomeAlertKeepsItClosed() {
        openMain(new Intent(app, MainActivity.class));
        // With this start the home alert is the latest dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());

        alert.findViewById(R.id.iv_close).performClick();
        settle();
        assertFalse(alert.isShowing());

        mainController.pause().stop().destroy();
        openMain(new Intent(app, MainActivity.class));
        // After destroying and reopening, the latest dialog is still the closed one, so no new
        // alert was shown.
        assertTrue(ShadowDialog.getLatestDialog() == alert);
    }

    @Test
    public void closingTheFloatingAdsKeepsThemClosed() {
        openMain();
        assertTrue(main.findViewById(R.id.fl_float_right).isShown());
        assertTrue(main.findViewById(R.id.fl_float_bottom).isShown());

        tap(main, R.id.iv_close_right);
        tap(main, R.id.v_close_bottom);
        // Destroying and reopening MainActivity checks that the closed state outlives the
        // activity.
        mainController.pause().stop().destroy();
        openMain();

        assertFalse(main.findViewById(R.id.fl_float_right).isShown());
        assertFalse(main.findViewById(R.id.fl_float_bottom).isShown());
    }

    @Test
    public void aMemberWhoseVipEndsSoonIsAskedToRenew() throws Exception {
        login("13800000003");
        openMain(new Intent(app, MainActivity.class));
        Dialog reminder = ShadowDialog.getLatestDialog();
        // Account 13800000003's membership ends soon, so the start shows the renewal reminder.
        assertEquals("会员即将到期", ((TextView) reminder.findViewById(R.id.tv_vip_overdue_title)).getText().toString());

        reminder.findViewById(R.id.tv_renew).performClick();

        assertFalse(reminder.isShowing());
        assertEquals(MJVipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewRedPacketAndAGuessAwardAreEachAnnouncedOnce() throws Exception {
        login("13800000001");
        openMain(new Intent(app, MainActivity.class));
        Dialog red = ShadowDialog.getLatestDialog();
        // Each restart shows the next pending announcement: first the red packet, then the two
        // match dialogs, and finally a dialog with iv_home; a closed one does not come back.
        assertEquals("2", ((TextView) red.findViewById(R.id.tv_discount_name)).getText().toString());
        red.findViewById(R.id.iv_close).performClick();

        mainController.pause().stop().destroy();
        openMain(new Intent(app, MainActivity.class));
        Dialog newest = ShadowDialog.getLatestDialog();
        assertEquals("皇马 1:1 巴萨", ((TextView) newest.findViewById(R.id.tv_team_name)).getText().toString());
        newest.findViewById(R.id.iv_close).performClick();

        mainController.pause().stop().destroy();
        openMain(new Intent(app, MainActivity.class));
        Dialog award = ShadowDialog.getLatestDialog();
        assertEquals("曼城 2:1 利物浦", ((TextView) award.findViewById(R.id.tv_team_name)).getText().toString());
        award.findViewById(R.id.iv_close).performClick();

        mainController.pause().stop().destroy();
        openMain(new Intent(app, MainActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_home) != null);
    }

    @Test
    public void withTheBackendDownHomeShowsNetInvalid() {
        server.stop();
        openMain();

        // With the server stopped before the first load there is nothing to show, so the
        // no-network view is up.
        assertTrue(shownTab().findViewById(R.id.ll_no_net).isShown());
    }

    @Test
    public void withTheBackendDownHomeShowsTheLastFeed() {
        openMain();
        // The row count of a successful load; after a restart with the server stopped, the feed
        // must show the same number and no no-network view.
        int rows = feed().getAdapter().getItemCount();
        mainController.pause().stop().destroy();

        server.stop();
        openMain();

        assertFalse(shownTab().findViewById(R.id.ll_no_net).isShown());
        assertEquals(rows, feed().getAdapter().getItemCount());
    }
}
