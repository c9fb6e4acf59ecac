/*
 * Wraps the inflated fragment_cart layout and keeps typed references to eight of its views, so
 * callers use fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required view by ID, turns the include_header view into
 * its own LayoutCommonHeaderBinding, and only then calls the private constructor. A missing view
 * stops binding with a NullPointerException that names the view's resource, so any instance that
 * exists has every field set.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be a LinearLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  /**
   * Holds the binding of the included header layout rather than the raw view, so callers reach the
   * header's children through that binding.
   */
  @NonNull
  public final LayoutCommonHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmoothCheckBox scb;

  @NonNull
  public final TitleBar titlebar;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull LayoutCommonHeaderBinding includeHeader, @NonNull LinearLayout llTotalPrice,
      @NonNull MultipleStatusView multipleStatusView, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmoothCheckBox scb,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.includeHeader = includeHeader;
    this.llTotalPrice = llTotalPrice;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scb = scb;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller has to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, so inflate returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Attaching separately keeps that return value. parent must be non-null whenever
      // attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is declared outside the block so that, after a break, it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btn;
      // findViewById is generic, so this assignment casts to SuperButton. A view with this ID but
      // of another class fails with ClassCastException instead of the missing-view error.
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // The found include view is handed to LayoutCommonHeaderBinding.bind, and the constructor
      // stores the resulting binding, not the view.
      LayoutCommonHeaderBinding binding_includeHeader = LayoutCommonHeaderBinding.bind(includeHeader);

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scb;
      SmoothCheckBox scb = rootView.findViewById(id);
      if (scb == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentCartBinding((LinearLayout) rootView, btn, binding_includeHeader,
          llTotalPrice, multipleStatusView, recyclerView, refreshLayout, scb, titlebar);
    }
    // Runs only after a break. Lookups follow a fixed order, so if both btn and titlebar are
    // missing, only btn is named. getResourceName returns the package:type/entry form, e.g.
    // com.lorravio.fmm:id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
