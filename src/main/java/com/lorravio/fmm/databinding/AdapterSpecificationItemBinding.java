/*
 * Binds the adapter_specification_item layout, a LinearLayout root holding a FlowTagLayout and a
 * name TextView. Both inflate overloads build the tree and pass it to bind. bind finds both
 * children by id, in declaration order, and throws, naming the first one missing, so a returned
 * binding always has both views.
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

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.lorravio.fmm.R;

public final class AdapterSpecificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowlayoutSingleSelectCancelable;

  @NonNull
  public final TextView tvName;

  private AdapterSpecificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowlayoutSingleSelectCancelable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flowlayoutSingleSelectCancelable = flowlayoutSingleSelectCancelable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not in any container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only shapes the LayoutParams, then attaches with addView
    // when asked; a null parent with true throws there.
    View root = inflater.inflate(R.layout.adapter_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // id is set before each lookup, so at any break it names exactly the view that came back null.
    missingId: {
      id = R.id.flowlayout_single_select_cancelable;
      FlowTagLayout flowlayoutSingleSelectCancelable = rootView.findViewById(id);
      if (flowlayoutSingleSelectCancelable == null) {
        break missingId;
      }

      // Looked up second, so if both views are missing, only flowlayout_single_select_cancelable
      // appears in the message.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterSpecificationItemBinding((LinearLayout) rootView,
          flowlayoutSingleSelectCancelable, tvName);
    }
    // getResourceName expands the failing id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
