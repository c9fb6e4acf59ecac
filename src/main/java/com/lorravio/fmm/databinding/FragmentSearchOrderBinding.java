/*
 * Binds the fragment_search_order layout to ten typed fields: the LinearLayout root plus a search
 * field, a tag flow layout, back and delete icons, a record container, a status view, a list, a
 * refresh layout and a search text. inflate creates the tree, attaching it only on request, and
 * forwards it to bind. bind resolves each child by ID in a fixed order and either builds the
 * instance or throws, naming the first absent ID. Apart from the extra iv_del icon, its fields and
 * lookup order match those of FragmentSearchBinding.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentSearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FlowTagLayout flowlayout;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivBack and ivDel are both AppCompatImageView, so only their position in the constructor call
   * keeps them apart; swapping them would compile without error.
   */
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private FragmentSearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FlowTagLayout flowlayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDel,
      @NonNull LinearLayout llRecord, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch) {
    // These assignments only copy the references bind found; nothing is validated again here.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowlayout = flowlayout;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.llRecord = llRecord;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the layout root gets layout parameters derived from it, yet it
    // stays unattached until the check below.
    View root = inflater.inflate(R.layout.fragment_search_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block is the only way to reach the error path; the normal path returns
    // inside it.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowTagLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      // This lookup comes after iv_back, so if both icons were missing the error would name
      // iv_back, not iv_del.
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // bind accepts any View, but this cast succeeds only when the supplied root is a
      // LinearLayout.
      return new FragmentSearchOrderBinding((LinearLayout) rootView, etSearch, flowlayout, ivBack,
          ivDel, llRecord, multipleStatusView, recyclerView, refreshLayout, tvSearch);
    }
    // The message is built from the last value assigned to id, which is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
