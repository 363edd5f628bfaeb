/*
 * Writes debug log lines only after setDebugMode(true).
 */
package com.commonutil;

import android.util.Log;

/**
 * 日志，只在调试模式输出
 */
public class LogUtil {

    /**
     * Off by default, so nothing is logged until setDebugMode(true) is called.
     */
    private static boolean debugMode = false;

    public static void setDebugMode(boolean debugMode) {
        LogUtil.debugMode = debugMode;
    }

    public static void log(String tag, Object... msgs) {
        if (!debugMode) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object msg : msgs) {
            // Parts are joined with single spaces, and null parts print as "null" through
            // StringBuilder.append.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(msg);
        }
        Log.d(tag, sb.toString());
    }
}
