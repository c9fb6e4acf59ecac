/*
 * Binds the LinearLayout tree from R.layout.fragment_invoice_history to a status view, a
 * RecyclerView, a SmartRefreshLayout and a title bar. inflate builds the tree and delegates to
 * bind. bind resolves multiple_status_view, recyclerView, refreshLayout and titlebar in order and
 * returns a holder only if all four exist. The first missing one produces a NullPointerException
 * with its resource name, and the final fields tie each holder to the single tree it was built
 * from.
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

public final class FragmentInvoiceHistoryBinding implements ViewBinding {

  /**
   * Root of the tree; bind casts it, so a non-LinearLayout root throws ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  /**
   * A child located by id under the root, distinct from the root itself.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;
  /**
   * A plain RecyclerView; a view of an incompatible type under this id fails the cast when bind
   * assigns the lookup result.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TitleBar titlebar;

  private FragmentInvoiceHistoryBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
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

  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvoiceHistoryBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups run in a fixed order, and the first null one decides which id is reported.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // E.g. if the first three resolve and titlebar does not, id is R.id.titlebar on exit and the
      // message names it.
      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentInvoiceHistoryBinding((LinearLayout) rootView, multipleStatusView,
          recyclerView, refreshLayout, titlebar);
    }
    // getResourceName supplies the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
