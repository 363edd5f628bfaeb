/*
 * Covers the settings screen. Logging out after confirming clears the session and the stored
 * nickname and hides the exit button. The update check toasts when the app is current and shows an
 * update dialog once the server's latest version is raised. About-us shows the installed version
 * name, customer service starts nothing, and help starts the web screen on the help page.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.commonutil.SpUtils;
import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void logoutClearsTheSession() throws Exception {
        login("13800000002");
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.tv_exit);
        // Logout asks for confirmation, so the dialog's confirm button is clicked directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle();

        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().isLogin());
        assertEquals("", SpUtils.get(app, "nickName", ""));
        // A fresh settings screen hides the exit button once no one is logged in.
        assertEquals(View.GONE, open(SettingActivity.class).findViewById(R.id.tv_exit).getVisibility());
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewerVersion() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.ll_app_update);
        await(() -> "当前已是最新版本".equals(toast()));

        // Raising the server's latest version, under the state lock, makes the next check find a
        // newer version.
        synchronized (server.state()) {
            server.state().app.latest_version.version_num = "4.4";
        }
        tap(settings, R.id.ll_app_update);
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(((TextView) update.findViewById(R.id.tv_update_info)).getText().toString().contains("修复已知问题"));
        // The screen also marks the update row as having a new version.
        assertEquals("发现新版本", ((TextView) settings.findViewById(R.id.tv_update_notify)).getText().toString());
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() throws Exception {
        // The installed version name is set on the shadow package manager, and the about screen
        // shows it prefixed with V.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.3.1";
        tap(open(SettingActivity.class), R.id.ll_about_us);
        AboutUsActivity about = (AboutUsActivity) openStarted();

        assertEquals("V4.3.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(about.findViewById(R.id.tv_app_name).isShown());
        assertEquals(app.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void customerServiceOpensNothingAndHelpOpensTheHelpPage() throws Exception {
        SettingActivity settings = open(SettingActivity.class);
        // Customer service starts no activity at all.
        tap(settings, R.id.ll_service);
        assertNull(nextStarted());

        tap(settings, R.id.ll_help);
        Intent help = nextStarted();
        assertEquals(PublicWebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("http://docs.example:8090/docs/help.html", help.getStringExtra("web_url"));
    }
}
