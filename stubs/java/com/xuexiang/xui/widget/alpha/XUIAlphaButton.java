/* Stand-in for XUI's XUIAlphaButton (library not served here): a Button that turns half transparent while pressed. */
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that shows a press by its alpha.
 */
public class XUIAlphaButton extends Button {

    private static final float PRESSED_ALPHA = 0.5f;

    public XUIAlphaButton(Context context) {
        super(context);
    }

    public XUIAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
