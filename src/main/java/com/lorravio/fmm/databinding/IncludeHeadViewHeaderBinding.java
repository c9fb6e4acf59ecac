/*
 * Wraps include_head_view_header: a LinearLayout root holding a SuperButton, the ll_search
 * LinearLayout, two ImageViews named message and scan, and the tv_home_address TextView. inflate
 * creates this tree and passes it to bind, and bind can also be called directly on a tree placed
 * by an include. All five children are required, and bind stops at the first one not found and
 * throws a NullPointerException that names it.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class IncludeHeadViewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tvHomeAddress;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private IncludeHeadViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnLogin, @NonNull LinearLayout llSearch, @NonNull ImageView message,
      @NonNull ImageView scan, @NonNull TextView tvHomeAddress) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llSearch = llSearch;
    this.message = message;
    this.scan = scan;
    this.tvHomeAddress = tvHomeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the LinearLayout root itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_head_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_login, ll_search, message, scan, tv_home_address. If scan is missing, id
    // holds R.id.scan at the break and tv_home_address is never searched.
    missingId: {
      id = R.id.btn_login;
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the found tree is not a LinearLayout.
      return new IncludeHeadViewHeaderBinding((LinearLayout) rootView, btnLogin, llSearch, message,
          scan, tvHomeAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
