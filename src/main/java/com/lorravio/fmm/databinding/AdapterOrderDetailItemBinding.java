/*
 * Binds adapter_order_detail_item: a LinearLayout root with one RadiusImageView and five
 * TextViews, and unlike the child-item binding it exposes no alias for the root. inflate passes
 * the new view to bind, which resolves each child by id in a fixed order, returns the binding only
 * when all six are present, and otherwise throws naming the first absent id.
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

public final class AdapterOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private AdapterOrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull TextView tvActivity, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvActivity = tvActivity;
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
  public static AdapterOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off lets the root take the parent's layout
    // parameters; the following addView attaches it, and fails if parent is null.
    View root = inflater.inflate(R.layout.adapter_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it at the failing id. If iv_img and tv_activity
    // are found but tv_name is absent, id ends as R.id.tv_name and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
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

      // Only reachable after every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new AdapterOrderDetailItemBinding((LinearLayout) rootView, ivImg, tvActivity, tvName,
          tvNum, tvPrice, tvTotalPrice);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
