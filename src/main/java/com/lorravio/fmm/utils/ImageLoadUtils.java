package com.lorravio.fmm.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorravio.fmm.R;

/**
 * Loads pictures by address into image views (Glide), with the default picture while loading and
 * when the address is empty or fails.
 */
public class ImageLoadUtils {

    private final Context mContext;

    public ImageLoadUtils(Context context) {
        mContext = context;
    }

    /**
     * Loads the picture at {@code url} (http(s) address or local path) into {@code target}.
     */
    public void loadImg(String url, ImageView target) {
        if (target == null) {
            return;
        }
        Context context = mContext != null ? mContext : target.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            // The screen is gone (a late answer); Glide refuses loads for destroyed activities.
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.xui_ic_default_img)
                        .error(R.drawable.xui_ic_default_img)
                        .fallback(R.drawable.xui_ic_default_img))
                .into(target);
    }
}
