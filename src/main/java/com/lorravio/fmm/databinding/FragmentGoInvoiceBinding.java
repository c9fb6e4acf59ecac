/*
 * Binds R.layout.fragment_go_invoice to typed references. inflate builds the view tree and
 * delegates to bind, which finds a SuperButton, two RadioGroups and a TitleBar by id. bind stores
 * them with the LinearLayout root in final fields. It either returns a binding whose fields are
 * all non-null or throws NullPointerException naming the first id it could not find.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentGoInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioGroup radio2;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private FragmentGoInvoiceBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn,
      @NonNull RadioGroup radio, @NonNull RadioGroup radio2, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.radio = radio;
    this.radio2 = radio2;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout's root; when attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_go_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoInvoiceBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // With btn and radio2 both absent, the break happens at btn, so the message names btn and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioGroup radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a LinearLayout.
      return new FragmentGoInvoiceBinding((LinearLayout) rootView, btn, radio, radio2, titlebar);
    }
    // Turns the int id back into a package:type/name string so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
