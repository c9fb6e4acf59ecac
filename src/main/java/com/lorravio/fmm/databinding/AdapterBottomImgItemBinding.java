/*
 * Wraps an inflated adapter_bottom_img_item layout whose root is itself the only bound view, an
 * AppCompatImageView, so getRoot() and ivImg return the same object. Callers either inflate the
 * layout here or pass an existing view to bind.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterBottomImgItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  private AdapterBottomImgItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attach set to false, so its layout parameters
    // apply without attaching the view; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_bottom_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomImgItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, which throws ClassCastException if it
    // is not an AppCompatImageView.
    AppCompatImageView ivImg = (AppCompatImageView) rootView;

    return new AdapterBottomImgItemBinding((AppCompatImageView) rootView, ivImg);
  }
}
