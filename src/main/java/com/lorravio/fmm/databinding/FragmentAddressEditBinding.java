/*
 * Binds the nine required child views of R.layout.fragment_address_edit, which include a spinner,
 * three MaterialEditText inputs, a tag layout, a switch and a title bar, to final fields beside
 * its LinearLayout root. Both inflate overloads defer to bind. bind looks the views up in field
 * order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id. etAddress is held as a plain TextView, unlike
 * the other three et fields.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAddAddress;

  @NonNull
  public final EditSpinner editSpinner;

  /**
   * Typed as TextView, so it offers only TextView methods without a cast, unlike the
   * MaterialEditText fields next to it.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final MaterialEditText etHouseNum;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etPhone;

  @NonNull
  public final FlowTagLayout ftl;

  @NonNull
  public final SwitchButton sb;

  @NonNull
  public final TitleBar titlebar;

  private FragmentAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAddAddress, @NonNull EditSpinner editSpinner,
      @NonNull TextView etAddress, @NonNull MaterialEditText etHouseNum,
      @NonNull MaterialEditText etName, @NonNull MaterialEditText etPhone,
      @NonNull FlowTagLayout ftl, @NonNull SwitchButton sb, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.editSpinner = editSpinner;
    this.etAddress = etAddress;
    this.etHouseNum = etHouseNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ftl = ftl;
    this.sb = sb;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which makes a non-null parent a precondition of
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a break always leaves the failing id in place
      // for the error message.
      id = R.id.btn_add_address;
      SuperButton btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.editSpinner;
      EditSpinner editSpinner = rootView.findViewById(id);
      if (editSpinner == null) {
        break missingId;
      }

      id = R.id.et_address;
      // Declared as TextView, so the view in the layout only needs to be a TextView or a subclass
      // of it.
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_houseNum;
      MaterialEditText etHouseNum = rootView.findViewById(id);
      if (etHouseNum == null) {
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

      id = R.id.ftl;
      FlowTagLayout ftl = rootView.findViewById(id);
      if (ftl == null) {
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

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentAddressEditBinding((LinearLayout) rootView, btnAddAddress, editSpinner,
          etAddress, etHouseNum, etName, etPhone, ftl, sb, titlebar);
    }
    // Turns the failing numeric id into its resource name. For example, a missing et_phone is
    // reported as that name even if ftl, sb and titlebar are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
