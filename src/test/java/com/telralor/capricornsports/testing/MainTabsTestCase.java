package com.telralor.capricornsports.testing;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab shell as the user meets it: MainActivity, its bottom bar, and the gestures of the tab
 * screens (pull, scroll to the end, tap a strip tab).
 */
public abstract class MainTabsTestCase extends AppTestCase {

    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;

    /** Closes the shell. */
    @After
    public void closeMain() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
    }

    /** Opens the tab shell (on the tab of the intent's "tab" extra) and lets the first tab load. */
    protected MainActivity openMain(Intent intent) {
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = mainController.get();
        settle();
        return main;
    }

    /** Opens the tab shell and puts away the home pop-up with the back key, as a user does before going on. */
    protected MainActivity openMain() {
        openMain(new Intent(app, MainActivity.class));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.onBackPressed();
        }
        settle();
        return main;
    }

    /** Taps the bottom bar entry at position (0 forecast, 1 scores, 2 treasure, 3 discovery, 4 me). */
    protected void tapTab(int position) {
        GridView bar = main.findViewById(R.id.gv_navigation);
        bar.performItemClick(bar.getChildAt(position), position, position);
        settle();
    }

    /** The view of the tab the shell shows now. */
    protected View shownTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab is shown");
    }

    /** Taps the title tab at position of a SlidingTabLayout. */
    protected void tapStrip(SlidingTabLayout strip, int position) {
        ((ViewGroup) strip.getChildAt(0)).getChildAt(position).performClick();
        settle();
    }

    /** A finger pull of 200dp down a refresh layout whose list is at its top. */
    protected void pullDown(View refreshLayout) {
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        float dy = 200 * refreshLayout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] offsets = {0, dy / 10, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x, y + offsets[i], 0);
            refreshLayout.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** Scrolls a list down to its end as a finger would, letting what that loads answer. */
    protected void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
    }

    /** The texts of view id in every row of a list, scrolling each row into view, then back to the top. */
    protected List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View v = row.findViewById(id);
            if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        row(list, 0);
        return texts;
    }

    /** The row at position as the list shows it, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return holder.itemView;
    }
}
