/*
 * Wraps the view tree of R.layout.fragment_new_address_edit and exposes seven of its views as
 * typed final fields: three MaterialEditText inputs, a TextView, a SwitchButton, a SuperButton and
 * a TitleBar. The inflate overloads create the tree and delegate to bind. bind resolves each view
 * by id in a fixed order and throws on the first one absent, so no field of a built instance is
 * null. Callers keep the instance and read its fields rather than searching the tree again.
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

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentNewAddressEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnAddAddress;

    /**
     * Declared as a plain TextView, unlike the three MaterialEditText fields, so only TextView
     * methods are reachable through it without a cast.
     */
    @NonNull
    public final TextView etAddress;

    @NonNull
    public final MaterialEditText etDetail;

    @NonNull
    public final MaterialEditText etName;

    @NonNull
    public final MaterialEditText etPhone;

    @NonNull
    public final SwitchButton sb;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Arguments are positional, and etDetail, etName and etPhone share a type, so swapping two of
     * them still compiles but binds the wrong views; bind must pass them in this order.
     */
    private FragmentNewAddressEditBinding(@NonNull LinearLayout rootView,
            @NonNull SuperButton btnAddAddress, @NonNull TextView etAddress,
            @NonNull MaterialEditText etDetail, @NonNull MaterialEditText etName,
            @NonNull MaterialEditText etPhone, @NonNull SwitchButton sb,
            @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.btnAddAddress = btnAddAddress;
        this.etAddress = etAddress;
        this.etDetail = etDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.sb = sb;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewAddressEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_new_address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewAddressEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is set before every lookup, so a break leaves it naming the first missing
            // view, checked in the order btn_add_address, et_address, et_detail, et_name,
            // et_phone, sb, titlebar.
            id = R.id.btn_add_address;
            SuperButton btnAddAddress = rootView.findViewById(id);
            if (btnAddAddress == null) {
                break missingId;
            }

            id = R.id.et_address;
            TextView etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_detail;
            MaterialEditText etDetail = rootView.findViewById(id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.et_name;
            MaterialEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            MaterialEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.sb;
            SwitchButton sb = rootView.findViewById(id);
            if (sb == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            return new FragmentNewAddressEditBinding((LinearLayout) rootView, btnAddAddress,
                    etAddress, etDetail, etName, etPhone, sb, titlebar);
        }
        // Converts the numeric id to its full resource name so the exception message identifies
        // the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
