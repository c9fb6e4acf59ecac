/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding holds one view under two
 * names: rootView, returned by getRoot, and the public recyclerView field. inflate builds the tree
 * and hands it to bind. bind performs no child lookups, so it has no missing-id error and fails
 * only on a null root or a root that is not a RecyclerView.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

import java.util.Objects;

/**
 * 对应 {@link R.layout#layout_staggered_grid} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#layout_staggered_grid
 */
@SuppressWarnings("unused")
public final class LayoutStaggeredGridBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#layout_staggered_grid}
     */
    @NonNull
    private final RecyclerView rootView;

    /**
     * 根布局本身(即 rootView)
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LayoutStaggeredGridBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStaggeredGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStaggeredGridBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the RecyclerView root itself, which bind casts.
        // With true it would return the parent instead. addView below does the attaching when
        // asked.
        View root = inflater.inflate(R.layout.layout_staggered_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStaggeredGridBinding bind(@NonNull View rootView) {
        // The explicit null check is needed because no findViewById call here would otherwise fail
        // on a null root. The exception message is just the parameter name.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's root is not a RecyclerView. The result is
        // stored twice in the constructor call below.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new LayoutStaggeredGridBinding((RecyclerView) rootView, recyclerView);
    }
}
