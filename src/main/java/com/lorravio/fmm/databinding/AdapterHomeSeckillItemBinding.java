/*
 * Gives typed access to the adapter_home_seckill_item layout, a LinearLayout root holding an image
 * and a price text. The inflate overloads build it and pass the root to bind, which checks iv_img
 * and then tv_price by id and throws a NullPointerException naming whichever is absent first; the
 * root is exposed through getRoot and as ll.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterHomeSeckillItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  /**
   * Not a child: bind sets it to the root view itself.
   */
  public final LinearLayout ll;

  public final TextView tvPrice;

  private AdapterHomeSeckillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout ll, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ll = ll;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSeckillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSeckillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_home_seckill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSeckillItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another type throws ClassCastException
      // only after iv_img has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterHomeSeckillItemBinding((LinearLayout) rootView, ivImg, ll, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
