/*
 * Binds the fragment_mine_integral layout to an object holding its LinearLayout root and seven
 * views: four LinearLayouts, a RecyclerView, a refresh layout and a title bar. inflate builds the
 * tree and passes the root to bind. bind resolves each id in order and builds the object only when
 * all seven are present; otherwise it throws, naming the first missing id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentMineIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntegralMall;

  @NonNull
  public final LinearLayout llIntegralOrder;

  @NonNull
  public final LinearLayout llIntegralSubsidiary;

  @NonNull
  public final LinearLayout llSign;

  /**
   * This is a plain RecyclerView, while the message binding uses SwipeRecyclerView for the same
   * R.id.recyclerView; each binding casts to its own type, so the two layouts may hold different
   * classes under one id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The eight parameters are matched by position, and the first five are all LinearLayout, so
   * swapping two arguments still compiles.
   */
  private FragmentMineIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntegralMall, @NonNull LinearLayout llIntegralOrder,
      @NonNull LinearLayout llIntegralSubsidiary, @NonNull LinearLayout llSign,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.llIntegralMall = llIntegralMall;
    this.llIntegralOrder = llIntegralOrder;
    this.llIntegralSubsidiary = llIntegralSubsidiary;
    this.llSign = llSign;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, if given, only supplies layout
    // params at this point.
    View root = inflater.inflate(R.layout.fragment_mine_integral, parent, false);
    if (attachToParent) {
      // Calling this requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_integral_mall;
      LinearLayout llIntegralMall = rootView.findViewById(id);
      if (llIntegralMall == null) {
        break missingId;
      }

      id = R.id.ll_integral_order;
      LinearLayout llIntegralOrder = rootView.findViewById(id);
      if (llIntegralOrder == null) {
        break missingId;
      }

      id = R.id.ll_integral_subsidiary;
      LinearLayout llIntegralSubsidiary = rootView.findViewById(id);
      if (llIntegralSubsidiary == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      // A view under recyclerView that is not a RecyclerView or a subclass throws
      // ClassCastException at this assignment.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMineIntegralBinding((LinearLayout) rootView, llIntegralMall,
          llIntegralOrder, llIntegralSubsidiary, llSign, recyclerView, refreshLayout, titlebar);
    }
    // id names the first missing view in lookup order, e.g. ll_sign if the three rows before it
    // exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
