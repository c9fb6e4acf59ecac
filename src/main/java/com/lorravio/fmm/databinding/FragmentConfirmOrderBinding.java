/*
 * Holds typed references to the views of the fragment_confirm_order layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required view by id and stops at the first absent one; otherwise it passes
 * them all to the private constructor. The resulting object has no mutable state of its own. Its
 * fields are fixed at construction and point into the one inflated view tree, which getRoot
 * returns for the caller to install.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

/**
 * Instances can be built only through bind, so any instance has already passed the presence check
 * for every view it exposes.
 */
public final class FragmentConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout whose top element is
   * another type fails there with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set once from the bind lookup with the matching id and
   * never reassigned, so a caller may use it without a null check.
   */
  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final RadioButton apppay;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final RadiusImageView ivGoodImg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llSingleAllPrice;

  @NonNull
  public final LinearLayout llSinglePrice;

  @NonNull
  public final LinearLayout llVipCoupons;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton sb;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvDefaultLabel;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvFullMinusMoney;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodtAttrVal;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMfreight;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvNot2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubtotalNum;

  @NonNull
  public final TextView tvVipCoupons;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final RadioButton wechat;

  /**
   * Takes each view in the same order bind finds them and stores it unchanged; being private, it
   * never sees a null argument because bind checks each one first.
   */
  private FragmentConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull RadioButton apppay, @NonNull SuperButton btnSubmit,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDel,
      @NonNull RadiusImageView ivGoodImg, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llCoupons,
      @NonNull LinearLayout llNoAddress, @NonNull LinearLayout llPrice, @NonNull LinearLayout llSingle,
      @NonNull LinearLayout llSingleAllPrice, @NonNull LinearLayout llSinglePrice,
      @NonNull LinearLayout llVipCoupons, @NonNull RadioGroup radio,
      @NonNull RecyclerView recyclerView, @NonNull SwitchButton sb, @NonNull TitleBar titlebar,
      @NonNull TextView tvAddress, @NonNull TextView tvAllNum, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCoupons, @NonNull TextView tvDefaultLabel,
      @NonNull TextView tvFrozenLabel, @NonNull TextView tvFullMinusMoney,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodtAttrVal, @NonNull TextView tvInfo,
      @NonNull TextView tvIntegral, @NonNull TextView tvLabel, @NonNull TextView tvMfreight,
      @NonNull TextView tvNot, @NonNull TextView tvNot2, @NonNull TextView tvNum,
      @NonNull TextView tvOldPrice, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubtotalNum, @NonNull TextView tvVipCoupons,
      @NonNull TextView tvVipDiscount, @NonNull RadioButton wechat) {
    // The root kept here is the same object bind received, so getRoot hands back the exact tree
    // the child views belong to.
    this.rootView = rootView;
    this.alipay = alipay;
    this.apppay = apppay;
    this.btnSubmit = btnSubmit;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivGoodImg = ivGoodImg;
    this.llAddress = llAddress;
    this.llCallPhone = llCallPhone;
    this.llCoupons = llCoupons;
    this.llNoAddress = llNoAddress;
    this.llPrice = llPrice;
    this.llSingle = llSingle;
    this.llSingleAllPrice = llSingleAllPrice;
    this.llSinglePrice = llSinglePrice;
    this.llVipCoupons = llVipCoupons;
    this.radio = radio;
    this.recyclerView = recyclerView;
    this.sb = sb;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvAllNum = tvAllNum;
    this.tvBuyNum = tvBuyNum;
    this.tvCoupons = tvCoupons;
    this.tvDefaultLabel = tvDefaultLabel;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvFullMinusMoney = tvFullMinusMoney;
    this.tvGoodName = tvGoodName;
    this.tvGoodtAttrVal = tvGoodtAttrVal;
    this.tvInfo = tvInfo;
    this.tvIntegral = tvIntegral;
    this.tvLabel = tvLabel;
    this.tvMfreight = tvMfreight;
    this.tvNot = tvNot;
    this.tvNot2 = tvNot2;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvStoreName = tvStoreName;
    this.tvSubtotalNum = tvSubtotalNum;
    this.tvVipCoupons = tvVipCoupons;
    this.tvVipDiscount = tvVipDiscount;
    this.wechat = wechat;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, layout parameters declared on the
   * root element are not applied, so use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the attach step calls
   * parent.addView directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can build layout parameters for the
    // root from parent while leaving the actual attachment to the next step; the returned root is
    // therefore the inflated view itself, not parent.
    View root = inflater.inflate(R.layout.fragment_confirm_order, parent, false);
    // Attaching here rather than in the inflate call keeps root as the value to bind; if the
    // inflater attached, it would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, root has already been added to parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one from inflate, provided it holds every required id and its
   * root is a LinearLayout.
   */
  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The labeled block gives every view a single shared error path: each failed lookup jumps past
    // the return to the throw below, and a full pass never reaches that throw.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names exactly the view that was
      // absent; for example, if both tv_coupons and tv_label are absent, the break comes at
      // tv_coupons, since it is looked up first, and only that id is reported.
      id = R.id.alipay;
      // findViewById searches rootView and its descendants and returns the first match; its
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.apppay;
      RadioButton apppay = rootView.findViewById(id);
      if (apppay == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_goodImg;
      RadiusImageView ivGoodImg = rootView.findViewById(id);
      if (ivGoodImg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = rootView.findViewById(id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = rootView.findViewById(id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.ll_single_all_price;
      LinearLayout llSingleAllPrice = rootView.findViewById(id);
      if (llSingleAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_single_price;
      LinearLayout llSinglePrice = rootView.findViewById(id);
      if (llSinglePrice == null) {
        break missingId;
      }

      id = R.id.ll_vip_coupons;
      LinearLayout llVipCoupons = rootView.findViewById(id);
      if (llVipCoupons == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb;
      SwitchButton sb = rootView.findViewById(id);
      if (sb == null) {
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

      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = rootView.findViewById(id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_default_label;
      TextView tvDefaultLabel = rootView.findViewById(id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_fullMinusMoney;
      TextView tvFullMinusMoney = rootView.findViewById(id);
      if (tvFullMinusMoney == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      id = R.id.tv_not2;
      TextView tvNot2 = rootView.findViewById(id);
      if (tvNot2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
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

      id = R.id.tv_vip_coupons;
      TextView tvVipCoupons = rootView.findViewById(id);
      if (tvVipCoupons == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      TextView tvVipDiscount = rootView.findViewById(id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast of rootView succeeds only when the root itself is a LinearLayout; argument order
      // must match the constructor's parameter list, since many neighbours share a type and a swap
      // would still compile.
      return new FragmentConfirmOrderBinding((LinearLayout) rootView, alipay, apppay, btnSubmit,
          ivAdd, ivDel, ivGoodImg, llAddress, llCallPhone, llCoupons, llNoAddress, llPrice,
          llSingle, llSingleAllPrice, llSinglePrice, llVipCoupons, radio, recyclerView, sb, titlebar,
          tvAddress, tvAllNum, tvBuyNum, tvCoupons, tvDefaultLabel, tvFrozenLabel, tvFullMinusMoney,
          tvGoodName, tvGoodtAttrVal, tvInfo, tvIntegral, tvLabel, tvMfreight, tvNot, tvNot2, tvNum,
          tvOldPrice, tvStoreName, tvSubtotalNum, tvVipCoupons, tvVipDiscount, wechat);
    }
    // Reached only from a break, when id holds the absent view's id; getResourceName turns that
    // number into its resource name for the message, and throws Resources.NotFoundException if the
    // id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping bind's result non-null;
    // the message ends with the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
