/*
 * Drives the Me tab (bottom-bar position 4) of the tab shell against the test backend. A visitor
 * and a logged-in member each see their own header, and taps on its views or on named rows of two
 * navigation grids start their screens. Signing in through the week dialog raises the coins on the
 * server and in both the Me and treasure tabs. The helpers read a shown TextView, tap a view and
 * return the class it started, find a grid row by its title, and read a user from backend state
 * under its lock.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telralor.backend.State;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.ComparisonMatchActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.activity.MJVipActivity;
import com.telralor.capricornsports.activity.OrderListActivity;
import com.telralor.capricornsports.activity.SettingActivity;
import com.telralor.capricornsports.activity.UserInfoEditActivity;
import com.telralor.capricornsports.testing.MainTabsTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainMeFragmentTest extends MainTabsTestCase {

    /**
     * The cast fails if the id names a view that is not a TextView, and a missing id fails on
     * null.
     */
    private String shown(int id) {
        return ((TextView) shownTab().findViewById(id)).getText().toString();
    }

    /** Taps a view of the Me tab and names the screen that then opens. */
    private String opens(View view) {
        view.performClick();
        // Settling first lets an Intent started from a posted callback or after a request reach
        // the queue; nextStarted consumes it, so each call sees only its own tap.
        settle();
        return nextStarted().getComponent().getClassName();
    }

    /** The row of a navigation grid or list with this name. */
    private View entry(int grid, String name) {
        ViewGroup rows = shownTab().findViewById(grid);
        // Only direct children of the grid are scanned; rows without tv_item_name are skipped and
        // the first matching title wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_item_name);
            if (title != null && title.getText().toString().equals(name)) return rows.getChildAt(i);
        }
        throw new AssertionError("no entry " + name);
    }

    private State.User user(String mobile) {
        // The state is read under its own monitor, the lock every backend read in these tests
        // takes.
        synchronized (server.state()) {
            return server.state().userByMobile(mobile);
        }
    }

    @Test
    public void aVisitorIsOfferedTheLogin() {
        openMain();
        tapTab(4);

        assertEquals("立即登录", shown(R.id.tv_user_name));
        assertEquals("开通会员", shown(R.id.tv_vip));
        // isShown also checks the parents, so the edit icon must be hidden or detached for a
        // visitor.
        assertFalse(shownTab().findViewById(R.id.iv_edit_user_info).isShown());
        // The same user row opens profile editing once a member is logged in, as the next test
        // checks.
        assertEquals(LoginActivity.class.getName(), opens(shownTab().findViewById(R.id.ll_user)));
    }

    @Test
    public void aMemberSeesTheirNameCoinsAndMembership() throws Exception {
        login("13800000001");
        openMain();
        tapTab(4);

        State.User user = user("13800000001");
        // Expected values come from the backend's record of this user, so the test holds whatever
        // nick, coins and membership end it is seeded with.
        assertEquals(user.nick_name, shown(R.id.tv_user_name));
        assertEquals(user.coins + "魔豆", shown(R.id.tv_bean_num));
        assertEquals("我的会员", shown(R.id.tv_vip));
        assertEquals("有效期至" + user.vip_until, shown(R.id.tv_vip_date));
    }

    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        login("13800000001");
        openMain();
        tapTab(4);

        assertEquals(UserInfoEditActivity.class.getName(), opens(shownTab().findViewById(R.id.ll_user)));
        assertEquals(SettingActivity.class.getName(), opens(shownTab().findViewById(R.id.iv_user_setting)));
        assertEquals(MJVipActivity.class.getName(), opens(shownTab().findViewById(R.id.ll_vip)));
        assertEquals(MJBeanActivity.class.getName(), opens(shownTab().findViewById(R.id.ll_bean)));
        // Rows are found by title, so reordering a grid leaves these checks valid.
        assertEquals(OrderListActivity.class.getName(), opens(entry(R.id.gv_up, "我的订单")));
        assertEquals(ComparisonMatchActivity.class.getName(), opens(entry(R.id.gv_down, "球队对比")));

        // This row starts no screen; its tap copies the service account name to the clipboard,
        // read back through the system clipboard service.
        entry(R.id.gv_down, "微信客服").performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mojiety_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void signingInAddsTheDaysCoinsOnceADay() throws Exception {
        login("13800000002");
        openMain();
        tapTab(2);
        // The treasure tab's view is kept before switching away, so its header can be checked
        // after signing in without showing it again.
        View treasure = shownTab();
        tapTab(4);
        // Coins before signing in, e.g. 120, so the expected total afterwards is 125.
        int coins = user("13800000002").coins;

        tap(main, R.id.ll_sign_in);
        Dialog week = ShadowDialog.getLatestDialog();
        week.findViewById(R.id.tv_sign_in).performClick();
        // The sign-in answer arrives over a socket, so this polls until the Me tab shows the new
        // total instead of settling once.
        await(() -> shown(R.id.tv_bean_num).equals(coins + 5 + "魔豆"));

        assertEquals(coins + 5, user("13800000002").coins);
        assertEquals("已连续签到1天", shown(R.id.tv_sign_in));
        // The hidden treasure tab must also have refreshed its header from the same sign-in.
        assertEquals("魔豆：剩余" + (coins + 5), ((TextView) treasure.findViewById(R.id.tv_user_content)).getText().toString());

        // Dismissing first means the next tap must show a new dialog rather than the old one.
        week.dismiss();
        tap(main, R.id.ll_sign_in);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != week && again.isShowing());
        // A second sign-in the same day is refused through a disabled button, so the coins rise
        // once per day.
        assertFalse(again.findViewById(R.id.tv_sign_in).isEnabled());
    }
}
