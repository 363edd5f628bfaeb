package com.telralor.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.ag;

import com.bumptech.glide.l;
import com.bumptech.glide.request.b.j;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideUnicornImageLoader implements UnicornImageLoader {

    private Context context;

    public GlideUnicornImageLoader(Context context) {
        // Keeps the application context so the loader does not hold an Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height,
                          final ImageLoaderListener listener) {
        // without a valid size, load the original size
        int w = width > 0 && height > 0 ? width : Integer.MIN_VALUE;
        // Both sizes must be positive. Width 200 with height 0 turns both into Integer.MIN_VALUE.
        int h = width > 0 && height > 0 ? height : Integer.MIN_VALUE;
        l.c(context).a(uri)
                .j()
                .b(new j<Bitmap>(w, h) {
                    // bitmap loaded
                    @Override
                    public void a(Bitmap resource,
                                  com.bumptech.glide.request.a.c<? super Bitmap> glideAnimation) {
                        // The listener may be null, so both callbacks check it before use.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    // loading failed
                    @Override
                    public void a(Exception e, Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onLoadFailed(e);
                        }
                    }
                });
    }

    @ag
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Always returns null, so callers get no bitmap this way and must use loadImage.
        return null;
    }
}
