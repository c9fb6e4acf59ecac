/*
 * Gives typed access to the views of the adapter_order_child layout, a LinearLayout row with an
 * image, a price block and several text labels. The inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by ID and stops with a NullPointerException naming the
 * first ID it cannot find. After a successful bind every reference is final and non-null, so a
 * caller can fill the row without further lookups.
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

public final class AdapterOrderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  /**
   * Not found by ID: bind stores the root itself here, so llGoods and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llSinglePrice;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvFullMinusMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvVipDiscount;

  private AdapterOrderChildBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImg,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llSinglePrice,
      @NonNull TextView tvFrozenLabel, @NonNull TextView tvFullMinusMoney,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvSpecification, @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llGoods = llGoods;
    this.llSinglePrice = llSinglePrice;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvFullMinusMoney = tvFullMinusMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefundStatus = tvRefundStatus;
    this.tvSpecification = tvSpecification;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params during inflation. The view is attached
   * by addView afterwards, and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static AdapterOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderChildBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each lookup first writes its ID into id, so when one returns null the break leaves id
    // holding that ID. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.ll_single_price;
      LinearLayout llSinglePrice = rootView.findViewById(id);
      if (llSinglePrice == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = rootView.findViewById(id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      return new AdapterOrderChildBinding((LinearLayout) rootView, ivImg, llGoods, llSinglePrice,
          tvFrozenLabel, tvFullMinusMoney, tvName, tvNum, tvRefundStatus, tvSpecification,
          tvVipDiscount);
    }
    // getResourceName turns the int into its package:type/entry name, so a missing tv_num gives a
    // message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
