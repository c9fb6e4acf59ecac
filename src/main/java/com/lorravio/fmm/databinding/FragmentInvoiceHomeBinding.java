/*
 * Inflates or wraps the fragment_invoice_home layout and holds typed references to its
 * LinearLayout root, two inner LinearLayouts and a TitleBar. Both inflate overloads lead to bind,
 * which resolves every child by ID once. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so callers can read the public fields
 * afterwards without null checks.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentInvoiceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final TitleBar titlebar;

  private FragmentInvoiceHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHistory, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHistory = llHistory;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated view gets no parent-derived layout params and is
    // not added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is the view bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHomeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentInvoiceHomeBinding((LinearLayout) rootView, llHeader, llHistory, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
