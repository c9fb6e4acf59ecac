/*
 * Hosts machine order lists in a tabbed ViewPager, with one MachineOrderListFragment per status
 * tab and a single refresh layout around the pager. The pager adapter keeps its own array of page
 * fragments. Refresh, load-more and page-change events are forwarded to the fragment at the
 * pager's current index. The starting tab comes from the injected type argument, and a button
 * opens a mini program through WXUtils.
 */
package com.lorravio.fmm.fragment.mine.order;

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
import com.lorravio.fmm.databinding.FragmentOrderBinding;
import com.lorravio.fmm.utils.WXUtils;

@Page(name = "果蔬机订单管理")
public class MachineOrderFragment extends BaseFragment<FragmentOrderBinding>implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Tab titles shown by the indicator. Their order must match the Item values and the
     * position-to-status mapping in MachineOrderListFragment.initData, where index 0 means all
     * orders.
     */
    private String[] tabs = {"全部", "待支付", "已完成", "申请退款", "退款完成"};


    /**
     * Index of the tab to open first, set by router injection from "order_type".
     */
    int type;
    public static final String KEY_ORDER_TYPE = "order_type";

    /**
     * Page descriptors handed to the adapter. Every entry uses MachineOrderListFragment, and the
     * adapter casts each page to that class, so a different class here would fail the cast.
     */
    public enum Item {
        tab1(R.string.machine_order_tab1, MachineOrderListFragment.class),
        tab2(R.string.machine_order_tab2, MachineOrderListFragment.class),
        tab3(R.string.machine_order_tab3, MachineOrderListFragment.class),
        tab4(R.string.machine_order_tab4, MachineOrderListFragment.class),
        tab5(R.string.machine_order_tab5, MachineOrderListFragment.class),
        ;

        public int nameId;

        public Class<? extends Fragment> clazz;

        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }
    }
    /**
     * Created in initViews. The page listener and the refresh callbacks dereference it, so they
     * assume initViews has already run.
     */
    private SmartPagerAdapter mAdapter;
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

        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }
    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());
        binding.easyIndicator.setTabTitles(tabs);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        mAdapter = new SmartPagerAdapter(MachineOrderFragment.Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // A limit of tabs.length - 1, which is 4, keeps all five pages alive, so every fragments
        // slot stays filled once created.
        binding.viewPager.setOffscreenPageLimit(tabs.length-1);
        // Starting on the injected index; for example, type 2 opens the third tab.
        binding.viewPager.setCurrentItem(type);


        binding.btnFruit.setVisibility(View.VISIBLE);
        binding.btnFruit.setOnClickListener(v-> WXUtils.openMiniProgram(getContext()));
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
                // Reloads the newly selected page from page 1 on each selection, so switching tabs
                // always refetches. The array slot is filled by instantiateItem before the page
                // can be selected.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The shared refresh layout has no notion of pages, so load-more is routed to the visible
        // list, which pages with its own counter.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh is routed the same way, to the page at the current index.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    /**
     * Caches the page fragments by position so the host can call into them. instantiateItem
     * records whatever FragmentStatePagerAdapter returns, including fragments restored from saved
     * state. The array therefore points at the live instances, not only at those made in getItem.
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {
        private final Item[] items;
        private final MachineOrderListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
            // Uses the child fragment manager, so the pages belong to this fragment.
            super(getChildFragmentManager());

            this.items = items;
            this.fragments = new MachineOrderListFragment[items.length];
        }

        @Override
        public int getCount() {

            return items.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(items[position].nameId);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (fragments[position] == null) {
                // The position goes into the new fragment's arguments, which is how the fragment
                // recovers its status filter after being recreated.
                fragments[position] = new MachineOrderListFragment(getContext(),position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            fragments[position] = (MachineOrderListFragment) item;
            return item;
        }
    }
}
