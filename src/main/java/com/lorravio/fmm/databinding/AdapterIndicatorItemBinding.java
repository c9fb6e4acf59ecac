/*
 * Wraps the root LinearLayout of the adapter_indicator_item layout, which has no required
 * children, so binding reduces to a null check and a cast. The inflate overloads create the layout
 * and delegate to bind; ll and getRoot return the same view.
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

public final class AdapterIndicatorItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout ll;

  private AdapterIndicatorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndicatorItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, so this explicit check is
    // what turns a null root into a NullPointerException instead of a binding holding nulls.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout ll = (LinearLayout) rootView;

    return new AdapterIndicatorItemBinding((LinearLayout) rootView, ll);
  }
}
