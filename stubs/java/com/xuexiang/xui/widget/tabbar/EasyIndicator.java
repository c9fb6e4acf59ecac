/* Stand-in for XUI's EasyIndicator (library not served here): a row of tab titles with an underline, driving a ViewPager. */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One equal-width tab per title. The selected tab is drawn in the accent colour with a line under
 * it; tapping a tab turns the pager to that page, and turning the pager selects its tab.
 */
public class EasyIndicator extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF666666;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectedColor;
    private final int mLineHeight;
    private ViewPager mViewPager;
    private int mSelected;

    public EasyIndicator(Context context) {
        this(context, null);
    }

    /**
     * This stub takes its colours and sizes from the theme accent and fixed values and ignores the
     * layout's attributes, unlike XUI's indicator, which reads its own attributes for them.
     */
    public EasyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mSelectedColor = a.getColor(0, 0xFFFF5722);
        a.recycle();
        mLinePaint.setColor(mSelectedColor);
        mLineHeight = Math.round(2 * getResources().getDisplayMetrics().density);
    }

    public void setTabTitles(String[] titles) {
        removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(Math.min(mSelected, Math.max(0, titles.length - 1)));
    }

    /**
     * Gives the pager its adapter and ties the tabs to its pages.
     */
    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        mViewPager = viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? mSelectedColor : NORMAL_COLOR);
            }
            child.setSelected(i == position);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mSelected);
        if (tab != null) {
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - mLineHeight, tab.getRight() - inset, getHeight(),
                    mLinePaint);
        }
    }
}
