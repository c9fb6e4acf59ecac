/* Stand-in for XUI's SuperTextView (library not served here): a tappable settings row showing its text. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A settings/menu row: the android: text and drawable attributes of the layout give its label and
 * icons. A tap goes to the listener of {@link #setOnSuperTextViewClickListener}, or to a plain
 * OnClickListener.
 */
public class SuperTextView extends TextView {

    /**
     * Told when the row is tapped.
     */
    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick(this));
        return this;
    }
}
