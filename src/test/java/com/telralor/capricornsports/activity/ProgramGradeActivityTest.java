/*
 * Checks the programme history screen. Opened from the programme screen's history link, it groups
 * finished programmes by day with the newest issue first, and a card unfolds to list its matches.
 * A second test scrolls to the end of the list to ask for the next page and expects the footer
 * saying everything is loaded.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.ShopTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ProgramGradeActivityTest extends ShopTestCase {

    @Test
    public void historyFromTheProgrammeScreenListsFinishedProgrammesByDay() throws Exception {
        ProgramActivity program = open(ProgramActivity.class);

        tapText(program, "历史战绩");
        Activity grade = openStarted();
        assertTrue(grade instanceof ProgramGradeActivity);
        String shown = shown(grade);
        // The day header is built from the date of match 2002 in the server's date format, so it
        // matches whatever day the seed data used.
        String day = server.state().match("2002").time.format(State.DATE);
        assertTrue(shown.contains("历史战绩|说明|" + day));
        assertTrue(shown.indexOf("第105期") < shown.indexOf("第101期"));

        // the newest card (第105期) unfolds to both of its matches, and its label then folds
        tapText(grade, "展开");
        shown = shown(grade);
        assertTrue(shown, shown.contains(hostOf("2002")) && shown.contains(hostOf("2003")));
        assertTrue(shown, shown.indexOf("收起") < shown.indexOf("第104期"));
    }

    private String hostOf(String matchId) {
        // Reads a match's host team name while holding the state's lock, the same lock other tests
        // take before reading or changing the state.
        synchronized (server.state()) {
            return server.state().team(server.state().match(matchId).host_id).name;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingToTheEndAsksForTheNextPageAndSaysAllIsLoaded() throws Exception {
        ProgramGradeActivity grade = open(ProgramGradeActivity.class);
        RecyclerView list = grade.findViewById(R.id.rv_program_grade);
        int rows = list.getAdapter().getItemCount();

        list.scrollBy(0, 100000);
        settle();

        // The next page adds no rows, and a second scroll then shows the footer saying all data is
        // loaded.
        assertEquals(rows, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        assertTrue(shown(grade).contains("已加载全部数据"));
    }
}
