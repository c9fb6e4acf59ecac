/*
 * Gives typed access to the views of the fragment_integral_subsidiary layout: an EasyIndicator, a
 * refresh layout, a title bar, a screening-time text view and a ViewPager. inflate inflates the
 * layout and passes its root to bind. bind finds each view by id, in the order listed, and builds
 * the object through the private constructor. This class only holds references; it does not
 * connect the indicator to the pager or set up the refresh layout.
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
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.lorravio.fmm.R;

public final class FragmentIntegralSubsidiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EasyIndicator from the xui widget library, found by id under the root.
   */
  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvScreeningTime;

  /**
   * The pager is only referenced here. Its adapter and any link to easyIndicator must be set up by
   * the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentIntegralSubsidiaryBinding(@NonNull LinearLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titlebar, @NonNull TextView tvScreeningTime, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvScreeningTime = tvScreeningTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag: the root is not attached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. If requested, it is done just below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_subsidiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralSubsidiaryBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.easy_indicator;
      // The indicator is checked first. If it is missing, that is the id reported, whatever else
      // is also absent.
      EasyIndicator easyIndicator = (EasyIndicator) rootView.findViewById(id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_screening_time;
      TextView tvScreeningTime = (TextView) rootView.findViewById(id);
      if (tvScreeningTime == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup. Reaching it means the indicator, refresh layout, title bar and text view were
      // all found.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only here. A root of another type passes all
      // five lookups and then throws ClassCastException.
      return new FragmentIntegralSubsidiaryBinding((LinearLayout) rootView, easyIndicator,
          refreshLayout, titlebar, tvScreeningTime, viewPager);
    }
    // id was set just before the failed lookup. For example, if only the pager is absent, the
    // message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
