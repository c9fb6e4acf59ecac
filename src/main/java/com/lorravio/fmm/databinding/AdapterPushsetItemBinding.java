/*
 * Gives typed access to the adapter_pushset_item layout, a LinearLayout row with a name label, two
 * LinearLayout containers and two SmoothCheckBox views. inflate builds the row and optionally
 * attaches it. bind then looks up all five children by ID and throws a NullPointerException naming
 * the first ID not found.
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

import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.lorravio.fmm.R;

public final class AdapterPushsetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row containers and check boxes are separate fields, and nothing here links a container's
   * clicks to a check box's state, so any pairing is up to the caller.
   */
  @NonNull
  public final LinearLayout llPushMessage;

  @NonNull
  public final LinearLayout llPushSystem;

  @NonNull
  public final SmoothCheckBox scbMessage;

  @NonNull
  public final SmoothCheckBox scbSystem;

  @NonNull
  public final TextView tvPushName;

  private AdapterPushsetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPushMessage, @NonNull LinearLayout llPushSystem,
      @NonNull SmoothCheckBox scbMessage, @NonNull SmoothCheckBox scbSystem,
      @NonNull TextView tvPushName) {
    this.rootView = rootView;
    this.llPushMessage = llPushMessage;
    this.llPushSystem = llPushSystem;
    this.scbMessage = scbMessage;
    this.scbSystem = scbSystem;
    this.tvPushName = tvPushName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPushsetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params at inflation. Attaching is a separate addView when
   * attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static AdapterPushsetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pushset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPushsetItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is updated before each of the five lookups, so on a break it names the view that was
    // missing. The first miss in field order ends the checks.
    missingId: {
      id = R.id.ll_push_message;
      LinearLayout llPushMessage = rootView.findViewById(id);
      if (llPushMessage == null) {
        break missingId;
      }

      id = R.id.ll_push_system;
      LinearLayout llPushSystem = rootView.findViewById(id);
      if (llPushSystem == null) {
        break missingId;
      }

      id = R.id.scb_message;
      SmoothCheckBox scbMessage = rootView.findViewById(id);
      if (scbMessage == null) {
        break missingId;
      }

      id = R.id.scb_system;
      SmoothCheckBox scbSystem = rootView.findViewById(id);
      if (scbSystem == null) {
        break missingId;
      }

      id = R.id.tv_push_name;
      TextView tvPushName = rootView.findViewById(id);
      if (tvPushName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has passed.
      return new AdapterPushsetItemBinding((LinearLayout) rootView, llPushMessage, llPushSystem,
          scbMessage, scbSystem, tvPushName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
