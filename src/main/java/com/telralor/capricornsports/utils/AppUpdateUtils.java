/*
 * Shows the update prompt built from a server response and downloads the new APK through the
 * system DownloadManager. The update button calls downloadApk, which keeps the enqueued download
 * id and the target path in static fields, falls back to opening the URL in another app if
 * enqueuing fails, and registers AppUpdateReceiver for download-complete broadcasts.
 */
package com.telralor.capricornsports.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralor.base.network.response.UpdateAppResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.receiver.AppUpdateReceiver;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;

import java.io.File;

public class AppUpdateUtils {
    
    /**
     * -1 until downloadApk enqueues a request; after that it holds the id DownloadManager returned
     * for the latest download.
     */
    public static long downloadId = -1L;
    public static String apkPath;
    
    public static void showUpdateDialog(final Context context, final UpdateAppResponse.RespBean bean) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.TransparentTheme).create();
        View updateView = View.inflate(context, R.layout.view_app_update, null);
        ImageView closeView = (ImageView) updateView.findViewById(R.id.iv_close);
        TextView updateInfoView = (TextView) updateView.findViewById(R.id.tv_update_info);
        TextView updateView2 = (TextView) updateView.findViewById(R.id.tv_update);
        // show() comes before setContentView so the custom layout replaces the content the
        // AlertDialog sets up when it is first shown.
        alertDialog.show();
        alertDialog.setContentView(updateView);
    
    
        com.zzhoujay.richtext.RichText.from(bean.getVersion_desc()).into(updateInfoView);
        // is_force == 1 makes the update mandatory: no close icon, back and outside taps cannot
        // cancel, and the update button leaves the dialog open.
        closeView.setVisibility(bean.getIs_force() == 1 ? View.GONE : View.VISIBLE);
        
        alertDialog.setCancelable(bean.getIs_force() == 1 ? false : true);
    
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    
        updateView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadApk(context, bean.getDownload_url(), bean.getVersion_num());
                // For a forced update nothing happens here, so the dialog stays and the user can
                // tap update again.
                if (bean.getIs_force() == 1) {
                
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }
    
    public static void downloadApk(Context context, String url, String version) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setVisibleInDownloadsUi(true);
                request.setTitle(context.getResources().getString(R.string.app_name) + version);
                File file = DensityUtils.getDownloadDir(context);
                // The file is named "mojiety" plus the version with no extension. Example: version
                // "2.1" gives "<download dir>/mojiety2.1"; an older file there is deleted first.
                apkPath = file.getAbsolutePath() + File.separator + "mojiety" + version;
                deleteFile(apkPath);
                request.setDestinationUri(Uri.fromFile(new File(apkPath)));
                downloadId = downloadManager.enqueue(request);
                
            } catch (Exception e) {
                e.printStackTrace();
                // If building or enqueuing the request throws, the URL goes to any app that can
                // view it, with a new-task flag because context may not be an Activity.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    ToastUtil.show("下载失败");
                }
            } finally {
                // In finally, so the receiver is registered whether the enqueue worked, fell back
                // or failed.
                context.registerReceiver(new AppUpdateReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            
        }
    }
    
    private static boolean deleteFile(String f) {
        return new File(f).delete();
    }
    
    
}
