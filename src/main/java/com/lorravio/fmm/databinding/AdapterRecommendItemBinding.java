/*
 * Gives typed access to the adapter_recommend_item layout, a RelativeLayout holding a top
 * LinearLayout, a name label and a SuperButton. inflate builds and optionally attaches the tree.
 * bind then finds all three children by ID and throws a NullPointerException naming the first ID
 * that returned null.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterRecommendItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout and CardView roots beside it, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnRecommend;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  private AdapterRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnRecommend, @NonNull LinearLayout llTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRecommend = btnRecommend;
    this.llTop = llTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. When attachToParent is true the root is
   * added afterwards, and a null parent then throws.
   */
  @NonNull
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups go btn_recommend, ll_top, tv_name; id holds whichever was tried last, so a break
    // reports that ID.
    missingId: {
      id = R.id.btn_recommend;
      SuperButton btnRecommend = rootView.findViewById(id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new AdapterRecommendItemBinding((RelativeLayout) rootView, btnRecommend, llTop,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
