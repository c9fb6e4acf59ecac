/*
 * Binds the coupons dialog layout, a LinearLayout root holding a close image and a RecyclerView,
 * to two typed fields. inflate builds the tree from the layout resource and passes its root to
 * bind. bind finds both children by id and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class LayoutCouponsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutCouponsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_coupons_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponsDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is left at the first failed lookup, so if both views are absent the message names
        // iv_close, which is looked up before recyclerView.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens after both lookups, so a missing child is reported before a
            // wrong root type is.
            return new LayoutCouponsDialogBinding((LinearLayout) rootView, ivClose, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
