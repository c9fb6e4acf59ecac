/*
 * Binds the fragment_refund layout to typed references for two LinearLayouts, ll_type1 and
 * ll_type2, plus a RecyclerView and a TitleBar. inflate produces the tree, and bind searches it in
 * declaration order, building the holder only when all four views exist. Callers then read the
 * views through the final fields and getRoot.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  private FragmentRefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false keeps the root's XML layout params; a true
    // attachToParent assumes a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records progress: after a break it names the first failed lookup, so
    // a layout missing both ll_type2 and recyclerView reports only ll_type2.
    missingId: {
      id = R.id.ll_type1;
      LinearLayout llType1 = (LinearLayout) rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = (LinearLayout) rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Four successful lookups lead here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new FragmentRefundBinding((LinearLayout) rootView, llType1, llType2, recyclerView,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
