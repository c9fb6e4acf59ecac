/*
 * Binds the four required views of R.layout.fragment_ark (an EditSpinner, a RecyclerView, a
 * TitleBar and a ViewPager) to final fields beside the LinearLayout root. Inflation goes through
 * the two inflate overloads and always ends in bind. bind checks the ids in field order and builds
 * the binding only when every view was found. Otherwise it throws a NullPointerException that
 * carries the resource name of the first id missing.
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
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinner;
import com.lorravio.fmm.R;

public final class FragmentArkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditSpinner editSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentArkBinding(@NonNull LinearLayout rootView, @NonNull EditSpinner editSpinner,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titlebar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editSpinner = editSpinner;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's root and not the parent that
    // a true flag would return.
    View root = inflater.inflate(R.layout.fragment_ark, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id first, so after any break id names the view that was not found.
      id = R.id.editSpinner;
      EditSpinner editSpinner = rootView.findViewById(id);
      if (editSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new FragmentArkBinding((LinearLayout) rootView, editSpinner, recyclerView, titlebar,
          viewPager);
    }
    // For example, a layout without titlebar and viewPager reports titlebar, the earlier of the
    // two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
