/*
 * Binds the pop_goods_bottom layout: a LinearLayout root holding a SuperButton, the images ivAdd,
 * ivDel, ivClose and ivImg, a RecyclerView and three TextViews. inflate creates the tree from the
 * resource and hands it to bind, which resolves all nine children by id before any binding object
 * exists, so every public field is non-null once construction succeeds. The first id that
 * findViewById cannot resolve stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class PopGoodsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  private PopGoodsBottomBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull AppCompatImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivDel, @NonNull RadiusImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_goods_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null; for example, if tv_price and tv_stock
    // are both absent, the exception names tv_price because tv_stock is never searched.
    missingId: {
      id = R.id.btn;
      // findViewById checks rootView itself and then its descendants, so a matching id anywhere in
      // the tree satisfies the lookup.
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // ivClose is typed as a plain ImageView, unlike ivAdd and ivDel, so any ImageView with this
      // id binds.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new PopGoodsBottomBinding((LinearLayout) rootView, btn, ivAdd, ivClose, ivDel, ivImg,
          recyclerView, tvNum, tvPrice, tvStock);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
