/*
 * Binds the adapter_merge_order_pop_item layout: a root LinearLayout that contains a nested
 * LinearLayout and two TextViews. bind treats the root as the ll field and finds llPrice, tvNum
 * and tvStoreName by id, in that order, under the root. inflate only builds the tree before
 * calling bind. If any lookup returns null, the method throws instead of returning a partly filled
 * binding.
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

import com.lorravio.fmm.R;

public final class AdapterMergeOrderPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStoreName;

  private AdapterMergeOrderPopItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPrice, @NonNull TextView tvNum,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    // ll and rootView hold the same view; only llPrice is a separate LinearLayout.
    this.ll = ll;
    this.llPrice = llPrice;
    this.tvNum = tvNum;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMergeOrderPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMergeOrderPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_merge_order_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMergeOrderPopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new AdapterMergeOrderPopItemBinding((LinearLayout) rootView, ll, llPrice, tvNum,
          tvStoreName);
    }
    // With ll_price and tv_num both absent, the message names ll_price, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
