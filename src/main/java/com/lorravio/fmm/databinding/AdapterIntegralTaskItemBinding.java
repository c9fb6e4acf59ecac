/*
 * Gives an adapter row typed access to the adapter_integral_task_item layout: one button found by
 * id, plus the LinearLayout root. The root is exposed twice, through getRoot and through llTicket.
 * inflate always hands the new tree to bind, which throws NullPointerException naming the button's
 * id if the button is absent.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class AdapterIntegralTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  /**
   * The root LinearLayout itself, not a child; it is the same reference getRoot returns.
   */
  @NonNull
  public final LinearLayout llTicket;

  private AdapterIntegralTaskItemBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull LinearLayout llTicket) {
    this.rootView = rootView;
    this.btn = btn;
    this.llTicket = llTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params suit that parent.
    // attachToParent true then adds the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_integral_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralTaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn;
      // The search covers the root and its descendants. A view with this id that is not a
      // SuperButton fails with ClassCastException rather than the missing-view error.
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      LinearLayout llTicket = (LinearLayout) rootView;

      return new AdapterIntegralTaskItemBinding((LinearLayout) rootView, btn, llTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
