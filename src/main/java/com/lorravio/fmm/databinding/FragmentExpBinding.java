/*
 * Binds the fragment_exp layout, a LinearLayout root with a progress view, a title bar and three
 * text views. The inflate methods inflate the layout and hand the root to bind. bind resolves hpv,
 * titlebar, tv_exp_next, tv_exp_rule and tv_grade in that order and builds the binding only if all
 * five exist. The first absent id stops the search and is reported through a NullPointerException,
 * so callers never receive a binding with a null field.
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

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.lorravio.fmm.R;

public final class FragmentExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalProgressView hpv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvExpNext;

  @NonNull
  public final TextView tvExpRule;

  @NonNull
  public final TextView tvGrade;

  private FragmentExpBinding(@NonNull LinearLayout rootView, @NonNull HorizontalProgressView hpv,
      @NonNull TitleBar titlebar, @NonNull TextView tvExpNext, @NonNull TextView tvExpRule,
      @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.hpv = hpv;
    this.titlebar = titlebar;
    this.tvExpNext = tvExpNext;
    this.tvExpRule = tvExpRule;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // If hpv and titlebar are found but tv_exp_next is not, id holds R.id.tv_exp_next at the
    // break, so that name is reported and the last two text views are never looked up.
    missingId: {
      id = R.id.hpv;
      HorizontalProgressView hpv = rootView.findViewById(id);
      if (hpv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_exp_next;
      TextView tvExpNext = rootView.findViewById(id);
      if (tvExpNext == null) {
        break missingId;
      }

      id = R.id.tv_exp_rule;
      TextView tvExpRule = rootView.findViewById(id);
      if (tvExpRule == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentExpBinding((LinearLayout) rootView, hpv, titlebar, tvExpNext, tvExpRule,
          tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
