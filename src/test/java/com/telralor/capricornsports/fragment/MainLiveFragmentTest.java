/*
 * Tests the scores tab (navigation item 1), meaning the live list and the results page of its
 * strip, against the matches the fake backend holds. resultHosts reads every result row through
 * the adapter, and finishedHosts derives the expected rows from the server state. assertResultsOf
 * compares the two sorted for a day, together with the date header and the empty notice. filterBy
 * drives FootballLeagueFilterActivity down to one league. Other tests cover refresh, paging to the
 * end, day navigation and the no-network view.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telralor.backend.State;
import com.telralor.base.model.LeagueOption;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballLeagueFilterActivity;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainLiveFragmentTest extends MainTabsTestCase {

    private RecyclerView liveList() {
        return main.findViewById(R.id.rv_football_live);
    }

    private ListView results() {
        return main.findViewById(R.id.lv_football_result);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The host teams of the result rows the list shows, in order, each with the score when it shows. */
    private List<String> resultHosts() {
        List<String> hosts = new ArrayList<>();
        ListAdapter rows = results().getAdapter();
        // Positions run from after the header views up to before the footer views, so only result
        // rows are read.
        for (int i = results().getHeaderViewsCount(); i < rows.getCount() - results().getFooterViewsCount(); i++) {
            // getView with no view to reuse builds each row fresh from the adapter, whether or not
            // it is on screen.
            View row = rows.getView(i, null, results());
            boolean scored = row.findViewById(R.id.ll_score).getVisibility() == View.VISIBLE;
            // A shown score is appended as " host:away", e.g. "name 2:1"; an unshown one leaves
            // just the name.
            hosts.add(text(row, R.id.tv_host_name) + (scored ? " " + text(row, R.id.tv_host_score) + ":" + text(row, R.id.tv_away_score) : ""));
        }
        return hosts;
    }

    /** The host teams of the football matches the backend has finished on a day, with their scores. */
    private List<String> finishedHosts(String day) {
        List<String> hosts = new ArrayList<>();
        synchronized (server.state()) {
            for (State.Match m : server.state().matches) {
                // Keeps matches with match_code "200" and status 2 whose start falls on the given
                // day.
                if (m.match_code.equals("200") && m.status == 2 && m.time.toLocalDate().equals(LocalDate.parse(day))) {
                    hosts.add(server.state().team(m.host_id).name + " " + m.host_score + ":" + m.away_score);
                }
            }
        }
        // Sorted so the comparison ignores the order the list uses; the shown rows are sorted the
        // same way.
        Collections.sort(hosts);
        return hosts;
    }

    private void assertResultsOf(String day) {
        assertEquals(day, text(results(), R.id.tv_date));
        List<String> shown = resultHosts();
        Collections.sort(shown);
        assertEquals(finishedHosts(day), shown);
        // The no-data view must be shown exactly when no result row is.
        assertEquals(shown.isEmpty(), results().findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void pullingTheLiveListShowsTheNewScores() {
        openMain();
        tapTab(1);
        assertTrue(rowTexts(liveList(), R.id.tv_host_name).size() > 0);
        synchronized (server.state()) {
            server.state().match("2004").host_score = 7;
        }

        pullDown(main.findViewById(R.id.srl_football_live));

        // The score changed only on the backend appears after the pull.
        assertTrue(rowTexts(liveList(), R.id.tv_host_score).contains("7"));
    }

    @Test
    public void scrollingTheLiveListToTheEndAddsNoMatchTwice() throws Exception {
        openMain();
        tapTab(1);
        List<String> shown = rowTexts(liveList(), R.id.tv_host_name);

        scrollToEnd(liveList());
        TextView footer = main.findViewById(R.id.tv_load_more);
        await(() -> footer.getText().toString().equals("已加载全部数据"));

        // The rows after reaching the end must equal the first ones, so the extra page adds no
        // match twice.
        assertEquals(shown, rowTexts(liveList(), R.id.tv_host_name));
    }

    /** Opens the league filter of the shown page, keeps only this league and confirms. */
    private void filterBy(String league) throws Exception {
        tap(main, R.id.iv_filter);
        Activity filter = openStarted();
        assertTrue(filter instanceof FootballLeagueFilterActivity);
        // Clears every selection first, so after the clicks below only the named league remains
        // selected.
        tap(filter, R.id.tv_clear);
        // The league may sit in either grid, so both are searched by the adapter item's name.
        for (int grid : new int[]{R.id.gv_first_league, R.id.gv_second_league}) {
            GridView leagues = filter.findViewById(grid);
            for (int i = 0; i < leagues.getCount(); i++) {
                if (((LeagueOption) leagues.getAdapter().getItem(i)).getLeagueName().equals(league)) {
                    leagues.performItemClick(leagues.getChildAt(i), i, i);
                }
            }
        }
        tap(filter, R.id.tv_sure);
        // Confirming must finish the filter activity.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void filteringByALeagueShowsOnlyItsMatches() throws Exception {
        openMain();
        tapTab(1);

        filterBy("中超");

        List<String> leagues = rowTexts(liveList(), R.id.tv_league);
        assertFalse(leagues.isEmpty());
        assertEquals(Collections.nCopies(leagues.size(), "中超"), leagues);
        // The filter icon's selected state marks an active filter.
        assertTrue(main.findViewById(R.id.iv_filter).isSelected());
    }

    @Test
    public void resultsFilteredToALeagueWithoutResultsThatDaySayNone() throws Exception {
        openMain();
        tapTab(1);
        // Strip index 1 is the results page.
        tapStrip(main.findViewById(R.id.stl_live), 1);
        String day = text(results(), R.id.tv_date);
        assertFalse(resultHosts().isEmpty());

        // the latest results are those of 2003 (中超) and maybe 2002 (西甲); 英超 ended two days before
        filterBy("英超");

        assertEquals(day, text(results(), R.id.tv_date));
        assertTrue(resultHosts().isEmpty());
        // The date is kept, and the list shows the empty notice instead of rows.
        assertEquals("当天暂无完场比赛", text(results(), R.id.tv_no_data));
        assertTrue(results().findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void resultsFollowThePreviousAndNextDay() {
        openMain();
        tapTab(1);
        tapStrip(main.findViewById(R.id.stl_live), 1);
        String latest = null;
        synchronized (server.state()) {
            for (State.Match m : server.state().matches) {
                String day = m.time.toLocalDate().toString();
                // ISO yyyy-MM-dd strings sort in date order, so compareTo finds the latest day
                // with finished matches.
                if (m.match_code.equals("200") && m.status == 2 && (latest == null || day.compareTo(latest) > 0)) latest = day;
            }
        }
        assertResultsOf(latest);

        // back day by day to a day without results: the list says so
        String day = latest;
        // The body runs at least once and stops after checking the first earlier day with no
        // finished match.
        do {
            tap(main, R.id.tv_pre);
            day = LocalDate.parse(day).minusDays(1).toString();
            assertResultsOf(day);
        } while (!finishedHosts(day).isEmpty());

        tap(main, R.id.tv_next);
        // tv_next moves one day forward, to a day already checked in the loop or to the latest
        // day.
        assertResultsOf(LocalDate.parse(day).plusDays(1).toString());
    }

    @Test
    public void withTheBackendDownScoresShowNetInvalid() {
        server.stop();
        openMain();
        tapTab(1);

        // the live page's own states, around its list
        View page = liveList();
        while (page.findViewById(R.id.ll_no_net) == null) page = (View) page.getParent();
        assertTrue(page.findViewById(R.id.ll_no_net).isShown());
    }
}
