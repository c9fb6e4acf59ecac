/*
 * Inflates or wraps the fragment_login layout and exposes its thirteen child views as public final
 * fields: edit texts for phone number and code, a code button, a check box, clickable rows, two
 * alpha text views and a TitleBar. inflate creates the tree and passes its root to bind. bind
 * resolves every child in a fixed order and either returns a fully populated holder or throws a
 * NullPointerException naming the first ID it could not find. Because all fields are assigned once
 * in the private constructor, a returned instance never holds a null view.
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

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.lorravio.fmm.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final AppCompatImageView btnLogin;

  @NonNull
  public final SmoothCheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginAlipay;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull AppCompatImageView btnLogin,
      @NonNull SmoothCheckBox cbProtocol, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull LinearLayout flVerifyCode,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llLoginAlipay,
      @NonNull LinearLayout llLoginWechat, @NonNull LinearLayout llRegister,
      @NonNull TitleBar titlebar, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.llLogin = llLogin;
    this.llLoginAlipay = llLoginAlipay;
    this.llLoginWechat = llLoginWechat;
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in the order below, and the first null leaves the block, so later IDs
    // are never searched. The label and the String declared after the block share a name but live
    // in separate Java namespaces, so they do not clash.
    missingId: {
      id = R.id.btn_get_verify_code;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate of this ID elsewhere in the tree is silently ignored.
      RoundButton btnGetVerifyCode = (RoundButton) rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatImageView btnLogin = (AppCompatImageView) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      SmoothCheckBox cbProtocol = (SmoothCheckBox) rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = (MaterialEditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = (MaterialEditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      // Looked up as a LinearLayout; if the layout gives this ID to another view type, the cast
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout flVerifyCode = (LinearLayout) rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_alipay;
      LinearLayout llLoginAlipay = (LinearLayout) rootView.findViewById(id);
      if (llLoginAlipay == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = (LinearLayout) rootView.findViewById(id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = (LinearLayout) rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btnGetVerifyCode, btnLogin, cbProtocol,
          etPhoneNumber, etVerifyCode, flVerifyCode, llLogin, llLoginAlipay, llLoginWechat,
          llRegister, titlebar, tvPrivacyProtocol, tvUserProtocol);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_user_protocol
    // produces a message ending in ":id/tv_user_protocol".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
