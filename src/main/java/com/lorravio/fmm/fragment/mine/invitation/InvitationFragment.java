/*
 * Shows the user's paged list of invited people and links to the page for sending new invitations.
 * getList fetches one page of ten records with the stored token. Its callback fills or extends the
 * adapter and advances mPage, the shared cursor that pull-to-refresh resets to 1 and load-more
 * reuses. The first page is requested when the fragment reads its arguments; later pages come only
 * through the refresh layout's listeners.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.InvitationUserInfo;
import com.lorravio.fmm.databinding.FragmentInvitationBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "我的邀请")
public class InvitationFragment extends BaseFragment<FragmentInvitationBinding> {

    private SimpleDelegateAdapter<InvitationUserInfo.RecordsBean> adapter;

    /**
     * Next page to request. It is advanced only after a successful response, so a failed load
     * leaves it on the same page for the next attempt.
     */
    private Integer mPage = 1;
    @Override
    protected FragmentInvitationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationBinding.inflate(inflater, container, false);
    }



    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        getList(1);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }



    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // Each row shows the nickname, the registration time, an optional invite-success time, a
        // status label and an avatar.
        adapter = new SimpleDelegateAdapter<InvitationUserInfo.RecordsBean>(R.layout.adapter_invitation_item,new LinearLayoutHelper()) {

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, InvitationUserInfo.RecordsBean item) {
                holder.text(R.id.tv_name,item.getNickname());
                holder.text(R.id.tv_time,"注册时间："+item.getCreateTime());
                // The success-time line is hidden when there is none, and its visibility is set in
                // both branches because rows are recycled.
                if (item.getInviteTime()!= null){
                    holder.visible(R.id.tv_time2, View.VISIBLE);
                    holder.text(R.id.tv_time2,"邀请成功时间："+item.getInviteTime());
                }else{
                    holder.visible(R.id.tv_time2, View.GONE);
                }
                // Status 0 reads as registered, 1 as invited successfully, and any other value as
                // failed.
                holder.text(R.id.tv_status,item.getInviteStatus()==0?"注册成功":item.getInviteStatus()==1?"邀请成功":"邀请失败");
                if (item.getImg() != null){
                    holder.image(R.id.iv_img,item.getImg());
                }else{
                    // Records with no image fall back to a local drawable.
                    holder.image(R.id.iv_img, R.drawable.ic_sort_goods);
                }
            }
        };
         binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        // The button opens the invite page, InvitationDetailFragment, which builds the share link.
        binding.btn.setOnClickListener(v -> openPage(InvitationDetailFragment.class));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1; the success callback then moves mPage to 2.
            mPage = 1;
            getList(mPage);
        });

        // Load-more asks for the page mPage currently holds: 2 after the first page has arrived,
        // then 3 once that page has arrived too.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(mPage));
    }


    private void getList(Integer page){
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        // Ten records per page, sent with the saved login token in a header.
        request.apiCall(request.create(LoginApiService.IPostServe.class).myRecommendList(page,10),new NoTipCallBack<InvitationUserInfo>() {

            @Override
            public void onSuccess(InvitationUserInfo response) throws Throwable {
                // Raised before the page test, so both a refresh and a load-more move the cursor
                // on by one.
                mPage += 1;
                // Page 1 replaces the list, or shows the empty view when the server total is 0;
                // later pages are appended.
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    if (response.getTotal() == 0){
                        binding.multipleStatusView.showEmpty();
                    }else{
                        adapter.refresh(response.getRecords());
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    adapter.loadMore(response.getRecords());
                    // Unlike the page-1 path, the helper here also gets the current row count and
                    // the server total.
                    SmartRefreshUtil.updateData(binding.refreshLayout,adapter.getItemCount(),response.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Both finish calls are made because the callback does not track whether a refresh
                // or a load-more started the request; mPage stays unchanged.
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

}
