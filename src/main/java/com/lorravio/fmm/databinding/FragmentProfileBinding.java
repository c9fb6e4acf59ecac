/*
 * Binds the fragment_profile layout, whose root is a LinearLayout, to typed references for two
 * SuperTextView entries and a RadiusImageView. Either inflate overload builds the tree and hands
 * it to bind. bind resolves menu_about, menu_settings and riv_head_pic in that order and stops
 * with a NullPointerException at the first absent id.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.lorravio.fmm.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuSettings;

  @NonNull
  public final RadiusImageView rivHeadPic;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView menuAbout,
      @NonNull SuperTextView menuSettings, @NonNull RadiusImageView rivHeadPic) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuSettings = menuSettings;
    this.rivHeadPic = rivHeadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the separate addView call below does the attaching only when
    // asked, after inflation has used the parent for layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the error path with id still set
    // to the failed lookup, for example R.id.menu_settings if only that view is missing.
    missingId: {
      id = R.id.menu_about;
      SuperTextView menuAbout = (SuperTextView) rootView.findViewById(id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      SuperTextView menuSettings = (SuperTextView) rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = (RadiusImageView) rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, menuAbout, menuSettings,
          rivHeadPic);
    }
    // getResourceName gives the qualified package:type/entry string, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
