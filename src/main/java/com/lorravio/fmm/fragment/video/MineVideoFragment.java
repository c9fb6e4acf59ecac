/*
 * Builds a page with a back button, a tab indicator over a ViewPager of three
 * MineVideoListFragment pages, and a refresh layout whose pull-to-refresh and load-more gestures
 * go to whichever page is current. SmartPagerAdapter fills its fragments array as pages are
 * created or restored. The page-change listener and both refresh handlers index that array with
 * the pager's current item, so a slot is null until its page has been instantiated. Pausing or
 * destroying the view releases every video player through MineVideoListFragment.stop.
 */
package com.lorravio.fmm.fragment.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.lorravio.fmm.databinding.FragmentMineVideoBinding;

@Page(name = "我的生鲜世界")
public class MineVideoFragment extends BaseFragment<FragmentMineVideoBinding> implements OnRefreshLoadMoreListener {
    /**
     * Tab titles handed to the indicator; the three entries line up by index with the three Item
     * constants that size the pager.
     */
    private String[] tabs = {"作品", "收藏", "赞过"};
    private SmartPagerAdapter mAdapter;

    @Override
    protected FragmentMineVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Switches the status bar to light mode as soon as the page's arguments are set up.
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        // The title bar's left button pops this page off the back stack.
        binding.titlebar.setLeftClickListener(v ->{popToBack();});
        binding.easyIndicator.setTabTitles(tabs);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Item.values() gives one pager page per enum constant; the adapter reads only nameId, and
        // every page is built as a MineVideoListFragment whatever clazz says.
        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Tells the current page to reload, passing the selected tab index as its case:
                // selecting the second tab calls initData(1), which swaps in the second demo list.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    /**
     * Describes one tab: nameId is the string resource the adapter returns as the page title.
     */
    public enum Item {
        tab1(R.string.mine_video_tab1, MineVideoListFragment.class),
        tab2(R.string.mine_video_tab2, MineVideoListFragment.class),
        tab3(R.string.mine_video_tab3, MineVideoListFragment.class);

        public int nameId;
        public Class<? extends Fragment> clazz;

        Item(int name, Class<? extends Fragment> clazz) {
            this.nameId = name;
            this.clazz = clazz;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards load-more to the current page, which calls finishLoadMore on this same layout
        // after its delay.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Forwards pull-to-refresh to the current page, which ends the refresh animation itself.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);

    }


    /**
     * 智能的FragmentStatePagerAdapter，缓存已创建的页面Fragment。
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {
        private final Item[] items;

        /**
         * One slot per tab, filled lazily by getItem and overwritten by instantiateItem so each
         * slot holds the attached instance.
         */
        private final MineVideoListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
            // Uses the child fragment manager so the pages are nested in this fragment's
            // lifecycle.
            super(getChildFragmentManager());
            this.items = items;
            fragments = new MineVideoListFragment[items.length];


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
            // Creates a page only once per slot and reuses it on later requests.
            if (fragments[position] == null) {
                fragments[position] = new MineVideoListFragment(getContext(), position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment restored from saved state instead of calling
            // getItem; recording it keeps the forwarding calls aimed at the page actually shown.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (MineVideoListFragment) item;
            return item;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The release is static, so it stops players on every page, not only the current one.
        MineVideoListFragment.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever this page leaves the foreground.
        MineVideoListFragment.stop();
    }
}
