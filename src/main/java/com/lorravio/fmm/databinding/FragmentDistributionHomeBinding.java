/*
 * Gives typed access to the views of the fragment_distribution_home layout, whose root is a
 * SmartRefreshLayout. Callers either inflate the layout through one of the inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included sub-layouts in their own binding
 * classes. Only then does it build the instance, so every public field is set once and never
 * changes. If any looked-up view is absent, no instance is created and a NullPointerException
 * names the first missing id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.widget.RadiusImageBanner;

public final class FragmentDistributionHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; refreshLayout refers to this same object,
   * because bind takes both from the root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the binding built over the view found under include_activity, not that view itself, so
   * the included layout's children are reached through it.
   */
  @NonNull
  public final LayoutNewActivityBinding includeActivity;

  @NonNull
  public final AdapterTitleItemBinding includeTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageBanner ribSimpleUsage;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titlebar;

  private FragmentDistributionHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fab,
      @NonNull LayoutNewActivityBinding includeActivity,
      @NonNull AdapterTitleItemBinding includeTitle, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBanner, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusImageBanner ribSimpleUsage,
      @NonNull RecyclerView rvMenu, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fab = fab;
    this.includeActivity = includeActivity;
    this.includeTitle = includeTitle;
    this.ll = ll;
    this.llBanner = llBanner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ribSimpleUsage = ribSimpleUsage;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentDistributionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is always false here and is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_distribution_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Checks run appbar, fab, include_activity, include_title, ll, ll_banner, recyclerView,
    // rib_simple_usage, rv_menu, scrollView, titlebar. If, for example, appbar is found but fab is
    // not, the break leaves id equal to R.id.fab, and the later views are never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include_activity;
      View includeActivity = rootView.findViewById(id);
      if (includeActivity == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null view; any
      // failure raised inside it comes from that class rather than from this block.
      LayoutNewActivityBinding binding_includeActivity = LayoutNewActivityBinding.bind(includeActivity);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      AdapterTitleItemBinding binding_includeTitle = AdapterTitleItemBinding.bind(includeTitle);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is not looked up by id; it is the root itself, cast to SmartRefreshLayout,
      // so a root of another type throws ClassCastException here instead of the missing-view
      // error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rib_simple_usage;
      RadiusImageBanner ribSimpleUsage = rootView.findViewById(id);
      if (ribSimpleUsage == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded.
      return new FragmentDistributionHomeBinding((SmartRefreshLayout) rootView, appbar, fab,
          binding_includeActivity, binding_includeTitle, ll, llBanner, recyclerView,
          refreshLayout, ribSimpleUsage, rvMenu, scrollView, titlebar);
    }
    // Runs only after a break: getResourceName turns the numeric id into its resource name, such
    // as one ending in id/fab, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
