/*
 * Uses Robolectric to catch resource errors. One test inflates every layout in R.layout under the
 * app theme and reports all failures together. The other checks that every id the custom-views
 * library's R declares, other than attrs and styleables, has the same value as the app's R.
 */
package com.telralor.capricornsports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // The app theme is applied so that theme attributes used by the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // Reflection walks every public layout id, so a newly added layout is covered without
        // editing the test.
        for (Field f : R.layout.class.getFields()) {
            try {
                // Each layout is attached to a fresh FrameLayout, so layout params from a root are
                // applied as they would be in a real parent.
                inflater.inflate(f.getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                // The wrapped inflation exception is unwound to its root cause, so the report
                // names the real error.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(f.getName() + ": " + cause);
            }
        }
        // The failures are joined into the message, so one run lists every broken layout.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The custom views find their views and resources through their own R's fixed ids. */
    @Test
    public void customViewIdsAreTheAppsIds() throws Exception {
        int checked = 0;
        for (Class<?> type : com.telralor.customviews.R.class.getDeclaredClasses()) {
            // aapt v1 can't pin attr ids (see README), and the styleable arrays hold attr ids.
            if (type.getSimpleName().equals("attr") || type.getSimpleName().equals("styleable")) continue;
            // This is the app R's nested class with the same simple name, for example R$id for the
            // library's id class.
            Class<?> appType = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            for (Field f : type.getFields()) {
                // The message names the type and the field, so a mismatch points at the exact id.
                assertEquals(type.getSimpleName() + "." + f.getName(), appType.getField(f.getName()).getInt(null), f.getInt(null));
                checked++;
            }
        }
        // This guards against passing when no field was compared at all.
        assertTrue(checked > 0);
    }
}
