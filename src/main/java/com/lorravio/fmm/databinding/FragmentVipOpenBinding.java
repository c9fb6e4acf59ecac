/*
 * Wraps the fragment_vip_open layout and gives typed access to its LinearLayout root and six child
 * views: two RadioButtons, a RadioGroup, a FlowTagLayout, a TitleBar and a TextView. A caller
 * either uses inflate, which builds the tree and passes it on, or calls bind on a tree it already
 * holds. bind looks each child up by ID once, so callers read the final public fields instead of
 * searching again.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.lorravio.fmm.R;

public final class FragmentVipOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final FlowTagLayout flowlayout;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final RadioButton wechat;

  /**
   * Private, so instances come only from bind, and only after every lookup has found a view.
   */
  private FragmentVipOpenBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull FlowTagLayout flowlayout, @NonNull RadioGroup radio, @NonNull TitleBar titlebar,
      @NonNull TextView tvPay, @NonNull RadioButton wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.flowlayout = flowlayout;
    this.radio = radio;
    this.titlebar = titlebar;
    this.tvPay = tvPay;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout's own root, which bind casts,
    // rather than parent; parent still supplies layout params. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first ID not found, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowTagLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the layout's root
      // is not a LinearLayout.
      return new FragmentVipOpenBinding((LinearLayout) rootView, alipay, flowlayout, radio,
          titlebar, tvPay, wechat);
    }
    // getResourceName returns the full package:id/name form, for example ending in id/tv_pay when
    // tvPay was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
