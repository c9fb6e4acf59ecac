/*
 * Gathers the views of the adapter_machine_order_item layout, whose root LinearLayout holds a
 * RadiusImageView and seven TextViews. The two inflate overloads build the view tree and pass it
 * to bind. bind finds each child by id in a fixed order and returns one object exposing them all
 * to the code that fills in an item. Any child that is not found stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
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
import com.lorravio.fmm.R;

public final class AdapterMachineOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvMachineNumber;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private AdapterMachineOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull LinearLayout llOrder, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull TextView tvGoods, @NonNull TextView tvMachineNumber,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    // llOrder is not looked up: it is the root view cast to LinearLayout, so llOrder and getRoot()
    // return the same object.
    this.llOrder = llOrder;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvGoods = tvGoods;
    this.tvMachineNumber = tvMachineNumber;
    this.tvPayStatus = tvPayStatus;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMachineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMachineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachment is done afterwards by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_machine_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMachineOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run iv_img, tv_address, tv_company, tv_goods, tv_machine_number, tv_pay_status,
    // tv_price, tv_time; with several missing, the first in this order is the one reported.
    missingId: {
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      LinearLayout llOrder = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_machine_number;
      TextView tvMachineNumber = rootView.findViewById(id);
      if (tvMachineNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterMachineOrderItemBinding((LinearLayout) rootView, ivImg, llOrder, tvAddress,
          tvCompany, tvGoods, tvMachineNumber, tvPayStatus, tvPrice, tvTime);
    }
    // Reached only by a break; id then holds the failing lookup, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
