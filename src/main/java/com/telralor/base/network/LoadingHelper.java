/*
 * Keeps at most one blocking loading dialog in a static field. showLoading builds and shows it
 * only when none is held, and hideLoading dismisses it and clears the field. Calls do not nest, so
 * one hideLoading ends any number of showLoading calls.
 */
package com.telralor.base.network;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.telralor.base.ResourceIds;

public class LoadingHelper {

    private static AlertDialog loadingDialog;

    public static void showLoading(Context context) {
        // A null context does nothing. The dialog keeps the context it was built with until
        // hideLoading clears the field.
        if (loadingDialog == null && context != null) {
            View view = View.inflate(context, ResourceIds.layout.view_loading_net, null);
            loadingDialog = new AlertDialog.Builder(context, ResourceIds.style.DialogTranTheme).create();
            loadingDialog.show();
            // The view is set after show() so that it replaces the content the dialog lays out
            // when first shown.
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
        }
    }

    public static void hideLoading() {
        // A dialog that is held but not showing is also released, so later showLoading calls
        // can show again.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
