/*
 * Holds direct references to the views of one adapter_cart_item layout, which include image views,
 * a SmoothCheckBox, a nested LinearLayout and several text views. inflate builds the view tree and
 * hands it to bind, which looks up each child in a fixed order and either returns the holder or
 * throws a NullPointerException naming the first ID it could not find. One field is not a
 * looked-up child but the root itself, so it and getRoot() return the same object.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final AppCompatImageView ivReduce;

  /**
   * Refers to the same object as rootView: bind assigns the root here instead of searching for a
   * child, so changing this view changes the whole item.
   */
  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvNum;

  private AdapterCartItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAdd,
      @NonNull RadiusImageView ivImg, @NonNull AppCompatImageView ivReduce,
      @NonNull LinearLayout llCart, @NonNull LinearLayout llPrice, @NonNull SmoothCheckBox scb,
      @NonNull TextView tvFrozenLabel, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvNot, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivReduce = ivReduce;
    this.llCart = llCart;
    this.llPrice = llPrice;
    this.scb = scb;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNot = tvNot;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply to the root, and the
    // explicit addView below then does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup jumps past the constructor call to the error path with id still set to the
    // ID that was just tried.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root always exists, but the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llCart = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.scb;
      SmoothCheckBox scb = rootView.findViewById(id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so none of the final fields are ever
      // null.
      return new AdapterCartItemBinding((LinearLayout) rootView, ivAdd, ivImg, ivReduce, llCart,
          llPrice, scb, tvFrozenLabel, tvIntroduce, tvName, tvNot, tvNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
