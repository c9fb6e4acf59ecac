/*
 * Gives typed access to the views of the confirm dialog layout: two SuperButtons, two
 * MaterialSpinners and six TextViews, held as final public fields beside the LinearLayout root.
 * The constructor is private, so instances come only from the static methods. inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks each child up by id
 * and passes them all to the constructor. If any lookup finds nothing, bind throws instead of
 * returning a partial binding, so every field of a returned instance is non-null.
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

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class LayoutConfirmDialogBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind casts the given view to
     * LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnCancel;

    @NonNull
    public final SuperButton btnConfirm;

    @NonNull
    public final MaterialSpinner spinner;

    @NonNull
    public final MaterialSpinner spinner2;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvFreightNew;

    @NonNull
    public final TextView tvPayTotalPrice;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance passes through bind, which has already checked each argument for
     * null.
     */
    private LayoutConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnCancel,
            @NonNull SuperButton btnConfirm, @NonNull MaterialSpinner spinner,
            @NonNull MaterialSpinner spinner2, @NonNull TextView tvAddress, @NonNull TextView tvCount,
            @NonNull TextView tvFreight, @NonNull TextView tvFreightNew, @NonNull TextView tvPayTotalPrice,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.spinner = spinner;
        this.spinner2 = spinner2;
        this.tvAddress = tvAddress;
        this.tvCount = tvCount;
        this.tvFreight = tvFreight;
        this.tvFreightNew = tvFreightNew;
        this.tvPayTotalPrice = tvPayTotalPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root. The
        // addView below does the attaching instead, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still holds the view that was not
        // found. Lookups run in field order, so with both spinners absent the message names
        // spinner, not spinner2.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            SuperButton btnCancel = (SuperButton) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            SuperButton btnConfirm = (SuperButton) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.spinner;
            MaterialSpinner spinner = (MaterialSpinner) rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner2;
            MaterialSpinner spinner2 = (MaterialSpinner) rootView.findViewById(id);
            if (spinner2 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = (TextView) rootView.findViewById(id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_freight_new;
            TextView tvFreightNew = (TextView) rootView.findViewById(id);
            if (tvFreightNew == null) {
                break missingId;
            }

            id = R.id.tv_pay_total_price;
            TextView tvPayTotalPrice = (TextView) rootView.findViewById(id);
            if (tvPayTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // This cast runs only after all ten children were found, so a non-LinearLayout root
            // that also lacks a child reports the missing id rather than a ClassCastException.
            return new LayoutConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    spinner, spinner2, tvAddress, tvCount, tvFreight, tvFreightNew, tvPayTotalPrice,
                    tvTime);
        }
        // Reached only by a break; getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
