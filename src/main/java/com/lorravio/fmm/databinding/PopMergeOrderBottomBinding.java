/*
 * Binds the pop_merge_order_bottom layout, exposing its LinearLayout root, two SuperButtons (btn
 * and btnCancel) and a RecyclerView. bind resolves the three children by id in that order and
 * either returns a complete binding or throws a NullPointerException carrying the resource name of
 * the first id not found.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class PopMergeOrderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  private PopMergeOrderBottomBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull SuperButton btnCancel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMergeOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMergeOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the attach step below calls addView directly, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.pop_merge_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMergeOrderBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      // Both buttons share the SuperButton type, so only their ids tell them apart; swapping
      // R.id.btn and R.id.btn_cancel in these lookups would silently swap the fields.
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SuperButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopMergeOrderBottomBinding((LinearLayout) rootView, btn, btnCancel, recyclerView);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
