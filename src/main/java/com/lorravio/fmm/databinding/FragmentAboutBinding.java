/*
 * Binds the fragment_about layout: a LinearLayout root with a XUIGroupListView and two text views.
 * inflate builds the tree and delegates to bind. bind looks up about_list, tv_copyright and
 * tv_version in that order and returns a holder only when all are found. A missing view raises a
 * NullPointerException naming the first absent id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.lorravio.fmm.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIGroupListView aboutList;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull XUIGroupListView aboutList, @NonNull TextView tvCopyright,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutList = aboutList;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // about_list is checked first, so when it is missing the later two text views are never
      // searched.
      id = R.id.about_list;
      XUIGroupListView aboutList = rootView.findViewById(id);
      if (aboutList == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // when all three children exist.
      return new FragmentAboutBinding((LinearLayout) rootView, aboutList, tvCopyright, tvVersion);
    }
    // Example: with about_list and tv_copyright found but tv_version absent, id equals
    // R.id.tv_version, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
