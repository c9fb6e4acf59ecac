/*
 * Shows a four-tab order list made of a title bar with back and search actions, a tab indicator
 * bound to a ViewPager, and one refresh layout shared by all pages. The tab to open first comes
 * from the order_type argument, which initArgs injects into type and initViews then passes to the
 * pager. The pager adapter keeps each page's OrderListFragment by position. Refresh, load-more and
 * page-selection events are sent to the fragment at the pager's current index.
 */
package com.lorravio.fmm.fragment.mine.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentOrderBinding;

/**
 * 订单列表
 */
@Page(name = "订单管理")
public class OrderFragment extends BaseFragment<FragmentOrderBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    public static final String KEY_ORDER_TYPE = "order_type";

    /**
     * Each constant pairs a tab title string resource with a page fragment class, and all four use
     * OrderListFragment; the adapter reads nameId for page titles.
     */
    public enum Item {
        tab1(R.string.order_tab1, OrderListFragment.class),
        tab2(R.string.order_tab2, OrderListFragment.class),
        tab3(R.string.order_tab3, OrderListFragment.class),
        tab4(R.string.order_tab4, OrderListFragment.class);
        public int nameId;
        public Class<? extends Fragment> clazz;

        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }
    }

    /**
     * These are the titles shown by the indicator. Their count also sets the offscreen page limit,
     * and their order should match Item so that index n is the same tab in both.
     */
    private String[] tabs = {"全部", "待付款", "待收货", "已完成"};

    private SmartPagerAdapter mAdapter;

    /**
     * Holds the index of the tab to open first and is set by the generated injector.
     */
    @AutoWired(name = KEY_ORDER_TYPE)
    int type;

    @Override
    protected FragmentOrderBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        // Fills type from the arguments; initViews uses it as the starting page, so injection has
        // to have happened by then.
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack()).addAction(new TitleBar.ImageAction(R.drawable.ic_order_search) {
            @Override
            public void performAction(View view) {
                openPage(SearchOrderFragment.class);
            }
        });
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // With four tabs the limit is 3, so no page is destroyed while the user swipes between
        // them.
        binding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        binding.viewPager.setCurrentItem(type);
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
                // Reloads data for the page that was just selected, taking its index from the
                // pager.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more and refresh both come from the single shared layout, and each is sent to
        // whichever page is visible.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    private class SmartPagerAdapter extends FragmentStatePagerAdapter {

        private final Item[] items;

        /**
         * Caches the page fragments by position so the host can forward events to the current
         * page.
         */
        private final OrderListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
            super(getChildFragmentManager());
            this.items = items;
            fragments = new OrderListFragment[items.length];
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
            if (fragments[position] == null) {
                // Creates the page only on first request and passes it its position.
                fragments[position] = new OrderListFragment(getContext(), position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Stores the fragment the manager actually attached. After state restore this can be a
            // recreated instance rather than one built by getItem, so storing it keeps the cache
            // pointing at live pages.
            fragments[position] = (OrderListFragment) item;
            return item;
        }
    }
}
