/* Stand-in for XUI's XUIPopup (library not served here): a popup window shown next to an anchor view. */
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Shows its content above the anchor (DIRECTION_TOP; any other direction: below it), on a white
 * background; a tap outside closes it.
 */
public class XUIPopup {

    public static final int ANIM_GROW_FROM_CENTER = 3;

    public static final int DIRECTION_TOP = 0;

    private final Context mContext;
    private final PopupWindow mWindow;
    private View mContentView;
    private int mDirection = DIRECTION_TOP;

    public XUIPopup(Context context) {
        mContext = context;
        mWindow = new PopupWindow(context);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * The content keeps its own layout params (see {@link #generateLayoutParam}).
     */
    public void setContentView(View view) {
        FrameLayout container = new FrameLayout(mContext);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        container.addView(view, lp != null ? lp : generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mContentView = container;
        mWindow.setContentView(container);
    }

    /**
     * @param animStyle an animation kind such as ANIM_GROW_FROM_CENTER; the popup uses the platform
     *                  dialog animation for every kind
     */
    public void setAnimStyle(int animStyle) {
        mWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * @param direction DIRECTION_TOP, or another value for below the anchor
     */
    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public void show(View anchor) {
        if (mContentView == null) {
            return;
        }
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int xOff = (anchor.getWidth() - width) / 2;
        int yOff = mDirection == DIRECTION_TOP ? -(anchor.getHeight() + height) : 0;
        mWindow.showAsDropDown(anchor, xOff, yOff);
    }
}
