/*
 * Gives an adapter row typed access to the adapter_invitation_item layout: an image view and four
 * text views under a LinearLayout root. inflate builds the tree and always passes it to bind. bind
 * looks up the five children in the order iv_img, tv_name, tv_status, tv_time, tv_time2. It
 * constructs the binding only if every lookup succeeds, and otherwise throws for the first one
 * that fails.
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

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.lorravio.fmm.R;

public final class AdapterInvitationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private AdapterInvitationItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, and the add is done explicitly
    // below. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_invitation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so a failed lookup leaves it naming that view. For example,
      // if tv_status is absent, the break occurs with id equal to R.id.tv_status, and tv_time and
      // tv_time2 are never searched.
      id = R.id.iv_img;
      RadiusImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new AdapterInvitationItemBinding((LinearLayout) rootView, ivImg, tvName, tvStatus,
          tvTime, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
