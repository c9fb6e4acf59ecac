/*
 * Maps the six SuperTextView menu rows of the fragment_settings layout onto typed final fields
 * alongside its LinearLayout root. inflate builds the tree and calls bind. bind looks up the six
 * menu IDs in a fixed order, throws on the first one that is absent, and otherwise passes them to
 * the private constructor.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.lorravio.fmm.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView menuChangeAccount;

  @NonNull
  public final SuperTextView menuCommon;

  @NonNull
  public final SuperTextView menuHelper;

  @NonNull
  public final SuperTextView menuLogout;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuPush;

  /**
   * All six child parameters share one type, so only their position links each view to its field.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView menuChangeAccount, @NonNull SuperTextView menuCommon,
      @NonNull SuperTextView menuHelper, @NonNull SuperTextView menuLogout,
      @NonNull SuperTextView menuPrivacy, @NonNull SuperTextView menuPush) {
    this.rootView = rootView;
    this.menuChangeAccount = menuChangeAccount;
    this.menuCommon = menuCommon;
    this.menuHelper = menuHelper;
    this.menuLogout = menuLogout;
    this.menuPrivacy = menuPrivacy;
    this.menuPush = menuPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose root-element layout attributes are discarded, since there is
    // no parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout parameters, but attaching still waits for the flag
    // check below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the block so that the error path after it can read the last value
    // assigned.
    missingId: {
      id = R.id.menu_change_account;
      SuperTextView menuChangeAccount = rootView.findViewById(id);
      if (menuChangeAccount == null) {
        break missingId;
      }

      id = R.id.menu_common;
      SuperTextView menuCommon = rootView.findViewById(id);
      if (menuCommon == null) {
        break missingId;
      }

      id = R.id.menu_helper;
      SuperTextView menuHelper = rootView.findViewById(id);
      if (menuHelper == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView menuLogout = rootView.findViewById(id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = rootView.findViewById(id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_push;
      SuperTextView menuPush = rootView.findViewById(id);
      if (menuPush == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentSettingsBinding((LinearLayout) rootView, menuChangeAccount, menuCommon,
          menuHelper, menuLogout, menuPrivacy, menuPush);
    }
    // For example, if menu_helper and menu_push are both missing, the lookups stop at menu_helper
    // and the message ends in "id/menu_helper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
