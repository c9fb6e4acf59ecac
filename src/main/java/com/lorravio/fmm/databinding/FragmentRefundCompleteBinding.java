/*
 * Binds the fragment_refund_complete layout to typed references for an XUIAlphaButton, a
 * SuperButton, a ClearEditText and a TitleBar under a LinearLayout root. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up btn_company, btn_submit,
 * et_num and titlebar in that order, and the first absent one stops binding with a
 * NullPointerException.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentRefundCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnCompany;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final ClearEditText etNum;

  @NonNull
  public final TitleBar titlebar;

  private FragmentRefundCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnCompany, @NonNull SuperButton btnSubmit,
      @NonNull ClearEditText etNum, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller attaches getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its findViewById call so the error path below knows which view
    // failed; with btn_company present and btn_submit missing, the break leaves id as
    // R.id.btn_submit and et_num is never searched.
    missingId: {
      id = R.id.btn_company;
      XUIAlphaButton btnCompany = (XUIAlphaButton) rootView.findViewById(id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SuperButton btnSubmit = (SuperButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_num;
      ClearEditText etNum = (ClearEditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // All four views were found; casting the root to LinearLayout throws ClassCastException for
      // other root types.
      return new FragmentRefundCompleteBinding((LinearLayout) rootView, btnCompany, btnSubmit,
          etNum, titlebar);
    }
    // The resource name makes the message point at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
