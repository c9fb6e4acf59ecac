/*
 * Wraps the fragment_mine layout in one object that holds typed, final references to its root and
 * thirty-seven views: image views, linear layouts, a refresh layout and text views. Callers get it
 * through inflate, which builds the tree from the layout and hands its root to bind, or they call
 * bind directly on a root they already have. bind checks the views one at a time in a fixed order
 * and builds the object through the private constructor only when every lookup has succeeded;
 * otherwise it throws, naming the first id not found. The object keeps no other state.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadiusImageView rather than ImageView, so the view under iv_img in the layout must be
   * that class or a subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final ImageView ivJoinVip;

  @NonNull
  public final ImageView ivMessage;

  /**
   * ivOrder1 to ivOrder4 are four separate fields rather than an array, each bound from its own
   * id, iv_order_1 to iv_order_4, with the same digit.
   */
  @NonNull
  public final ImageView ivOrder1;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final ImageView ivOrder4;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llConpons;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llMessageBadge;

  /**
   * llOrder1 to llOrder8 follow the same scheme with ids ll_order_1 to ll_order_8; code that
   * treats them as a group has to list all eight by name.
   */
  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder3;

  @NonNull
  public final LinearLayout llOrder4;

  @NonNull
  public final LinearLayout llOrder5;

  @NonNull
  public final LinearLayout llOrder6;

  @NonNull
  public final LinearLayout llOrder7;

  @NonNull
  public final LinearLayout llOrder8;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStoreConpons;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Uses the same id constant, R.id.refreshLayout, as the other bindings here; lookups stay inside
   * this root's subtree, so sharing the constant does not mix views across layouts.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllMachineOrder;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind. The 38 parameters are matched purely by position,
   * and 21 LinearLayout parameters run in a row, so a reordered argument still compiles yet binds
   * fields to the wrong views. Adding a view means changing the field, this signature and the call
   * in bind together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImg,
      @NonNull ImageView ivJoinVip, @NonNull ImageView ivMessage, @NonNull ImageView ivOrder1,
      @NonNull ImageView ivOrder2, @NonNull ImageView ivOrder3, @NonNull ImageView ivOrder4,
      @NonNull ImageView ivService, @NonNull ImageView ivSign, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llConpons,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llInvitation, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llMessageBadge, @NonNull LinearLayout llOrder1,
      @NonNull LinearLayout llOrder2, @NonNull LinearLayout llOrder3,
      @NonNull LinearLayout llOrder4, @NonNull LinearLayout llOrder5,
      @NonNull LinearLayout llOrder6, @NonNull LinearLayout llOrder7,
      @NonNull LinearLayout llOrder8, @NonNull LinearLayout llPlatform,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llStoreConpons, @NonNull LinearLayout llVip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllMachineOrder,
      @NonNull TextView tvAllOrder, @NonNull TextView tvGrade, @NonNull TextView tvMineIntegral,
      @NonNull TextView tvName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivJoinVip = ivJoinVip;
    this.ivMessage = ivMessage;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.ivOrder4 = ivOrder4;
    this.ivService = ivService;
    this.ivSign = ivSign;
    this.llAddress = llAddress;
    this.llCollection = llCollection;
    this.llConpons = llConpons;
    this.llEvaluate = llEvaluate;
    this.llHistory = llHistory;
    this.llInvitation = llInvitation;
    this.llInvoice = llInvoice;
    this.llMessageBadge = llMessageBadge;
    this.llOrder1 = llOrder1;
    this.llOrder2 = llOrder2;
    this.llOrder3 = llOrder3;
    this.llOrder4 = llOrder4;
    this.llOrder5 = llOrder5;
    this.llOrder6 = llOrder6;
    this.llOrder7 = llOrder7;
    this.llOrder8 = llOrder8;
    this.llPlatform = llPlatform;
    this.llService = llService;
    this.llSetting = llSetting;
    this.llStoreConpons = llStoreConpons;
    this.llVip = llVip;
    this.refreshLayout = refreshLayout;
    this.tvAllMachineOrder = tvAllMachineOrder;
    this.tvAllOrder = tvAllOrder;
    this.tvGrade = tvGrade;
    this.tvMineIntegral = tvMineIntegral;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned View is the inflated root; a supplied parent still
    // shapes the layout params, and attaching happens next if requested.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field declaration order, so when several ids are missing the first one in
    // that order is reported, e.g. iv_join_vip before tv_name.
    missingId: {
      id = R.id.iv_img;
      // findViewById searches rootView and its descendants and returns null when the id is absent;
      // the result is cast on assignment.
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_join_vip;
      ImageView ivJoinVip = rootView.findViewById(id);
      if (ivJoinVip == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      // The four iv_order lookups are checked separately, so a layout that drops only iv_order_3
      // stops here with id left at R.id.iv_order_3.
      id = R.id.iv_order_1;
      ImageView ivOrder1 = rootView.findViewById(id);
      if (ivOrder1 == null) {
        break missingId;
      }

      id = R.id.iv_order_2;
      ImageView ivOrder2 = rootView.findViewById(id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.iv_order_3;
      ImageView ivOrder3 = rootView.findViewById(id);
      if (ivOrder3 == null) {
        break missingId;
      }

      id = R.id.iv_order_4;
      ImageView ivOrder4 = rootView.findViewById(id);
      if (ivOrder4 == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // From here 21 LinearLayout lookups follow; a view under any of these ids that is not a
      // LinearLayout fails the cast on assignment.
      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_conpons;
      LinearLayout llConpons = rootView.findViewById(id);
      if (llConpons == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = rootView.findViewById(id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_message_badge;
      LinearLayout llMessageBadge = rootView.findViewById(id);
      if (llMessageBadge == null) {
        break missingId;
      }

      // Each of ll_order_1 to ll_order_8 is required; none is optional even though they share a
      // pattern.
      id = R.id.ll_order_1;
      LinearLayout llOrder1 = rootView.findViewById(id);
      if (llOrder1 == null) {
        break missingId;
      }

      id = R.id.ll_order_2;
      LinearLayout llOrder2 = rootView.findViewById(id);
      if (llOrder2 == null) {
        break missingId;
      }

      id = R.id.ll_order_3;
      LinearLayout llOrder3 = rootView.findViewById(id);
      if (llOrder3 == null) {
        break missingId;
      }

      id = R.id.ll_order_4;
      LinearLayout llOrder4 = rootView.findViewById(id);
      if (llOrder4 == null) {
        break missingId;
      }

      id = R.id.ll_order_5;
      LinearLayout llOrder5 = rootView.findViewById(id);
      if (llOrder5 == null) {
        break missingId;
      }

      id = R.id.ll_order_6;
      LinearLayout llOrder6 = rootView.findViewById(id);
      if (llOrder6 == null) {
        break missingId;
      }

      id = R.id.ll_order_7;
      LinearLayout llOrder7 = rootView.findViewById(id);
      if (llOrder7 == null) {
        break missingId;
      }

      id = R.id.ll_order_8;
      LinearLayout llOrder8 = rootView.findViewById(id);
      if (llOrder8 == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_store_conpons;
      LinearLayout llStoreConpons = rootView.findViewById(id);
      if (llStoreConpons == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The six TextView lookups close the sequence, so a missing text view is reported only after
      // all image and layout ids were found.
      id = R.id.tv_all_machine_order;
      TextView tvAllMachineOrder = rootView.findViewById(id);
      if (tvAllMachineOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_mine_integral;
      TextView tvMineIntegral = rootView.findViewById(id);
      if (tvMineIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Passing this last check means all 37 lookups returned non-null views.
      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters exactly; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivImg, ivJoinVip, ivMessage, ivOrder1,
          ivOrder2, ivOrder3, ivOrder4, ivService, ivSign, llAddress, llCollection, llConpons,
          llEvaluate, llHistory, llInvitation, llInvoice, llMessageBadge, llOrder1, llOrder2,
          llOrder3, llOrder4, llOrder5, llOrder6, llOrder7, llOrder8, llPlatform, llService,
          llSetting, llStoreConpons, llVip, refreshLayout, tvAllMachineOrder, tvAllOrder, tvGrade,
          tvMineIntegral, tvName, tvVip);
    }
    // id is whatever the last assignment before the break set, and getResourceName returns the
    // full package:type/entry name, so a missing tv_vip shows as a name ending in id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
