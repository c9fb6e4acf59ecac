/*
 * Binds one adapter_collection_list_item layout, whose only required child is a SmoothCheckBox
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which returns a
 * holder when the checkbox is found and otherwise throws a NullPointerException naming its ID.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;

public final class AdapterCollectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox scbSelect;

  private AdapterCollectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox scbSelect) {
    this.rootView = rootView;
    this.scbSelect = scbSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectionListItemBinding bind(@NonNull View rootView) {
    // Look up the required child view; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.scb_select;
      SmoothCheckBox scbSelect = rootView.findViewById(id);
      if (scbSelect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and a different root type throws
      // ClassCastException here.
      return new AdapterCollectionListItemBinding((LinearLayout) rootView, scbSelect);
    }
    // Only the scb_select lookup can fail, so this message can name only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
