/*
 * Holds typed references to the btn image, the ll container and the title bar inside the
 * RelativeLayout inflated from R.layout.fragment_invitation_detail. inflate creates the tree and
 * delegates to bind. bind checks the ids in the order btn, ll, titlebar, then either returns a
 * holder or throws a NullPointerException naming the first id that is absent. The fields are
 * final, so inflating the layout again means creating a new holder.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentInvitationDetailBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; a layout whose root is another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TitleBar titlebar;

  private FragmentInvitationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btn, @NonNull LinearLayout ll, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.ll = ll;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation_detail, parent, false);
    // The add is done here rather than by the inflater; parent must be non-null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationDetailBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so the first missing view decides the reported id even when
    // later ones are missing too.
    missingId: {
      id = R.id.btn;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentInvitationDetailBinding((RelativeLayout) rootView, btn, ll, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
