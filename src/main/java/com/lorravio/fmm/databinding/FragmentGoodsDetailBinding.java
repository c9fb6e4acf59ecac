/*
 * Binds R.layout.fragment_goods_detail, a screen with buttons, image views, layouts, two
 * RecyclerViews, a NestedScrollView, an image banner and text views, to 24 typed public fields.
 * inflate builds the tree and passes its root to bind. bind finds each view by id, in order of id
 * name, and stops at the first miss. Only when all 24 lookups succeed does bind call the private
 * constructor, so every field of a returned binding is non-null. The root must be a LinearLayout
 * for the final cast to pass.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAddCart;

  @NonNull
  public final SuperButton btnBuyNow;

  @NonNull
  public final LinearLayout gwzn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RadiusImageView ivStore;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout ps;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDetail1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  @NonNull
  public final TextView tvGoStore;

  @NonNull
  public final TextView tvGoodsIntroduce;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; arguments arrive in the same order bind found them, and each has already been checked
   * for null.
   */
  private FragmentGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnAddCart, @NonNull SuperButton btnBuyNow, @NonNull LinearLayout gwzn,
      @NonNull ImageView img, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull RadiusImageView ivStore, @NonNull LinearLayout llCart, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llImgs, @NonNull LinearLayout llRecommend, @NonNull LinearLayout llService,
      @NonNull LinearLayout llStore, @NonNull LinearLayout ps, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvDetail1, @NonNull NestedScrollView scrollView,
      @NonNull SimpleImageBanner sibSimpleUsage, @NonNull TextView tvGoStore,
      @NonNull TextView tvGoodsIntroduce, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.gwzn = gwzn;
    this.img = img;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivStore = ivStore;
    this.llCart = llCart;
    this.llCollect = llCollect;
    this.llImgs = llImgs;
    this.llRecommend = llRecommend;
    this.llService = llService;
    this.llStore = llStore;
    this.ps = ps;
    this.rv = rv;
    this.rvDetail1 = rvDetail1;
    this.scrollView = scrollView;
    this.sibSimpleUsage = sibSimpleUsage;
    this.tvGoStore = tvGoStore;
    this.tvGoodsIntroduce = tvGoodsIntroduce;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, since attachToRoot is false;
    // attaching is done by the addView below. That call throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // If rv and tv_price are both missing, id holds R.id.rv at the break, because rv is looked up
    // first; tv_price is never searched.
    missingId: {
      id = R.id.btn_add_cart;
      SuperButton btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      SuperButton btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.gwzn;
      LinearLayout gwzn = rootView.findViewById(id);
      if (gwzn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findViewById casts to the declared type, so this line needs an AppCompatImageView, or a
      // subclass of it, with this id; any other class throws ClassCastException instead of
      // counting as missing.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store;
      // RadiusImageView comes from the XUI widget library; the layout must use that class, or a
      // subclass of it, for this id.
      RadiusImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ps;
      LinearLayout ps = rootView.findViewById(id);
      if (ps == null) {
        break missingId;
      }

      id = R.id.rv;
      // If an id appears more than once in the tree, findViewById binds only the first match it
      // finds.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_detail_1;
      RecyclerView rvDetail1 = rootView.findViewById(id);
      if (rvDetail1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sib_simple_usage;
      // SimpleImageBanner must be the class, or a superclass of the class, declared for this id in
      // the layout.
      SimpleImageBanner sibSimpleUsage = rootView.findViewById(id);
      if (sibSimpleUsage == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      TextView tvGoStore = rootView.findViewById(id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_goods_introduce;
      TextView tvGoodsIntroduce = rootView.findViewById(id);
      if (tvGoodsIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all 24 lookups passed. The cast of rootView throws ClassCastException
      // when the layout's root is not a LinearLayout.
      return new FragmentGoodsDetailBinding((LinearLayout) rootView, btnAddCart, btnBuyNow, gwzn,
          img, ivBack, ivCollect, ivShare, ivStore, llCart, llCollect, llImgs, llRecommend,
          llService, llStore, ps, rv, rvDetail1, scrollView, sibSimpleUsage, tvGoStore,
          tvGoodsIntroduce, tvGoodsName, tvPrice, tvStoreName);
    }
    // id still holds the failed lookup, so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partly filled binding, so no caller ever
    // sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
