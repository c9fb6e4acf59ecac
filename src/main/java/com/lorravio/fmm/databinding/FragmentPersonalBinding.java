/*
 * Binds the fragment_personal layout to typed references for the iv_head image, the ll_name
 * layout, a title bar and the tv_name text view. inflate creates the view tree and delegates to
 * bind, which searches the root for each of the four ids in turn. It builds the holder, whose
 * fields are all final, only when every one of them is present.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class FragmentPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvName;

  private FragmentPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivHead, @NonNull LinearLayout llName, @NonNull TitleBar titlebar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llName = llName;
    this.titlebar = titlebar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both iv_head and tv_name were absent,
    // the break happens at iv_head, the first check, and the message names only that one.
    missingId: {
      id = R.id.iv_head;
      RadiusImageView ivHead = (RadiusImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException for any other root
      // type.
      return new FragmentPersonalBinding((LinearLayout) rootView, ivHead, llName, titlebar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
