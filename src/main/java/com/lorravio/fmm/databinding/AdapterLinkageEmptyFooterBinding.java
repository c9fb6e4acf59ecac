/*
 * Wraps the root LinearLayout of the adapter_linkage_empty_footer layout, which exposes no child
 * views. Both inflate overloads end in bind, which rejects null and casts the view to
 * LinearLayout.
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

public final class AdapterLinkageEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterLinkageEmptyFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind gets the right view; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_linkage_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new AdapterLinkageEmptyFooterBinding((LinearLayout) rootView);
  }
}
