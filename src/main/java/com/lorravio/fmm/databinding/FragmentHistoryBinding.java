/*
 * Binds R.layout.fragment_history, which has a search field, a button-like TextView, a status
 * view, a refresh layout wrapping a RecyclerView, and a title bar, to typed fields. inflate builds
 * the tree and delegates to bind. bind looks up the six views in order of id name and breaks out
 * at the first one missing to throw NullPointerException. Otherwise it returns a binding whose
 * fields are all non-null, with the LinearLayout root kept behind getRoot.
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
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private; only bind calls it, after each of the six lookups returned a view.
   */
  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ClearEditText etSearch, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.etSearch = etSearch;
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
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. A non-null parent only
    // supplies layout parameters, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // For example, if refreshLayout and titlebar are both missing, the break comes at
    // refreshLayout and the message names it.
    missingId: {
      id = R.id.btn;
      // btn is typed TextView, so a Button or any other TextView subclass with this id passes the
      // cast.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      // MultipleStatusView is the project's own class in com.lorravio.fmm.fragment.status; the
      // layout must use it, or a subclass of it, for this id.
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

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentHistoryBinding((LinearLayout) rootView, btn, etSearch, multipleStatusView,
          recyclerView, refreshLayout, titlebar);
    }
    // getResourceName throws Resources.NotFoundException when the id is unknown to these
    // resources, replacing the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
