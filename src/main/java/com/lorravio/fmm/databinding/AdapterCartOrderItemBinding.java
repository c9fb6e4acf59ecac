/*
 * Gives typed access to the views of one adapter_cart_order_item layout: an image, the root
 * LinearLayout and seven text views. A view tree is produced by inflate, or supplied directly to
 * bind, and bind resolves the children by ID in a fixed sequence. It returns a holder only when
 * all of them exist; otherwise it throws a NullPointerException naming the first ID that failed.
 * The holder keeps no other state, so one instance corresponds to exactly one inflated row.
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

public final class AdapterCartOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  /**
   * Aliases the root view: bind stores the root itself in this field, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFullMinusMoney;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private AdapterCartOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull LinearLayout llSingle,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvFullMinusMoney,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvSpecification,
      @NonNull TextView tvSumPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llSingle = llSingle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFullMinusMoney = tvFullMinusMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvSpecification = tvSpecification;
    this.tvSumPrice = tvSumPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so the root keeps its default layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only when asked, and a
    // null parent with attachToParent true cannot reach a working addView.
    View root = inflater.inflate(R.layout.adapter_cart_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartOrderItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor, and the code after it reads id to learn
    // which lookup failed.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself, but this cast and the one below both
      // need the layout's root to be a LinearLayout.
      LinearLayout llSingle = (LinearLayout) rootView;

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_full_minus_money;
      TextView tvFullMinusMoney = rootView.findViewById(id);
      if (tvFullMinusMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Only reached after all seven text views and the image are found, which is what makes the
      // @NonNull field annotations hold.
      return new AdapterCartOrderItemBinding((LinearLayout) rootView, ivImg, llSingle,
          tvDiscountPrice, tvFullMinusMoney, tvGoodsName, tvNum, tvSpecification, tvSumPrice,
          tvUnitPrice);
    }
    // The resource name makes the exception message point to a specific layout ID; getResourceName
    // itself throws Resources.NotFoundException for an ID it cannot name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
