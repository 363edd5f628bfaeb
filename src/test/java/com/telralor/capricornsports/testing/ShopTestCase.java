package com.telralor.capricornsports.testing;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.telralor.backend.State;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of coins, checkout, records and paid content share: the texts a screen shows,
 * a tap on a text as the user sees it, screens whose pause/resume/destroy the test drives, and a
 * look at the backend's users and orders. The screen is tall, so that long pages show whole.
 */
@Config(qualifiers = "w360dp-h3000dp")
public abstract class ShopTestCase extends AppTestCase {

    private final List<ActivityController<?>> driven = new ArrayList<>();

    @After
    public void closeDriven() {
        for (ActivityController<?> c : driven) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // destroyed by the test
            }
        }
    }

    /** Opens a screen like open(), but hands back its controller (to pause, resume, destroy it). */
    protected <A extends Activity> ActivityController<A> launch(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        driven.add(c);
        settle();
        return c;
    }

    /** The screen the app started last, opened with its controller. */
    protected ActivityController<? extends Activity> launchStarted() throws ClassNotFoundException {
        Intent next = nextStarted();
        if (next == null) throw new AssertionError("no screen was started");
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * Every text under the view that shows on the screen, in order, joined by "|": views of no
     * size or outside their parent's bounds don't show, and of a ViewPager only the current page
     * (Robolectric draws no frames, so a pager's smooth scroll never moves it).
     */
    protected static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(v, new ArrayList<TextView>())) {
            sb.append(t.getText()).append('|');
        }
        return sb.toString();
    }

    protected static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    private static List<TextView> texts(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewPager) {
            for (int i = 0; i < ((ViewPager) v).getChildCount(); i++) {
                View page = ((ViewPager) v).getChildAt(i);
                if (pagePosition(page) == ((ViewPager) v).getCurrentItem()) texts(page, out);
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (c.getBottom() > g.getScrollY() && c.getTop() < g.getScrollY() + g.getHeight()
                        && c.getRight() > g.getScrollX() && c.getLeft() < g.getScrollX() + g.getWidth()) {
                    texts(c, out);
                }
            }
        }
        return out;
    }

    private static int pagePosition(View page) {
        try {
            java.lang.reflect.Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
            f.setAccessible(true);
            return f.getInt(page.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the dialogs showing now. */
    protected static String dialogs() {
        StringBuilder sb = new StringBuilder();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) sb.append(shown(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    /** Taps the text on the screen (or the row or tab that holds it) as a user would. */
    protected void tapText(Activity a, String text) {
        TextView found = null;
        for (TextView t : texts(a.getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (found == null && text.contentEquals(t.getText())) found = t;
        }
        if (found == null) throw new AssertionError("no '" + text + "' on the screen: " + shown(a));
        for (View v = found; ; ) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            ViewParent p = v.getParent();
            if (p instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) p;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (!(p instanceof View)) throw new AssertionError("nothing handles a tap on '" + text + "'");
            v = (View) p;
        }
        settle();
    }

    /** A backend user, read under the state's lock. */
    protected State.User user(String userId) {
        synchronized (server.state()) {
            return server.state().user(userId);
        }
    }

    protected void setCoins(String userId, int coins) {
        synchronized (server.state()) {
            server.state().user(userId).coins = coins;
        }
    }

    /** The order made last. */
    protected State.Order lastOrder() {
        synchronized (server.state()) {
            List<State.Order> orders = server.state().orders;
            return orders.get(orders.size() - 1);
        }
    }
}
