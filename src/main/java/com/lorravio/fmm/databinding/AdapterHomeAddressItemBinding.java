/*
 * Gives typed access to the views of the adapter_home_address_item layout. The inflate overloads
 * create the layout and pass its root to bind, which also accepts a root inflated elsewhere. bind
 * takes the root LinearLayout as llAddress, then finds five text views by id, and either returns a
 * fully populated binding or throws a NullPointerException naming the first view it could not
 * find.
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

import com.lorravio.fmm.R;

public final class AdapterHomeAddressItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the root view itself; getRoot returns the same object.
   */
  public final LinearLayout llAddress;

  public final TextView tvAddress;

  public final TextView tvDefaultLabel;

  public final TextView tvLabel;

  public final TextView tvNumber;

  public final TextView tvUser;

  private AdapterHomeAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvDefaultLabel, @NonNull TextView tvLabel, @NonNull TextView tvNumber,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvDefaultLabel = tvDefaultLabel;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; the addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAddressItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
    // ClassCastException; a null root passes the cast and fails at the first findViewById instead.
    LinearLayout llAddress = (LinearLayout) rootView;

    int id;
    // Lookups run in this order and each stores its id first, so the error reports only the
    // earliest absent view.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_label;
      TextView tvDefaultLabel = rootView.findViewById(id);
      if (tvDefaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new AdapterHomeAddressItemBinding((LinearLayout) rootView, llAddress, tvAddress,
          tvDefaultLabel, tvLabel, tvNumber, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
