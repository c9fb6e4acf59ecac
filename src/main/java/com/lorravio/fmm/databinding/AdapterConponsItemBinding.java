/*
 * Binds the adapter_conpons_item layout: a SuperButton, four TextViews, and the root LinearLayout,
 * which appears both as getRoot and as llBg. Both inflate overloads end in bind. bind checks the
 * ids in declaration order and throws on the first that the tree lacks; otherwise it returns a
 * holder whose fields are all final and non-null.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterConponsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private AdapterConponsItemBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull LinearLayout llBg, @NonNull TextView tvCouponsPrice, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btn = btn;
    this.llBg = llBg;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given; the parent is used only for layout
    // params. The addView call below is the sole attach step, so passing attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_conpons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConponsItemBinding bind(@NonNull View rootView) {
    int id;
    // If btn and tv_coupons_price exist but tv_name does not, id is R.id.tv_name when the break
    // fires. tv_time and tv_type are then never checked, and the exception reports tv_name.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_coupons_price;
      TextView tvCouponsPrice = rootView.findViewById(id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterConponsItemBinding((LinearLayout) rootView, btn, llBg, tvCouponsPrice,
          tvName, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
