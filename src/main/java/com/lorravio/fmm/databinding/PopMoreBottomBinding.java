/*
 * Binds the pop_more_bottom layout: a LinearLayout root with a RadioGroup, three RadioButtons
 * (alipay, apppay, wechat) and a SuperButton. Each is found by its own id from the root, so the
 * binding does not check that the buttons sit inside radio; bind throws a NullPointerException
 * naming the first id that is absent.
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

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class PopMoreBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final RadioButton apppay;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton wechat;

  private PopMoreBottomBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull RadioButton apppay, @NonNull SuperButton btn, @NonNull RadioGroup radio,
      @NonNull RadioButton wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.apppay = apppay;
    this.btn = btn;
    this.radio = radio;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; addView below does the attaching and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_more_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the exception.
    int id;
    // Lookups follow alphabetical id order rather than view nesting, so with both apppay and radio
    // absent the message names apppay.
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.apppay;
      RadioButton apppay = rootView.findViewById(id);
      if (apppay == null) {
        break missingId;
      }

      id = R.id.btn;
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.radio;
      // The binding stores references only, so any checked state lives in the views themselves.
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children are found.
      return new PopMoreBottomBinding((LinearLayout) rootView, alipay, apppay, btn, radio, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
