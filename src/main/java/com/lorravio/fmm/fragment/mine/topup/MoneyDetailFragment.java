/*
 * Hosts two tabbed lists of balance records in a ViewPager. Both tabs are MoneyListFragment
 * instances, told apart only by their page position. The parent owns the single refresh layout, so
 * its pull-to-refresh and load-more callbacks are forwarded to the list on the current page, which
 * is found through the adapter's fragments cache. Switching pages triggers a fresh page-1 load of
 * the newly selected list. The indicator takes its titles from tabs and its pages from Item, so
 * the two must have the same length.
 */
package com.lorravio.fmm.fragment.mine.topup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentMoneyDetailBinding;

@Page(name = "明细")
public class MoneyDetailFragment extends BaseFragment<FragmentMoneyDetailBinding> implements OnRefreshLoadMoreListener {

    private SmartPagerAdapter mAdapter;
    /**
     * Indicator titles. Their count also sets the pager's off-screen page limit.
     */
    private String[] tabs = new String[]{"充值记录", "消费明细"};

    @Override
    protected FragmentMoneyDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMoneyDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Switches the hosting activity's status bar to light mode.
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        // This fragment is registered for both callbacks and forwards each one to the visible
        // list.
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The two Item values give two pages, matching the two tab titles.
        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // With two tabs the limit is 1, so the neighbouring page stays instantiated and both cache
        // slots get filled; the forwarding callbacks index into them.
        binding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Every switch reloads the selected tab from page 1. fragments[] is filled when the
            // pager instantiates a page, so the cast assumes the pager has already created that page.
            @Override
            public void onPageSelected(int position) {
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab descriptors. The adapter reads nameId for page titles, and the declaration order gives
     * each page its position.
     */
    public enum Item {

        tab1(R.string.balance_subsidiary_tab1, MoneyListFragment.class),
        tab2(R.string.balance_subsidiary_tab2, MoneyListFragment.class);


        Item(@StringRes int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }

        public int nameId;
        public Class<? extends Fragment> clazz;

    }


    /**
     * 分类适配器
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {

        private final MoneyDetailFragment.Item[] items;
        /**
         * Cached instances let the parent's refresh and load-more callbacks reach the same
         * fragment the pager shows. An entry stays null until the pager instantiates its position.
         */
        private final MoneyListFragment[] fragments;
        SmartPagerAdapter(MoneyDetailFragment.Item... items) {
            // Pages are child fragments of this fragment, so their saved state lives with it.
            super(getChildFragmentManager());
            this.items = items;
            fragments = new MoneyListFragment[items.length];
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
            // Creates each page's list once, passing its index so the list chooses which record
            // status to query.
            if (fragments[position] == null) {
                fragments[position] = new MoneyListFragment(getContext(),position);
            }
            return fragments[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The state adapter can return a fragment it restored itself without calling getItem.
            // The cache is therefore overwritten here, so it points at the instance actually
            // displayed.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (MoneyListFragment) item;
            return item;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more goes to the current page's list, which then ends the shared layout's loading
        // animation.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh likewise goes to the current page's list, which ends the shared layout's refresh
        // animation.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }
}
