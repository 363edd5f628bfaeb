/*
 * show() walks the launch chain one screen at a time. It builds each activity, lets the main
 * looper settle so answers from the local backend land, taps the confirm button of a dialog that
 * is showing, and then polls for the next screen the app starts, printing what it finds along the
 * way. dump() prints a visible view tree, and idName() labels each view by its resource name. The
 * backend is stopped in finally, so it is stopped even when a hop throws.
 */
package com.telralor.capricornsports.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.commonutil.SpUtils;
import com.telralor.backend.BackendServer;
import com.telralor.base.constants.UserPrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a unit test (name does not match surefire's includes): starts the replacement backend,
 * points the app's api_url at it, then "starts the app" the way the launcher would - LAUNCHER
 * activity from the manifest, create/start/resume/visible - taps a dialog's confirm button as the
 * user would, follows the activities it starts on its own (splash -> main), and prints what the
 * first screen shows. Run by {@link RunApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreen {

    @Test
    public void show() throws Exception {
        BackendServer server = new BackendServer().start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // This is written before any activity is built, so the first screen already finds the
            // local server's address in preferences.
            SpUtils.put(app, UserPrefKeys.apiUrl, server.baseUrl());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
            Activity activity = null;
            // The loop allows at most five hops, so an app that keeps starting screens still ends
            // the loop. It also stops as soon as a screen starts nothing. activity keeps the last
            // screen built.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                Class<? extends Activity> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the screen through create, start, resume and visible, so its views
                // exist before the dialog check below.
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                // Only the newest dialog is examined; an older dialog that is still showing is
                // neither printed nor tapped.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog on " + cls.getName());
                    dump(dialog.getWindow().getDecorView(), "  ");
                    // A dialog without tv_sure is printed but left open.
                    View sure = dialog.findViewById(com.telralor.capricornsports.R.id.tv_sure);
                    if (sure != null) {
                        System.out.println("   tap: " + ((TextView) sure).getText());
                        sure.performClick();
                    }
                }
                Intent next = null;
                // The poll runs up to 40 rounds of settle(), which is at most 20 s of real sleep
                // and 80 s of looper time. That is enough to follow a splash screen that waits
                // before starting the next screen.
                for (int i = 0; i < 40 && next == null; i++) {
                    settle();
                    // getNextStartedActivity() removes the intent it returns, so each started
                    // screen is taken once.
                    next = shadowOf(app).getNextStartedActivity();
                }
                System.out.println("== " + cls.getName() + (activity.isFinishing() ? " (finished itself)" : ""));
                intent = next;
                if (intent != null) System.out.println("   started " + intent.getComponent().getClassName());
            }
            // activity is not null here: the launch intent was checked above, so the loop built at
            // least one screen.
            System.out.println("== first screen: " + activity.getClass().getName());
            dump(activity.getWindow().getDecorView(), "  ");
        } finally {
            server.stop();
        }
    }

    /** Lets the app's background requests answer, then runs what they posted to the main thread. */
    private static void settle() throws InterruptedException {
        // Each round sleeps 50 ms of real time so background threads can answer, then advances the
        // looper clock by 200 ms. Ten rounds therefore cover half a second of real time and two
        // seconds of posted delays.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    private static void dump(View v, String indent) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println(indent + v.getClass().getSimpleName() + idName(v) + ": " + t);
            }
        } else if (v.getId() != View.NO_ID && !(v instanceof ViewGroup)) {
            // A view that has an id but shows no text, such as an image, is printed by its class
            // and id alone.
            System.out.println(indent + v.getClass().getSimpleName() + idName(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children print at the same indent as their parent, so the output is a flat list
            // rather than a nested tree.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return " @" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            // An id that is missing from the resource table, such as one set in code, makes
            // getResourceEntryName throw; in that case the id is printed in hex.
            return " #" + Integer.toHexString(v.getId());
        }
    }
}
