/* Stand-in for XPage's CoreAnim (library not served here): the animation a page is opened with. */
package com.xuexiang.xpage.enums;

/**
 * Page switching animations.
 */
public enum CoreAnim {
    /**
     * No animation.
     */
    none,
    /**
     * The new page slides in, and slides out when popped.
     */
    slide
}
