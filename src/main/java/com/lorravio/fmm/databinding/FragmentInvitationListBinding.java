/*
 * Wraps the tree from R.layout.fragment_invitation_list, whose root is itself a MultipleStatusView
 * that contains the rv_invitation RecyclerView. bind needs only one id lookup, because the status
 * view is the root and is taken by a cast, not found by id. inflate produces the tree and hands it
 * to bind, and a missing list raises a NullPointerException with the resource name.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

public final class FragmentInvitationListBinding implements ViewBinding {
  /**
   * Same object as multipleStatusView; both come from the single rootView passed to bind.
   */
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * Exposed separately so callers can drive the status view without calling getRoot.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView rvInvitation;

  private FragmentInvitationListBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView rvInvitation) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rvInvitation = rvInvitation;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params while
    // deferring the add; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationListBinding bind(@NonNull View rootView) {

    // The root view is itself the status view.
    MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

    // The cast above runs before any lookup, so a root of the wrong type throws ClassCastException
    // instead of the missing-view exception.
    int id;
    missingId: {
      id = R.id.rv_invitation;
      RecyclerView rvInvitation = rootView.findViewById(id);
      if (rvInvitation == null) {
        break missingId;
      }

      // Built only once rv_invitation is found; the two status-view arguments are the same
      // instance.
      return new FragmentInvitationListBinding((MultipleStatusView) rootView, multipleStatusView,
          rvInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
