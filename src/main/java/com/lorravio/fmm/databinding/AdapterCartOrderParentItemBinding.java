/*
 * Binds one adapter_cart_order_parent_item layout, which nests a RecyclerView together with
 * LinearLayouts and text views under a LinearLayout root. Both inflate paths hand the new tree to
 * bind, which resolves each child by ID in a fixed order. The first absent ID ends binding with a
 * NullPointerException naming it, and otherwise every field is filled. The root is exposed both
 * through getRoot() and as the llSingle field.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterCartOrderParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Points at the root itself rather than a child, so changes made through it apply to the whole
   * parent row.
   */
  @NonNull
  public final LinearLayout llSingle;

  /**
   * bind only finds this list by its ID; nothing here gives it an adapter or layout manager, so
   * the caller must set these before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvMfreight;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubtotalNum;

  private AdapterCartOrderParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSingle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCoupons, @NonNull TextView tvMfreight,
      @NonNull TextView tvNot, @NonNull TextView tvStoreName, @NonNull TextView tvSubtotalNum) {
    this.rootView = rootView;
    this.llCoupons = llCoupons;
    this.llPrice = llPrice;
    this.llSingle = llSingle;
    this.recyclerView = recyclerView;
    this.tvCoupons = tvCoupons;
    this.tvMfreight = tvMfreight;
    this.tvNot = tvNot;
    this.tvStoreName = tvStoreName;
    this.tvSubtotalNum = tvSubtotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartOrderParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartOrderParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so the parent only shapes the layout params; the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cart_order_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartOrderParentItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Any lookup that returns null breaks here, with id left holding the ID that failed; for
    // example, an absent tv_coupons is reported even when tv_mfreight is also absent, because
    // tv_coupons is checked first.
    missingId: {
      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // The root is used directly, so no lookup can fail for it; a root that is not a LinearLayout
      // fails the cast instead.
      LinearLayout llSingle = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_mfreight;
      TextView tvMfreight = rootView.findViewById(id);
      if (tvMfreight == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_num;
      TextView tvSubtotalNum = rootView.findViewById(id);
      if (tvSubtotalNum == null) {
        break missingId;
      }

      return new AdapterCartOrderParentItemBinding((LinearLayout) rootView, llCoupons, llPrice,
          llSingle, recyclerView, tvCoupons, tvMfreight, tvNot, tvStoreName, tvSubtotalNum);
    }
    // Converts the failing ID to its resource name so the exception identifies the view; an ID
    // with no name makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
