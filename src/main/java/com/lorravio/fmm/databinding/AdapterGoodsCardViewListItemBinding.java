/*
 * Binds the adapter_goods_card_view_list_item layout, whose root XUIFrameLayout is also exposed as
 * cardView, so both fields point at one view. Both inflate methods end in bind, which does no
 * child lookups.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.lorravio.fmm.R;

public final class AdapterGoodsCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterGoodsCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_goods_card_view_list_item, parent, false);
    // parent is declared nullable, but it must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCardViewListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a root of another type fails with ClassCastException, not
    // with the NullPointerException raised above for a null view.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterGoodsCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
