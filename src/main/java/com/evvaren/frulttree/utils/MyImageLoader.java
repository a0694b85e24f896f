/*
 * Adapter that the banner widget calls for each image. It passes path, which must be a String URL
 * or the cast throws, on to GlideUtils.
 */
package com.evvaren.frulttree.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.load(context, imageView, (String) path);
    }
}
