/*
 * Adapts the banner library's ImageLoader to ImageUtil and loads only string paths.
 */
package com.ixlefen.shell.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View view) {
        // The view is assumed to be an ImageView; any other type throws ClassCastException.
        loadImage(context, path, (ImageView) view);
    }

    public void loadImage(Context context, Object path, ImageView imageView) {
        // Non-string paths, including null, are ignored, and the view is left unchanged.
        if (path == null || !(path instanceof String)) {
            return;
        }
        ImageUtil.load(imageView, (String) path);
}
}
