/*
 * Turns the adapter_coupons_pop_item layout into a set of typed references. They are a
 * SuperButton, an ExpandableLayout, a SmoothCheckBox, the left LinearLayout, seven TextViews, and
 * the root LinearLayout, exposed both through getRoot and as ll. Either inflate overload produces
 * the tree and ends in bind. bind resolves eleven children by id in a fixed order and throws
 * NullPointerException for the first one missing, so no caller receives a partly filled binding.
 * Fields are final and set once in the private constructor, so one binding always describes the
 * same inflated view.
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

import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.layout.ExpandableLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterCouponsPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnUse;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final SmoothCheckBox scbSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseLines;

  private AdapterCouponsPopItemBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnUse,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout ll,
      @NonNull LinearLayout llLeft, @NonNull SmoothCheckBox scbSelect, @NonNull TextView tvContent,
      @NonNull TextView tvCouponLine, @NonNull TextView tvName, @NonNull TextView tvStoreName,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime, @NonNull TextView tvUseLines) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.expandableLayout = expandableLayout;
    this.ll = ll;
    this.llLeft = llLeft;
    this.scbSelect = scbSelect;
    this.tvContent = tvContent;
    this.tvCouponLine = tvCouponLine;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvUseLines = tvUseLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponsPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponsPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent supplies layout params
    // only. Attaching happens through the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coupons_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponsPopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result, so after a break id still names the
    // failed view. For example, with btn_use through tv_name present but tv_store_name missing, id
    // equals R.id.tv_store_name at the break, and tv_symbol, tv_time and tv_use_lines are never
    // looked up.
    missingId: {
      id = R.id.btn_use;
      SuperButton btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      // ll is the root itself. The cast sits between the expandable_layout and ll_left checks, so
      // a root that is not a LinearLayout, but has those first two views, fails here with
      // ClassCastException instead of the missing-view exception.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.scb_select;
      SmoothCheckBox scbSelect = rootView.findViewById(id);
      if (scbSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_line;
      TextView tvCouponLine = rootView.findViewById(id);
      if (tvCouponLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_lines;
      TextView tvUseLines = rootView.findViewById(id);
      if (tvUseLines == null) {
        break missingId;
      }

      return new AdapterCouponsPopItemBinding((LinearLayout) rootView, btnUse, expandableLayout, ll,
          llLeft, scbSelect, tvContent, tvCouponLine, tvName, tvStoreName, tvSymbol, tvTime,
          tvUseLines);
    }
    // getResourceName resolves the int id to its full resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
