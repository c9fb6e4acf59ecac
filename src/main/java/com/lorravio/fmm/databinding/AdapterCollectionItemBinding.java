/*
 * Holds final references to the views of one adapter_collection_item layout: an image, an inner
 * price LinearLayout and five text views under a LinearLayout root. inflate creates the view tree
 * and delegates to bind, which looks up each child by ID in declaration order. bind returns a
 * complete holder, or throws a NullPointerException naming the first ID it could not find. The
 * root is stored both as rootView and as llSort.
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

public final class AdapterCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivSortImg;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The same view as the root: bind assigns rootView here instead of searching, so it never
   * appears in a missing-view message.
   */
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

  private AdapterCollectionItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // On the first null result the code leaves this block with id still set to that ID, and the
    // statements after the block build the error message from it.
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

      // A ClassCastException, not the missing-view error, results if the layout root is not a
      // LinearLayout.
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

      return new AdapterCollectionItemBinding((LinearLayout) rootView, ivSortImg, llPrice, llSort,
          tvFrozenLabel, tvLabel, tvSortInfo, tvSortName, tvUnit);
    }
    // The message carries the resource name of the absent view, so a renamed or removed ID in the
    // layout shows up by name at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
