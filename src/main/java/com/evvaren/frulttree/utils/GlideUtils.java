/*
 * Loads an image from a URL into an ImageView through Glide, with the request tied to the given
 * context's lifecycle.
 */
package com.evvaren.frulttree.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
