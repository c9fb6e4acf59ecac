/*
 * Gift card page that reuses the coupon layout and ConponsListFragment for two tabs. The title bar
 * gets a left label, a back click and a "使用规则" text action that only shows a toast. Refresh and
 * load-more from the outer layout are both forwarded to the current tab's fragment; load-more is
 * not switched off here and selecting a page triggers no reload. Both tabs are created with coupon
 * type 0, so each requests the same parameters as the coupon page's tab at the same position.
 */
package com.lorravio.fmm.fragment.mine.coupons;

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
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentCouponsBinding;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "礼品券")
public class GiftTicketFragment extends BaseFragment<FragmentCouponsBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Constant order fixes page positions, and position decides the validity filter the list
     * fragment requests.
     */
    public enum Item {
        tab1(R.string.gift_ticket_tab1, ConponsListFragment.class),
        tab2(R.string.gift_ticket_tab2, ConponsListFragment.class);

        public int nameId;
        public Class<? extends Fragment> clazz;

        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }
    }

    private SmartPagerAdapter mAdapter;
    /**
     * Indicator titles; no off-screen page limit is set from this array here.
     */
    private String[] tabs = new String[]{"礼品卡", "现金券"};


    @Override
    protected FragmentCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.titlebar
                .setLeftText("礼品卡/券")
                .setLeftClickListener(view -> popToBack())
                .addAction(new TitleBar.TextAction("使用规则") {
                    @Override
                    public void performAction(View view) {
                        XToastUtils.toast("使用规则");
                    }
                });
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more keeps the layout's own enabled setting, and the forwarded onLoadMore only
        // posts an empty delayed task.
        binding.refreshLayout.setOnLoadMoreListener(this);

        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected void initListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Relies on the current page's fragment already being stored by instantiateItem; otherwise
        // the array slot is null.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs the list fragment's delayed page-1 reload, which ends this layout's refresh when
        // the response arrives.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    private class SmartPagerAdapter extends FragmentStatePagerAdapter {
        private final Item[] items;
        /**
         * Indexed by page position; filled both by getItem and by instantiateItem.
         */
        private final ConponsListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
            super(getChildFragmentManager());
            this.items = items;
            fragments = new ConponsListFragment[items.length];
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(items[position].nameId);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (fragments[position] == null)
                fragments[position] = new ConponsListFragment(getContext(), position, 0);
            return fragments[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Keeps the array pointing at the fragment the pager actually shows, including one
            // restored by the fragment manager without calling getItem.
            ConponsListFragment fragment = (ConponsListFragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }
    }
}
