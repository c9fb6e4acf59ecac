/*
 * Binds the form inflated from R.layout.fragment_invoice_add: a SuperButton, three ClearEditText
 * fields and a title bar under a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves btn, et_invoice_name, et_invoice_tax_num, et_mail and titlebar in that order. It
 * returns a holder only when all five exist, and otherwise throws naming the first id that is
 * missing. The holder only stores references; reading or checking the field text is left to its
 * callers.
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
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentInvoiceAddBinding implements ViewBinding {

  /**
   * Root view returned by getRoot; bind casts to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  @NonNull
  public final SuperButton btn;
  /**
   * The three edit fields are distinct views found by separate ids; bind does not read or validate
   * their text.
   */
  @NonNull
  public final ClearEditText etInvoiceName;
  @NonNull
  public final ClearEditText etInvoiceTaxNum;
  @NonNull
  public final ClearEditText etMail;
  @NonNull
  public final TitleBar titlebar;

  private FragmentInvoiceAddBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn, @NonNull ClearEditText etInvoiceName, @NonNull ClearEditText etInvoiceTaxNum, @NonNull ClearEditText etMail, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.etInvoiceName = etInvoiceName;
    this.etInvoiceTaxNum = etInvoiceTaxNum;
    this.etMail = etMail;
    this.titlebar = titlebar;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvoiceAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the add below is explicit and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvoiceAddBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Five lookups run in order, and each failure exits with id still pointing at the view just
    // searched.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et_invoice_name;
      ClearEditText etInvoiceName = rootView.findViewById(id);
      if (etInvoiceName == null) {
        break missingId;
      }

      id = R.id.et_invoice_tax_num;
      ClearEditText etInvoiceTaxNum = rootView.findViewById(id);
      if (etInvoiceTaxNum == null) {
        break missingId;
      }

      // E.g. if the first three lookups succeed and et_mail is absent, the exception names et_mail
      // and titlebar is never searched.
      id = R.id.et_mail;
      ClearEditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentInvoiceAddBinding((LinearLayout) rootView, btn, etInvoiceName,
          etInvoiceTaxNum, etMail, titlebar);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
