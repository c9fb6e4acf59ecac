/*
 * Binds the fragment_topup layout. inflate creates the view tree and passes its root to bind,
 * which finds nine children by ID and keeps them, with the root, in final fields. Callers reach
 * each child through a public field and show getRoot as the content view.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final SuperButton btn;

  @NonNull
  public final FlowTagLayout flowlayout;

  @NonNull
  public final RadioButton mine;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioGroup radioPayType;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvMineMoney;

  @NonNull
  public final RadioButton wechat;

  /**
   * Private; only bind calls it, after all nine lookups succeed.
   */
  private FragmentTopupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton alipay,
      @NonNull SuperButton btn, @NonNull FlowTagLayout flowlayout, @NonNull RadioButton mine,
      @NonNull RadioGroup radio, @NonNull RadioGroup radioPayType, @NonNull TitleBar titlebar,
      @NonNull TextView tvMineMoney, @NonNull RadioButton wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.btn = btn;
    this.flowlayout = flowlayout;
    this.mine = mine;
    this.radio = radio;
    this.radioPayType = radioPayType;
    this.titlebar = titlebar;
    this.tvMineMoney = tvMineMoney;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // There are nine required lookups. A missing one produces a message with the full resource
    // name, for example "Missing required view with ID: com.lorravio.fmm:id/wechat".
    missingId: {
      // First lookup; if alipay is missing, the exception names alipay and none of the later eight
      // IDs are checked.
      id = R.id.alipay;
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.btn;
      // SuperButton is inferred from the assignment, so a view with ID btn of another class throws
      // ClassCastException instead of reaching the null check.
      SuperButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowTagLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.mine;
      RadioButton mine = rootView.findViewById(id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_pay_type;
      RadioGroup radioPayType = rootView.findViewById(id);
      if (radioPayType == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_mine_money;
      TextView tvMineMoney = rootView.findViewById(id);
      if (tvMineMoney == null) {
        break missingId;
      }

      // Last lookup; it can only be reported missing when the previous eight were all found.
      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTopupBinding((LinearLayout) rootView, alipay, btn, flowlayout, mine, radio,
          radioPayType, titlebar, tvMineMoney, wechat);
    }
    // getResourceName maps the ID stored in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
