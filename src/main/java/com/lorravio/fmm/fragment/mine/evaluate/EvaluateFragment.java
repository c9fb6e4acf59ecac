/*
 * Shows the user's reviews in two tabs, pending and done, each an EvaluateListFragment inside a
 * ViewPager under one shared pull-to-refresh layout. Each page is created with its tab position,
 * which it sends as the status filter of its requests. The host forwards refresh and load-more
 * gestures to the current page through the adapter's fragments array and reloads a page each time
 * its tab is selected. The adapter must exist, built in initViews, before any of these handlers
 * run.
 */
package com.lorravio.fmm.fragment.mine.evaluate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentEvaluateBinding;

@Page(name = "我的评价")
public class EvaluateFragment extends BaseFragment<FragmentEvaluateBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {


    /**
     * Titles for the indicator; the array length also sets the offscreen page limit.
     */
    private String[] tabs = {"待评价", "已评价"};

    private SmartPagerAdapter mAdapter;

    @Override
    protected FragmentEvaluateBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluateBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity()); //状态栏亮色模式
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v-> popToBack());
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is left on here, so a pull-up reaches the current page's onLoadMore.
        binding.refreshLayout.setOnLoadMoreListener(this);
        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // 2 - 1 = 1 keeps the other tab alive while swiping, so its fragments slot stays valid.
        binding.viewPager.setOffscreenPageLimit(tabs.length-1); //设置viewpage当前页面之前保存的页数
        // Starts on the pending tab, position 0.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the selected page from page 1 through its initData.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The current page gets the shared RefreshLayout so it can end the load-more animation
        // itself.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The current page restarts at page 1 and ends the refresh when its request returns.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    /**
     * Fragment页面列表Enum管理
     */
    public enum Item {
        /**
         * Position follows declaration order, and the list page sends it as the status: tab1 asks
         * for status 0, tab2 for status 1.
         */
        tab1(R.string.evaluate_tab1, EvaluateListFragment.class),
        tab2(R.string.evaluate_tab2, EvaluateListFragment.class);


        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }

        public int nameId;
        public Class<? extends Fragment> clazz;
    }


    /**
     * Adapter that names the tabs from Item and keeps a reference to each page fragment for the
     * host's handlers.
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {

        private final Item[] items;
        /**
         * One slot per tab, filled by getItem or instantiateItem.
         */
        private final EvaluateListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
            super(getChildFragmentManager());
            this.items = items;
            this.fragments = new EvaluateListFragment[items.length];
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(items[position].nameId);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the page only when its slot is empty, passing the tab position it will use
            // as status.
            if (fragments[position] == null) {
                fragments[position] = new EvaluateListFragment(getContext(), position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Stores whatever the manager returns, including a fragment it recreated after a state
            // restore, so the slot matches the page on screen.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (EvaluateListFragment) item;
            return item;
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
