/*
 * Binds adapter_order_child_item: a LinearLayout root holding an image and six TextViews. bind
 * resolves the children by id in declaration order and throws on the first one missing. llGoods
 * needs no lookup because it is the root itself, so getRoot() and llGoods return the same
 * LinearLayout.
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

public final class AdapterOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private AdapterOrderChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull LinearLayout llGoods, @NonNull TextView tvActivity,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llGoods = llGoods;
    this.tvActivity = tvActivity;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the separate addView below attaches
    // on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. For
    // example, tv_introduce is checked only after iv_img and tv_activity were both found.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id is not updated. A failure at this step can
      // only be a ClassCastException, for a root that is not a LinearLayout, never the
      // missing-view message.
      LinearLayout llGoods = (LinearLayout) rootView;

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // All six looked-up views exist at this point. The same root object is passed twice, once as
      // rootView and once as llGoods.
      return new AdapterOrderChildItemBinding((LinearLayout) rootView, ivImg, llGoods, tvActivity,
          tvIntroduce, tvName, tvNum, tvPrice, tvTotalPrice);
    }
    // Reached only through a break. The resource name of the id that failed is added to the
    // exception message, so a missing tv_price is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
