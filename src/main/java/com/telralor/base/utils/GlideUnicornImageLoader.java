/*
 * Connects Unicorn's image-loading interface to Glide: loadImage decodes a bitmap asynchronously
 * and reports success or failure to the given listener, while loadImageSync returns null on every
 * call.
 */
package com.telralor.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideUnicornImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideUnicornImageLoader(Context context) {
        // Keeps only the application context, so the loader holds no Activity after that screen
        // ends.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height,
                          final ImageLoaderListener listener) {
        // without a valid size, load the original size
        int w = width > 0 && height > 0 ? width : Integer.MIN_VALUE;
        // Both sizes switch together: width 200 with height 0 gives Integer.MIN_VALUE for both w
        // and h, so the original size loads rather than 200 wide.
        int h = width > 0 && height > 0 ? height : Integer.MIN_VALUE;
        Glide.with(context).load(uri)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(w, h) {
                    // bitmap loaded
                    @Override
                    public void onResourceReady(Bitmap resource,
                                  com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    // loading failed
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onLoadFailed(e);
                        }
                    }
                });
    }

    /**
     * No synchronous load is performed; callers get null and must use loadImage instead.
     */
    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
