/*
 * Binds the adapter_collection_new_item layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up seven child views by id, takes
 * the root LinearLayout itself as llSort, and stores them with the root in a holder whose fields
 * are all final. bind throws at the first id it cannot find, so a binding that is returned has
 * every field set. Callers then read the public fields and getRoot without any further lookups.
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

public final class AdapterCollectionNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSortImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView tvFrozenLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSortInfo;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvUnit;

  private AdapterCollectionNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivSortImg, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSort, @NonNull TextView tvFrozenLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvSortInfo, @NonNull TextView tvSortName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivSortImg = ivSortImg;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.tvFrozenLabel = tvFrozenLabel;
    this.tvLabel = tvLabel;
    this.tvSortInfo = tvSortInfo;
    this.tvSortName = tvSortName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView below is the only attach step, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_collection_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionNewItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block lands on the throw naming
    // exactly that view. For example, if tv_label is absent, id equals R.id.tv_label at the break,
    // the checks after it never run, and the message ends in that resource's name.
    missingId: {
      id = R.id.iv_sort_img;
      RadiusImageView ivSortImg = rootView.findViewById(id);
      if (ivSortImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      // llSort is the root itself, not a child lookup. This cast and the one in the return require
      // the layout's root to be a LinearLayout, or they throw ClassCastException.
      LinearLayout llSort = (LinearLayout) rootView;

      id = R.id.tv_frozen_label;
      TextView tvFrozenLabel = rootView.findViewById(id);
      if (tvFrozenLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sort_info;
      TextView tvSortInfo = rootView.findViewById(id);
      if (tvSortInfo == null) {
        break missingId;
      }

      id = R.id.tv_sort_name;
      TextView tvSortName = rootView.findViewById(id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterCollectionNewItemBinding((LinearLayout) rootView, ivSortImg, llPrice,
          llSort, tvFrozenLabel, tvLabel, tvSortInfo, tvSortName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
