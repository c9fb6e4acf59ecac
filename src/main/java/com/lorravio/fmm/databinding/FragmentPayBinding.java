/*
 * Binds the pay screen layout to typed view references: inflate builds the tree from fragment_pay,
 * then bind looks up three radio buttons, a radio group, the ll_price layout, a title bar and a
 * pay button beneath the root and passes them to the private constructor. Callers reach the views
 * through the final public fields and getRoot. bind throws a NullPointerException naming the first
 * view it cannot find.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final RadioButton apppay;

  @NonNull
  public final SuperButton btnPay;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RadioButton wechat;

  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull RadioButton apppay, @NonNull SuperButton btnPay, @NonNull LinearLayout llPrice,
      @NonNull RadioGroup radio, @NonNull TitleBar titlebar, @NonNull RadioButton wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.apppay = apppay;
    this.btnPay = btnPay;
    this.llPrice = llPrice;
    this.radio = radio;
    this.titlebar = titlebar;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // left to the check below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a break leaves id on the missing view; with alipay
    // and apppay found but btn_pay absent, id is R.id.btn_pay and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = (RadioButton) rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.apppay;
      RadioButton apppay = (RadioButton) rootView.findViewById(id);
      if (apppay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      SuperButton btnPay = (SuperButton) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = (RadioGroup) rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = (RadioButton) rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // Reached only after all seven views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPayBinding((LinearLayout) rootView, alipay, apppay, btnPay, llPrice, radio,
          titlebar, wechat);
    }
    // Converts the id to its package:type/entry name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
