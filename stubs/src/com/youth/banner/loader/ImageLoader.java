// Stand-in for the Banner library's image loader base class (com.youth.banner), which no registry serves:
// only the members this app and the stand-in Banner use.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
