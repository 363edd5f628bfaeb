/*
 * Tests the discovery tab (navigation item 3) and its strip of news, flash news and activities
 * against the fake backend. publishedTitles and the started-activities count work out from the
 * server state what the lists should hold. publishFlash adds a flash item dated a second before
 * the server's now, so it counts as published. The tests cover paging to the end, pull-to-refresh
 * with its update notice, sport tags, opening an activity, red dots cleared by opening a tab, and
 * the no-network view when the server is stopped.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telralor.backend.DiscoveryCommands;
import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainDiscoveryFragmentTest extends MainTabsTestCase {

    /** The discovery strip's tabs as the backend lists them: news, flash news, activities, treasure. */
    private static final int NEWS = 0, FLASH = 1, ACTIVITIES = 2;

    private SlidingTabLayout strip() {
        return main.findViewById(R.id.stl_main_discovery);
    }

    /** The titles of a discovery tab's published news, newest first, as the backend holds them. */
    private List<String> publishedTitles(int discoveryId) {
        List<State.News> found = new ArrayList<>();
        synchronized (server.state()) {
            for (State.News n : server.state().news) {
                if (n.discovery_id == discoveryId && !n.publish_at.isAfter(server.state().now())) found.add(n);
            }
        }
        found.sort(Comparator.comparing((State.News n) -> n.publish_at).reversed());
        List<String> titles = new ArrayList<>();
        for (State.News n : found) titles.add(n.title);
        return titles;
    }

    /** Publishes a flash news item now; its title. */
    private String publishFlash() {
        State.News fresh = new State.News();
        fresh.news_id = "f99";
        // Tab id 2 is the one publishedTitles(2) reads for flash news.
        fresh.discovery_id = 2;
        fresh.title = "刚刚：英超官方公布下轮裁判";
        fresh.league_id = "11";
        synchronized (server.state()) {
            fresh.publish_at = server.state().now().minusSeconds(1);
            server.state().news.add(fresh);
        }
        return fresh.title;
    }

    @Test
    public void newsLoadsPageAfterPageToTheEnd() throws Exception {
        openMain();
        tapTab(3);
        RecyclerView news = main.findViewById(R.id.rv_discovery_news);
        List<String> all = publishedTitles(1);
        // The first load shows five items; one scroll to the end then shows all of them.
        assertEquals(all.subList(0, 5), rowTexts(news, R.id.tv_news_title));

        scrollToEnd(news);
        assertEquals(all, rowTexts(news, R.id.tv_news_title));

        scrollToEnd(news);
        // Scrolling past the last page only raises the all-loaded toast; the rows stay as they
        // were.
        await(() -> "已加载全部数据".equals(toast()));
        assertEquals(all, rowTexts(news, R.id.tv_news_title));
    }

    @Test
    public void flashNewsScrolledToTheEndAddsOnlyOlderOnes() {
        openMain();
        tapTab(3);
        tapStrip(strip(), FLASH);
        RecyclerView flash = main.findViewById(R.id.rv_discovery_fast_news);
        List<String> all = publishedTitles(2);
        // Flash news starts with six rows, and one scroll to the end adds all older ones without
        // repeating any.
        assertEquals(all.subList(0, 6), rowTexts(flash, R.id.tv_team_name));

        scrollToEnd(flash);

        assertEquals(all, rowTexts(flash, R.id.tv_team_name));
    }

    @Test
    public void pullingFlashNewsShowsWhatIsNew() {
        openMain();
        tapTab(3);
        tapStrip(strip(), FLASH);
        String fresh = publishFlash();

        pullDown(main.findViewById(R.id.srl_discovery_fast_news));

        TextView info = main.findViewById(R.id.tv_refresh_info);
        assertTrue(info.isShown());
        // One item was published since the list loaded, hence the count 1, and it is the new top
        // row.
        assertEquals("为您更新了1条快讯", info.getText().toString());
        assertEquals(fresh, rowTexts(main.findViewById(R.id.rv_discovery_fast_news), R.id.tv_team_name).get(0));
    }

    @Test
    public void aFlashNewsTagShowsOnlyItsSport() {
        openMain();
        tapTab(3);
        tapStrip(strip(), FLASH);
        RecyclerView tags = main.findViewById(R.id.rv_top_filter);
        assertEquals(Arrays.asList("全部", "足球", "篮球"), rowTexts(tags, R.id.tv_filter));

        // Row 2 of the tags is 篮球; afterwards every league label must read NBA and that tag must
        // be selected.
        row(tags, 2).performClick();
        settle();

        List<String> leagues = rowTexts(main.findViewById(R.id.rv_discovery_fast_news), R.id.tv_league_name);
        assertFalse(leagues.isEmpty());
        assertEquals(Collections.nCopies(leagues.size(), "NBA"), leagues);
        assertTrue(row(tags, 2).findViewById(R.id.tv_filter).isSelected());
    }

    @Test
    public void activitiesListTheStartedOnesAndOpenTheirPage() {
        openMain();
        tapTab(3);
        tapStrip(strip(), ACTIVITIES);
        ListView activities = main.findViewById(R.id.lv_discovery_activity);
        int started = 0;
        synchronized (server.state()) {
            for (DiscoveryCommands.Activity a : server.state().activities) {
                // Counts activities of tab id 3 that have started by the server's today; the
                // list's footer views are not items, so they are subtracted from the adapter
                // count.
                started += a.discovery_id == 3 && !a.start.isAfter(server.state().today()) ? 1 : 0;
            }
        }
        assertEquals(started, activities.getAdapter().getCount() - activities.getFooterViewsCount());

        activities.performItemClick(activities.getChildAt(0), 0, 0);

        // the newest one, the sign-in week, opens the coin shop (mojiety://buy_bean)
        assertEquals(MJBeanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void redDotsMarkNewsUntilTheTabIsOpened() {
        // Published before MainActivity opens, so the navigation item shows a red dot. Opening the
        // tab clears it and moves the mark to the flash tab of the strip until that tab is opened.
        publishFlash();
        openMain();
        GridView bar = main.findViewById(R.id.gv_navigation);
        assertTrue(bar.getChildAt(3).findViewById(R.id.v_red_point).isShown());

        tapTab(3);
        assertFalse(bar.getChildAt(3).findViewById(R.id.v_red_point).isShown());
        assertTrue(strip().getMsgView(FLASH).isShown());
        assertFalse(strip().getMsgView(NEWS).isShown());

        tapStrip(strip(), FLASH);
        assertFalse(strip().getMsgView(FLASH).isShown());
    }

    @Test
    public void withTheBackendDownDiscoveryShowsNetInvalid() {
        server.stop();
        openMain();
        tapTab(3);

        // The no-network view sits in an ancestor of the strip; findViewById searches a view and
        // its descendants, so walking up parents finds the first one that holds it.
        View page = strip();
        while (page.findViewById(R.id.ll_no_net) == null) page = (View) page.getParent();
        assertTrue(page.findViewById(R.id.ll_no_net).isShown());
    }
}
