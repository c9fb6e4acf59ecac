/* Stand-in for XUI's IPreviewInfo (library not served here): an image that PreviewBuilder can show. */
package com.xuexiang.xui.widget.imageview.preview;

/**
 * An image to preview.
 */
public interface IPreviewInfo {

    /**
     * @return where the image is loaded from
     */
    String getUrl();
}
