/* Stand-in for XUI's MaterialSpinner (library not served here): a text field that shows the chosen item. */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Only a layout of the left-out ConfirmDialog holds one, so no items are ever set: the field stays empty.
 */
public class MaterialSpinner extends TextView {

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
    }
}
