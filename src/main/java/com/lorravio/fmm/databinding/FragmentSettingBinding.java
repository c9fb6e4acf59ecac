/*
 * Holds typed references for the fragment_setting layout: a title bar, six SuperTextView rows and
 * a logout SuperButton under a LinearLayout root. Instances come only from bind, called either
 * directly or through inflate. bind checks eight IDs in a fixed order and constructs the object
 * only when all of them are present. Six fields share the SuperTextView type, so the order of
 * constructor arguments is all that keeps each row on its right field.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.lorravio.fmm.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogout;

  @NonNull
  public final SuperTextView stvAbout;

  @NonNull
  public final SuperTextView stvClean;

  @NonNull
  public final SuperTextView stvEvaluate;

  @NonNull
  public final SuperTextView stvInfo;

  @NonNull
  public final SuperTextView stvPush;

  @NonNull
  public final SuperTextView stvSafe;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Parameter order here must match the argument order in bind, because the six SuperTextView
   * parameters would silently accept each other's views.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogout,
      @NonNull SuperTextView stvAbout, @NonNull SuperTextView stvClean,
      @NonNull SuperTextView stvEvaluate, @NonNull SuperTextView stvInfo,
      @NonNull SuperTextView stvPush, @NonNull SuperTextView stvSafe, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.stvAbout = stvAbout;
    this.stvClean = stvClean;
    this.stvEvaluate = stvEvaluate;
    this.stvInfo = stvInfo;
    this.stvPush = stvPush;
    this.stvSafe = stvSafe;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater never adds the view itself and
    // the addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in alphabetical order of ID, and the first null ends the search, so later
    // views are not checked at all.
    missingId: {
      id = R.id.btn_logout;
      // If the view found under btn_logout is not a SuperButton, this assignment raises
      // ClassCastException rather than the missing-view error.
      SuperButton btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.stv_about;
      SuperTextView stvAbout = rootView.findViewById(id);
      if (stvAbout == null) {
        break missingId;
      }

      id = R.id.stv_clean;
      SuperTextView stvClean = rootView.findViewById(id);
      if (stvClean == null) {
        break missingId;
      }

      id = R.id.stv_evaluate;
      SuperTextView stvEvaluate = rootView.findViewById(id);
      if (stvEvaluate == null) {
        break missingId;
      }

      id = R.id.stv_info;
      SuperTextView stvInfo = rootView.findViewById(id);
      if (stvInfo == null) {
        break missingId;
      }

      id = R.id.stv_push;
      SuperTextView stvPush = rootView.findViewById(id);
      if (stvPush == null) {
        break missingId;
      }

      id = R.id.stv_safe;
      SuperTextView stvSafe = rootView.findViewById(id);
      if (stvSafe == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check, done only after all eight children were found.
      return new FragmentSettingBinding((LinearLayout) rootView, btnLogout, stvAbout, stvClean,
          stvEvaluate, stvInfo, stvPush, stvSafe, titlebar);
    }
    // Resolves the failing numeric ID to its resource name for the message, for example one ending
    // in "id/stv_clean" when only that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
