/*
 * Checks SpUtils against the Robolectric application's preferences: each supported type reads back
 * as saved, and a value stored as null or never stored reads as the caller's default.
 */
package com.commonutil;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachValueReadsBackAsTheTypeItWasSavedAs() {
        // Each put is read back below with a default of the same type as the stored value.
        SpUtils.put(context, "vipStatus", true);
        SpUtils.put(context, "count", 7);
        SpUtils.put(context, "time", 8L);
        SpUtils.put(context, "ratio", 1.5f);
        SpUtils.put(context, "token", "abc");

        assertEquals(true, SpUtils.get(context, "vipStatus", false));
        assertEquals(7, SpUtils.get(context, "count", 0));
        assertEquals(8L, SpUtils.get(context, "time", 0L));
        assertEquals(1.5f, SpUtils.get(context, "ratio", 0f));
        assertEquals("abc", SpUtils.get(context, "token", ""));
    }

    /** A login answer without a token clears it, and the screens then read the default. */
    @Test
    public void missingOrClearedValuesReadAsTheDefault() {
        SpUtils.put(context, "token", "abc");
        // Storing null overwrites the earlier "abc", so the read below falls back to the default.
        SpUtils.put(context, "token", null);

        assertEquals("", SpUtils.get(context, "token", ""));
        // This key is never written in this test, so the given default comes back unchanged.
        assertEquals(true, SpUtils.get(context, "home_guide", true));
    }
}
