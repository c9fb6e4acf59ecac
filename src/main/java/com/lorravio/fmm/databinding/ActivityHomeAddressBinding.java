/*
 * Holds typed references to the views of the activity_home_address layout: a LinearLayout root
 * with a status view, a RecyclerView, a SmartRefreshLayout and a TitleBar. The inflate overloads
 * build the view tree and hand it to bind. bind looks up each required view by ID and either
 * returns a binding holding all four or throws, naming the first one it could not find.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class ActivityHomeAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 状态
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * recyclerview
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 刷新
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * titlebar
     */
    @NonNull
    public final TitleBar titlebar;

    private ActivityHomeAddressBinding(@NonNull LinearLayout rootView,
            @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params. Attaching,
        // if asked for, is the separate addView step below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeAddressBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails and breaks out of the block, id
        // still holds the ID that was missing, and the exception message reports it.
        int id;
        missingId: {
            id = R.id.multiple_status_view;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityHomeAddressBinding((LinearLayout) rootView, multipleStatusView,
                    recyclerView, refreshLayout, titlebar);
        }
        // Turns the numeric ID into its resource name, so the message names the absent view
        // instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
