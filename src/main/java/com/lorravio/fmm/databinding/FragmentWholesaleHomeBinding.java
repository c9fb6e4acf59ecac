/*
 * Wraps fragment_wholesale_home, whose root is a SmartRefreshLayout holding an AppBarLayout, two
 * RecyclerViews, a NestedScrollView, a LinearLayout and a search block included from another
 * layout. inflate builds the tree and hands it to bind, which resolves each child by ID in a fixed
 * order and throws on the first one missing. The included block is wrapped in its own
 * LayoutWholesaleSearchBinding, so its inner views are reached through includeSearch.
 * refreshLayout and the private root refer to the same view object.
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

public final class FragmentWholesaleHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutWholesaleSearchBinding includeSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so every instance is built by bind with all lookups already checked.
   */
  private FragmentWholesaleHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutWholesaleSearchBinding includeSearch,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenu,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeSearch = includeSearch;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWholesaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWholesaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the SmartRefreshLayout root that bind casts;
    // attaching is done by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wholesale_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWholesaleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.include_search;
      // Kept as a plain View because only the included root's ID is checked here; the views inside
      // it are checked by the nested bind.
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // Binding the include at this point means a view missing inside it throws from the nested
      // bind before ll, recyclerView, rv_menu and scrollView are searched.
      LayoutWholesaleSearchBinding binding_includeSearch = LayoutWholesaleSearchBinding.bind(includeSearch);

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the refresh layout is the root itself, so this step cannot fail and leaves
      // id unchanged.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      // Both this cast and the one above throw ClassCastException if the layout root is not a
      // SmartRefreshLayout.
      return new FragmentWholesaleHomeBinding((SmartRefreshLayout) rootView, appbar,
          binding_includeSearch, ll, recyclerView, refreshLayout, rvMenu, scrollView);
    }
    // For example, a missing rv_menu gives a name like "com.lorravio.fmm:id/rv_menu" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
