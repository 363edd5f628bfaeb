/*
 * Shows short toasts with the application context saved by init.
 */
package com.commonutil;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示
 */
public class ToastUtil {

    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context.getApplicationContext();
    }

    public static void show(String msg) {
        // init must run first; before that the context is null and no toast can be built.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
