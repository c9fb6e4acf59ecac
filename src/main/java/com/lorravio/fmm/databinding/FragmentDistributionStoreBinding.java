/*
 * Gives typed access to the fragment_distribution_store layout, whose root is a
 * SmartRefreshLayout. The two inflate methods create the root view and hand it to bind. bind
 * resolves each required child by id in a fixed order and wraps the include_activity and
 * include_title sub-layouts in their own binding classes. It then sets every field once through
 * the private constructor. The first absent view stops the lookup and is reported in a
 * NullPointerException, so no partly filled binding reaches the caller.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.widget.RadiusImageBanner;

public final class FragmentDistributionStoreBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it typed as SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding built over the include_activity view rather than the raw view.
   */
  @NonNull
  public final LayoutNewActivityBinding includeActivity;

  @NonNull
  public final AdapterTitleItemBinding includeTitle;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusImageBanner ribSimpleUsage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titlebar;

  private FragmentDistributionStoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutNewActivityBinding includeActivity,
      @NonNull AdapterTitleItemBinding includeTitle, @NonNull LinearLayout llBanner,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusImageBanner ribSimpleUsage, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeActivity = includeActivity;
    this.includeTitle = includeTitle;
    this.llBanner = llBanner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ribSimpleUsage = ribSimpleUsage;
    this.scrollView = scrollView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_distribution_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionStoreBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run appbar, include_activity, include_title, ll_banner, recyclerView,
    // rib_simple_usage, scrollView, titlebar. If both recyclerView and titlebar are missing, the
    // break happens at recyclerView and only that id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.include_activity;
      View includeActivity = rootView.findViewById(id);
      if (includeActivity == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a non-null included view.
      LayoutNewActivityBinding binding_includeActivity = LayoutNewActivityBinding.bind(includeActivity);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      AdapterTitleItemBinding binding_includeTitle = AdapterTitleItemBinding.bind(includeTitle);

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

      // Not found by id: the root itself is cast, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rib_simple_usage;
      RadiusImageBanner ribSimpleUsage = rootView.findViewById(id);
      if (ribSimpleUsage == null) {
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

      return new FragmentDistributionStoreBinding((SmartRefreshLayout) rootView, appbar,
          binding_includeActivity, binding_includeTitle, llBanner, recyclerView, refreshLayout,
          ribSimpleUsage, scrollView, titlebar);
    }
    // getResourceName converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
