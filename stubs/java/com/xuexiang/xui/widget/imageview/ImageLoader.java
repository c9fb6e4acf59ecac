/* Stand-in for XUI's ImageLoader (library not served here): loads images into ImageViews with Glide. */
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * Image loading through Glide.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * @param path        a url, file, resource id ... anything Glide loads
     * @param placeholder shown until the image arrives (and if it fails)
     */
    public void loadImage(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        Glide.with(imageView)
                .load(path)
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(toGlide(strategy))
                .into(imageView);
    }

    private static DiskCacheStrategy toGlide(DiskCacheStrategyEnum strategy) {
        switch (strategy) {
            case AUTOMATIC:
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }
}
