/*
 * Binds the empty-view layout, whose LinearLayout root holds a TextView with id empty_view_tv.
 * inflate builds the tree and calls bind. bind casts the root, which is stored as both rootView
 * and emptyView, and then looks up the TextView. It throws, naming empty_view_tv, if the lookup
 * returns null.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

/**
 * 对应 {@link R.layout#msv_layout_empty_view} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#msv_layout_empty_view
 */
@SuppressWarnings("unused")
public final class MsvLayoutEmptyViewBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#msv_layout_empty_view}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 根布局本身(即 rootView)
     */
    @NonNull
    public final LinearLayout emptyView;

    /**
     * 控件id(R.id.empty_view_tv)
     */
    @NonNull
    public final TextView emptyViewTv;

    private MsvLayoutEmptyViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyView,
            @NonNull TextView emptyViewTv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyViewTv = emptyViewTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsvLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsvLayoutEmptyViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root, which bind expects. With true it
        // would return the parent. Attaching is done afterwards only when requested.
        View root = inflater.inflate(R.layout.msv_layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsvLayoutEmptyViewBinding bind(@NonNull View rootView) {
        // The cast happens before the labelled block, so a root that is not a LinearLayout fails
        // with ClassCastException before empty_view_tv is searched.
        LinearLayout emptyView = (LinearLayout) rootView;

        int id;
missingId: {
            id = R.id.empty_view_tv;
            // findViewById searches the root's subtree. A null result is the only way to reach the
            // missing-id error below.
            TextView emptyViewTv = rootView.findViewById(id);
            if (emptyViewTv == null) {
                break missingId;
            }

            // The root is passed twice, so getRoot and emptyView always refer to the same object.
            return new MsvLayoutEmptyViewBinding((LinearLayout) rootView, emptyView, emptyViewTv);
        }
        // Runs only when empty_view_tv is absent. getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
