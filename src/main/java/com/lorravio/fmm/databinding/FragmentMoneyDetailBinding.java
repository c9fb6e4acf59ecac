/*
 * Wraps the view tree of R.layout.fragment_money_detail and exposes four of its views as typed
 * final fields. Either inflate overload builds the tree and passes its root to bind. bind looks
 * each view up by id once and throws if one is absent, so a constructed instance never holds a
 * null field. Callers keep the instance and read its fields instead of calling findViewById again.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.lorravio.fmm.R;

public final class FragmentMoneyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EasyIndicator easyIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMoneyDetailBinding(@NonNull LinearLayout rootView,
            @NonNull EasyIndicator easyIndicator, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titlebar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.easyIndicator = easyIndicator;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater returns the layout's own root; a
        // non-null parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_money_detail, parent, false);
        // Passing true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoneyDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each id is stored before its lookup so that, after a break, it names the view not
            // found; a tree lacking both easy_indicator and viewPager reports only easy_indicator.
            id = R.id.easy_indicator;
            EasyIndicator easyIndicator = rootView.findViewById(id);
            if (easyIndicator == null) {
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

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root throws
            // ClassCastException rather than the missing-view error.
            return new FragmentMoneyDetailBinding((LinearLayout) rootView, easyIndicator,
                    refreshLayout, titlebar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
