/* Stand-in for XUI's Badge (library not served here): the settings of a number badge shown on a view. */
package com.xuexiang.xui.widget.textview.badge;

/**
 * A red number badge at the top-right corner of the view it is bound to.
 */
public interface Badge {

    /**
     * @param number the count shown; 0 hides the badge, above 99 shows "99+"
     */
    Badge setBadgeNumber(int number);

    Badge setShowShadow(boolean showShadow);

    /**
     * @param isSpValue whether size is in sp (else pixels)
     */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * Moves the badge in from the top-right corner.
     *
     * @param isDpValue whether the offsets are in dp (else pixels)
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
