/*
 * Loads images into an ImageView through Glide: plain, with a placeholder, with rounded or
 * circular corners, as an animated GIF, or from a resource. The rounded variants first apply
 * CenterCrop and then RoundedTransformation, so the corners are cut from the already cropped
 * bitmap. getBitmap instead decodes a file saved under the app files folder.
 */
package com.commonutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;

/**
 * 通过Glide把网络图片加载到ImageView
 */
public class ImageLoader2 {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * @param placeholder 加载中及加载失败时显示的图
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * @param radius 圆角半径，单位dp
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int placeholder, int radius) {
        // The radius is converted from dp to pixels here, because RoundedTransformation works in
        // pixels.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundedTransformation(context, DensityUtils.dp2px(context, radius), false))
                .into(imageView);
    }

    /**
     * @param cornerType 圆角位置，TOP只圆上边两个角，其余为四个角
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String url, int placeholder, int radius, Enum<?> cornerType) {
        // Only the constant's name is compared, so any enum with a constant named TOP turns on
        // top-only rounding, and null or any other name rounds all four corners.
        boolean topOnly = cornerType != null && "TOP".equals(cornerType.name());
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundedTransformation(context, DensityUtils.dp2px(context, radius), topOnly))
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadAvatar(Context context, ImageView imageView, String url, int placeholder) {
        // Integer.MAX_VALUE is clamped in transform to half the shorter side, so a square crop
        // becomes a circle.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(context), new RoundedTransformation(context, Integer.MAX_VALUE, false))
                .into(imageView);
    }

    /**
     * @param loopCount 动图播放次数，0为按图片自身设定
     */
    public static void loadGif(Context context, ImageView imageView, String url, int loopCount) {
        // A radius of 0 means no CenterCrop and no rounding.
        loadGif(context, imageView, url, loopCount, 0);
    }

    public static void loadGif(Context context, ImageView imageView, String url, int loopCount, int radius) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (radius > 0) {
            request = request.transform(new CenterCrop(context), new RoundedTransformation(context, DensityUtils.dp2px(context, radius), false));
        }
        // GlideDrawableImageViewTarget passes loopCount on to the animated drawable.
        request.into(new GlideDrawableImageViewTarget(imageView, loopCount));
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 应用文件目录下以name保存的图片，不存在时为null
     */
    public static Bitmap getBitmap(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        // Returns null both when the file is missing and when BitmapFactory cannot decode it.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * 圆角裁剪；半径不小于宽高一半时为圆形
     */
    private static class RoundedTransformation extends BitmapTransformation {

        /**
         * In pixels, and it may be larger than the bitmap; transform clamps it.
         */
        private final int radius;

        private final boolean topOnly;

        RoundedTransformation(Context context, int radius, boolean topOnly) {
            super(context);
            this.radius = radius;
            this.topOnly = topOnly;
        }

        /**
         * Draws the source through a shader into a rounded rectangle the same size as the source,
         * so outWidth and outHeight are not used.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // A reused pool bitmap saves an allocation, but the pool can return null, so a new
            // bitmap is created in that case.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // With CLAMP and a shader the same size as the target, the source is drawn one to one,
            // and the shape only decides which pixels are kept.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Clamping makes large radii give the roundest possible shape: 200x100 with radius MAX
            // gives r = 50, a pill, and 100x100 gives a circle.
            float r = Math.min(radius, Math.min(width, height) / 2f);
            canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            if (topOnly) {
                // Painting a plain rectangle from y = r to the bottom covers the two lower rounded
                // corners, so only the top corners stay round.
                canvas.drawRect(0, r, width, height, paint);
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so it must change whenever radius or topOnly
            // changes, or results with different corners would be mixed up.
            return "ImageLoader2.RoundedTransformation(" + radius + "," + topOnly + ")";
        }
    }
}
