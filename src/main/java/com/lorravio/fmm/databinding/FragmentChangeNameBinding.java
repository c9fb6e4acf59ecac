/*
 * Binds the fragment_change_name layout, exposing its MaterialEditText and TitleBar as final
 * fields beside the LinearLayout root. Inflation hands the root to bind. bind finds et_name and
 * then titlebar, and throws a NullPointerException naming the first one that is absent, so a
 * returned binding always holds both.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.lorravio.fmm.R;

public final class FragmentChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final TitleBar titlebar;

  private FragmentChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText etName, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.etName = etName;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params; the caller
    // adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_change_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is declared before the block so the failing ID is still known after a break.
    missingId: {
      id = R.id.et_name;
      MaterialEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentChangeNameBinding((LinearLayout) rootView, etName, titlebar);
    }
    // Only the first missing view is reported; if both are absent, et_name is named because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
