/*
 * Checks that the main shell shows one tab at a time, whether the user switches with the bottom
 * bar or a main route carries a tab parameter. Each tab is recognised by a view that only its
 * screen has. assertOnlyTabShown walks all five marks and expects exactly the requested one to be
 * visible.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.MainTabsTestCase;
import com.telralor.capricornsports.utils.AppRouter;

import org.junit.Test;

public class MainActivityTest extends MainTabsTestCase {

    /** A view only each tab's screen has: forecast, scores, treasure, discovery, me. */
    private static final int[] TAB_MARKS = {R.id.rv_football, R.id.stl_live, R.id.tv_recharge,
            R.id.stl_main_discovery, R.id.srl_me};

    private void assertOnlyTabShown(int tab) {
        for (int i = 0; i < TAB_MARKS.length; i++) {
            View mark = main.findViewById(TAB_MARKS[i]);
            // A mark that is missing counts as hidden, the same as one that exists but is not
            // shown.
            assertEquals("tab " + i + " shown", i == tab, mark != null && mark.isShown());
        }
    }

    @Test
    public void tappingTheBottomBarSwitchesBetweenTheTabs() {
        openMain();
        assertOnlyTabShown(0);

        // The sequence returns to the first tab and revisits a tab already opened, so switching
        // back to screens that already exist is covered, not just first visits.
        for (int tab : new int[]{1, 2, 3, 4, 0, 3}) {
            tapTab(tab);
            assertOnlyTabShown(tab);
        }
    }

    @Test
    public void routeToMainWithTabOpensThatTab() {
        openMain();

        AppRouter.route(main, "mojiety://main?tab=4");
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // MainActivity is singleTask: the running shell receives the route
        mainController.newIntent(started);
        // settle() lets the work posted by the new Intent run before the check.
        settle();

        assertOnlyTabShown(4);
    }
}
