/*
 * Gives typed access to the views of the fragment_integral_detail_list layout. inflate inflates
 * the layout and passes its root to bind. bind finds the status view, recycler view, refresh
 * layout and title bar by id, then stores them with the root in final fields through the private
 * constructor. The root must be a LinearLayout, but that cast is only checked when the object is
 * built, after every child has been found.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentIntegralDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  private FragmentIntegralDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent-based layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent, if one is given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_integral_detail_list, parent, false);
    // A true flag with a null parent fails at addView, so a caller passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralDetailListBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.multiple_status_view;
      // The lookup starts with multiple_status_view. When several ids are missing, this is the one
      // reported.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Here the refresh layout is a descendant found by id, so the root does not need to be a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is only checked now. A root of another type passes every
      // lookup and then throws ClassCastException.
      return new FragmentIntegralDetailListBinding((LinearLayout) rootView, multipleStatusView,
          recyclerView, refreshLayout, titlebar);
    }
    // id still holds the value set just before the failed lookup. For example, it is titlebar when
    // the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
