/*
 * Binds the fmm_adapter_simple_guide layout, a FrameLayout root with one image and two alpha text
 * controls. inflate creates the tree and passes it to bind. bind resolves iv, tv_jump and tv_start
 * in that order. It returns a holder only if all three are present, and otherwise throws naming
 * the first absent id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.lorravio.fmm.R;

public final class FmmAdapterSimpleGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final XUIAlphaTextView tvJump;

  @NonNull
  public final XUIAlphaTextView tvStart;

  private FmmAdapterSimpleGuideBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull XUIAlphaTextView tvJump, @NonNull XUIAlphaTextView tvStart) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvJump = tvJump;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmmAdapterSimpleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmmAdapterSimpleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below attaches
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fmm_adapter_simple_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmmAdapterSimpleGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order iv, tv_jump, tv_start decides which id is reported when more than one
      // view is missing.
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      XUIAlphaTextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_start;
      XUIAlphaTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails with ClassCastException after
      // all three lookups have succeeded.
      return new FmmAdapterSimpleGuideBinding((FrameLayout) rootView, iv, tvJump, tvStart);
    }
    // Example: if iv is present but tv_jump and tv_start are both missing, id equals R.id.tv_jump
    // and tv_start is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
