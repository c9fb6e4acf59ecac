/*
 * Holds typed references to ten views of the fragment_collection layout next to its LinearLayout
 * root. The inflate overloads build the tree from that layout and pass the root to bind. bind
 * looks the views up one by one in a fixed order and constructs the binding only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent ID, so every field
 * of a returned instance is non-null and, being final, stays fixed for the binding's lifetime.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView here, unlike the SuperButton bound to the same ID in
   * FragmentCartBinding. Each binding's field type follows what its own layout declares.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmoothCheckBox scbSelectAll;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already found.
   */
  private FragmentCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull SuperButton btnSubmit, @NonNull ClearEditText etSearch, @NonNull FrameLayout flEdit,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmoothCheckBox scbSelectAll,
      @NonNull TitleBar titlebar, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnSubmit = btnSubmit;
    this.etSearch = etSearch;
    this.flEdit = flEdit;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scbSelectAll = scbSelectAll;
    this.titlebar = titlebar;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params; the caller
    // must add getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id sits outside the block so it still holds the last attempted ID once a break leaves the
    // block.
    missingId: {
      id = R.id.btn;
      // findViewById is generic, so each assignment casts to the declared type. A view whose ID
      // matches but whose class differs throws ClassCastException rather than taking the
      // missing-view path.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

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

      id = R.id.scb_select_all;
      SmoothCheckBox scbSelectAll = rootView.findViewById(id);
      if (scbSelectAll == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The cast assumes the root is a
      // LinearLayout.
      return new FragmentCollectionBinding((LinearLayout) rootView, btn, btnSubmit, etSearch, flEdit,
          multipleStatusView, recyclerView, refreshLayout, scbSelectAll, titlebar, tvSwitch);
    }
    // Runs only after a break. Because lookups follow a fixed order, a layout missing both fl_edit
    // and tv_switch reports only fl_edit, e.g. Missing required view with ID:
    // com.lorravio.fmm:id/fl_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
