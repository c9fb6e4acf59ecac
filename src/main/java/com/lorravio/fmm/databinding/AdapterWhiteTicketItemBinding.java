/*
 * Binds the adapter_white_ticket_item layout to a holder with one SuperButton and the LinearLayout
 * root. bind looks up the button by id and exposes the root under two names, so the layout's root
 * must be a LinearLayout. inflate only builds the tree and hands it to bind.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterWhiteTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llTicket;

  private AdapterWhiteTicketItemBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull LinearLayout llTicket) {
    this.rootView = rootView;
    this.btn = btn;
    this.llTicket = llTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWhiteTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWhiteTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_white_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWhiteTicketItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // Only btn is looked up by id, so the only missing-view error this method can raise names
      // btn.
      LinearLayout llTicket = (LinearLayout) rootView;

      return new AdapterWhiteTicketItemBinding((LinearLayout) rootView, btn, llTicket);
    }
    // The only path here is a missing btn, so id equals R.id.btn when its resource name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
