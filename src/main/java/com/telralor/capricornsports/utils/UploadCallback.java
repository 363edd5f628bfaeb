/*
 * Receives the outcome of an upload: completion, failure with a message, or cancellation.
 */
package com.telralor.capricornsports.utils;

public interface UploadCallback {

    void onComplete();

    void onFailure(String errorMessage);

    void onCancel();

}
