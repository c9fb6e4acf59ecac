/*
 * Inflates or wraps the fragment_machine_order_detail layout and holds typed references to its
 * LinearLayout root, a RecyclerView, a TitleBar and six TextViews. inflate creates the tree and
 * hands its root to bind. bind resolves the eight children one by one and constructs the holder
 * only when every lookup succeeds. On the first missing ID it throws a NullPointerException
 * carrying that ID's resource name, so a layout change surfaces at bind time rather than at first
 * use of a field.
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
import com.lorravio.fmm.R;

public final class FragmentMachineOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.recyclerView, an ID written in camel case, unlike the snake_case tv_ IDs.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTotalPrice;

  private FragmentMachineOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titlebar, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderNo, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPayType, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with true it would return parent,
    // and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.fragment_machine_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineOrderDetailBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The eight lookups run in the order shown; when tv_pay_type is absent, for example, id equals
    // R.id.tv_pay_type on exit and tv_total_price is never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = (TextView) rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing any other view type to bind throws
      // ClassCastException here.
      return new FragmentMachineOrderDetailBinding((LinearLayout) rootView, recyclerView, titlebar,
          tvCompany, tvCopy, tvOrderNo, tvPayStatus, tvPayType, tvTotalPrice);
    }
    // Only the first missing ID is reported, so if several views are absent, fixing one can reveal
    // the next on a later call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
