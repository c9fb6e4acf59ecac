/*
 * Binds the forgot-password layout to typed view references. inflate builds the tree from
 * R.layout.fragment_forget_password and passes its root to bind. bind looks up ten child views by
 * id and hands them, with the root, to the private constructor. Callers may also call bind
 * directly on a tree they inflated themselves. Every public field is set once and is non-null,
 * because bind throws instead of returning when a lookup fails, and the root must be a
 * LinearLayout.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; this is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgForget;

  @NonNull
  public final SuperButton btnForget;

  @NonNull
  public final RoundButton btnForgetGetVerifyCode;

  @NonNull
  public final MaterialEditText etForgetPassword;

  @NonNull
  public final MaterialEditText etForgetPasswordAgain;

  @NonNull
  public final MaterialEditText etForgetPhoneNumber;

  @NonNull
  public final MaterialEditText etForgetVerifyCode;

  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final RelativeLayout rvForget;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so the only way to get a binding is bind, which has already checked every argument
   * for null.
   */
  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgForget, @NonNull SuperButton btnForget,
      @NonNull RoundButton btnForgetGetVerifyCode, @NonNull MaterialEditText etForgetPassword,
      @NonNull MaterialEditText etForgetPasswordAgain, @NonNull MaterialEditText etForgetPhoneNumber,
      @NonNull MaterialEditText etForgetVerifyCode, @NonNull LinearLayout flVerifyCode,
      @NonNull RelativeLayout rvForget, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.bgForget = bgForget;
    this.btnForget = btnForget;
    this.btnForgetGetVerifyCode = btnForgetGetVerifyCode;
    this.etForgetPassword = etForgetPassword;
    this.etForgetPasswordAgain = etForgetPasswordAgain;
    this.etForgetPhoneNumber = etForgetPhoneNumber;
    this.etForgetVerifyCode = etForgetVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.rvForget = rvForget;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, not parent;
    // a non-null parent still supplies layout parameters. If attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // Lookups run in order of id name, so when several views are absent the error names the
    // earliest. For example, with et_forget_password and titlebar both missing, the break happens
    // at et_forget_password and titlebar is never searched.
    missingId: {
      id = R.id.bg_forget;
      // findViewById casts its result to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than being treated as missing.
      ImageView bgForget = rootView.findViewById(id);
      if (bgForget == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      SuperButton btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_forget_get_verify_code;
      RoundButton btnForgetGetVerifyCode = rootView.findViewById(id);
      if (btnForgetGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_forget_password;
      MaterialEditText etForgetPassword = rootView.findViewById(id);
      if (etForgetPassword == null) {
        break missingId;
      }

      id = R.id.et_forget_password_again;
      MaterialEditText etForgetPasswordAgain = rootView.findViewById(id);
      if (etForgetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_forget_phone_number;
      MaterialEditText etForgetPhoneNumber = rootView.findViewById(id);
      if (etForgetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_forget_verify_code;
      MaterialEditText etForgetVerifyCode = rootView.findViewById(id);
      if (etForgetVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = rootView.findViewById(id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.rv_forget;
      RelativeLayout rvForget = rootView.findViewById(id);
      if (rvForget == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root of the bound tree is not a LinearLayout.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, bgForget, btnForget,
          btnForgetGetVerifyCode, etForgetPassword, etForgetPasswordAgain, etForgetPhoneNumber,
          etForgetVerifyCode, flVerifyCode, rvForget, titlebar);
    }
    // id still holds the first view that was not found, so the message names it, in the form
    // "com.lorravio.fmm:id/titlebar". getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception at bind time rather than a binding with a null field, so a layout
    // lacking one of these ids fails before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
