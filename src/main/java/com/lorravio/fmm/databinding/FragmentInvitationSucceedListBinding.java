/*
 * Binds the LinearLayout tree from R.layout.fragment_invitation_succeed_list to its status view,
 * swipe-capable list and refresh container. inflate creates the tree and calls bind. bind resolves
 * multiple_status_view, recyclerView and refreshLayout in that order and builds the holder only
 * when all three exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent id.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentInvitationSucceedListBinding implements ViewBinding {

  /**
   * Root of the tree, cast in bind; a non-LinearLayout root throws ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  /**
   * Unlike in FragmentInvitationListBinding, the status view here is a child found by id, not the
   * root.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;
  @NonNull
  public final SwipeRecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentInvitationSucceedListBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView multipleStatusView, @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvitationSucceedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvitationSucceedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent but the add is explicit, so parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_invitation_succeed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvitationSucceedListBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // E.g. if multiple_status_view and recyclerView resolve but refreshLayout does not, id is
      // R.id.refreshLayout when the block exits.
      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById's result is cast on assignment, so a view with this id of a type other than
      // SwipeRecyclerView throws ClassCastException here.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentInvitationSucceedListBinding((LinearLayout) rootView, multipleStatusView,
          recyclerView, refreshLayout);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
