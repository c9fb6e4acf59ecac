/*
 * Gives an adapter row typed access to the adapter_item_topup layout: a LinearLayout root plus a
 * LinearLayout and two text views, all found by id. inflate always ends in bind. bind searches ll,
 * tv and tv_tag in that order, builds the binding only if all three resolve, and otherwise throws
 * NullPointerException naming the first id missing.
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

import com.lorravio.fmm.R;

public final class AdapterItemTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id, unlike the root, so it is a separate reference from rootView unless the root
   * itself carries that id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTag;

  private AdapterItemTopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tv, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only shapes layout params, and attaching happens below on
    // request, with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll;
      // findViewById also matches the root itself. A view found under this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after all lookups have
      // passed.
      return new AdapterItemTopupBinding((LinearLayout) rootView, ll, tv, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
