/*
 * Binds the adapter_menu layout, whose root is itself a RecyclerView, so there are no child
 * lookups and no failure path besides a null or wrongly typed root.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

import java.util.Objects;

public final class AdapterMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMenu;

  private AdapterMenuBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    // rvMenu refers to the same RecyclerView as rootView, so either reference reaches the same
    // list.
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView rvMenu = (RecyclerView) rootView;

    return new AdapterMenuBinding((RecyclerView) rootView, rvMenu);
  }
}
