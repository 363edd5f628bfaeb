/*
 * Lets an activity pick or capture an image and upload it through a headless fragment. The
 * constructor finds or adds that fragment under a fixed tag, and every public call is delegated to
 * it. Camera and gallery launches first request the storage permissions, plus the camera
 * permission for the camera. They proceed only once the permissions are granted. A denial or a
 * never-ask-again answer does nothing.
 */
package com.telralor.capricornsports.utils;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.commonutil.permisson.PermissionCallback;
import com.commonutil.permisson.PermissionHelper;

import java.util.List;

/**
 * <p>描述：上传工具类<br>
 */

public class UploadUtil {

    private static final String FRAGMENT_TAG = "UPLOAD_UTIL";

    private PermissionHelper permissionHelper;

    private UploadFragment uploadFragment;

    public UploadUtil(@NonNull FragmentActivity activity) {
        permissionHelper = new PermissionHelper(activity);
        uploadFragment = attachFragment(activity);
    }

    /**
     * 获取或添加上传用的Fragment
     * @param activity 宿主
     * @return uploadFragment
     */
    private UploadFragment attachFragment(FragmentActivity activity) {
        // Looking the fragment up by tag reuses one that is already attached, for example after
        // the activity is recreated. This way a second UploadUtil on the same activity shares the
        // same fragment.
        uploadFragment = (UploadFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        //是否存在Fragment，没有则创建并添加到宿主
        boolean isNewInstance = uploadFragment == null;
        if (isNewInstance) {
            uploadFragment = new UploadFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(uploadFragment, FRAGMENT_TAG).commit();
            // Running the pending add at once attaches the fragment before the constructor
            // returns, so upload, callback and open calls made straight afterwards reach an
            // attached fragment.
            fragmentManager.executePendingTransactions();
        }
        return uploadFragment;
    }

    /**
     * 上传
     */
    public void upload(String uploadFilePath, String type, String key) {
        uploadFragment.upload(uploadFilePath, type, key);
    }

    public void setCallback(UploadCallback callback) {
        uploadFragment.setCallback(callback);
    }

    /**
     * 启动相机上传
     */
    public void uploadWithCamera() {
        // The camera path needs three permissions. If any is refused, onGranted never runs and the
        // camera stays closed without a message.
        permissionHelper.request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onGranted() {
                uploadFragment.openCamera();
            }

            @Override
            public void onDenied(List<String> list) {

            }

            @Override
            public void onNeverAskAgain(List<String> list) {

            }
        });
    }

    /**
     * 启动图库上传
     */
    public void uploadFromGallery() {
        // The gallery path asks only for the two storage permissions.
        permissionHelper.request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                uploadFragment.openGallery();
            }

            @Override
            public void onDenied(List<String> list) {

            }

            @Override
            public void onNeverAskAgain(List<String> list) {

            }
        });
    }

}
