/*
 * Gives typed access to the views of the fragment_home layout, so callers read fields instead of
 * repeating findViewById. A caller either uses inflate, which inflates the layout and hands its
 * root to bind, or calls bind on a root that is already inflated. bind finds each required view
 * under that root, wraps the five included sub-layouts in their own binding types, and passes
 * everything to the private constructor. After that the object only holds final references and
 * does no more lookups. The layout root must itself be a SmartRefreshLayout, because both getRoot
 * and the refreshLayout field return that same root object.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.widget.RadiusImageBanner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutActivityBinding includeActivity;

  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final LayoutSeckillBinding includeSeckill;

  @NonNull
  public final AdapterTitleItemBinding includeTitle;

  @NonNull
  public final LayoutHomeHeadBinding includeTop;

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

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LayoutActivityBinding includeActivity, @NonNull LayoutSearchBinding includeSearch,
      @NonNull LayoutSeckillBinding includeSeckill, @NonNull AdapterTitleItemBinding includeTitle,
      @NonNull LayoutHomeHeadBinding includeTop, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBanner, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadiusImageBanner ribSimpleUsage,
      @NonNull RecyclerView rvMenu, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeActivity = includeActivity;
    this.includeSearch = includeSearch;
    this.includeSeckill = includeSeckill;
    this.includeTitle = includeTitle;
    this.includeTop = includeTop;
    this.ll = ll;
    this.llBanner = llBanner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ribSimpleUsage = ribSimpleUsage;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the root given to bind. When the object comes from inflate, this is the freshly
    // inflated fragment_home root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so that the root's layout attributes become layout params suited to that
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same hierarchy either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // The cast assumes that the view with this id has this type. A view with the id but of
      // another type ends in a ClassCastException, not the missing-view exception.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.include_activity;
      View includeActivity = rootView.findViewById(id);
      if (includeActivity == null) {
        break missingId;
      }
      // Each included layout is bound right after it is found. If the include lacks one of its own
      // children, that nested bind fails first, before the later ids here are checked.
      LayoutActivityBinding binding_includeActivity = LayoutActivityBinding.bind(includeActivity);

      id = R.id.include_search;
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_includeSearch = LayoutSearchBinding.bind(includeSearch);

      id = R.id.include_seckill;
      View includeSeckill = rootView.findViewById(id);
      if (includeSeckill == null) {
        break missingId;
      }
      LayoutSeckillBinding binding_includeSeckill = LayoutSeckillBinding.bind(includeSeckill);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      AdapterTitleItemBinding binding_includeTitle = AdapterTitleItemBinding.bind(includeTitle);

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutHomeHeadBinding binding_includeTop = LayoutHomeHeadBinding.bind(includeTop);

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = (LinearLayout) rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is not looked up by id; the root itself is cast. A root of any other
      // type throws ClassCastException here, after the earlier lookups have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rib_simple_usage;
      RadiusImageBanner ribSimpleUsage = (RadiusImageBanner) rootView.findViewById(id);
      if (ribSimpleUsage == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Every id has been resolved. The root is cast again for the rootView field, so rootView and
      // refreshLayout hold the same object.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, appbar, binding_includeActivity,
          binding_includeSearch, binding_includeSeckill, binding_includeTitle, binding_includeTop,
          ll, llBanner, recyclerView, refreshLayout, ribSimpleUsage, rvMenu, scrollView);
    }
    // This is only reached through a break, so id holds the first missing id. For example, if
    // appbar through recyclerView are present but rib_simple_usage is absent, the message names
    // rib_simple_usage and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
