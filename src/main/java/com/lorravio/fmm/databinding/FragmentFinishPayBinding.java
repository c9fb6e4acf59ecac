/*
 * Binds the fragment_finish_pay layout, a LinearLayout root holding three SuperButtons, an icon, a
 * RecyclerView and three text views. Both inflate methods end in bind. bind resolves the eight
 * children by id in the order their fields are declared and creates the binding through the
 * private constructor only when every one is found. The first missing id ends the search and is
 * reported in a NullPointerException; the root itself is never looked up, only cast.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentFinishPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnToHome;

  @NonNull
  public final SuperButton btnToOrder;

  @NonNull
  public final SuperButton btnToPay;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStatus;

  private FragmentFinishPayBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnToHome, @NonNull SuperButton btnToOrder,
      @NonNull SuperButton btnToPay, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFailMsg, @NonNull TextView tvFinish,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnToHome = btnToHome;
    this.btnToOrder = btnToOrder;
    this.btnToPay = btnToPay;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvFailMsg = tvFailMsg;
    this.tvFinish = tvFinish;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater and is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finish_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishPayBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // If btn_to_home and btn_to_order are found but btn_to_pay is not, id holds R.id.btn_to_pay at
    // the break and that name is reported; the remaining five views are not checked.
    missingId: {
      id = R.id.btn_to_home;
      SuperButton btnToHome = rootView.findViewById(id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.btn_to_order;
      SuperButton btnToOrder = rootView.findViewById(id);
      if (btnToOrder == null) {
        break missingId;
      }

      id = R.id.btn_to_pay;
      SuperButton btnToPay = rootView.findViewById(id);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = rootView.findViewById(id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed; a root of another
      // type throws ClassCastException here, not the missing-view error.
      return new FragmentFinishPayBinding((LinearLayout) rootView, btnToHome, btnToOrder, btnToPay,
          ivIcon, recyclerView, tvFailMsg, tvFinish, tvStatus);
    }
    // getResourceName turns the id held at the break into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
