/*
 * Binds the fmm_activity_guide layout, a FrameLayout root holding one FmmGuideBanner. inflate
 * builds the tree and passes it to bind, which either returns a holder of both references or
 * throws naming the missing id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;
import com.lorravio.fmm.utils.FmmGuideBanner;

public final class FmmActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by the id fgb; bind throws instead of leaving this field null.
   */
  @NonNull
  public final FmmGuideBanner fgb;

  private FmmActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull FmmGuideBanner fgb) {
    this.rootView = rootView;
    this.fgb = fgb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmmActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmmActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below attaches
    // the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fmm_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmmActivityGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fgb;
      FmmGuideBanner fgb = rootView.findViewById(id);
      if (fgb == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not LinearLayout, so the layout's root element must be a
      // FrameLayout or this line throws ClassCastException.
      return new FmmActivityGuideBinding((FrameLayout) rootView, fgb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
