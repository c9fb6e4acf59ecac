/*
 * Collects the views of the adapter_message_item layout: a root LinearLayout holding an
 * AppCompatImageView and three TextViews. inflate turns the layout resource into a view tree and
 * passes the root to bind. bind finds ivRedStatus, tvContent, tvTime and tvType by id, in that
 * order. The root is exposed both through getRoot and as the ll field. A missing child ends
 * binding with a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class AdapterMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRedStatus;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private AdapterMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRedStatus, @NonNull LinearLayout ll,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivRedStatus = ivRedStatus;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; addView afterwards requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_red_status;
      AppCompatImageView ivRedStatus = rootView.findViewById(id);
      if (ivRedStatus == null) {
        break missingId;
      }

      // There is no id lookup for ll: it is the root cast to LinearLayout, so a root of another
      // type throws ClassCastException once iv_red_status has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new AdapterMessageItemBinding((LinearLayout) rootView, ivRedStatus, ll, tvContent,
          tvTime, tvType);
    }
    // getResourceName expands the id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
