/*
 * Shows the soft keyboard through the window's soft-input mode and hides it through
 * InputMethodManager with a window token.
 */
package com.commonutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class KeyboardUtils {

    /**
     * 页面打开时弹出软键盘（可在onCreate中调用）
     */
    public static void showKeyboard(Activity activity) {
        // Sets a window flag instead of asking for the keyboard directly, so it works before the
        // window has focus; the keyboard appears once the window becomes visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token needed to hide
            // the keyboard.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view, activity);
    }

    /**
     * The view is only used for its window token; a view that is not attached has no token.
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
