/*
 * Inflates or wraps the fragment_merchants layout and holds typed references to its LinearLayout
 * root, two RecyclerViews, a TitleBar and a CommonTabLayout. inflate creates the tree and passes
 * its root to bind. bind looks up the four children in a fixed order and constructs the holder
 * only if all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class FragmentMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMerchantsList;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CommonTabLayout tl;

  private FragmentMerchantsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvMerchantsList, @NonNull TitleBar titlebar,
      @NonNull CommonTabLayout tl) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.rvMerchantsList = rvMerchantsList;
    this.titlebar = titlebar;
    this.tl = tl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which keeps
    // bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // If rv_menu is found but rv_merchants_list is not, id holds R.id.rv_merchants_list on exit,
    // and titlebar and tl are never searched.
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_merchants_list;
      RecyclerView rvMerchantsList = (RecyclerView) rootView.findViewById(id);
      if (rvMerchantsList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tl;
      CommonTabLayout tl = (CommonTabLayout) rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type; the child
      // casts above do the same when a type does not match.
      return new FragmentMerchantsBinding((LinearLayout) rootView, rvMenu, rvMerchantsList,
          titlebar, tl);
    }
    // Only the first missing ID appears in the message, even if later IDs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
