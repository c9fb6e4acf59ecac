/*
 * Gives typed access to the views of the fragment_invitation layout: a SuperButton, a status view,
 * a recycler view, a refresh layout and a title bar. inflate inflates the layout and passes its
 * root to bind. bind finds each view by id and hands them, with the root cast to LinearLayout, to
 * the private constructor, whose final fields keep those references. A missing view stops bind
 * with an exception that names the first absent id.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SuperButton from the xui widget library under the id btn. This class sets no listener or text
   * on it.
   */
  @NonNull
  public final SuperButton btn;

  /**
   * Status view from this app's fragment.status package, looked up under multiple_status_view.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  private FragmentInvitationBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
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
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. A parent, if given, only supplies layout params
    // for the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btn;
      // The button is looked up first. If both it and the title bar are missing, only btn is
      // reported.
      SuperButton btn = (SuperButton) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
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
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is checked only here. A root of another type passes
      // every lookup and then throws ClassCastException.
      return new FragmentInvitationBinding((LinearLayout) rootView, btn, multipleStatusView,
          recyclerView, refreshLayout, titlebar);
    }
    // Reached only by a break, so id holds the failing lookup's id. For example, it is
    // recyclerView when btn and the status view were found but no recycler view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
