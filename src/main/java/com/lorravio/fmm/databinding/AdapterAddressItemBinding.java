package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;

/**
 * Binding for adapter_address_item. The root LinearLayout is also exposed as llAddress, so
 * rootView and llAddress always refer to the same object.
 */
public final class AdapterAddressItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 按钮编辑地址
     */
    @NonNull
    public final AppCompatImageView btnAddressEdit;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final SmoothCheckBox scb;

    /**
     * 地址
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * 默认标签
     */
    @NonNull
    public final TextView tvDefaultLabel;

    /**
     * 标签
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * numberTV
     */
    @NonNull
    public final TextView tvNumber;

    /**
     * 手机
     */
    @NonNull
    public final TextView tvPhone;

    private AdapterAddressItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnAddressEdit, @NonNull LinearLayout llAddress,
            @NonNull SmoothCheckBox scb, @NonNull TextView tvAddress,
            @NonNull TextView tvDefaultLabel, @NonNull TextView tvLabel, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnAddressEdit = btnAddressEdit;
        this.llAddress = llAddress;
        this.scb = scb;
        this.tvAddress = tvAddress;
        this.tvDefaultLabel = tvDefaultLabel;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the address item layout and returns a view binding object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent ViewGroup to inflate the layout in.
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup.
     * @return An instance of {@link AdapterAddressItemBinding}.
     */
    @NonNull
    public static AdapterAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, which suits adapter items whose parent adds the view itself.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the address item layout to a new {@link AdapterAddressItemBinding}.
     * @param rootView The root view of the inflated layout.
     * @return An instance of the view binding class for the inflated layout
     * @throws NullPointerException if no views are found with the specified View IDs
     */
    @NonNull
    public static AdapterAddressItemBinding bind(@NonNull View rootView) {
        // id is set only just before each break. That keeps it definitely assigned where the error
        // message reads it.
        int id;
        missingId:
        {
            // btn_address_edit is checked before the root cast below. A missing button is reported
            // even when the root has the wrong type.
            AppCompatImageView btnAddressEdit = rootView.findViewById(R.id.btn_address_edit);
            if (btnAddressEdit == null) {
                id = R.id.btn_address_edit;
                break missingId;
            }

            // There is no lookup because llAddress is the root itself, so it can never be missing.
            // A root that is not a LinearLayout throws ClassCastException here, before the
            // remaining lookups.
            LinearLayout llAddress = (LinearLayout) rootView;

            SmoothCheckBox scb = rootView.findViewById(R.id.scb);
            if (scb == null) {
                id = R.id.scb;
                break missingId;
            }

            // Lookups stop at the first missing view. If several are missing, only the first in
            // this order is reported.
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                id = R.id.tv_address;
                break missingId;
            }

            TextView tvDefaultLabel = rootView.findViewById(R.id.tv_default_label);
            if (tvDefaultLabel == null) {
                id = R.id.tv_default_label;
                break missingId;
            }

            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                id = R.id.tv_label;
                break missingId;
            }

            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }

            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                id = R.id.tv_number;
                break missingId;
            }

            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                id = R.id.tv_phone;
                break missingId;
            }

            // llAddress is passed twice, once as the root and once as the llAddress field.
            // Arguments match by position, and six of them are TextViews, so reordering compiles
            // but swaps views.
            return new AdapterAddressItemBinding(llAddress, btnAddressEdit, llAddress, scb, tvAddress, tvDefaultLabel, tvLabel, tvName, tvNumber, tvPhone);
        }
        // Turns the numeric id into its resource name so the exception names the view, for example
        // package:id/tv_phone. Any single missing view triggers this, not only all of them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
