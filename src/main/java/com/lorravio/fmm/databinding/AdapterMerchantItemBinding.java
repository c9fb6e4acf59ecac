/*
 * Exposes the views of the adapter_merchant_item layout: a root LinearLayout with a
 * RadiusImageView and two TextViews beneath it. inflate creates the tree and forwards the root to
 * bind. bind looks each child up by id and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class AdapterMerchantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStoreName;

  private AdapterMerchantItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull LinearLayout ll, @NonNull TextView tvOrderNum,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    // ll is the root view itself rather than a looked-up child.
    this.ll = ll;
    this.tvOrderNum = tvOrderNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is iv_img, tv_order_num, tv_store_name; id is set before each lookup, so a break
    // carries the id that failed.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new AdapterMerchantItemBinding((LinearLayout) rootView, ivImg, ll, tvOrderNum,
          tvStoreName);
    }
    // getResourceName converts that id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
