/*
 * Binds adapter_order_item: a LinearLayout root with two SuperButtons, a delete image, a nested
 * RecyclerView and four TextViews. bind finds each child by id in order, reusing the root itself
 * as llOrder, and either returns the full binding or throws with the resource name of the first id
 * not found. The RecyclerView is only located here; setting its adapter and layout manager is left
 * to the caller.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final SuperButton btnPick;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCoupin;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AdapterOrderItemBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull SuperButton btnPick, @NonNull AppCompatImageView ivDel,
      @NonNull LinearLayout llOrder, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllPrice, @NonNull TextView tvCoupin, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnPick = btnPick;
    this.ivDel = ivDel;
    this.llOrder = llOrder;
    this.recyclerView = recyclerView;
    this.tvAllPrice = tvAllPrice;
    this.tvCoupin = tvCoupin;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the view is attached only by the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked one by one in this order, and each failure breaks out with id set to
    // that id. For example, if btn is present but btn_pick is not, id is R.id.btn_pick and nothing
    // after it is looked up.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_pick;
      SuperButton btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // llOrder is the root itself, so no id is recorded for it; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      LinearLayout llOrder = (LinearLayout) rootView;

      // The lookup uses the id exactly as named in R, recyclerView, and casts the result to
      // RecyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupin;
      TextView tvCoupin = rootView.findViewById(id);
      if (tvCoupin == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views; the root is passed both as rootView and
      // as llOrder.
      return new AdapterOrderItemBinding((LinearLayout) rootView, btn, btnPick, ivDel, llOrder,
          recyclerView, tvAllPrice, tvCoupin, tvStatus, tvTime);
    }
    // Only reached through a break; the failing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
