/*
 * Coupon page with two tabs, each a ConponsListFragment kept by SmartPagerAdapter, plus a field
 * for redeeming a code. The outer refresh layout's events are forwarded to the list fragment of
 * the page currently shown, and load-more is switched off. Redeeming posts the code with the
 * stored token and, on success, reloads the current tab through initData; selecting a page reloads
 * it the same way. The adapter keeps its own fragments array, filled in instantiateItem, so these
 * forwards reach the instances actually attached to the pager.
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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.databinding.FragmentCouponsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "优惠券")
public class CouponsFragment extends BaseFragment<FragmentCouponsBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Constant order fixes page positions: tab1 is position 0, which the list fragment loads with
     * an isValid filter of 0.
     */
    public enum Item {
        tab1(R.string.coupons_tab1, ConponsListFragment.class),
        tab2(R.string.coupons_tab2, ConponsListFragment.class);

        public int nameId;
        public Class<? extends Fragment> clazz;

        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }
    }

    private SmartPagerAdapter mAdapter;
    /**
     * Titles given to the indicator; the array length also sets the off-screen page limit.
     */
    private String[] tabs = new String[]{"可用优惠券", "不可使用优惠券"};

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
        binding.titlebar.setLeftClickListener(view -> popToBack());
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is turned off, so only pull-to-refresh reaches onRefresh; the load-more
        // listener is still registered.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // With two tabs the limit is 1, so both pages stay alive and their entries in the
        // fragments array remain valid.
        binding.viewPager.setOffscreenPageLimit(tabs.length-1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exchange:
                exchange();
                break;
        }
    }

    private void exchange() {
        // The check trims the text, but the request below sends it untrimmed.
        if (binding.etCode.getText().toString().trim().equals("")) {
            XToastUtils.error("兑换码不能为空");
            return;
        }
        CustomRequest build = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        build.apiCall(build.create(CoupinApiServe.IPostServe.class).getCoupinByCode(binding.etCode.getText().toString()), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                // The server's response string is shown as-is in the success toast.
                XToastUtils.success(response);
                // Reloads only the tab on screen from page 1; the other tab keeps its old rows
                // until it is selected.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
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
                // Every page selection re-runs initData, so switching tabs always fetches that
                // tab's first page again.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }
        });
        binding.tvExchange.setOnClickListener(this);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Relies on the current page's fragment having gone through instantiateItem; otherwise the
        // array slot is null.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
            // The base class may return a fragment restored by the fragment manager without
            // calling getItem; storing the result keeps the array pointing at the instance on
            // screen.
            Object fragment = super.instantiateItem(container, position);
            fragments[position] = (ConponsListFragment) fragment;
            return fragment;
        }
    }
}
