/*
 * Shows a list of video rows, each with a title, a JzvdStd player set to a fixed stream, and a
 * thumbnail loaded by Glide. The tab index arrives through the constructor and an arguments Bundle
 * and is read back in onCreate. initViews builds the adapter, picks starting data through init,
 * then refreshes the list. A host pager calls initData on tab selection and forwards its refresh
 * layout's gestures to onRefresh and onLoadMore, which wait two seconds before updating. The
 * static stop releases every player.
 */
package com.lorravio.fmm.fragment.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.entity.NewInfo;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.MsvVideoBinding;
import com.lorravio.fmm.utils.DemoDataProvider;

import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class MineVideoListFragment extends BaseFragment<MsvVideoBinding> implements OnRefreshLoadMoreListener {
    private BroccoliSimpleDelegateAdapter<NewInfo> mAdapter;
    /**
     * Batch from initArgs that each load-more appends to the end of the list.
     */
    private List<NewInfo> mList;
    /**
     * Starting rows shown by initViews; init sets it only for tab index 0.
     */
    private List<NewInfo> initData;
    private int position;

    /**
     * Used when the system restores the page; onCreate reads its position back from the
     * arguments.
     */
    public MineVideoListFragment() {
    }

    /**
     * Keeps the index both in the field and in the arguments under "position", the key onCreate
     * reads.
     */
    public MineVideoListFragment(Context context, int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the index from the arguments, because a page rebuilt through the no-argument
        // constructor would otherwise keep the default 0.
        position = getArguments().getInt("position");
    }

    @Override
    protected MsvVideoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return MsvVideoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {


        mList = DemoDataProvider.getDemoNewInfos2();

    }

    @Override
    protected void initViews() {
        binding.list.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the item from getEmptyNewInfo until refresh replaces its data;
        // onBindBroccoli is empty, so no placeholder styling is applied.
        mAdapter = new BroccoliSimpleDelegateAdapter<NewInfo>(R.layout.adapter_video_item, new LinearLayoutHelper(), DemoDataProvider.getEmptyNewInfo()) {

            @Override
            protected void onBindData(RecyclerViewHolder viewHolder, NewInfo model, int position) {


                viewHolder.text(R.id.name, model.getTitle());
                // Every row gets the same stream and thumbnail; only the title comes from the
                // model.
                JzvdStd video = ((JzvdStd) viewHolder.findViewById(R.id.video));
                video.setUp("https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218114723HDu3hhxqIT.mp4", "测试");
                // Glide is bound to this fragment's context and fills the player's thumbImageView,
                // shown before playback starts.
                Glide.with(MineVideoListFragment.this.getContext())
                        .load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F8dae83da29d9b3d0e864eb75b4719ef986ca533b2547e-fV5UGf_fw658&refer=http%3A%2F%2Fhbimg.b0.upaiyun.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1637739986&t=1601d45a453fc5a5a1fb6ab48e75b0cd")
                        .into(video.thumbImageView);

            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder viewHolder, Broccoli broccoli) {

            }
        };
        binding.list.recyclerView.setAdapter(mAdapter);
        // init has to run before the refresh below, since it is what sets initData for tab 0.
        init(position);
        mAdapter.refresh(initData);

    }

    public static void stop() {
        // Jzvd tracks players globally, so this one call stops the videos of every page that uses
        // this class.
        Jzvd.releaseAllVideos();//释放所有视频
    }

    /**
     * Chooses the first view state by index: 0 loads the main demo list into initData, and any
     * other index shows the empty view instead.
     */
    public void init(int i) {
        switch (i) {
            case 0:
                initData = DemoDataProvider.getDemoNewInfos();
                break;
            case 1:
                binding.multipleStatusView.showEmpty();
                break;
            default:
                binding.multipleStatusView.showEmpty();
                break;

        }

    }

    /**
     * Runs on tab selection with the selected index. Case 0 only reassigns initData without
     * refreshing the adapter. Case 1 shows loading, replaces the rows with the second demo list
     * and shows content, all synchronously. Any other index, such as 2 or 3 from a four-tab pager,
     * shows the empty view.
     */
    public void initData(int i) {
        switch (i) {
            case 0:
                initData = DemoDataProvider.getDemoNewInfos();
                break;
            case 1:
                binding.multipleStatusView.showLoading();
                mAdapter.refresh(DemoDataProvider.getDemoNewInfos2());
                binding.multipleStatusView.showContent();
                break;
            default:
                binding.multipleStatusView.showEmpty();
                break;

        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


    @Override
    protected void initListeners() {


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //延时2秒模拟加载完毕
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.refresh(DemoDataProvider.getDemoNewInfos());
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();//恢复上拉状态
            }
        }, 2000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //延时2秒模拟加载完毕
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {

                mAdapter.loadMore(mList);
                refreshLayout.finishLoadMore();
            }
        }, 2000);
    }
}
