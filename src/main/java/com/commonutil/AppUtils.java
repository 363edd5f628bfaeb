/*
 * Keeps process-wide static state: the application context saved by init, and a stack of
 * activities that callers add to and remove from.
 */
package com.commonutil;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 应用上下文与已打开页面的栈
 */
public class AppUtils {

    /**
     * Null until init has run, so getContext returns null if it is called earlier.
     */
    private static Context context;

    private static final Stack<Activity> activityStack = new Stack<>();

    /**
     * 在Application启动时调用，保存应用上下文
     */
    public static void init(Context context) {
        // Only the application context is kept, so the static field does not hold a reference to
        // the Activity or Service passed in.
        AppUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
