/*
 * Gives typed access to the fragment_order_detail2 layout. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up 21 child views by id: seven SuperButtons, a
 * store row, a RecyclerView, a title bar and eleven TextViews. It then hands them with the
 * LinearLayout root to the private constructor. Every field is final and set once, so a binding
 * obtained from bind or inflate never holds a null view. If any id is absent, bind throws and
 * names the first missing id in its check order.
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

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentOrderDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven SuperButton fields run from btnConfirm to btnWl. bind checks each one, so all are
   * non-null once the binding exists.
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
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMfreight;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipCoupons;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOrderDetail2Binding(@NonNull LinearLayout rootView, @NonNull SuperButton btnConfirm,
      @NonNull SuperButton btnDel, @NonNull SuperButton btnInvoice, @NonNull SuperButton btnPay,
      @NonNull SuperButton btnRefund, @NonNull SuperButton btnRefundDetail,
      @NonNull SuperButton btnWl, @NonNull LinearLayout llStore, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvCoupons, @NonNull TextView tvCreateTime, @NonNull TextView tvIntegral,
      @NonNull TextView tvMfreight, @NonNull TextView tvOrderNo, @NonNull TextView tvPayTotalPrice,
      @NonNull TextView tvStore, @NonNull TextView tvTotalPrice, @NonNull TextView tvVipCoupons) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.btnRefundDetail = btnRefundDetail;
    this.btnWl = btnWl;
    this.llStore = llStore;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCoupons = tvCoupons;
    this.tvCreateTime = tvCreateTime;
    this.tvIntegral = tvIntegral;
    this.tvMfreight = tvMfreight;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvStore = tvStore;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipCoupons = tvVipCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can
    // use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // this suits a caller that adds the view later itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent, and
    // the parent only shapes the root's layout params. Attaching is done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetail2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are absent only the first one
      // reached is named in the exception. For example, btn_confirm is reported before btn_del.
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

      // The lookup result is assigned to a LinearLayout local. If the view with id ll_store is
      // some other type, this line throws ClassCastException instead of breaking out with a
      // missing-id message.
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

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mfreight;
      TextView tvMfreight = rootView.findViewById(id);
      if (tvMfreight == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_total_price;
      TextView tvPayTotalPrice = rootView.findViewById(id);
      if (tvPayTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_coupons;
      TextView tvVipCoupons = rootView.findViewById(id);
      if (tvVipCoupons == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned views. The cast needs the bound root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentOrderDetail2Binding((LinearLayout) rootView, btnConfirm, btnDel,
          btnInvoice, btnPay, btnRefund, btnRefundDetail, btnWl, llStore, recyclerView, titlebar,
          tvAddress, tvCopy, tvCoupons, tvCreateTime, tvIntegral, tvMfreight, tvOrderNo,
          tvPayTotalPrice, tvStore, tvTotalPrice, tvVipCoupons);
    }
    // getResourceName turns the numeric id into a name such as package:id/tv_store, so a layout
    // lacking tv_store fails with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
