/*
 * Binds the adapter_vip_goods_item layout: an image, a price container and a name TextView under a
 * LinearLayout root, which is also exposed as ll. Both inflate overloads end in bind. bind looks
 * up iv_img, takes ll from the root, then looks up ll_price and tv_name, and throws with the first
 * missing name.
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

import com.lorravio.fmm.R;

public final class AdapterVipGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Same object as rootView; filled by casting the root, not by id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvName;

  private AdapterVipGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayout ll, @NonNull LinearLayout llPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ll = ll;
    this.llPrice = llPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment happens through addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each null lookup breaks here with id still naming that view.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Runs only after iv_img is found; a root that is not a LinearLayout throws
      // ClassCastException here, before ll_price is searched.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three id lookups succeeded.
      return new AdapterVipGoodsItemBinding((LinearLayout) rootView, ivImg, ll, llPrice, tvName);
    }
    // If iv_img and ll_price are found but tv_name is not, id equals R.id.tv_name here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
