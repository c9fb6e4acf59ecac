/*
 * Exposes the home header layout's badge LinearLayout, message image and address text view as
 * typed fields, with the LinearLayout root available both through getRoot and as the field ll.
 * inflate builds the tree and passes its root to bind. bind checks the three child ids in turn and
 * either builds the binding or throws, naming the first id it did not find.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class LayoutHomeHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llMessageBadge;

    @NonNull
    public final ImageView message;

    @NonNull
    public final TextView tvHomeAddress;

    private LayoutHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout llMessageBadge, @NonNull ImageView message,
            @NonNull TextView tvHomeAddress) {
        this.rootView = rootView;
        this.ll = ll;
        this.llMessageBadge = llMessageBadge;
        this.message = message;
        this.tvHomeAddress = tvHomeAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
        // ll is the root itself rather than a lookup, so it can never be reported missing. A root
        // that is not a LinearLayout throws ClassCastException here, before any id is checked.
        LinearLayout ll = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.ll_message_badge;
            LinearLayout llMessageBadge = (LinearLayout) rootView.findViewById(id);
            if (llMessageBadge == null) {
                break missingId;
            }

            id = R.id.message;
            ImageView message = (ImageView) rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_home_address;
            TextView tvHomeAddress = (TextView) rootView.findViewById(id);
            if (tvHomeAddress == null) {
                break missingId;
            }

            // rootView and ll name the same object, so a change made through either field shows on
            // both.
            return new LayoutHomeHeadBinding((LinearLayout) rootView, ll, llMessageBadge, message,
                    tvHomeAddress);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
