/*
 * Holds typed references into the adapter_detail_goods_item layout. inflate builds the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves five children by
 * id and uses the root LinearLayout as llGoods. Checks run in a fixed order; the first missing
 * view stops the process with NullPointerException naming its id, so every field of a returned
 * binding is non-null.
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

public final class AdapterDetailGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSortImg;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUnit;

  private AdapterDetailGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivSortImg, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llPrice, @NonNull TextView tvFrozenLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSortImg = ivSortImg;
    this.llGoods = llGoods;
    this.llPrice = llPrice;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView separately means parent must be non-null when
    // attachToParent is true; a null parent only costs parent-derived layout params.
    View root = inflater.inflate(R.layout.adapter_detail_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being checked. If ll_price is missing, for example, the break happens
    // with id equal to R.id.ll_price, before the root cast or any TextView lookup runs.
    missingId: {
      id = R.id.iv_sort_img;
      RadiusImageView ivSortImg = rootView.findViewById(id);
      if (ivSortImg == null) {
        break missingId;
      }

      // llGoods is the root itself, so the layout root must be a LinearLayout; the same cast is
      // repeated for rootView in the constructor call.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterDetailGoodsItemBinding((LinearLayout) rootView, ivSortImg, llGoods, llPrice,
          tvFrozenLabel, tvGoodsName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
