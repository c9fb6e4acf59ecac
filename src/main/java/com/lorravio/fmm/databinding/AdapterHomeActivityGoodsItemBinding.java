/*
 * Gives typed access to the adapter_home_activity_goods_item layout: an image, a price text and
 * the root LinearLayout, which is exposed both by getRoot and as ll. The inflate overloads build
 * the layout and pass its root to bind, which checks the two required children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class AdapterHomeActivityGoodsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  public final LinearLayout ll;

  public final TextView tvPrice;

  private AdapterHomeActivityGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout ll, @NonNull TextView tvPrice) {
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
  public static AdapterHomeActivityGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeActivityGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_home_activity_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeActivityGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw after the block can name it; iv_img is checked
    // before tv_price.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterHomeActivityGoodsItemBinding((LinearLayout) rootView, ivImg, ll, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
