/*
 * Binds the main content layout, a FrameLayout root holding a CommonTabLayout and a
 * NoScrollViewPager, so callers reach both without their own lookups. inflate builds the tree from
 * the layout resource and hands its root to bind. bind finds tab and then view_pager, and either
 * builds the binding or throws a NullPointerException naming whichever was missing first.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.NoScrollViewPager;

public final class LayoutMainContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CommonTabLayout tab;

    @NonNull
    public final NoScrollViewPager viewPager;

    private LayoutMainContentBinding(@NonNull FrameLayout rootView, @NonNull CommonTabLayout tab,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_main_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab;
            CommonTabLayout tab = (CommonTabLayout) rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException here, and
            // only after both children were found.
            return new LayoutMainContentBinding((FrameLayout) rootView, tab, viewPager);
        }
        // id still holds the failed lookup, which getResourceName turns into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
