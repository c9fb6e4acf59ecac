/*
 * Shows a tip page whose title comes from the "title_str" argument. initArgs has XRouter inject
 * mTitle and sets a translucent, light-mode status bar. initViews then puts that title on the
 * layout's title bar and makes its left button pop the page. The title is only filled if initArgs
 * runs before initViews. initTitle returns null, and the page does not use that method's title
 * bar.
 */
package com.lorravio.fmm.fragment.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentTipsBinding;

@Page(name = "提示页")
public class TipsFragment extends BaseFragment<FragmentTipsBinding> {
    /**
     * Must stay equal to the key the generated injector reads.
     */
    public static final String KEY_TITLE_STR = "title_str";
    /**
     * Package-private so the generated injector in this package can assign it.
     */
    String mTitle;

    @Override
    protected FragmentTipsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTipsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        XRouter.getInstance().inject(this);
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setTitle(mTitle).setLeftClickListener(view -> {
            popToBack();
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
