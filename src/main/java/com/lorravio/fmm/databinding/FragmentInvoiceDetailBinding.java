/*
 * Binds the LinearLayout tree from R.layout.fragment_invoice_detail to two SuperButtons, an
 * AppCompatImageView and a title bar. inflate creates the tree and hands it to bind. bind looks up
 * btn_save, btn_send, image and titlebar in that order. It constructs the holder only when every
 * lookup succeeds, and otherwise throws with the name of the first absent id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentInvoiceDetailBinding implements ViewBinding {

  /**
   * Root of the tree; a layout whose root is not a LinearLayout throws ClassCastException in bind.
   */
  @NonNull

  private final LinearLayout rootView;
  /**
   * btnSave and btnSend are separate buttons with separate ids; bind attaches no listeners to
   * either.
   */
  @NonNull
  public final SuperButton btnSave;
  @NonNull
  public final SuperButton btnSend;
  /**
   * Typed as AppCompatImageView, so a plain ImageView under this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final TitleBar titlebar;

  private FragmentInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnSave, @NonNull SuperButton btnSend, @NonNull AppCompatImageView image, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.image = image;
    this.titlebar = titlebar;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull

  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the manual add requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentInvoiceDetailBinding bind(@NonNull View rootView) {

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      SuperButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_send;
      SuperButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // E.g. if both buttons resolve but image is missing, id holds R.id.image when the block
      // exits and titlebar is not searched.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new FragmentInvoiceDetailBinding((LinearLayout) rootView, btnSave, btnSend, image,
          titlebar);
    }
    // getResourceName turns the id into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
