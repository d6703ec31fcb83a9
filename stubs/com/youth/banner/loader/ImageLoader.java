package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner library's image loader: it puts one image into one banner page.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, View view);
}
