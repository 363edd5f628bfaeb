// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common is served, but its classes carry no stack map frames and fail the JVM's verifier under Robolectric): logs each page and event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Writes what the app reports to the log (tag MobclickAgent); nothing is sent anywhere. */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }
}
