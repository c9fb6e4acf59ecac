/*
 * Binds the fragment_sign layout: a title bar, a rule image, two text views and an included
 * sub-layout wrapped in its own LayoutSignBinding, all under a LinearLayout root. bind finds the
 * include's root view by ID and hands it to LayoutSignBinding.bind. It then checks the remaining
 * IDs in order, throwing on the first one that is missing.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the nested binding object rather than as the bare included view.
   */
  @NonNull
  public final LayoutSignBinding includeSign;

  @NonNull
  public final ImageView ivSignRule;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSeven;

  private FragmentSignBinding(@NonNull LinearLayout rootView, @NonNull LayoutSignBinding includeSign,
      @NonNull ImageView ivSignRule, @NonNull TitleBar titlebar, @NonNull TextView tvNum,
      @NonNull TextView tvSeven) {
    this.rootView = rootView;
    this.includeSign = includeSign;
    this.ivSignRule = ivSignRule;
    this.titlebar = titlebar;
    this.tvNum = tvNum;
    this.tvSeven = tvSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_sign;
      // Looked up as a plain View, leaving the include's root type to LayoutSignBinding.
      View includeSign = rootView.findViewById(id);
      if (includeSign == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever LayoutSignBinding.bind does on bad
      // input happens before iv_sign_rule is checked.
      LayoutSignBinding binding_includeSign = LayoutSignBinding.bind(includeSign);

      id = R.id.iv_sign_rule;
      ImageView ivSignRule = rootView.findViewById(id);
      if (ivSignRule == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      return new FragmentSignBinding((LinearLayout) rootView, binding_includeSign, ivSignRule,
          titlebar, tvNum, tvSeven);
    }
    // If include_sign itself is absent, id still holds R.id.include_sign and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
