/*
 * Binds the adapter_vip_ticket_item layout to typed fields: inflate builds the view tree and
 * passes it to bind, which finds three text views under the root and stores them with the root in
 * final fields. The root must itself be a LinearLayout, because bind casts it and also exposes it
 * as ll. If a required child is absent, binding stops with a NullPointerException and no instance
 * is built.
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

public final class AdapterVipTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCouponLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseLines;

  private AdapterVipTicketItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvCouponLine, @NonNull TextView tvStatus, @NonNull TextView tvUseLines) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvCouponLine = tvCouponLine;
    this.tvStatus = tvStatus;
    this.tvUseLines = tvUseLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here in every case, so the parent only supplies layout
    // params; the addView below does any attaching, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_vip_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipTicketItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_coupon_line;
      TextView tvCouponLine = rootView.findViewById(id);
      if (tvCouponLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_lines;
      TextView tvUseLines = rootView.findViewById(id);
      if (tvUseLines == null) {
        break missingId;
      }

      return new AdapterVipTicketItemBinding((LinearLayout) rootView, ll, tvCouponLine, tvStatus,
          tvUseLines);
    }
    // id still holds the last id tried: if tv_coupon_line and tv_status are found but tv_use_lines
    // is not, the message names tv_use_lines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
