/*
 * Shows a fixed page for when same-city delivery has no store. It inflates the page's view binding
 * and makes the status bar translucent in light mode. Tapping the left button of the layout's own
 * title bar pops the page. initTitle returns null, and the page does not use that method's title
 * bar.
 */
package com.lorravio.fmm.fragment.distribution;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentDistributionNoStoreBinding;

@Page(name = "同城配送无商家页")
public class DistributionNoStoreFragment extends BaseFragment<FragmentDistributionNoStoreBinding> {
    @Override
    protected FragmentDistributionNoStoreBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false: the inflated view is returned, not added to the container here.
        return FragmentDistributionNoStoreBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // The status bar is made translucent first, then switched to light mode, on the same host
        // activity.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

}
