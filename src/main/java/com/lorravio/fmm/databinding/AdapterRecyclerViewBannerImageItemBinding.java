/*
 * Gives typed access to the adapter_recycler_view_banner_image_item layout, a CardView wrapping
 * one AppCompatImageView. bind finds the image by ID and throws a NullPointerException naming that
 * ID if it is absent.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterRecyclerViewBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private AdapterRecyclerViewBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The card is inflated detached and added to parent afterwards only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recycler_view_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding bind(@NonNull View rootView) {
    // id is assigned only on the failure path. Java's definite-assignment rule accepts this
    // because the sole break follows that assignment, so id is always set when the message is
    // built.
    int id;
    missingId: {
      AppCompatImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        id = R.id.iv_item;
        break missingId;
      }

      // Reaching this return means iv_item was found; the root is cast to CardView here.
      return new AdapterRecyclerViewBannerImageItemBinding((CardView) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
