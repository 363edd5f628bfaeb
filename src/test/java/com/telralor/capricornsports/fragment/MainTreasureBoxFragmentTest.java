/*
 * Checks the treasure tab (bottom-bar position 2). Its tool list shows two section titles and a
 * tile counting the backend's teams; one tile opens the team comparison and another only shows a
 * toast. The header asks a visitor to log in and, for a logged-in user, shows the coins and opens
 * the coin shop. tile() walks the adapter positions through row(), which scrolls each one into
 * view, because a RecyclerView only has views for rows on screen.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.ComparisonMatchActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;

import java.util.Arrays;

public class MainTreasureBoxFragmentTest extends MainTabsTestCase {

    private RecyclerView tools() {
        // Looked up from the main activity, not the shown tab; the first view with this id in its
        // hierarchy is used.
        return main.findViewById(R.id.rv_treasure_box);
    }

    /** The tile of the tool with this description, shown. */
    private View tile(String desc) {
        // Each position is scrolled into view and laid out before its description is read; a
        // missing description throws rather than returning null.
        for (int i = 0; i < tools().getAdapter().getItemCount(); i++) {
            TextView text = row(tools(), i).findViewById(R.id.tv_treasure_desc);
            if (text != null && text.getText().toString().equals(desc)) return row(tools(), i);
        }
        throw new AssertionError("no tile " + desc);
    }

    private String header() {
        return ((TextView) shownTab().findViewById(R.id.tv_user_content)).getText().toString();
    }

    @Test
    public void toolsShowBySectionAndOpenTheirScreen() {
        openMain();
        tapTab(2);

        // rowTexts keeps only shown title views, so tiles without a section header add nothing.
        assertEquals(Arrays.asList("赛事工具", "魔豆福利"), rowTexts(tools(), R.id.tv_treasure_title));
        // the backend counts its teams into the tile
        synchronized (server.state()) {
            // The count comes from live backend state, e.g. 20 teams gives "20支球队".
            assertEquals(server.state().teams.size() + "支球队",
                    ((TextView) tile("两队数据一键对比").findViewById(R.id.tv_treasure_info)).getText().toString());
        }

        tile("两队数据一键对比").performClick();
        // The comparison tile starts an activity; the placeholder tile starts none and only shows
        // a toast.
        assertEquals(ComparisonMatchActivity.class.getName(), nextStarted().getComponent().getClassName());
        tile("更多功能正在开发").performClick();
        assertEquals("敬请期待", toast());
    }

    @Test
    public void theHeaderAsksAVisitorToLogIn() {
        openMain();
        tapTab(2);

        assertEquals("登录后查看魔豆余额", header());
        // tap() fails if the header container has no click handler.
        tap(main, R.id.ll_top);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theHeaderShowsAUsersCoinsAndOpensTheShop() throws Exception {
        login("13800000002");
        openMain();
        tapTab(2);

        synchronized (server.state()) {
            // The backend record is the same source the Me tab's sign-in test compares against.
            assertEquals("魔豆：剩余" + server.state().userByMobile("13800000002").coins, header());
        }
        tap(main, R.id.ll_top);
        assertEquals(MJBeanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
