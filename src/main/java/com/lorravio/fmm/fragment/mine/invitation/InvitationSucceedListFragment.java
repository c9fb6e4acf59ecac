/*
 * Shows the paged list of people whose invitation succeeded, with pull-to-refresh and load-more.
 * The first page comes from the no-argument getList when arguments are read, and that call also
 * drives the loading, empty and content views. Later fetches go through the two-argument getList,
 * which the fragment's own refresh and load-more callbacks start after a two-second delay. Both
 * overloads share mPage, the next page number. It rises by one after every successful response and
 * is reset to 1 only by a refresh, and each page holds mLimit records.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvitationApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.invitation.InvitationInfo;
import com.lorravio.fmm.databinding.FragmentInvitationSucceedListBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(anim = CoreAnim.none )
public class InvitationSucceedListFragment extends BaseFragment<FragmentInvitationSucceedListBinding> implements OnRefreshLoadMoreListener {

    public static InvitationSucceedListFragment getInstance(String type) {
        return new InvitationSucceedListFragment();
    }

    private SimpleDelegateAdapter<InvitationInfo.RecordsBean> mAdapter;

    /**
     * Example with a server total of 25 and mLimit 10: the first load leaves it at 2, and two
     * load-mores request pages 2 and 3 and leave it at 4.
     */
    private Integer mPage = 1;
    /**
     * Page size sent with every request, from both overloads.
     */
    private Integer mLimit = 10;

    @Override
    protected FragmentInvitationSucceedListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationSucceedListBinding.inflate(inflater, container, false);
    }



    @Override
    protected void initArgs() {
        super.initArgs();
        getList();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleDelegateAdapter<InvitationInfo.RecordsBean>(R.layout.adapter_invitation_list,new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, InvitationInfo.RecordsBean item) {
                holder.text(R.id.tv_name,item.getNickname())
                        .text(R.id.tv_phone,item.getPhone());
                if (item.getImg() != null){
                    holder.image(R.id.iv_img,item.getImg());
                }else{
                    holder.image(R.id.iv_img, R.drawable.ic_sort_goods);
                }

                // Only status 1 writes the status text and its red colour; other statuses leave
                // that view as it was bound before.
                if (item.getInviteStatus()==1){
                    holder.text(R.id.tv_status,"已获得"+item.getContributeIntegral()+"元福豆");
                    holder.textColorId(R.id.tv_status,R.color.money_red);
                }
            }
        };


        binding.recyclerView.setAdapter(mAdapter);
        // The fragment itself handles both gestures through OnRefreshLoadMoreListener.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    private void getList(){
        binding.multipleStatusView.showLoading();
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        // This asks for page 1 directly rather than mPage, because it is the first load made when
        // arguments are read.
        request.apiCall(request.create(InvitationApiServe.IPostServe.class).inviteSucceed(1,mLimit),new NoTipCallBack<InvitationInfo>() {

            @Override
            public void onSuccess(InvitationInfo response) throws Throwable {
                // An empty first page shows the empty view; mPage is still advanced below.
                if (response.getRecords().size() == 0){
                    binding.multipleStatusView.showEmpty();
                }else {
                    mAdapter.refresh(response.getRecords());
                    binding.multipleStatusView.showContent();
                }
                mPage += 1;
            }

            @Override
            public void onError(ApiException e) {
                // No refresh layout is involved on this path, so only the status view is restored.
                super.onError(e);
                binding.multipleStatusView.showContent();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void getList(Integer page, RefreshLayout refreshLayout){
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        request.apiCall(request.create(InvitationApiServe.IPostServe.class).inviteSucceed(page,mLimit),new NoTipCallBack<InvitationInfo>() {

            @Override
            public void onSuccess(InvitationInfo response) throws Throwable {
                // A refresh replaces the list and restores the content view; any later page is
                // appended.
                if (page == 1) {
                    mAdapter.refresh(response.getRecords());
                    SmartRefreshUtil.updateData(refreshLayout);
                    binding.multipleStatusView.showContent();
                } else {
                    mAdapter.loadMore(response.getRecords());
                    refreshLayout.finishLoadMore();
                    // Example: with a total of 25, the adapter holds 25 rows after pages 1 to 3,
                    // so 25 >= 25 and the finished toast shows. Loading stays possible because
                    // only finishLoadMore is called.
                    if (mAdapter.getItemCount()>=response.getTotal()){
                        XToastUtils.toast("加载完毕");

                    }
                }
                mPage += 1;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                XToastUtils.error(e.getMessage());
                // The same page test picks which gesture to finish. mPage is unchanged, so the
                // next attempt repeats this page.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The fetch runs two seconds after the gesture, posted on the refresh layout's view.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reset happens inside the delayed task, just before the request.
                mPage = 1;
                getList(mPage,refreshLayout);
            }
        },2000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // mPage is read when the delayed task runs, not when the gesture fires.
                getList(mPage,refreshLayout);
            }
        },2000);
    }
}
