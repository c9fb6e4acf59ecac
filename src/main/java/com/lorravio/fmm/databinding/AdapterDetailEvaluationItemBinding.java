/*
 * Binds the adapter_detail_evaluation_item layout: the root LinearLayout, also exposed as
 * llComment, plus an image and a comment text found by id. Both inflate paths end in bind, which
 * returns a complete holder or throws NullPointerException naming the first missing id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterDetailEvaluationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSortImg;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvComment;

  private AdapterDetailEvaluationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivSortImg, @NonNull LinearLayout llComment,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.ivSortImg = ivSortImg;
    this.llComment = llComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_detail_evaluation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailEvaluationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sort_img;
      RadiusImageView ivSortImg = rootView.findViewById(id);
      if (ivSortImg == null) {
        break missingId;
      }

      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new AdapterDetailEvaluationItemBinding((LinearLayout) rootView, ivSortImg, llComment,
          tvComment);
    }
    // With iv_sort_img present and tv_comment absent, id is R.id.tv_comment at the break, and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
