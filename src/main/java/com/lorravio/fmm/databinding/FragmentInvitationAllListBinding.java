/*
 * Gives typed access to the views of the fragment_invitation_all_list layout. Besides an image
 * button and a text view, it holds two parallel sets: a status view, a swipe recycler view and a
 * refresh layout each, with the second set's ids ending in 2. inflate inflates the layout and
 * passes its root to bind. bind finds all eight views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. Each member of a pair is looked up on its own, so the
 * layout must give all six views distinct ids for both sets to resolve.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentInvitationAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatImageView under the id btn_use. It is found like any other view, and nothing here
   * attaches a click handler.
   */
  @NonNull
  public final AppCompatImageView btnUse;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Second status view, separate from multipleStatusView. The two are found by different ids and
   * may be driven independently.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView2;

  /**
   * SwipeRecyclerView from the yanzhenjie library rather than a plain RecyclerView. A view with
   * this id of another type fails the cast in bind.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final TextView tvAllInviteIntegral;

  private FragmentInvitationAllListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnUse, @NonNull MultipleStatusView multipleStatusView,
      @NonNull MultipleStatusView multipleStatusView2, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout2, @NonNull TextView tvAllInviteIntegral) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.multipleStatusView = multipleStatusView;
    this.multipleStatusView2 = multipleStatusView2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.tvAllInviteIntegral = tvAllInviteIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is left detached and gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lets the root's layout
    // attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_invitation_all_list, parent, false);
    // Attaching with a null parent fails at addView, so true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationAllListBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_use;
      AppCompatImageView btnUse = (AppCompatImageView) rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The second set is checked right after the first set's matching view. For example, both
      // status views are checked before either recycler view.
      id = R.id.multiple_status_view2;
      MultipleStatusView multipleStatusView2 = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      SwipeRecyclerView recyclerView2 = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The second refresh layout is a separate view found by its own id. Neither refresh layout
      // is the root here.
      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_all_invite_integral;
      TextView tvAllInviteIntegral = (TextView) rootView.findViewById(id);
      if (tvAllInviteIntegral == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups. A root of another type
      // throws ClassCastException at this point.
      return new FragmentInvitationAllListBinding((LinearLayout) rootView, btnUse,
          multipleStatusView, multipleStatusView2, recyclerView, recyclerView2, refreshLayout,
          refreshLayout2, tvAllInviteIntegral);
    }
    // id holds the first missing id in lookup order. For example, if only recyclerView2 and
    // refreshLayout2 are absent, the message names recyclerView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
