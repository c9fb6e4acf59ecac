/*
 * Gives typed access to the views of the fragment_integral_order layout: a recycler view, a
 * refresh layout, a title bar and the tv_screening_time text view. inflate inflates the layout and
 * passes its root to bind. bind finds the four views by id in a fixed order and hands them, with
 * the root cast to LinearLayout, to the private constructor. Any missing view stops construction
 * with an exception that names its id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentIntegralOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * A plain TextView found by id. Nothing here sets its text.
   */
  @NonNull
  public final TextView tvScreeningTime;

  private FragmentIntegralOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar, @NonNull TextView tvScreeningTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvScreeningTime = tvScreeningTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching layout params.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_integral_order, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralOrderBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_screening_time;
      // The screening-time view is looked up last. It is reported as missing only when the other
      // three views were all found.
      TextView tvScreeningTime = (TextView) rootView.findViewById(id);
      if (tvScreeningTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and fails here with
      // ClassCastException.
      return new FragmentIntegralOrderBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          titlebar, tvScreeningTime);
    }
    // Reached only by a break, so id holds the first missing id. getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
