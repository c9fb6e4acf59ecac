/*
 * Wraps the inflated adapter_refund_order_parent layout and keeps direct references to its three
 * buttons, four containers, list and four text views, so callers avoid repeated lookups. Instances
 * come from two paths: one of the inflate overloads, or bind on an existing root. Both inflate
 * overloads end in bind. bind checks each required child by id and only then calls the private
 * constructor. The root must be a LinearLayout, because bind casts it twice.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterRefundOrderParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnComplete;

  @NonNull
  public final SuperButton btnDelete;

  @NonNull
  public final SuperButton btnDetail;

  @NonNull
  public final LinearLayout llAllPrice;

  /**
   * Not found by id: bind fills this with the root view itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so the only instances are those bind builds after every looked-up view proved
   * non-null.
   */
  private AdapterRefundOrderParentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnComplete, @NonNull SuperButton btnDelete,
      @NonNull SuperButton btnDetail, @NonNull LinearLayout llAllPrice,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llStore, @NonNull LinearLayout llSuccess,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLabel, @NonNull TextView tvPayName,
      @NonNull TextView tvStatus, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.btnDetail = btnDetail;
    this.llAllPrice = llAllPrice;
    this.llOrder = llOrder;
    this.llStore = llStore;
    this.llSuccess = llSuccess;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvPayName = tvPayName;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundOrderParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundOrderParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams. The attach
    // happens through addView below, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_refund_order_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundOrderParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding the
    // failing resource id. Only when all lookups succeed does the return inside the block run.
    missingId: {
      id = R.id.btn_complete;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      SuperButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      SuperButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      SuperButton btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it needs no null check. The cast throws
      // ClassCastException if the layout root is not a LinearLayout, and that happens after four
      // lookups have already passed.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups returned views.
      return new AdapterRefundOrderParentBinding((LinearLayout) rootView, btnComplete, btnDelete,
          btnDetail, llAllPrice, llOrder, llStore, llSuccess, recyclerView, tvLabel, tvPayName,
          tvStatus, tvStore);
    }
    // Turns the numeric id of the first missing view into its full resource name. For example, if
    // btn_complete is found but btn_delete is not, id still equals R.id.btn_delete here, so the
    // message names that entry and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
