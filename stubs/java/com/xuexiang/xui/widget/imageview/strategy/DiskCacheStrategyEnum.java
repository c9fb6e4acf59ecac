/* Stand-in for XUI's DiskCacheStrategyEnum (library not served here): how ImageLoader caches images on disk. */
package com.xuexiang.xui.widget.imageview.strategy;

/**
 * Disk caching of loaded images.
 */
public enum DiskCacheStrategyEnum {
    /**
     * Glide chooses by the source (remote data cached, local not).
     */
    AUTOMATIC
}
