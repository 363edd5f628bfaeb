package com.telralor.capricornsports.testing;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.utils.AppRouter;

/**
 * Base of the match screens' tests: finds what a screen shows by its texts and taps it there,
 * as a user reads and taps.
 */
public abstract class MatchTestCase extends AppTestCase {

    /** The texts of the visible views under root, one a line. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The first visible view under root whose text is text, or null. */
    protected static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text shown under root: the view that takes the tap, or the list row it is in. */
    protected void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("\"" + text + "\" is not shown in:\n" + texts(root));
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            if (!(v.getParent() instanceof View)) throw new AssertionError("nothing takes a tap on " + text);
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        settle();
    }

    protected void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** Follows a router string as the app does, and opens the screen it started. */
    protected Activity route(String url) throws ClassNotFoundException {
        AppRouter.route(app, url);
        return openStarted();
    }

    /** Opens a football match's detail page through its router string, as the lists do. */
    protected FootballDetailActivity openMatch(String matchId) throws ClassNotFoundException {
        return (FootballDetailActivity) route("mojiety://forecast_detail?match_id=" + matchId);
    }

    /** Taps a tab of the detail's tab strip and returns the page it shows. */
    protected View openTab(Activity a, String title) {
        tapText(a.findViewById(R.id.stl_football_detail), title);
        return page(a);
    }

    /** The page the detail's pager shows now. */
    protected static View page(Activity a) {
        return shownPage(a, R.id.vp_detail);
    }

    /** The page a screen's pager of fragments shows now. */
    protected static View shownPage(Activity a, int pagerId) {
        ViewPager pager = a.findViewById(pagerId);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
