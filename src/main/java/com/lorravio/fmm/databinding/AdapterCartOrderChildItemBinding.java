/*
 * Binds one adapter_cart_order_child_item layout by locating its image, an inner price
 * LinearLayout and seven text views under the root, and keeps them in final fields for the caller.
 * inflate creates the view tree and passes it to bind, and bind checks the children in a set
 * order. The first child it cannot find stops the binding with a NullPointerException that carries
 * the resource name of its ID. The root LinearLayout is stored twice, as rootView and as llSingle.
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

public final class AdapterCartOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivGoodImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The same object as the root, so hiding or resizing it affects the entire row, not one part of
   * it.
   */
  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvFullMinusMoney;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodtAttrVal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvVipDiscount;

  private AdapterCartOrderChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivGoodImg, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSingle, @NonNull TextView tvFrozenLabel,
      @NonNull TextView tvFullMinusMoney, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodtAttrVal, @NonNull TextView tvNum, @NonNull TextView tvOldPrice,
      @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.ivGoodImg = ivGoodImg;
    this.llPrice = llPrice;
    this.llSingle = llSingle;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvFullMinusMoney = tvFullMinusMoney;
    this.tvGoodName = tvGoodName;
    this.tvGoodtAttrVal = tvGoodtAttrVal;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached and carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cart_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartOrderChildItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both tv_num and tv_old_price are absent, the
    // message names tv_num, because it is checked first and breaks out of the block before
    // tv_old_price is tried.
    missingId: {
      id = R.id.iv_goodImg;
      RadiusImageView ivGoodImg = rootView.findViewById(id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup, so it can never trigger the missing-view
      // path, though the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llSingle = (LinearLayout) rootView;

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_fullMinusMoney;
      TextView tvFullMinusMoney = rootView.findViewById(id);
      if (tvFullMinusMoney == null) {
        break missingId;
      }

      id = R.id.tv_goodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goodtAttrVal;
      TextView tvGoodtAttrVal = rootView.findViewById(id);
      if (tvGoodtAttrVal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = rootView.findViewById(id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each @NonNull field receives a real view.
      return new AdapterCartOrderChildItemBinding((LinearLayout) rootView, ivGoodImg, llPrice,
          llSingle, tvFrozenLabel, tvFullMinusMoney, tvGoodName, tvGoodtAttrVal, tvNum, tvOldPrice,
          tvVipDiscount);
    }
    // The integer in id becomes a readable name here, so the thrown message identifies the absent
    // view by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
