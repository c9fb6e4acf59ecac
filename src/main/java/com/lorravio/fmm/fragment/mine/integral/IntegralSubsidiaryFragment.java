/*
 * Shows a three-tab points history screen, where a ViewPager driven by SmartPagerAdapter holds one
 * IntegralListFragment per tab. A single refresh layout around the pager forwards pull-to-refresh
 * and load-more to whichever list page is visible. The adapter keeps the list fragments in an
 * array indexed by page position. The page-change listener and both refresh callbacks read that
 * array at the pager's current item, so they depend on initViews having created the adapter first.
 * A month picker is built the first time the screening-time view is tapped, and it toasts the
 * chosen year and month.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentIntegralSubsidiaryBinding;
import com.lorravio.fmm.utils.XToastUtils;

import java.text.SimpleDateFormat;

@Page(name = "福豆明细2")
public class IntegralSubsidiaryFragment extends BaseFragment<FragmentIntegralSubsidiaryBinding> implements View.OnClickListener , OnRefreshLoadMoreListener {

    /**
     * Titles for the indicator, while the page count comes from Item, so both must keep the same
     * length (three); the offscreen limit below is also derived from this array.
     */
    private String[] tabs = {"全部","获得","消耗"};
    private SmartPagerAdapter mAdapter;
    private TimePickerView mDatePicker;

    @Override
    protected FragmentIntegralSubsidiaryBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentIntegralSubsidiaryBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> popToBack()).addAction(new TitleBar.TextAction("使用规则") {
            @Override
            public void performAction(View view) {
                XToastUtils.toast("使用规则");
            }
        });
        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager,mAdapter);
        // With three tabs the limit is 2, so every page stays within range of the current one and
        // the fragments array keeps live instances while the user swipes.
        binding.viewPager.setOffscreenPageLimit(tabs.length-1);

    }

    @Override
    protected void initListeners() {
        binding.tvScreeningTime.setOnClickListener(view -> showDatePicker());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each time a tab is selected, its list fragment reloads through initData.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more from the shared layout goes to the visible page's list, which receives the
        // same RefreshLayout to act on.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh is routed the same way as load-more, to the list at the pager's current
        // position.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);
    }

    /**
     * Pager adapter that keeps its own array of list fragments so the host can call into the page
     * at a given position.
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {

        private final Item[] items;
        private final IntegralListFragment[] fragments;

        SmartPagerAdapter(Item...items) {
            super(getChildFragmentManager());
            this.items = items;
            // The array is sized to the item count, and its slots fill in as pages are
            // instantiated.
            fragments = new IntegralListFragment[items.length];
        }
        @Override
        public int getCount() {
            return items.length;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from each Item's string resource, not from the tabs array.
            return getString(items[position].nameId);
        }
        @Override
        public Fragment getItem(int position) {
            // The list fragment for a position is created only once, with the position passed to
            // its constructor.
            if (fragments[position] == null) {
                fragments[position] = new IntegralListFragment(getContext(), position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // super can return a fragment restored from saved state without calling getItem, so
            // the slot is overwritten here to point at the instance that is actually attached.
            fragments[position] = (IntegralListFragment) item;
            return item;
        }
    }

    private void showDatePicker() {
        // The picker is built on first use and then reused.
        if (mDatePicker == null) {
            // Only the first two of the six field flags are enabled, matching the yyyy-MM pattern
            // used to format the selected date for the toast.
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                // 选中事件回调
                XToastUtils.toast(DateUtils.date2String(date, new SimpleDateFormat("yyyy-MM")));
            }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setType(true, true, false, false, false, false)
                    .setTitleText("时间选择").build();
        }
        mDatePicker.show();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Defines the pager's pages; the number of constants sets the adapter count.
     */
    public enum Item {
        tab1(R.string.integral_tab1, IntegralListFragment.class),
        tab2(R.string.integral_tab2, IntegralListFragment.class),
        tab3(R.string.integral_tab3, IntegralListFragment.class);

        public int nameId ;

        public Class<? extends Fragment> clazz;

        Item(int nameId, Class<? extends Fragment> clazz) {
            this.nameId = nameId;
            this.clazz = clazz;
        }
    }


}
