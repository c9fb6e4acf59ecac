/*
 * Wraps the root LinearLayout of the adapter_integral_change_item layout, exposed both by getRoot
 * and as llTicket. The inflate overloads create the layout and pass its root to bind, which needs
 * no child lookups and only checks and casts the root.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

import java.util.Objects;

public final class AdapterIntegralChangeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llTicket;

  private AdapterIntegralChangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTicket) {
    this.rootView = rootView;
    this.llTicket = llTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is attached by the addView below when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_integral_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralChangeItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose fields are
    // null.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout llTicket = (LinearLayout) rootView;

    return new AdapterIntegralChangeItemBinding((LinearLayout) rootView, llTicket);
  }
}
