package com.telralor.capricornsports.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telralor.capricornsports.utils.AppUpdateUtils;

/**
 * 更新包下载完成后，打开安装界面
 */
public class AppUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Other downloads finishing meanwhile are not ours.
        if (id != AppUpdateUtils.downloadId) {
            return;
        }
        context.unregisterReceiver(this);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A content uri from the DownloadManager can be read by the installer; null when the
        // download failed.
        Uri apkUri = downloadManager.getUriForDownloadedFile(id);
        if (apkUri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
