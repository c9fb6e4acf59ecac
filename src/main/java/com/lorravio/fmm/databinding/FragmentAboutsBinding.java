/*
 * Binds the fragment_abouts layout: a LinearLayout root with an update button, two SuperTextView
 * rows, a TitleBar and a version text. inflate creates the tree and hands it to bind. bind
 * resolves the five children by id in a fixed order, stops at the first miss and throws naming
 * that id. It returns a holder of final references only when every child is present, so a caller
 * never gets a partly filled binding.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.lorravio.fmm.R;

public final class FragmentAboutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnUpdate;

  @NonNull
  public final SuperTextView stvAccountProtocol;

  @NonNull
  public final SuperTextView stvPrivacyProtocol;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutsBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnUpdate,
      @NonNull SuperTextView stvAccountProtocol, @NonNull SuperTextView stvPrivacyProtocol,
      @NonNull TitleBar titlebar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.stvAccountProtocol = stvAccountProtocol;
    this.stvPrivacyProtocol = stvPrivacyProtocol;
    this.titlebar = titlebar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the view is added to the
    // parent below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_abouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Search order is btn_update, stv_account_protocol, stv_privacy_protocol, titlebar,
      // tv_version; this order decides which id is reported when several views are missing.
      id = R.id.btn_update;
      SuperButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.stv_account_protocol;
      SuperTextView stvAccountProtocol = rootView.findViewById(id);
      if (stvAccountProtocol == null) {
        break missingId;
      }

      id = R.id.stv_privacy_protocol;
      SuperTextView stvPrivacyProtocol = rootView.findViewById(id);
      if (stvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups; another root type fails here
      // with ClassCastException.
      return new FragmentAboutsBinding((LinearLayout) rootView, btnUpdate, stvAccountProtocol,
          stvPrivacyProtocol, titlebar, tvVersion);
    }
    // Example: if btn_update and both protocol rows are found but titlebar is missing, id equals
    // R.id.titlebar and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
