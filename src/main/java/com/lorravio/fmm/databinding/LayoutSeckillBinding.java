/*
 * Binds the seckill layout to typed fields: the LinearLayout root (exposed both by getRoot and as
 * ll), a RecyclerView and three TextViews numbered 2 to 4. inflate builds the tree from the layout
 * resource and passes its root to bind. bind checks rv_seckill and the three text ids in turn, and
 * either builds the binding or throws a NullPointerException naming the first missing one.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class LayoutSeckillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rvSeckill;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    private LayoutSeckillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull RecyclerView rvSeckill, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
            @NonNull TextView tvTime4) {
        this.rootView = rootView;
        this.ll = ll;
        this.rvSeckill = rvSeckill;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeckillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeckillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_seckill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeckillBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // even when a child id is also missing. ll itself can never be reported missing.
        LinearLayout ll = (LinearLayout) rootView;

        int id;
        missingId: {
            // With tv_time_3 and tv_time_4 both absent, id is left at tv_time_3, and that is the
            // name in the message.
            id = R.id.rv_seckill;
            RecyclerView rvSeckill = (RecyclerView) rootView.findViewById(id);
            if (rvSeckill == null) {
                break missingId;
            }

            id = R.id.tv_time_2;
            TextView tvTime2 = (TextView) rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time_3;
            TextView tvTime3 = (TextView) rootView.findViewById(id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tv_time_4;
            TextView tvTime4 = (TextView) rootView.findViewById(id);
            if (tvTime4 == null) {
                break missingId;
            }

            return new LayoutSeckillBinding((LinearLayout) rootView, ll, rvSeckill, tvTime2,
                    tvTime3, tvTime4);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
