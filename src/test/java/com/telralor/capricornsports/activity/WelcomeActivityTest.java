/*
 * Follows a cold start from the launcher. Accepting the agreement dialog finishes the welcome
 * screen, opens MainActivity with a filled feed, stores the acceptance in the session and
 * registers a device with the backend. Declining finishes the welcome screen and starts nothing.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WelcomeActivityTest extends AppTestCase {

    @Test
    public void launcherWithTheAgreementAcceptedReachesTheFilledFirstTab() throws Exception {
        // The launcher activity is resolved through the package manager, so the test follows
        // whatever the manifest declares instead of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        await(welcome::isFinishing);

        Activity main = openStarted();
        RecyclerView feed = main.findViewById(R.id.rv_football);
        await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);

        assertTrue(main instanceof MainActivity);
        assertTrue(UserSession.getInstance().isUserAgree(app));
        synchronized (server.state()) {
            assertFalse(server.state().devices.isEmpty());
        }
    }

    @Test
    public void declinedAgreementClosesTheApp() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Runs pending work so the finish triggered by the click has happened before the checks.
        settle();

        assertTrue(welcome.isFinishing());
        assertNull(nextStarted());
    }
}
