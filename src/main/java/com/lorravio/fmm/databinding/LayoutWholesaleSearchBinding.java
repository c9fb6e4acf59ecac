/*
 * Binds the wholesale search layout: a LinearLayout root, an AppCompatImageView with id iv_back
 * and a LinearLayout with id ll_search. inflate builds the tree and calls bind. bind checks the
 * two child ids in order and, if both are found, passes the root, the two children and the root
 * again (as ll) to the private constructor. Otherwise it throws with the resource name of the
 * first missing id. The ll field and getRoot return the same object.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

/**
 * 对应 {@link R.layout#layout_wholesale_search} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#layout_wholesale_search
 */
@SuppressWarnings("unused")
public final class LayoutWholesaleSearchBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#layout_wholesale_search}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 控件id(R.id.iv_back)
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * 根布局本身(即 rootView)
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * 控件id(R.id.ll_search)
     */
    @NonNull
    public final LinearLayout llSearch;

    private LayoutWholesaleSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout ll,
            @NonNull LinearLayout llSearch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ll = ll;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWholesaleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWholesaleSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the new root rather than the parent. Attaching, if
        // requested, is done explicitly afterwards.
        View root = inflater.inflate(R.layout.layout_wholesale_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWholesaleSearchBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error names the first child that was not found.
        int id;
missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The root needs no lookup, so it is cast directly and can never take the missing-id
            // path. Because this cast sits between the two lookups, a root that is not a
            // LinearLayout fails with ClassCastException before ll_search is checked.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is passed twice, once as rootView
            // and once as ll.
            return new LayoutWholesaleSearchBinding((LinearLayout) rootView, ivBack, ll, llSearch);
        }
        // Runs only after a break. It converts the failing id into its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
