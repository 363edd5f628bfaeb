/*
 * Requests Android runtime permissions for a FragmentActivity. request checks which permissions
 * are still missing and calls onGranted at once if there are none. Otherwise it attaches a
 * headless PermissionFragment (or reuses the existing one), stores the callback and the requested
 * list on it, and asks through the fragment. The fragment's result handler sorts refusals into
 * ones that can be asked again and never-ask-again ones, then reports through the callback only
 * once.
 */
package com.commonutil.permisson;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限：通过一个无界面的Fragment发起申请并接收结果
 */
public class PermissionHelper {

    private static final String FRAGMENT_TAG = "PermissionHelper";

    /**
     * Results with any other request code are ignored by the fragment.
     */
    private static final int REQUEST_CODE = 0x51;

    private final FragmentActivity activity;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void request(String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // When everything is already granted, the callback runs synchronously, before request
            // returns.
            callback.onGranted();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // One fragment per activity is found by tag and reused, so repeated requests do not stack
        // headless fragments.
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment straight away; requestPermissions needs an attached
            // fragment.
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        // A request made while an earlier one is pending replaces that one's callback and list, so
        // the earlier caller never hears back.
        fragment.callback = callback;
        fragment.requested = missing;
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static class PermissionFragment extends Fragment {

        private PermissionCallback callback;

        private List<String> requested;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // callback is cleared once a result is delivered, so a repeated or stray result does
            // nothing.
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            List<String> neverAskAgain = new ArrayList<>();
            // An empty result array means the request was interrupted, so everything that was
            // asked for counts as denied, not granted.
            if (grantResults.length == 0 && requested != null) {
                denied.addAll(requested);
            }
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // After a refusal, the system offers a rationale only if it will ask again; no
                    // rationale means the permission is blocked from being asked again.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        denied.add(permissions[i]);
                    } else {
                        neverAskAgain.add(permissions[i]);
                    }
                }
            }
            PermissionCallback result = callback;
            // Cleared before the callback runs, so a request started from inside the callback gets
            // its own callback without losing it here.
            callback = null;
            if (denied.isEmpty() && neverAskAgain.isEmpty()) {
                result.onGranted();
            } else {
                // A mixed result can call both onDenied and onNeverAskAgain, and in that case
                // onGranted is not called.
                if (!denied.isEmpty()) {
                    result.onDenied(denied);
                }
                if (!neverAskAgain.isEmpty()) {
                    result.onNeverAskAgain(neverAskAgain);
                }
            }
        }
    }
}
