/*
 * Gives an adapter row typed access to the adapter_invoice_item layout: a LinearLayout root, also
 * exposed as ll, and three text views. inflate always ends in bind. bind resolves tv_invoice_name,
 * tv_invoice_tax_num and tv_mail in that order, and the first one absent stops it with a
 * NullPointerException naming that id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceTaxNum;

  @NonNull
  public final TextView tvMail;

  private AdapterInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceTaxNum,
      @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceTaxNum = tvInvoiceTaxNum;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this row's view. The parent only shapes its
    // layout params, and attaching is done below when asked, with a non-null parent required.
    View root = inflater.inflate(R.layout.adapter_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      // If tv_invoice_name is absent, the break leaves id as R.id.tv_invoice_name, and the other
      // two views are not checked.
      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax_num;
      TextView tvInvoiceTaxNum = rootView.findViewById(id);
      if (tvInvoiceTaxNum == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      return new AdapterInvoiceItemBinding((LinearLayout) rootView, ll, tvInvoiceName,
          tvInvoiceTaxNum, tvMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
