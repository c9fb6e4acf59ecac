/*
 * Gives typed access to the views of the adapter_home_goods_item layout, whose root is a CardView.
 * The inflate overloads create the layout and hand its root to bind, which also works on a root
 * inflated elsewhere. bind takes the root as cardView and then resolves nine children by id, among
 * them an xui HorizontalProgressView and the app's own RoundImageView. The result is either a
 * binding whose every field is non-null or a NullPointerException naming the first id not found.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.RoundImageView;

public final class AdapterHomeGoodsItemBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same instance as rootView; bind assigns it by casting the root.
   */
  public final CardView cardView;

  public final HorizontalProgressView hpv;

  public final RoundImageView ivImage;

  public final LinearLayout llPrice;

  public final TextView tvContent;

  public final TextView tvFrozenLabel;

  public final TextView tvGoodsName;

  public final TextView tvLabel;

  public final TextView tvOldPrice;

  public final TextView tvUnit;

  private AdapterHomeGoodsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull HorizontalProgressView hpv, @NonNull RoundImageView ivImage,
      @NonNull LinearLayout llPrice, @NonNull TextView tvContent, @NonNull TextView tvFrozenLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLabel, @NonNull TextView tvOldPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hpv = hpv;
    this.ivImage = ivImage;
    this.llPrice = llPrice;
    this.tvContent = tvContent;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params shape the root without attaching it;
    // attaching is done by the addView below, which requires a non-null parent if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_home_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens inside the block but cannot break out of it: a root that is not a
      // CardView throws ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.hpv;
      // findViewById is generic, so assigning its result to a typed local inserts a cast: a view
      // with this id but of another type throws ClassCastException rather than reaching the
      // missing-id path.
      HorizontalProgressView hpv = rootView.findViewById(id);
      if (hpv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterHomeGoodsItemBinding((CardView) rootView, cardView, hpv, ivImage, llPrice,
          tvContent, tvFrozenLabel, tvGoodsName, tvLabel, tvOldPrice, tvUnit);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_old_price
    // yields a message ending in :id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
