/*
 * Gives typed access to the adapter_range_store_item layout, a CardView holding a RadiusImageView
 * and a store name label. bind treats the root card itself as the cardView field. It then looks up
 * the image and the label by ID, throwing a NullPointerException that names the first one missing.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterRangeStoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final TextView tvStoreName;

  private AdapterRangeStoreItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RadiusImageView ivImage, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRangeStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching; addView adds the card to parent only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static AdapterRangeStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_range_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRangeStoreItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-CardView root fails with ClassCastException
      // before id is ever set.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Both CardView arguments are the same root object.
      return new AdapterRangeStoreItemBinding((CardView) rootView, cardView, ivImage, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
