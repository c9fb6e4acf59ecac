/*
 * Binds the adapter_title_item layout, a FrameLayout root with a label image and a title TextView.
 * Both inflate overloads end in bind, which requires iv_label_1 and then tv_title, throwing with
 * the first missing name, and casts the root to FrameLayout.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabel1;

  @NonNull
  public final TextView tvTitle;

  private AdapterTitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLabel1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLabel1 = ivLabel1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent set LayoutParams without
    // always attaching; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // If iv_label_1 is missing, the break leaves id at R.id.iv_label_1 and tv_title is never
    // searched.
    missingId: {
      id = R.id.iv_label_1;
      AppCompatImageView ivLabel1 = rootView.findViewById(id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterTitleItemBinding((FrameLayout) rootView, ivLabel1, tvTitle);
    }
    // Reports the full resource name of the missing view and stops; no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
