/*
 * Holds typed references into the adapter_confirm_refund_item layout. inflate builds the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind resolves six
 * children by id, checking each in turn, and uses the root LinearLayout as llCart. It throws
 * NullPointerException for the first child that is absent, so the constructor only ever receives
 * non-null views, and the holder does not change once built.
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

public final class AdapterConfirmRefundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private AdapterConfirmRefundItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull LinearLayout llCart, @NonNull LinearLayout llPrice,
      @NonNull TextView tvFrozenLabel, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCart = llCart;
    this.llPrice = llPrice;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // unattached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_confirm_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmRefundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // llCart and the rootView passed to the constructor are the same object, cast to
      // LinearLayout.
      LinearLayout llCart = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterConfirmRefundItemBinding((LinearLayout) rootView, ivImg, llCart, llPrice,
          tvFrozenLabel, tvIntroduce, tvName, tvNum);
    }
    // id is the last one assigned before the break. If, say, tv_introduce is missing, tv_name and
    // tv_num are never checked and the message names tv_introduce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
