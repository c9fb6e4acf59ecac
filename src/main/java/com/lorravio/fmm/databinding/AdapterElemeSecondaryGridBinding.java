/*
 * Gives typed access to the views of the adapter_eleme_secondary_grid layout through final fields
 * that are filled once. Both inflate overloads create the layout from its resource and pass the
 * new root to bind, which can also be used alone on a root inflated elsewhere. bind looks up each
 * required child by id and builds the instance only if all of them are found; the first one absent
 * ends binding with a NullPointerException that names it. The root LinearLayout is reachable both
 * through getRoot and as llSort.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterElemeSecondaryGridBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadiusImageView ivSortImg;

  public final LinearLayout llPrice;

  /**
   * Refers to the root view itself, not a child: bind fills it by casting the root.
   */
  public final LinearLayout llSort;

  public final TextView tvFrozenLabel;

  public final TextView tvName;

  public final TextView tvSortInfo;

  public final TextView tvUnit;

  private AdapterElemeSecondaryGridBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivSortImg, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSort, @NonNull TextView tvFrozenLabel, @NonNull TextView tvName,
      @NonNull TextView tvSortInfo, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSortImg = ivSortImg;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvName = tvName;
    this.tvSortInfo = tvSortInfo;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params resolve the root's layout_ attributes;
    // attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_eleme_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the failing id for the
    // message below; when several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.iv_sort_img;
      RadiusImageView ivSortImg = rootView.findViewById(id);
      if (ivSortImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      LinearLayout llSort = (LinearLayout) rootView;

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sort_info;
      TextView tvSortInfo = rootView.findViewById(id);
      if (tvSortInfo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterElemeSecondaryGridBinding((LinearLayout) rootView, ivSortImg, llPrice,
          llSort, tvFrozenLabel, tvName, tvSortInfo, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
