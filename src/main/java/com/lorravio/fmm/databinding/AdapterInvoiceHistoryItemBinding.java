/*
 * Gives an adapter row typed access to the adapter_invoice_history_item layout. Its LinearLayout
 * root is exposed as both getRoot and ll, next to a child LinearLayout and three text views.
 * inflate always passes the new tree to bind. bind searches ll_price, tv_order_no, tv_status and
 * tv_time in that order and builds the binding only if every one resolves. The first failure is
 * reported as a NullPointerException carrying the resource name.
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

import com.lorravio.fmm.R;

public final class AdapterInvoiceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AdapterInvoiceHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPrice, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.llPrice = llPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the row's own root rather than the parent.
    // Attaching happens below only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invoice_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // ClassCastException if the root is not a LinearLayout; this happens before any id is
      // checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_price;
      // A view found under this id must be a LinearLayout, or the assignment throws
      // ClassCastException rather than taking the missing-view path.
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterInvoiceHistoryItemBinding((LinearLayout) rootView, ll, llPrice, tvOrderNo,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
