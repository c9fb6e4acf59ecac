/*
 * Gives typed access to the views of the adapter_order_parent layout: a LinearLayout order card
 * with a store row, a nested RecyclerView, status and payment labels, a price block and seven
 * action buttons. inflate builds the tree and optionally attaches it, then bind resolves every
 * child by ID and throws a NullPointerException naming the first one missing. The RecyclerView is
 * only referenced here; nothing in this class sets its adapter or layout manager.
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

public final class AdapterOrderParentBinding implements ViewBinding {
  /**
   * Same object as llOrder; both come from the single inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven SuperButton fields are required, so a layout that omits any button fails in bind
   * even if the caller would hide that button.
   */
  @NonNull
  public final SuperButton btnConfirm;

  @NonNull
  public final SuperButton btnDel;

  @NonNull
  public final SuperButton btnInvoice;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final SuperButton btnRefund;

  @NonNull
  public final SuperButton btnRefundDetail;

  @NonNull
  public final SuperButton btnWl;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AdapterOrderParentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnConfirm, @NonNull SuperButton btnDel,
      @NonNull SuperButton btnInvoice, @NonNull SuperButton btnPay,
      @NonNull SuperButton btnRefund, @NonNull SuperButton btnRefundDetail,
      @NonNull SuperButton btnWl, @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llStore, @NonNull RecyclerView recyclerView, @NonNull TextView tvLabel,
      @NonNull TextView tvPayLabel, @NonNull TextView tvPayName, @NonNull TextView tvStatus,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.btnRefundDetail = btnRefundDetail;
    this.btnWl = btnWl;
    this.llAllPrice = llAllPrice;
    this.llOrder = llOrder;
    this.llStore = llStore;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvPayLabel = tvPayLabel;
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
  public static AdapterOrderParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens through addView
   * afterwards, so attachToParent true with a null parent throws there.
   */
  @NonNull
  public static AdapterOrderParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderParentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is rewritten before every lookup. A null result breaks out with id still set to the ID
    // that failed, so the message reports only the first miss in field order.
    missingId: {
      id = R.id.btn_confirm;
      SuperButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      SuperButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      SuperButton btnInvoice = rootView.findViewById(id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      SuperButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      SuperButton btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_refund_detail;
      SuperButton btnRefundDetail = rootView.findViewById(id);
      if (btnRefundDetail == null) {
        break missingId;
      }

      id = R.id.btn_wl;
      SuperButton btnWl = rootView.findViewById(id);
      if (btnWl == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      // llOrder is the root cast to LinearLayout, not a lookup, so a root of another type throws
      // ClassCastException here instead.
      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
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

      id = R.id.tv_pay_label;
      TextView tvPayLabel = rootView.findViewById(id);
      if (tvPayLabel == null) {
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

      // Reached only after all fifteen lookups succeed; rootView and llOrder receive the same cast
      // root.
      return new AdapterOrderParentBinding((LinearLayout) rootView, btnConfirm, btnDel, btnInvoice,
          btnPay, btnRefund, btnRefundDetail, btnWl, llAllPrice, llOrder, llStore, recyclerView,
          tvLabel, tvPayLabel, tvPayName, tvStatus, tvStore);
    }
    // getResourceName maps the int to package:type/entry, so a missing btn_wl yields a message
    // ending in id/btn_wl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
