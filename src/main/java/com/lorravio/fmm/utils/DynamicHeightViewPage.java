package com.lorravio.fmm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height follows the page shown: with heights set through
 * {@link #setmDisplayHeights(int[])} (pixels, one per page) it takes the current page's entry;
 * otherwise (or past the end of that array) it takes the measured height of the current page's
 * view. It re-measures whenever another page is selected. An exact height from the layout is kept.
 */
public class DynamicHeightViewPage extends ViewPager {

    private int[] mDisplayHeights;

    public DynamicHeightViewPage(@NonNull Context context) {
        super(context);
        init();
    }

    public DynamicHeightViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    /**
     * Heights in pixels, in page order.
     */
    public void setmDisplayHeights(int[] displayHeights) {
        mDisplayHeights = displayHeights;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = pageHeight(widthMeasureSpec);
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Height of the current page, or 0 when it cannot be told yet.
     */
    private int pageHeight(int widthMeasureSpec) {
        int current = getCurrentItem();
        if (mDisplayHeights != null && current >= 0 && current < mDisplayHeights.length) {
            return mDisplayHeights[current];
        }
        View page = currentPageView();
        if (page == null) {
            return 0;
        }
        page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return page.getMeasuredHeight();
    }

    /**
     * The child view of the current page: the one whose left edge is at the current scroll
     * position, found by its offset from the pager's page width.
     */
    @Nullable
    private View currentPageView() {
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
        int left = getCurrentItem() * (width + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (width > 0 && child.getLeft() == left) {
                return child;
            }
        }
        // Not laid out yet: the tallest page decides.
        View tallest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (tallest == null || child.getMeasuredHeight() > tallest.getMeasuredHeight()) {
                tallest = child;
            }
        }
        return tallest;
    }
}
