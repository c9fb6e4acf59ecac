/*
 * Wraps include_head_view_banner, whose only view is a BannerLayout at the root. bind performs no
 * ID lookup, so it cannot report a missing view. It only rejects null and casts, which makes
 * sibSimpleUsage and getRoot() the same object.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.lorravio.fmm.R;

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final BannerLayout rootView;

  @NonNull
  public final BannerLayout sibSimpleUsage;

  private IncludeHeadViewBannerBinding(@NonNull BannerLayout rootView,
      @NonNull BannerLayout sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public BannerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the BannerLayout root and not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would give a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BannerLayout.
    BannerLayout sibSimpleUsage = (BannerLayout) rootView;
    return new IncludeHeadViewBannerBinding((BannerLayout) rootView, sibSimpleUsage);
  }
}
