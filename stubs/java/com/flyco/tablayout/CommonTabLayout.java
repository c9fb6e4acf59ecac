/* Stand-in for FlycoTabLayout's CommonTabLayout (library not served here): a strip of equal tabs, each
 * with an optional icon over its title and a message badge. */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs share the width equally. The current tab shows its selected icon and the theme's accent colour
 * on its title; the others their unselected icon and grey. Tapping a tab makes it current and tells
 * the listener; {@link #setCurrentTab(int)} changes the current tab without telling it.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");
    private static final int BADGE_COLOR = Color.parseColor("#F23030");

    private final List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<TextView> mBadges = new ArrayList<>();
    private final int mSelectedColor;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Only the theme's colorAccent is read here and attrs is ignored, so tl_ attributes set in
        // XML (text colours, indicator, icon size) have no effect in this stub, unlike the
        // library, which styles the tabs from them.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mSelectedColor = a.getColor(0, Color.parseColor("#299EE3"));
        a.recycle();
    }

    /**
     * Replaces the tabs. The current tab stays if it still exists, else it becomes the first.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list leaves an empty strip here, while the library's setTabData throws
        // IllegalStateException for a null or empty list.
        removeAllViews();
        mTabEntities.clear();
        mIcons.clear();
        mTitles.clear();
        mBadges.clear();
        mTabEntities.addAll(tabEntities);
        for (int i = 0; i < mTabEntities.size(); i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    private View createTab(final int position) {
        CustomTabEntity entity = mTabEntities.get(position);
        Context context = getContext();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        column.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        boolean hasIcon = entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0;
        icon.setVisibility(hasIcon ? VISIBLE : GONE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasIcon ? 12 : 15);
        column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setMinHeight(dp(16));
        badge.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(BADGE_COLOR);
        badgeBackground.setCornerRadius(dp(8));
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);

        FrameLayout tab = new FrameLayout(context);
        tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Right of the centre, over the icon's top right corner.
        badgeParams.leftMargin = dp(24);
        badgeParams.topMargin = dp(2);
        tab.addView(badge, badgeParams);
        tab.setOnClickListener(v -> onTabClick(position));

        mIcons.add(icon);
        mTitles.add(title);
        mBadges.add(badge);
        return tab;
    }

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Shows the number on the tab's badge, "99+" above 99.
     */
    public void showMsg(int position, int num) {
        // This stub throws for a position past the last tab and shows 0 or a negative number as
        // text, while the library moves such a position to the last tab and shows a plain dot for
        // a number of 0 or less.
        TextView badge = mBadges.get(position);
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        mBadges.get(position).setVisibility(GONE);
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabEntities.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                mIcons.get(i).setImageResource(iconRes);
            } else {
                mIcons.get(i).setImageDrawable(null);
            }
            mTitles.get(i).setTextColor(selected ? mSelectedColor : UNSELECTED_COLOR);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
