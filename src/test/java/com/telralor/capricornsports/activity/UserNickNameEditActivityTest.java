/*
 * Covers nickname editing. A saved name must reach the user centre of MainActivity once
 * MainActivity returns to the foreground. A name with special characters, or one already taken, is
 * refused with a toast and leaves the backend unchanged.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.fragment.MainMeFragment;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UserNickNameEditActivityTest extends AppTestCase {

    /**
     * Returns the name label of the attached MainMeFragment, or null while none is attached, which
     * keeps the awaits below polling instead of failing.
     */
    private String shownName(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMeFragment) {
                return ((TextView) f.getView().findViewById(R.id.tv_user_name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void newNicknameShowsInTheUserCentre() throws Exception {
        login("13800000002");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            GridView tabs = main.get().findViewById(R.id.gv_navigation);
            // Opens the fifth navigation item; the name only becomes readable once MainMeFragment
            // is shown.
            tabs.performItemClick(null, 4, 4);
            await(() -> "看球小李".equals(shownName(main.get())));

            tap(main.get(), R.id.ll_user);
            // Main is paused and stopped as if covered by the info screen, so the restart and
            // resume further down are what make it show the new name.
            main.pause().stop();
            UserInfoEditActivity info = (UserInfoEditActivity) openStarted();
            tap(info, R.id.ll_nick_name);
            UserNickNameEditActivity edit = (UserNickNameEditActivity) openStarted();
            type(edit, R.id.et_nick_name, "夜猫球迷");
            tap(edit, R.id.tv_title_right);
            await(edit::isFinishing);

            main.restart().resume();
            await(() -> "夜猫球迷".equals(shownName(main.get())));
        } finally {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void nameWithSpecialCharactersOrTakenIsRefused() throws Exception {
        login("13800000002");
        UserNickNameEditActivity edit = open(UserNickNameEditActivity.class);
        type(edit, R.id.et_nick_name, "球迷!");
        tap(edit, R.id.tv_title_right);
        // Checked without waiting: this refusal has to appear on the tap itself.
        assertEquals("昵称不能包含特殊字符", toast());

        type(edit, R.id.et_nick_name, "球迷老王");
        tap(edit, R.id.tv_title_right);
        // The taken-name refusal needs the backend's answer, hence the await.
        await(() -> "该昵称已被使用".equals(toast()));

        assertFalse(edit.isFinishing());
        synchronized (server.state()) {
            assertEquals("看球小李", server.state().userByMobile("13800000002").nick_name);
        }
    }
}
