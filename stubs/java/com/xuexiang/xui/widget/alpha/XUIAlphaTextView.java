/* Stand-in for XUI's XUIAlphaTextView (library not served here): a TextView that turns half transparent while pressed. */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows a press by its alpha.
 */
public class XUIAlphaTextView extends TextView {

    private static final float PRESSED_ALPHA = 0.5f;

    public XUIAlphaTextView(Context context) {
        super(context);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
