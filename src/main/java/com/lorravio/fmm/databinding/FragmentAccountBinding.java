/*
 * Binds the fragment_account layout: a LinearLayout root containing a forget-password row, a
 * TitleBar and name and phone texts. inflate builds the tree and passes it to bind. bind resolves
 * the four children by id in a fixed order and returns a holder only when all four are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import com.lorravio.fmm.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llForgetPassword, @NonNull TitleBar titlebar, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llForgetPassword = llForgetPassword;
    this.titlebar = titlebar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below attaches
    // the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups go ll_forget_password, titlebar, tv_name, tv_phone, and the first miss skips the
      // rest.
      id = R.id.ll_forget_password;
      LinearLayout llForgetPassword = rootView.findViewById(id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast follows all four lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child is found.
      return new FragmentAccountBinding((LinearLayout) rootView, llForgetPassword, titlebar, tvName,
          tvPhone);
    }
    // Example: if ll_forget_password is missing, id still equals R.id.ll_forget_password and none
    // of the other three views is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
