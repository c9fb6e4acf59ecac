/*
 * Builds the main video screen: a tab indicator over a four-page ViewPager of
 * MineVideoListFragment, a horizontal recommendation strip shown only on the second tab, and a
 * header image that opens MineVideoFragment. Pull-to-refresh and load-more from the shared refresh
 * layout go to the current page through the fragments array that SmartPagerAdapter fills as pages
 * are created or restored. Tab selection also asks the current page to reload by index. Players
 * are released whenever this page pauses or its view is destroyed.
 */
package com.lorravio.fmm.fragment.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentVideoBinding;
import com.lorravio.fmm.utils.DemoDataProvider;

@Page(anim = CoreAnim.none)
public class VideoFragment extends BaseFragment<FragmentVideoBinding> implements
        View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Four titles, matched by index to the four Item constants that size the pager.
     */
    private String[] tabs = {"推荐", "关注", "甜点", "料理"};

    private SmartPagerAdapter mAdapter;
    /**
     * Held per VideoFragment instance; each initViews replaces it.
     */
    private SimpleDelegateAdapter<NewInfo> adapter;

    @Override
    protected FragmentVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

        binding.easyIndicator.setTabTitles(tabs);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Item.values() gives four pages, each a MineVideoListFragment created in getItem.
        mAdapter = new SmartPagerAdapter(Item.values());
        binding.easyIndicator.setViewPager(binding.viewPager, mAdapter);
        // With four tabs the limit is 3, so once the pager populates, all pages stay attached and
        // their fragments slots keep pointing at live pages.
        binding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        // Lays the recommendation strip out horizontally, one item after another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Rows come from the main demo list, and bindData writes only the row index, so the third
        // item shows "2".
        adapter = new SimpleDelegateAdapter<NewInfo>(R.layout.adapter_recommend_item, new LinearLayoutHelper(), DemoDataProvider.getDemoNewInfos()) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, NewInfo item) {
                holder.text(R.id.tv_name, String.valueOf(position));
            }

        };
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListeners() {

        // Header image clicks go to onClick, which opens MineVideoFragment.
        binding.ivHead.setOnClickListener(this);


        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The recommendation strip is visible only on the second tab (position 1) and
                // removed from layout on every other tab.
                if (position == 1) {
                    binding.llRecommend.setVisibility(View.VISIBLE);
                } else {
                    binding.llRecommend.setVisibility(View.GONE);
                }
                // Passes the selected index to the page's initData: 1 swaps in the second demo
                // list, 2 and 3 show the empty view, and 0 only reassigns data.
                mAdapter.fragments[binding.viewPager.getCurrentItem()].initData(position);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * One tab per constant; the adapter reads nameId for the page title and never reads clazz.
     */
    public enum Item {
        tab1(R.string.video_tab1, MineVideoListFragment.class),
        tab2(R.string.video_tab2, MineVideoListFragment.class),
        tab3(R.string.video_tab3, MineVideoListFragment.class),
        tab4(R.string.video_tab4, MineVideoListFragment.class);

        public int nameId;
        public Class<? extends Fragment> clazz;

        Item(int name, Class<? extends Fragment> clazz) {
            this.nameId = name;
            this.clazz = clazz;
        }
    }


    @Override
    public void onClick(View v) {
        // Only the header image's id is handled; other views fall through.
        switch (v.getId()) {
            case R.id.iv_head:
                // Opens MineVideoFragment as a new page through the page framework.
                openNewPage(MineVideoFragment.class);
                break;

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Forwards load-more to the current page, which finishes this layout's loading after its
        // two-second delay.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Forwards pull-to-refresh to the current page, which ends the refresh animation on this
        // same layout.
        mAdapter.fragments[binding.viewPager.getCurrentItem()].onRefresh(refreshLayout);

    }


    /**
     * 智能的FragmentStatePagerAdapter。
     */
    private class SmartPagerAdapter extends FragmentStatePagerAdapter {
        private final Item[] items;

        /**
         * Indexed by pager position; slots are filled by getItem and replaced by instantiateItem
         * with the attached fragment.
         */
        private final MineVideoListFragment[] fragments;

        SmartPagerAdapter(Item... items) {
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
            // Builds each page once and reuses it on later requests for the same position.
            if (fragments[position] == null) {
                fragments[position] = new MineVideoListFragment(getContext(), position);
            }
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment restored from saved state; storing it keeps
            // forwarded calls aimed at the visible page.
            Object item = super.instantiateItem(container, position);
            fragments[position] = (MineVideoListFragment) item;
            return item;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every Jzvd player when the view goes away, since the release is global.
        MineVideoListFragment.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all videos whenever this screen leaves the foreground, including when
        // MineVideoFragment is opened on top.
        MineVideoListFragment.stop();
    }


}
