/* Stand-in for XUI's RadiusImageView (library not served here): an ImageView whose picture is clipped to its background's outline. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView. It clips its picture to the outline of its background, so a rounded (or oval)
 * shape background from the layout gives rounded corners (or a circle).
 */
public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
