/*
 * Holds typed references to the views of the fragment_sort layout. inflate builds the view tree
 * and hands its root to bind, which looks up four child views by ID and wraps them, with the root,
 * in an instance whose fields are all final. Callers show getRoot as the content view and reach
 * the children through the public fields.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kunminx.linkage.LinkageRecyclerView;
import com.lorravio.fmm.R;

public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSort;

  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull LinkageRecyclerView linkage, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linkage = linkage;
    this.llSearch = llSearch;
    this.rvSort = rvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand; a non-null parent still supplies
    // the layout params. attachToParent true requires a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // id always holds the ID last tried, so a break leaves the missing one in it. For example, if
    // ll_search is absent, iv_back and linkage are found, id becomes R.id.ll_search, and rv_sort
    // is never looked up.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linkage;
      LinkageRecyclerView linkage = rootView.findViewById(id);
      if (linkage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentSortBinding((LinearLayout) rootView, ivBack, linkage, llSearch, rvSort);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
