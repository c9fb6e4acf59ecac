/*
 * Shows one unpaged list of newly invited people, fetched once with the stored token when the
 * fragment reads its arguments. getList shows the loading view, asks the server for the list, then
 * swaps in the empty view or the rows. On error it restores the content view and shows an error
 * toast. Each row carries an avatar, nickname, phone and, for status 1, the reward earned. The
 * page opens with no page animation.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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
import com.lorravio.fmm.databinding.FragmentInvitationListBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.List;

@Page(anim = CoreAnim.none )
public class InvitationListFragment extends BaseFragment<FragmentInvitationListBinding> {

    public static InvitationListFragment getInstance(String type) {
        return new InvitationListFragment();
    }

    /**
     * Created in initViews; getList's success callback writes into it, so it has to exist before a
     * non-empty response arrives.
     */
    private SimpleDelegateAdapter<InvitationInfo.RecordsBean> mAdapter;

    @Override
    protected FragmentInvitationListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationListBinding.inflate(inflater, container, false);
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

        // A plain vertical list, with no refresh layout on this page.
        binding.rvInvitation.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SimpleDelegateAdapter<InvitationInfo.RecordsBean>(R.layout.adapter_invitation_list,new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, InvitationInfo.RecordsBean item) {
                // Name and phone are bound straight from the record with no fallback, unlike the
                // avatar below.
                holder.text(R.id.tv_name,item.getNickname())
                        .text(R.id.tv_phone,item.getPhone());
                // A missing image URL falls back to a local placeholder drawable.
                if (item.getImg() != null){
                    holder.image(R.id.iv_img,item.getImg());
                } else {
                    holder.image(R.id.iv_img, R.drawable.ic_sort_goods);
                }
                // Only status 1 shows the reward in red. Other statuses get the layout's empty text
                // and colour back, which a recycled row may have lost.
                if (item.getInviteStatus()==1){
                    holder.text(R.id.tv_status,"已获得"+item.getContributeIntegral()+"元福豆");
                    holder.textColorId(R.id.tv_status,R.color.money_red);
                } else {
                    holder.text(R.id.tv_status, "").textColorId(R.id.tv_status, R.color.text_primary);
                }
            }
        };

        binding.rvInvitation.setAdapter(mAdapter);

    }



    private void getList(){
        // The loading view covers the list until the callback swaps in the empty or content view.
        binding.multipleStatusView.showLoading();
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        // The endpoint takes no page arguments and returns the whole list as a plain List rather
        // than a paged wrapper.
        request.apiCall(request.create(InvitationApiServe.IPostServe.class).inviteNew(),new NoTipCallBack<List<InvitationInfo.RecordsBean>>() {

            @Override
            public void onSuccess(List<InvitationInfo.RecordsBean> response) throws Throwable {
                // An empty list shows the empty view and leaves the adapter untouched.
                if (response.size() == 0){
                    binding.multipleStatusView.showEmpty();
                }else {
                    mAdapter.refresh(response);
                    binding.multipleStatusView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // After the base callback's own handling, the content view is restored so the
                // loading view does not stay up, and the message is shown as an error toast.
                super.onError(e);
                binding.multipleStatusView.showContent();
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
