/*
 * Binds the fragment_user_info layout. inflate builds the view tree and hands its root to bind,
 * which finds eight children by ID, including four MaterialEditText fields, two buttons, a title
 * bar and a text view, and stores them in final fields. getRoot returns the LinearLayout root, and
 * the children are reached through the public fields.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  /**
   * Resolved from R.id.et_detial; the field name mirrors that ID.
   */
  @NonNull
  public final MaterialEditText etDetial;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; bind is the only caller.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull RoundButton btnGetVerifyCode, @NonNull MaterialEditText etDetial,
      @NonNull MaterialEditText etName, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull TitleBar titlebar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etDetial = etDetial;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent, if given, only supplies layout params. addView then attaches
    // the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Eight lookups run in field order. For example, with et_name missing, btn,
    // btn_get_verify_code and et_detial succeed, id becomes R.id.et_name, and the four later IDs
    // are skipped.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_get_verify_code;
      // The RoundButton type is inferred from the assignment, so a view of a different class under
      // this ID causes ClassCastException, not a null.
      RoundButton btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_detial;
      MaterialEditText etDetial = rootView.findViewById(id);
      if (etDetial == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the top element of fragment_user_info is a LinearLayout.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btn, btnGetVerifyCode, etDetial,
          etName, etPhoneNumber, etVerifyCode, titlebar, tvAddress);
    }
    // Resource name of the ID left in id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
