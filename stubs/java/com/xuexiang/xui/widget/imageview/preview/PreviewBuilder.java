/* Stand-in for XUI's PreviewBuilder (library not served here): shows an image full screen over a fragment. */
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Opens a full-screen black dialog with the image (loaded with Glide, fitted to the screen); a
 * tap closes it. With one image there is no indicator and nothing to fling to, so the type and
 * fling settings do not change what is shown.
 */
public class PreviewBuilder {

    /**
     * Kind of page indicator for several images.
     */
    public enum IndicatorType {
        Dot
    }

    private final Fragment mFragment;
    private IPreviewInfo mInfo;

    private PreviewBuilder(Fragment fragment) {
        mFragment = fragment;
    }

    public static PreviewBuilder from(Fragment fragment) {
        return new PreviewBuilder(fragment);
    }

    public <T extends IPreviewInfo> PreviewBuilder setImg(T info) {
        mInfo = info;
        return this;
    }

    public PreviewBuilder setSingleShowType(boolean singleShowType) {
        return this;
    }

    public PreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        if (mInfo == null || mFragment.getContext() == null) {
            return;
        }
        Dialog dialog = new Dialog(mFragment.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(mFragment.getContext());
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        Glide.with(image).load(mInfo.getUrl()).into(image);
        dialog.show();
    }
}
