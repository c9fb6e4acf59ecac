/*
 * Gives typed access to the fragment_order_detail layout. Either inflate overload creates the view
 * tree and hands the root to bind. bind looks up 17 child views by id: two SuperButtons, a top
 * row, a RecyclerView, a title bar and twelve TextViews. It then passes them with the LinearLayout
 * root to the private constructor. All fields are final and checked before construction, so none
 * is null. A missing id makes bind throw, naming the first one absent in its check order.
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

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnDel;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final LinearLayout llTop;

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
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTotalPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that every instance comes from bind with all lookups already verified.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnDel,
      @NonNull SuperButton btnPay, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvCoupons, @NonNull TextView tvCreateTime, @NonNull TextView tvFreight,
      @NonNull TextView tvInfo, @NonNull TextView tvOrderNo, @NonNull TextView tvPayTotalPrice,
      @NonNull TextView tvPayType, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnPay = btnPay;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCoupons = tvCoupons;
    this.tvCreateTime = tvCreateTime;
    this.tvFreight = tvFreight;
    this.tvInfo = tvInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTotalPrice = tvPayTotalPrice;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, which also satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout attributes yield no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's own root rather than the
    // parent, and bind always receives that root. Attaching happens by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, and the first null ends the block. If btn_del and tv_tip are
      // both missing, only btn_del is named.
      id = R.id.btn_del;
      SuperButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      SuperButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // Assigning the result to a LinearLayout local throws ClassCastException if ll_top is bound
      // to another view type, instead of reaching the missing-id path.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The root must itself be a LinearLayout, or the
      // cast throws.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, btnDel, btnPay, llTop,
          recyclerView, titlebar, tvAddress, tvCopy, tvCoupons, tvCreateTime, tvFreight, tvInfo,
          tvOrderNo, tvPayTotalPrice, tvPayType, tvTime, tvTip, tvTotalPrice);
    }
    // Converts the numeric id to its resource name, so the exception names the missing entry, for
    // example tv_pay_type, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
