package com.lorravio.fmm.fragment.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorravio.fmm.databinding.MsvLayoutEmptyViewBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * A FrameLayout that shows one of three states over the same area: its content (the children
 * given in the layout file), a loading indicator, or the empty view (layout msv_layout_empty_view).
 * It starts showing the content. The loading and empty views are made on first use.
 */
public class MultipleStatusView extends FrameLayout {

    private View mLoadingView;
    private View mEmptyView;

    /**
     * Whether the content (not a status view) is showing.
     */
    private boolean mShowingContent = true;

    /**
     * Visibility of each content child when a status view replaced the content.
     */
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public MultipleStatusView(@NonNull Context context) {
        super(context);
    }

    public MultipleStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the content children and hides the loading and empty views.
     */
    public void showContent() {
        showOnly(null);
    }

    /**
     * Shows the loading indicator in place of the content.
     */
    public void showLoading() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mLoadingView = progressBar;
            addView(mLoadingView, params);
        }
        showOnly(mLoadingView);
    }

    /**
     * Shows the empty view in place of the content.
     */
    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = MsvLayoutEmptyViewBinding.inflate(LayoutInflater.from(getContext()), this, false).getRoot();
            addView(mEmptyView);
        }
        showOnly(mEmptyView);
    }

    /**
     * @param statusView the loading or empty view to show, or null for the content. Content
     *                   children keep the visibility they had when hidden (one the layout or the
     *                   screen made GONE stays GONE).
     */
    private void showOnly(@Nullable View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView || child == mEmptyView) {
                child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
            } else if (statusView == null) {
                if (!mShowingContent) {
                    Integer saved = mContentVisibility.get(child);
                    child.setVisibility(saved == null ? View.VISIBLE : saved);
                }
            } else if (mShowingContent) {
                mContentVisibility.put(child, child.getVisibility());
                child.setVisibility(View.GONE);
            }
        }
        mShowingContent = statusView == null;
        if (mShowingContent) {
            mContentVisibility.clear();
        }
    }
}
