/*
 * Wraps the fragment_refund_order_detail layout so callers reach its title bar, store row, two
 * lists and seven text views through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves every child by ID, fails on the
 * first one that is absent, and otherwise passes them all to the private constructor. getRoot
 * returns the top LinearLayout, and the fields refer to views inside that same tree.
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

public final class FragmentRefundOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvServeNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  private FragmentRefundOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStore, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TitleBar titlebar, @NonNull TextView tvNum,
      @NonNull TextView tvReason, @NonNull TextView tvReturnMoney, @NonNull TextView tvServeNo,
      @NonNull TextView tvStatus, @NonNull TextView tvStore, @NonNull TextView tvTime) {
    // The constructor only stores references; all null and type checks have already happened in
    // bind before it is reached.
    this.rootView = rootView;
    this.llStore = llStore;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.titlebar = titlebar;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReturnMoney = tvReturnMoney;
    this.tvServeNo = tvServeNo;
    this.tvStatus = tvStatus;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the layout's root element are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A successful run returns from inside this labelled block. Any break skips that return and
    // falls through to the error path, with id still holding the ID that failed.
    missingId: {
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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_serve_no;
      TextView tvServeNo = rootView.findViewById(id);
      if (tvServeNo == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type fails
      // here with ClassCastException, after all children were found.
      return new FragmentRefundOrderDetailBinding((LinearLayout) rootView, llStore, recyclerView,
          recyclerView2, titlebar, tvNum, tvReason, tvReturnMoney, tvServeNo, tvStatus, tvStore,
          tvTime);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name. For example,
    // if tv_reason and tv_time were both absent, the lookups stop at tv_reason and the message
    // ends in "id/tv_reason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
