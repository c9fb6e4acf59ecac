/*
 * Binds the fragment_mine_video layout to an object holding its LinearLayout root and seven views,
 * among them an AppBarLayout, an EasyIndicator, a SmartRefreshLayout, a TitleBar and a ViewPager.
 * inflate builds the tree and passes the root to bind. bind looks each id up in order and calls
 * the private constructor only after all seven succeed, throwing on the first missing one.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.lorravio.fmm.R;

public final class FragmentMineVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EasyIndicator easyIndicator;

  /**
   * ll and ll2 are bound from ids with exactly those names, R.id.ll and R.id.ll2.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are matched by position; ll and ll2 share a type, so swapping them compiles but
   * crosses the two fields.
   */
  private FragmentMineVideoBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull EasyIndicator easyIndicator, @NonNull LinearLayout ll, @NonNull LinearLayout ll2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.easyIndicator = easyIndicator;
    this.ll = ll;
    this.ll2 = ll2;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_mine_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in the order appbar, easy_indicator, ll, ll2, refreshLayout, titlebar,
    // viewPager; that order decides which id is named when several are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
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

      // This is the last lookup, so reaching the constructor call means all seven views were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root class.
      return new FragmentMineVideoBinding((LinearLayout) rootView, appbar, easyIndicator, ll, ll2,
          refreshLayout, titlebar, viewPager);
    }
    // If only viewPager is missing, id is still R.id.viewPager here, and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
