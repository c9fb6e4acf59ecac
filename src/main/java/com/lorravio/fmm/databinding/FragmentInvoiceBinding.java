/*
 * Binds the LinearLayout tree from R.layout.fragment_invoice to a status view, a RecyclerView, a
 * SmartRefreshLayout and a title bar. inflate builds the tree and calls bind. bind resolves
 * multiple_status_view, recyclerView, refreshLayout and titlebar in that order. It returns a
 * holder only when all four are present, and otherwise throws a NullPointerException with the
 * first missing resource name. Because the references are final, a new holder is needed for each
 * inflated tree.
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

public final class FragmentInvoiceBinding implements ViewBinding {

  /**
   * Root of the tree; the cast in bind makes a non-LinearLayout root fail with ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  /**
   * Found by id as a child of the root, not taken from the root itself.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBar titlebar;

  private FragmentInvoiceBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the explicit add below means parent must be non-null
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvoiceBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so the first absent view is reported even if later ones are
    // absent too.
    missingId: {
      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // E.g. with multiple_status_view and recyclerView present but refreshLayout absent, the
      // block exits with id set to R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title bar is checked last, so a layout missing only titlebar still performs the three
      // earlier lookups before failing.
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentInvoiceBinding((LinearLayout) rootView, multipleStatusView, recyclerView,
          refreshLayout, titlebar);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
