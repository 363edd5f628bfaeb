/*
 * Callback interface that signals completion without passing a value.
 */
package com.telralor.base.callback;

public interface VoidCallback {
    void onDone();
}
