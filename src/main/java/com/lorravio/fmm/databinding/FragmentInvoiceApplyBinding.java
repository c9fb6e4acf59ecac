/*
 * Binds the LinearLayout tree from R.layout.fragment_invoice_apply to a button, two containers
 * (ll_have and ll_no), a title bar and three TextViews. inflate produces the tree and passes it to
 * bind. bind resolves the seven ids in a fixed order and builds the holder once every lookup is
 * non-null. The first missing id ends the block and becomes the subject of a NullPointerException.
 * The holder stores references only; which container is visible and what the TextViews show is
 * decided by the callers that use the fields.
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

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentInvoiceApplyBinding implements ViewBinding {

  /**
   * Root returned by getRoot; a root that is not a LinearLayout fails the cast in bind with
   * ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;
  @NonNull
  public final SuperButton btn;
  /**
   * llHave and llNo are both required; bind locates them but changes neither view's visibility.
   */
  @NonNull
  public final LinearLayout llHave;
  @NonNull
  public final LinearLayout llNo;
  @NonNull
  public final TitleBar titlebar;
  /**
   * The three TextViews are required even if the container that shows them is hidden, since bind
   * checks every id.
   */
  @NonNull
  public final TextView tvInvoiceName;
  @NonNull
  public final TextView tvInvoiceTaxNum;
  @NonNull
  public final TextView tvMail;

  private FragmentInvoiceApplyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btn, @NonNull LinearLayout llHave, @NonNull LinearLayout llNo, @NonNull TitleBar titlebar, @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceTaxNum, @NonNull TextView tvMail) {
    this.rootView = rootView;
    this.btn = btn;
    this.llHave = llHave;
    this.llNo = llNo;
    this.titlebar = titlebar;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceTaxNum = tvInvoiceTaxNum;
    this.tvMail = tvMail;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the manual add needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvoiceApplyBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups in order; e.g. if btn, ll_have and ll_no resolve but titlebar is absent, id is
    // R.id.titlebar and the TextViews are never searched.
    missingId: {
      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll_have;
      LinearLayout llHave = rootView.findViewById(id);
      if (llHave == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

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

      // Only reached after all seven lookups passed, so every @NonNull field receives a real view.
      return new FragmentInvoiceApplyBinding((LinearLayout) rootView, btn, llHave, llNo, titlebar,
          tvInvoiceName, tvInvoiceTaxNum, tvMail);
    }
    // getResourceName renders the id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
