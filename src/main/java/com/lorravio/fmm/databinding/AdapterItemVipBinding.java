/*
 * Gives an adapter row typed access to the adapter_item_vip layout: a LinearLayout root plus a
 * LinearLayout and two text views, each resolved by id. inflate always delegates to bind. bind
 * checks ll, tv_money and tv_name in that order and throws NullPointerException naming the first
 * that is absent.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rather than taken from the root, so it is a separate object from getRoot's result
   * unless the root itself has this id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private AdapterItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Adding to the parent is explicit
    // below and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.adapter_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // If ll is found but tv_money is not, id is R.id.tv_money at the break, and tv_name is never
      // searched.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new AdapterItemVipBinding((LinearLayout) rootView, ll, tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
