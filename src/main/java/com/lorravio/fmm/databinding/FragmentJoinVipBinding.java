/*
 * Inflates or wraps the fragment_join_vip layout: a LinearLayout root holding two RecyclerViews, a
 * TitleBar and two TextViews. inflate builds the view tree without attaching it through the
 * inflater, optionally adds it to a parent, then hands the root to bind. bind looks up the five
 * children in a fixed order and creates the holder only when all of them are found.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentJoinVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipRenewal;

  private FragmentJoinVipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCoupons,
      @NonNull RecyclerView rvGoods, @NonNull TitleBar titlebar, @NonNull TextView tvVipOpen,
      @NonNull TextView tvVipRenewal) {
    this.rootView = rootView;
    this.rvCoupons = rvCoupons;
    this.rvGoods = rvGoods;
    this.titlebar = titlebar;
    this.tvVipOpen = tvVipOpen;
    this.tvVipRenewal = tvVipRenewal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view's layout params come only from its own attributes
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_vip, parent, false);
    // Attachment is done here rather than by inflate so that inflate returns the layout root
    // itself; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinVipBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // If rv_coupons and rv_goods resolve but titlebar does not, id holds R.id.titlebar when the
    // block is left, the two TextView lookups are skipped, and the exception names titlebar.
    missingId: {
      id = R.id.rv_coupons;
      RecyclerView rvCoupons = (RecyclerView) rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = (TextView) rootView.findViewById(id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_renewal;
      TextView tvVipRenewal = (TextView) rootView.findViewById(id);
      if (tvVipRenewal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, just
      // as each child cast above does when its view has a different type.
      return new FragmentJoinVipBinding((LinearLayout) rootView, rvCoupons, rvGoods, titlebar,
          tvVipOpen, tvVipRenewal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
