/*
 * Binds the fragment_video_list layout. inflate builds the view tree and passes its root to bind,
 * which finds a LinearLayout, two RecyclerViews and a refresh layout by ID and stores them with
 * the root. getRoot returns the LinearLayout root.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorravio.fmm.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved from its own ID, recyclerView2, so it is a separate list from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind constructs it only after all four lookups succeed.
   */
  private FragmentVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llRecommend = llRecommend;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root is added to parent afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // The order is ll_recommend, recyclerView, recyclerView2, refreshLayout. For example, if
    // recyclerView is missing, its ID is reported and the remaining two are not looked up.
    missingId: {
      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root.
      return new FragmentVideoListBinding((LinearLayout) rootView, llRecommend, recyclerView,
          recyclerView2, refreshLayout);
    }
    // Resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
