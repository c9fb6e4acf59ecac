/*
 * Wraps layout_activity: a LinearLayout root with five LinearLayout containers named ll_module_*
 * and four RecyclerViews named rv_module_*. Four of the containers, brand, deli, vip and week,
 * have a RecyclerView with the same suffix, and machine has a container only. bind checks all nine
 * IDs in a fixed order, containers first and then lists, and throws on the first one absent. After
 * a successful bind, every field refers to a view in that tree.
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

import com.lorravio.fmm.R;

public final class LayoutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModuleBrand;

  @NonNull
  public final LinearLayout llModuleDeli;

  @NonNull
  public final LinearLayout llModuleMachine;

  @NonNull
  public final LinearLayout llModuleVip;

  @NonNull
  public final LinearLayout llModuleWeek;

  @NonNull
  public final RecyclerView rvModuleBrand;

  @NonNull
  public final RecyclerView rvModuleDeli;

  @NonNull
  public final RecyclerView rvModuleVip;

  @NonNull
  public final RecyclerView rvModuleWeek;

  /**
   * Private; reached only from bind after all nine lookups succeed.
   */
  private LayoutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModuleBrand, @NonNull LinearLayout llModuleDeli,
      @NonNull LinearLayout llModuleMachine, @NonNull LinearLayout llModuleVip,
      @NonNull LinearLayout llModuleWeek, @NonNull RecyclerView rvModuleBrand,
      @NonNull RecyclerView rvModuleDeli, @NonNull RecyclerView rvModuleVip,
      @NonNull RecyclerView rvModuleWeek) {
    this.rootView = rootView;
    this.llModuleBrand = llModuleBrand;
    this.llModuleDeli = llModuleDeli;
    this.llModuleMachine = llModuleMachine;
    this.llModuleVip = llModuleVip;
    this.llModuleWeek = llModuleWeek;
    this.rvModuleBrand = rvModuleBrand;
    this.rvModuleDeli = rvModuleDeli;
    this.rvModuleVip = rvModuleVip;
    this.rvModuleWeek = rvModuleWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the LinearLayout root that bind casts; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityBinding bind(@NonNull View rootView) {
    int id;
    // If rv_module_vip is missing, the seven earlier lookups succeeded, id holds
    // R.id.rv_module_vip at the break, and rv_module_week is never searched.
    missingId: {
      id = R.id.ll_module_brand;
      LinearLayout llModuleBrand = rootView.findViewById(id);
      if (llModuleBrand == null) {
        break missingId;
      }

      id = R.id.ll_module_deli;
      LinearLayout llModuleDeli = rootView.findViewById(id);
      if (llModuleDeli == null) {
        break missingId;
      }

      // llModuleMachine has no RecyclerView counterpart among the lookups below.
      id = R.id.ll_module_machine;
      LinearLayout llModuleMachine = rootView.findViewById(id);
      if (llModuleMachine == null) {
        break missingId;
      }

      id = R.id.ll_module_vip;
      LinearLayout llModuleVip = rootView.findViewById(id);
      if (llModuleVip == null) {
        break missingId;
      }

      id = R.id.ll_module_week;
      LinearLayout llModuleWeek = rootView.findViewById(id);
      if (llModuleWeek == null) {
        break missingId;
      }

      id = R.id.rv_module_brand;
      RecyclerView rvModuleBrand = rootView.findViewById(id);
      if (rvModuleBrand == null) {
        break missingId;
      }

      id = R.id.rv_module_deli;
      RecyclerView rvModuleDeli = rootView.findViewById(id);
      if (rvModuleDeli == null) {
        break missingId;
      }

      id = R.id.rv_module_vip;
      RecyclerView rvModuleVip = rootView.findViewById(id);
      if (rvModuleVip == null) {
        break missingId;
      }

      id = R.id.rv_module_week;
      RecyclerView rvModuleWeek = rootView.findViewById(id);
      if (rvModuleWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutActivityBinding((LinearLayout) rootView, llModuleBrand, llModuleDeli,
          llModuleMachine, llModuleVip, llModuleWeek, rvModuleBrand, rvModuleDeli, rvModuleVip,
          rvModuleWeek);
    }
    // The message names only the first missing ID, so a tree missing several views has to be fixed
    // and bound again to reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
