/* Stand-in for XUI's BannerItem (library not served here): one banner page, an image url and a title. */
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * One page of an image banner.
 */
public class BannerItem {

    /**
     * Url of the image shown.
     */
    public String imgUrl;

    /**
     * The caller's label for the page.
     */
    public String title;
}
