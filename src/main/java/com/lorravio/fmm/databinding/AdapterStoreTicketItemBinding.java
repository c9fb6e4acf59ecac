/*
 * Binds the adapter_store_ticket_item layout: three text views under a LinearLayout root, which is
 * also exposed as ll. Both inflate overloads end in bind, which takes ll from the root and then
 * looks up tv_coupon_line, tv_status and tv_use_lines in turn, throwing with the first missing
 * name.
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

public final class AdapterStoreTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no id lookup is made for it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCouponLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseLines;

  private AdapterStoreTicketItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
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
  public static AdapterStoreTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView performs the attach and throws if true is
    // passed with a null parent.
    View root = inflater.inflate(R.layout.adapter_store_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreTicketItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
    // before any lookup. No break occurs before id is first set, so the message below always has a
    // real id.
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_coupon_line;
      TextView tvCouponLine = rootView.findViewById(id);
      if (tvCouponLine == null) {
        break missingId;
      }

      // Each later lookup overwrites id, so a break reports only the view just searched.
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

      // Reached when all three text views were found.
      return new AdapterStoreTicketItemBinding((LinearLayout) rootView, ll, tvCouponLine, tvStatus,
          tvUseLines);
    }
    // Names the first missing text view, for example R.id.tv_status when only the coupon line was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
