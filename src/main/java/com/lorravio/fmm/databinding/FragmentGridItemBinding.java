/*
 * Binds R.layout.fragment_grid_item, whose layout needs no child references. bind only checks and
 * casts the root, so the binding holds nothing but the LinearLayout that getRoot returns.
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

public final class FragmentGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGridItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridItemBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so this check is the only null guard. A null rootView fails here,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentGridItemBinding((LinearLayout) rootView);
  }
}
