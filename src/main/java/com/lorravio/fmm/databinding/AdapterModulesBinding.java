/*
 * Binds the adapter_modules layout: a FrameLayout root with five RadiusImageView modules, one
 * inner FrameLayout and four time TextViews. inflate passes the new view to bind. bind looks up
 * each child by id in a fixed order and builds the binding only if all ten are found; otherwise it
 * throws, naming the first missing id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterModulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivModule1;

  @NonNull
  public final RadiusImageView ivModule2;

  @NonNull
  public final RadiusImageView ivModule3;

  @NonNull
  public final RadiusImageView ivModule4;

  @NonNull
  public final RadiusImageView ivModule5;

  @NonNull
  public final FrameLayout llActivity1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  private AdapterModulesBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivModule1,
      @NonNull RadiusImageView ivModule2, @NonNull RadiusImageView ivModule3,
      @NonNull RadiusImageView ivModule4, @NonNull RadiusImageView ivModule5,
      @NonNull FrameLayout llActivity1, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4) {
    this.rootView = rootView;
    this.ivModule1 = ivModule1;
    this.ivModule2 = ivModule2;
    this.ivModule3 = ivModule3;
    this.ivModule4 = ivModule4;
    this.ivModule5 = ivModule5;
    this.llActivity1 = llActivity1;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterModulesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after any break, it still holds the id that failed and
    // the message below can name it.
    int id;
    // The labeled block is a single exit for missing views: each null lookup breaks out and skips
    // the constructor call at the end. For example, if iv_module_1 and iv_module_2 are found but
    // iv_module_3 is not, the break leaves id at R.id.iv_module_3 and the later seven checks never
    // run.
    missingId: {
      id = R.id.iv_module_1;
      // findViewById searches the root and its descendants and casts to the declared type, so a
      // view with the right id but a different class throws ClassCastException instead of reaching
      // the null check.
      RadiusImageView ivModule1 = rootView.findViewById(id);
      if (ivModule1 == null) {
        break missingId;
      }

      id = R.id.iv_module_2;
      RadiusImageView ivModule2 = rootView.findViewById(id);
      if (ivModule2 == null) {
        break missingId;
      }

      id = R.id.iv_module_3;
      RadiusImageView ivModule3 = rootView.findViewById(id);
      if (ivModule3 == null) {
        break missingId;
      }

      id = R.id.iv_module_4;
      RadiusImageView ivModule4 = rootView.findViewById(id);
      if (ivModule4 == null) {
        break missingId;
      }

      id = R.id.iv_module_5;
      RadiusImageView ivModule5 = rootView.findViewById(id);
      if (ivModule5 == null) {
        break missingId;
      }

      id = R.id.ll_activity_1;
      FrameLayout llActivity1 = rootView.findViewById(id);
      if (llActivity1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; only here is the root cast to
      // FrameLayout.
      return new AdapterModulesBinding((FrameLayout) rootView, ivModule1, ivModule2, ivModule3,
          ivModule4, ivModule5, llActivity1, tvTime1, tvTime2, tvTime3, tvTime4);
    }
    // getResourceName turns the numeric id into its resource name, so the error shows the layout
    // id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
