/*
 * Captures a ScrollView's whole content, including what is scrolled off screen, saves it as a PNG
 * and reports the path. It also stacks two bitmaps after scaling the top one to the bottom one's
 * width, and crops a bitmap from the top to a height/width ratio.
 */
package com.telralor.capricornsports.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class ScreenShotUtils {


    /**
     * 截屏
     */
    @SuppressLint("SdCardPath")
    public static void saveScreenShot(ScrollView sv, ScreenShotCallback callback) {
        Bitmap b = getScrollViewBitmap(sv);

        File file = new File("/sdcard/mojiety/shot/");
        if(!file.exists()){
            file.mkdirs();
        }
        //图片名
        String path = "/sdcard/mojiety/shot/" + DateFormat.format("yyyy-MM-dd-HH-mm-ss", new Date()).toString() + ".png";
        File f = new File(path);

        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Reached only when the write succeeded; on an exception the callback is never called.
        callback.onSaved(path);
    }


    /**
     * The height is the sum of the children's heights, not the view's own height, so content past
     * the visible area fits. With no children h is 0, and createBitmap throws
     * IllegalArgumentException.
     */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(bitmap));
        Log.d("TAG", "getScrollViewBitmap() returned: " + bitmap.getHeight());
        return bitmap;
    }


    /**
     * The result has the bottom bitmap's width and both heights added. Example: top 540x200,
     * bottom 1080x1500: top becomes 1080x400, the result is 1080x1900 with bottom drawn from
     * y=400.
     */
    public static Bitmap concatBitmaps(Bitmap top, Bitmap bottom) {
        top = scaleToWidth(top, bottom.getWidth());

        int width = bottom.getWidth();
        int height = bottom.getHeight() + top.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, top.getConfig());

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(top, new Matrix(), null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);

        return bitmap;
    }

    private static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        float scaleH = h;

        float scale = width;

        // vertical factor equals width / w, so the aspect ratio is kept
        scaleH = (h / (float) w) * scale / scaleH;

        // scale factor
        float scaleWidth = width / (float) w;

        // Example: w=540, h=200, width=1080 gives both factors 2.0, so the result is 1080x400.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleH);

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }


    /**
     * @param source 原始图片
     * @param ratio  高宽比
     * @return 切割之后的图片(宽, 高比例都不破坏)
     */
    public static Bitmap cropBitmap(Bitmap source, float ratio) {
        int w, h;

        w = source.getWidth();

        // ratio = h / w
        int cHeight = (int) (ratio * w);
        // Keeps the full width and cuts from the top. Example: 1080x2400 with ratio 1.5 gives
        // 1080x1620; if ratio*w is past the source height, the whole height is kept and the result
        // no longer has that ratio.
        h = cHeight > source.getHeight() ? source.getHeight() : cHeight;

        return Bitmap.createBitmap(source, 0, 0, w, h, new Matrix(), true);
    }


    public interface ScreenShotCallback {
        void onSaved(String result);
    }
}
