/* Stand-in for XUI's SuperButton (library not served here): a Button whose background shape colour can be set from code. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button. {@link #setShapeSolidColor(int)} then {@link #setUseShape()} fills its background
 * shape with a colour: a shape background from the layout keeps its corners and stroke, any other
 * background becomes a plain filled rectangle.
 */
public class SuperButton extends Button {

    private int mSolidColor;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    /**
     * Applies the colour given to {@link #setShapeSolidColor(int)}.
     */
    public SuperButton setUseShape() {
        Drawable background = getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
        } else {
            shape = new GradientDrawable();
        }
        shape.setColor(mSolidColor);
        setBackground(shape);
        return this;
    }
}
