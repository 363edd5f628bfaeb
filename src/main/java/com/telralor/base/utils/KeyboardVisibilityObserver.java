/*
 * Tracks soft keyboard state by watching the height of the activity's content view on each global
 * layout. The first nonzero height is taken as the keyboard-closed height, and open or closed
 * changes are reported to one listener.
 */
package com.telralor.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Per instance, so each observer keeps its own last seen state, and a new screen starts
     * from closed.
     */
    private boolean keyboardVisible;
    /**
     * lastHeight 0 means no layout has been seen yet; fullHeight is fixed at the first nonzero
     * height and never updated afterwards.
     */
    private int lastHeight;
    private int fullHeight;
    private KeyboardStateListener listener;
    private View contentView;

    public void setListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    public interface KeyboardStateListener {
        public void onKeyboardStateChanged(boolean isOpen, int viewHeight);

    }

    /**
     * A null activity, or one with no content view, registers nothing, and contentView stays null.
     */
    public KeyboardVisibilityObserver(Activity activity) {
        if (activity == null) {
            return;
        }
        this.contentView = findContentView(activity);
        if (contentView != null) {
            addLayoutListener();
        }
    }

    private void addLayoutListener() {
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Override
    public void onGlobalLayout() {
        int currHeight = contentView.getHeight();
        // Zero height is skipped, so layouts before measuring neither set the baseline nor fire
        // the listener.
        if (currHeight == 0) {
            return;
        }
        boolean hasChange = false;

        if (lastHeight == 0) {
            // first layout: remember the height without the keyboard
            lastHeight = currHeight;
            fullHeight = currHeight;
        } else {
            if (lastHeight != currHeight) {
                hasChange = true;
                lastHeight = currHeight;
            }
        }

        if (hasChange) {
            boolean isKeyboardVisible = fullHeight != currHeight;
            // Example: with a baseline of 1800, a height of 1000 gives visible true and 800,
            // firing (true, 800); a return to 1800 gives (false, 0).
            int viewHeight = fullHeight - currHeight;
            // Fires only when the open state flips, so a resize from 1000 to 900 with the keyboard
            // already open updates lastHeight but calls nothing.
            if (keyboardVisible != isKeyboardVisible && listener != null) {
                listener.onKeyboardStateChanged(isKeyboardVisible, viewHeight);
            }

            keyboardVisible = isKeyboardVisible;
        }
    }
}
