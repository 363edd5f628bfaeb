// Stand-in for youth Banner 1.x (not served by any registry): the caller's way of loading one banner image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads path (whatever the caller handed to Banner.update) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
