/*
 * Holds typed references to the views of the fragment_confirm_refund layout. The inflate overloads
 * build that layout and pass its root to bind. bind checks each required id in turn and either
 * builds the object through the private constructor or throws naming the first absent view.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

/**
 * Any instance has passed bind's presence check for all eight views it exposes, and every field is
 * final, so the references never change after construction.
 */
public final class FragmentConfirmRefundBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after the lookups, so a layout topped by another type
   * fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnPicker;

  @NonNull
  public final XUIAlphaButton btnPickerStatus;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final ClearEditText etRefundReason;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBar titlebar;

  private FragmentConfirmRefundBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnPicker, @NonNull XUIAlphaButton btnPickerStatus,
      @NonNull SuperButton btnSubmit, @NonNull ClearEditText etRefundReason,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvImg, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnPicker = btnPicker;
    this.btnPickerStatus = btnPickerStatus;
    this.btnSubmit = btnSubmit;
    this.etRefundReason = etRefundReason;
    this.llPrice = llPrice;
    this.recyclerView = recyclerView;
    this.rvImg = rvImg;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToRoot false the inflater returns
    // the inflated root, which bind needs, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_confirm_refund, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Lookups run in declared order, so with btn_picker and rv_img both absent, the error names
    // btn_picker only.
    missingId: {
      id = R.id.btn_picker;
      // A view of another class under this id fails the implicit cast with ClassCastException
      // instead of reaching the break.
      XUIAlphaButton btnPicker = rootView.findViewById(id);
      if (btnPicker == null) {
        break missingId;
      }

      id = R.id.btn_picker_status;
      XUIAlphaButton btnPickerStatus = rootView.findViewById(id);
      if (btnPickerStatus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      ClearEditText etRefundReason = rootView.findViewById(id);
      if (etRefundReason == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; recyclerView and rvImg share a type,
      // so swapping them would still compile.
      return new FragmentConfirmRefundBinding((LinearLayout) rootView, btnPicker, btnPickerStatus,
          btnSubmit, etRefundReason, llPrice, recyclerView, rvImg, titlebar);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
