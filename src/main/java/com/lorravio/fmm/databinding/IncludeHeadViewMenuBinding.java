/*
 * Wraps include_head_view_menu, a HorizontalScrollView root around a MyGridView. bind requires
 * only gridView1 to be found by ID. scrollView is the root itself, taken by cast, so it and
 * getRoot() return the same object.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;
import com.lorravio.fmm.core.MyGridView;

public final class IncludeHeadViewMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final MyGridView gridView1;

  @NonNull
  public final HorizontalScrollView scrollView;

  private IncludeHeadViewMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull MyGridView gridView1, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.gridView1 = gridView1;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the HorizontalScrollView root comes back rather than
    // parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.include_head_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a thrown message can only name gridView1.
      id = R.id.gridView1;
      MyGridView gridView1 = rootView.findViewById(id);
      if (gridView1 == null) {
        break missingId;
      }

      // Casting the root raises ClassCastException, not the missing-view exception, if the root
      // has another type.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new IncludeHeadViewMenuBinding((HorizontalScrollView) rootView, gridView1, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
