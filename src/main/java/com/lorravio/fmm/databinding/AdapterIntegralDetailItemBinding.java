/*
 * Gives an adapter row typed access to the views of the adapter_integral_detail_item layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind checks three text views by id
 * in a fixed order and builds the binding only when all three are found; otherwise it throws,
 * naming the first id that is absent.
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

public final class AdapterIntegralDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for it instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private AdapterIntegralDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTicket, @NonNull TextView tvNote, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llTicket = llTicket;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only lets the inflater build matching layout
    // params. Attaching, when asked, is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_integral_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child id is
      // checked.
      LinearLayout llTicket = (LinearLayout) rootView;

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new AdapterIntegralDetailItemBinding((LinearLayout) rootView, llTicket, tvNote, tvTime,
          tvValue);
    }
    // getResourceName yields the full package:type/entry name, so the message names the view that
    // failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
