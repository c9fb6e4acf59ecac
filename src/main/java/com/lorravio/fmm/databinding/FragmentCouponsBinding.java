/*
 * Holds typed references to the six views of the fragment_coupons layout. The inflate overloads
 * build it and hand its root to bind. bind finds each required id in order and either constructs
 * the object or throws a NullPointerException naming the first absent view.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.lorravio.fmm.R;

/**
 * The constructor is private, so every instance comes from bind and has each of its fields set to
 * a found, non-null view.
 */
public final class FragmentCouponsBinding implements ViewBinding {
  /**
   * The same object bind was given, returned by getRoot; bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull ClearEditText etCode,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titlebar,
      @NonNull TextView tvExchange, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.etCode = etCode;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvExchange = tvExchange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive root's layout parameters
    // while still returning the inflated view rather than parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // If et_code and viewPager are both absent, the break comes at et_code, since it is looked up
    // second and viewPager last, so only et_code is reported.
    missingId: {
      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new FragmentCouponsBinding((LinearLayout) rootView, easyIndicator, etCode, refreshLayout,
          titlebar, tvExchange, viewPager);
    }
    // Reached only through a break; the resource name for id, which stays at the failing lookup's
    // value, becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
