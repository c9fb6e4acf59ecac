/*
 * Gives typed access to the views of the adapter_evaluate_list_item layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind, which can also
 * be called on a root inflated elsewhere. bind finds five children by id, including a SuperButton
 * and a RadiusImageView from the xui library, and constructs the binding only when every one of
 * them is present.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterEvaluateListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SuperButton btn;

  public final RadiusImageView ivGoodImg;

  public final LinearLayout llPrice;

  public final TextView tvGoodName;

  public final TextView tvGoodtAttrVal;

  private AdapterEvaluateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btn, @NonNull RadiusImageView ivGoodImg,
      @NonNull LinearLayout llPrice, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodtAttrVal) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivGoodImg = ivGoodImg;
    this.llPrice = llPrice;
    this.tvGoodName = tvGoodName;
    this.tvGoodtAttrVal = tvGoodtAttrVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached; attachment happens only
    // through the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_evaluate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluateListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view; for example, a missing tv_goodName gives a message ending in its full
    // resource name.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_goodImg;
      RadiusImageView ivGoodImg = rootView.findViewById(id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_goodName;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_goodtAttrVal;
      TextView tvGoodtAttrVal = rootView.findViewById(id);
      if (tvGoodtAttrVal == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // check before failing with ClassCastException.
      return new AdapterEvaluateListItemBinding((LinearLayout) rootView, btn, ivGoodImg, llPrice,
          tvGoodName, tvGoodtAttrVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
