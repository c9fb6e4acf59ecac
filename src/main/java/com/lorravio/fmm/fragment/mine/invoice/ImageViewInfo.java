package com.lorravio.fmm.fragment.mine.invoice;

import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo;

/**
 * A picture to show full screen through PreviewBuilder: its address.
 */
public class ImageViewInfo implements IPreviewInfo {

    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
