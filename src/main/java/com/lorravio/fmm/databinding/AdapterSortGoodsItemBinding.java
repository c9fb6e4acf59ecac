/*
 * Binds the adapter_sort_goods_item layout: an image, a price container and four text views under
 * a LinearLayout root. Both inflate overloads pass the new root to bind. bind looks up each child
 * by id in field order and throws, naming the first one missing; the root itself stands in for
 * llSort.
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

public final class AdapterSortGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSortImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSortInfo;

  @NonNull
  public final TextView tvUnit;

  private AdapterSortGoodsItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterSortGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the
    // LayoutParams; addView attaches only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_sort_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each null result breaks here with id naming the view that failed, skipping the constructor
    // call.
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

      // Taken from the root rather than by id, so there is no null check for it. The cast throws
      // ClassCastException when the root is not a LinearLayout, before any text view is looked up.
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

      // Reached only after all six id lookups returned views.
      return new AdapterSortGoodsItemBinding((LinearLayout) rootView, ivSortImg, llPrice, llSort,
          tvFrozenLabel, tvName, tvSortInfo, tvUnit);
    }
    // With tv_name missing, id equals R.id.tv_name here, and tv_sort_info and tv_unit are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
