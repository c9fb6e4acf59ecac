/*
 * Gives typed access to the views of the adapter_eleme_secondary_linear layout, whose root is a
 * ConstraintLayout. The inflate overloads create that layout and hand its root to bind; bind can
 * also wrap a root inflated by other means. bind resolves seven children by id in a fixed order
 * and stops at the first that is absent, throwing a NullPointerException with its resource name,
 * so a returned binding holds no null field. The root is exposed through getRoot and again as
 * ivGoodsItem.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterElemeSecondaryLinearBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivGoodsAdd;

  public final TextView ivGoodsComment;

  public final TextView ivGoodsDetail;

  public final AppCompatImageView ivGoodsImg;

  public final AppCompatImageView ivGoodsImgTip;

  /**
   * Same object as rootView; bind sets it by casting the root instead of searching for a child.
   */
  public final ConstraintLayout ivGoodsItem;

  public final TextView ivGoodsName;

  public final TextView ivGoodsPrice;

  private AdapterElemeSecondaryLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoodsAdd, @NonNull TextView ivGoodsComment,
      @NonNull TextView ivGoodsDetail, @NonNull AppCompatImageView ivGoodsImg,
      @NonNull AppCompatImageView ivGoodsImgTip, @NonNull ConstraintLayout ivGoodsItem,
      @NonNull TextView ivGoodsName, @NonNull TextView ivGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivGoodsComment = ivGoodsComment;
    this.ivGoodsDetail = ivGoodsDetail;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsImgTip = ivGoodsImgTip;
    this.ivGoodsItem = ivGoodsItem;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent; the explicit addView then attaches it, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_eleme_secondary_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id here, so a break carries the failing id out of the block.
    // For example, if iv_goods_img cannot be found, the four lookups before it succeed, the break
    // fires, and the message ends with the full resource name of iv_goods_img in package:id/entry
    // form.
    missingId: {
      id = R.id.iv_goods_add;
      AppCompatImageView ivGoodsAdd = rootView.findViewById(id);
      if (ivGoodsAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_comment;
      TextView ivGoodsComment = rootView.findViewById(id);
      if (ivGoodsComment == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail;
      TextView ivGoodsDetail = rootView.findViewById(id);
      if (ivGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      AppCompatImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_img_tip;
      AppCompatImageView ivGoodsImgTip = rootView.findViewById(id);
      if (ivGoodsImgTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the five
      // lookups above have already run.
      ConstraintLayout ivGoodsItem = (ConstraintLayout) rootView;

      id = R.id.iv_goods_name;
      TextView ivGoodsName = rootView.findViewById(id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_price;
      TextView ivGoodsPrice = rootView.findViewById(id);
      if (ivGoodsPrice == null) {
        break missingId;
      }

      return new AdapterElemeSecondaryLinearBinding((ConstraintLayout) rootView, ivGoodsAdd,
          ivGoodsComment, ivGoodsDetail, ivGoodsImg, ivGoodsImgTip, ivGoodsItem, ivGoodsName,
          ivGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
