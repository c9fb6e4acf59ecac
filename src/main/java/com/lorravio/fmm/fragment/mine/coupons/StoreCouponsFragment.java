/*
 * Shows a two-tab coupon screen: a ViewPager of coupon list pages under one shared pull-to-refresh
 * layout, plus a field for redeeming a coupon code. The host owns the RefreshLayout and forwards
 * every refresh and load-more gesture to whichever page the ViewPager currently shows, reaching it
 * through the adapter's fragments array. Redeeming posts the typed code with the stored token
 * header and, on success, reloads the visible page. Every handler indexes mAdapter.fragments, so
 * initViews must have built the adapter before any listener fires.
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
import com.lorravio.fmm.databinding.FragmentStoreCouponsBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "店铺优惠券")
public class StoreCouponsFragment extends BaseFragment<FragmentStoreCouponsBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {


    /**
     * Titles for the indicator; the array length also sets the offscreen page limit in initViews.
     */
    private String[] tabs = {"可用优惠券", "不可使用优惠券"};

    /**
     * Built in initViews; its fragments array is the only route from this host to the page
     * fragments.
     */
    private SmartPagerAdapter mAdapter;

    @Override
    protected FragmentStoreCouponsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentStoreCouponsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        StatusBarUtils.setStatusBarLightMode(getActivity()); //状态栏亮色模式
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v-> popToBack());
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is switched off, so only pull-down refresh reaches the current page;
        // onLoadMore stays wired in case it is enabled again.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnLoadMoreListener(this);
        mAdapter = new SmartPagerAdapter(CouponsFragment.Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // With two tabs this gives 2 - 1 = 1, so the neighbour page is retained and neither page
        // is destroyed while swiping, which keeps its fragments slot pointing at a live page.
        binding.viewPager.setOffscreenPageLimit(tabs.length-1); //设置viewpage当前页面之前保存的页数
    }

    @Override
    public void onClick(View v) {
        // tv_exchange is the only view this listener is attached to, in initListeners.
        if (v.getId() == R.id.tv_exchange) {
            exchange();
        }
    }

    /**
     * 兑换优惠券
     */
    private void exchange() {
        // Only the trimmed text is checked for emptiness; the untrimmed text is what gets sent, so
        // " AB " goes out with its spaces.
        if (!binding.etCode.getText().toString().trim().equals("")){
            // The token comes from MMKV and falls back to an empty string when none is stored.
            CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
            request.apiCall(request.create(CoupinApiServe.IPostServe.class)
                    .getCoupinByCode(binding.etCode.getText().toString())
                    , new NoTipCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            XToastUtils.error(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String o) throws Throwable {
                            XToastUtils.success(o);
                            // Reloads the page the user is looking at so the redeemed coupon can
                            // show up; the slot is filled once the pager has instantiated that
                            // page.
                            mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
                        }
                    });

        }else {
            XToastUtils.error("兑换码不能为空");
        }
    }

    @Override
    protected void initListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab switch reloads the newly selected page through its own initData.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvExchange.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The shared RefreshLayout is passed along so the page can finish the load-more animation
        // itself.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same forwarding as onLoadMore; the current page runs the request and ends the refresh.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    /**
     * Fragment页面列表Enum管理
     */
    public enum Item {
        tab1(R.string.coupons_tab1, ConponsListFragment.class),
        tab2(R.string.coupons_tab2, ConponsListFragment.class);


        /**
         * Each constant pairs a string resource for the tab title with the fragment class for its
         * page.
         */
        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }

        public int nameId;
        public Class<? extends Fragment> clazz;
    }


    /**
     * fixedIndicator的Adapter，用于关联切换ViewPage
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Tab definitions taken from CouponsFragment.Item; their count sets getCount and the size
         * of fragments.
         */
        private final CouponsFragment.Item[] items;
        /**
         * One slot per tab, filled by getItem or instantiateItem and read by the host's handlers.
         */
        private final ConponsListFragment[] fragments;

        SmartPagerAdapter(CouponsFragment.Item... items) {
            super(getChildFragmentManager());
            this.items = items;
            this.fragments = new ConponsListFragment[items.length];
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
            // A page is created only when its slot is empty; the trailing 1 is passed to every
            // page alike.
            if (fragments[position] == null) {
                fragments[position] = new ConponsListFragment(getContext(), position, 1);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a state restore the manager can hand back a fragment it recreated without
            // calling getItem, so storing the returned object keeps the slot on the fragment
            // actually shown.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (ConponsListFragment) item;
            return item;
        }
    }


    @Override
    protected TitleBar initTitle() {
        // No TitleBar is returned; the layout's own titlebar, whose left click pops back, is used
        // instead.
        return null;
    }
}
