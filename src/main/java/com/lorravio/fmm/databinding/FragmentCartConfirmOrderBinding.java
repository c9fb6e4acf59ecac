/*
 * Gives typed access to eleven views of the fragment_cart_confirm_order layout: one SuperButton,
 * four LinearLayouts, one RecyclerView, one TitleBar and four TextViews. inflate builds the tree
 * from that layout and passes the root to bind. bind looks each view up by ID in a fixed order and
 * calls the private constructor only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final and set once, so a
 * binding never changes which views it points to.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class FragmentCartConfirmOrderBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts the root to LinearLayout, so a different top
   * element in the layout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentCartConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llNoAddress, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAddress = llAddress;
    this.llAllPrice = llAllPrice;
    this.llCallPhone = llCallPhone;
    this.llNoAddress = llNoAddress;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller has to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root rather than the parent, while the
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_cart_confirm_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id lives outside the labeled block so that after a break it still holds the ID that failed
    // the lookup.
    missingId: {
      id = R.id.btn_submit;
      SuperButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = rootView.findViewById(id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = rootView.findViewById(id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The plain RecyclerView type must match or extend the class declared in the layout, because
      // the generic findViewById result is cast on assignment; a mismatch throws
      // ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast needs the root to be a
      // LinearLayout.
      return new FragmentCartConfirmOrderBinding((LinearLayout) rootView, btnSubmit, llAddress,
          llAllPrice, llCallPhone, llNoAddress, recyclerView, titlebar, tvAddress, tvName, tvPhone,
          tvTime);
    }
    // Runs only after a break, and names only the first missing view in lookup order. If both
    // ll_no_address and tv_time are absent, the message reads Missing required view with ID:
    // com.lorravio.fmm:id/ll_no_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
