/*
 * Holds the three required views of R.layout.fragment_ark_2 (a horizontal BannerLayout, an
 * EditSpinner and a TitleBar) beside its LinearLayout root. Both inflate overloads lead to bind,
 * which looks each id up in turn. bind returns a binding only when all three are present and
 * otherwise throws a NullPointerException naming the first id not found.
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
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;
import com.lorravio.fmm.R;

public final class FragmentArk2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blHorizontal;

  @NonNull
  public final EditSpinner editSpinner;

  @NonNull
  public final TitleBar titlebar;

  private FragmentArk2Binding(@NonNull LinearLayout rootView, @NonNull BannerLayout blHorizontal,
      @NonNull EditSpinner editSpinner, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.blHorizontal = blHorizontal;
    this.editSpinner = editSpinner;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArk2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the view happens separately so that
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_ark_2, parent, false);
    if (attachToParent) {
      // This step dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArk2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The checks run in this order, and the first null result breaks out with id still set to
      // the id that failed.
      id = R.id.bl_horizontal;
      BannerLayout blHorizontal = rootView.findViewById(id);
      if (blHorizontal == null) {
        break missingId;
      }

      id = R.id.editSpinner;
      EditSpinner editSpinner = rootView.findViewById(id);
      if (editSpinner == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentArk2Binding((LinearLayout) rootView, blHorizontal, editSpinner, titlebar);
    }
    // For example, if both editSpinner and titlebar are absent, only editSpinner is named, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
