/*
 * Binds the tree inflated from R.layout.fragment_invitation_code_img to typed references for its
 * image view and title bar. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each required child by id and then constructs the holder, and a caller can also call bind
 * directly on a tree it inflated itself. All references are final, so one holder stays tied to one
 * inflated tree.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentInvitationCodeImgBinding implements ViewBinding {

  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TitleBar titlebar;

  private FragmentInvitationCodeImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.image = image;
    this.titlebar = titlebar;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvitationCodeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvitationCodeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // the add happens explicitly below; a true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitation_code_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvitationCodeImgBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; e.g. if image resolves but titlebar does not, id
      // holds R.id.titlebar on exit and the message names it.
      return new FragmentInvitationCodeImgBinding((LinearLayout) rootView, image, titlebar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
