/*
 * Inflates or wraps the fragment_merchant layout, whose root is a CoordinatorLayout containing
 * fourteen child views: a collapsing toolbar with images and a back button, a search field and
 * button, a refresh layout, a nested scroll view, two RecyclerViews and three TextViews. inflate
 * builds the tree and forwards its root to bind. bind resolves each child in a fixed order and
 * builds the holder only when all fourteen are found; otherwise it throws a NullPointerException
 * naming the first missing ID. The instance holds no state beyond these final references.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentMerchantBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SuperButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A second RecyclerView, bound from its own ID rv_coupons and kept separate from recyclerView.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; bind is the only caller and passes fourteen non-null views in the same order as the
   * fields.
   */
  private FragmentMerchantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SuperButton btnSearch, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull RadiusImageView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCoupons,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvCoupons = rvCoupons;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout root itself, which bind
    // requires for its cast.
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its ID first and breaks out on null, so when btn_search and
    // collapsingToolbarLayout resolve but et_search does not, id is R.id.et_search on exit and the
    // remaining eleven lookups are skipped.
    missingId: {
      id = R.id.btn_search;
      SuperButton btnSearch = (SuperButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // findViewById also matches rootView itself and searches the whole subtree, so views nested
      // inside the collapsing toolbar or scroll view are found from the root.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = (ClearEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = (RadiusImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = (RecyclerView) rootView.findViewById(id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a CoordinatorLayout
      // makes this cast throw ClassCastException.
      return new FragmentMerchantBinding((CoordinatorLayout) rootView, btnSearch,
          collapsingToolbarLayout, etSearch, ivBack, ivBg, ivImg, recyclerView, refreshLayout,
          rvCoupons, scrollView, toolbar, tvAddress, tvContent, tvStoreName);
    }
    // The resource name is looked up with rootView's Resources, giving the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
