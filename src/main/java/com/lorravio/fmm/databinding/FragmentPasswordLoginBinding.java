/*
 * Gives typed access to the fragment_password_login layout. Either inflate overload creates the
 * view tree and passes its root to bind. bind finds eight views by id: the login button, a
 * CheckBox, two MaterialEditText inputs, a register row, the title bar and two alpha text views.
 * They go with the LinearLayout root into the private constructor. Every field is final and
 * checked first, so none is null, and a missing id makes bind throw.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * Both input fields are MaterialEditText. bind requires the views with ids et_password and
   * et_phone_number to be of that type, or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private FragmentPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etPhoneNumber,
      @NonNull LinearLayout llRegister, @NonNull TitleBar titlebar,
      @NonNull XUIAlphaTextView tvPrivacyProtocol, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.llRegister = llRegister;
    this.titlebar = titlebar;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, and the parent only shapes
    // its layout params. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed sequence, and the first null leaves the block. If both
      // cb_protocol and tv_user_protocol are missing, the exception names cb_protocol.
      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only once all eight views are found; the root itself must be a LinearLayout, or
      // the cast throws.
      return new FragmentPasswordLoginBinding((LinearLayout) rootView, btnLogin, cbProtocol,
          etPassword, etPhoneNumber, llRegister, titlebar, tvPrivacyProtocol, tvUserProtocol);
    }
    // Turns the numeric id into its resource name, so the message names the missing view, such as
    // btn_login, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
