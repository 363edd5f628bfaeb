/*
 * Callback interface that passes a single int value to its listener.
 */
package com.telralor.base.callback;

/**
 * int类型回调
 */

public interface IntCallback {
    void onValue(int value);
}
