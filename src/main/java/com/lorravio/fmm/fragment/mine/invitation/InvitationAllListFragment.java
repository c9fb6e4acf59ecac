/*
 * Shows two paged invitation lists plus the total invitation reward. The succeeded list uses
 * mAdapter, recyclerView2, refreshLayout2, multipleStatusView2 and the counter mPageNo. The
 * not-succeeded list uses mNoAdapter, recyclerView, refreshLayout, multipleStatusView and the
 * counter mPage. initArgs sends three independent requests: the total, and page 1 of each list
 * through the no-argument loaders, which also drive the status views. The refresh and load-more
 * listeners call the two-argument overloads with their own counter. Each list increments its
 * counter on every successful response, so the counter always names that list's next page.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.InvitationApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.invitation.InvitationInfo;
import com.lorravio.fmm.databinding.FragmentInvitationAllListBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(anim = CoreAnim.none)
public class InvitationAllListFragment extends BaseFragment<FragmentInvitationAllListBinding> {
    /**
     * mAdapter holds the succeeded invitees and mNoAdapter the not-succeeded ones; both bind rows
     * the same way.
     */
    private SimpleDelegateAdapter<InvitationInfo.RecordsBean> mAdapter, mNoAdapter;
    /**
     * mPageNo is the next page of the succeeded list and mPage the next page of the not-succeeded
     * list; mLimit is the page size for both.
     */
    private Integer mPageNo = 1, mPage = 1, mLimit = 10;

    public InvitationAllListFragment() {
    }

    /**
     * Returns a new fragment with default counters and no arguments.
     */
    public static InvitationAllListFragment getInstance(String title) {
        return new InvitationAllListFragment();
    }

    @Override
    protected FragmentInvitationAllListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationAllListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // The three requests run independently, so their responses can arrive in any order; each
        // one touches only its own views.
        getAllInviteIntegral();
        getList();
        getNoSucceeList();

    }

    @Override
    protected void initViews() {
        // Opens the main activity.
        binding.btnUse.setOnClickListener(v -> ActivityUtils.startActivity(MainActivity.class));

        // The assignment inside the argument both asks for page 1 and restarts the counter; the
        // success that follows moves it to 2.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getNoSucceeList(mPage = 1, refreshLayout));
        // Load-more asks for the current counter, which is the page after the last one loaded.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getNoSucceeList(mPage, refreshLayout));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row binding shows name and phone, and the avatar from its URL or, when the URL is null,
        // a built-in drawable. Status text is set only for inviteStatus 1. For example, a
        // contribution of 5 shows "已获得5元福豆" in the money red color.
        mNoAdapter = new SimpleDelegateAdapter<InvitationInfo.RecordsBean>(R.layout.adapter_invitation_list, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, InvitationInfo.RecordsBean model) {
                holder.text(R.id.tv_name, model.getNickname()).text(R.id.tv_phone, model.getPhone());
                if (model.getImg() != null) {
                    holder.image(R.id.iv_img, model.getImg());
                } else {
                    holder.image(R.id.iv_img, R.drawable.ic_sort_goods);
                }
                if (model.getInviteStatus() == 1) {
                    holder.text(R.id.tv_status, "已获得" + model.getContributeIntegral() + "元福豆");
                    holder.textColorId(R.id.tv_status, R.color.money_red);
                }
            }
        };
        binding.recyclerView.setAdapter(mNoAdapter);

        // Same refresh and load-more wiring as above, for the succeeded list and its counter
        // mPageNo.
        binding.refreshLayout2.setOnRefreshListener(refreshLayout -> getList(mPageNo = 1, refreshLayout));
        binding.refreshLayout2.setOnLoadMoreListener(refreshLayout -> getList(mPageNo, refreshLayout));
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same row binding as mNoAdapter, for the succeeded list.
        mAdapter = new SimpleDelegateAdapter<InvitationInfo.RecordsBean>(R.layout.adapter_invitation_list, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, InvitationInfo.RecordsBean model) {
                holder.text(R.id.tv_name, model.getNickname()).text(R.id.tv_phone, model.getPhone());
                if (model.getImg() != null) {
                    holder.image(R.id.iv_img, model.getImg());
                } else {
                    holder.image(R.id.iv_img, R.drawable.ic_sort_goods);
                }
                if (model.getInviteStatus() == 1) {
                    holder.text(R.id.tv_status, "已获得" + model.getContributeIntegral() + "元福豆");
                    holder.textColorId(R.id.tv_status, R.color.money_red);
                }
            }
        };
        binding.recyclerView2.setAdapter(mAdapter);
    }

    //注册成功
    private void getList() {
        // The loading state stays until the response replaces it with the empty or content view.
        binding.multipleStatusView2.showLoading();
        // The first load always requests page 1 with the literal value, whatever mPageNo holds.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(InvitationApiServe.IPostServe.class).inviteSucceed(1, mLimit), new NoTipCallBack<InvitationInfo>() {
            @Override
            public void onSuccess(InvitationInfo model) throws Throwable {
                // The empty view is chosen here by the size of the returned page, not by the
                // server total.
                if (model.getRecords().size() == 0) {
                    binding.multipleStatusView2.showEmpty();
                } else {
                    mAdapter.refresh(model.getRecords());
                    binding.multipleStatusView2.showContent();
                }
                // Increments whether or not records came back; after the first load mPageNo is 2.
                mPageNo++;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Showing content clears the loading state set above, even though the list may be
                // empty.
                binding.multipleStatusView2.showContent();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * Refresh and load-more loader for the succeeded list. Page 1 replaces the rows and shows
     * content even when the page is empty; later pages append rows and stop the load-more
     * indicator. For example, with a total of 25, after page 3 the adapter holds 25 rows, 25 is
     * not below 25, and the "加载完毕" toast appears.
     */
    private void getList(Integer page, RefreshLayout refreshLayout) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(InvitationApiServe.IPostServe.class).inviteSucceed(page, mLimit), new NoTipCallBack<InvitationInfo>() {
            @Override
            public void onSuccess(InvitationInfo model) throws Throwable {
                if (page == 1) {
                    mAdapter.refresh(model.getRecords());
                    SmartRefreshUtil.updateData(refreshLayout);
                    binding.multipleStatusView2.showContent();
                } else {
                    mAdapter.loadMore(model.getRecords());
                    refreshLayout.finishLoadMore();
                    // Uses ">=" so the toast still appears if the adapter holds more rows than the
                    // reported total.
                    if (mAdapter.getItemCount() >= model.getTotal()) {
                        XToastUtils.toast("加载完毕");
                    }
                }
                mPageNo++;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // This error path serves both gestures, so both indicators are stopped; the
                // counter is left as it was, so the same page is retried next time.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    //注册未成功
    private void getNoSucceeList() {
        // Mirrors the succeeded-list first load for the not-succeeded list. It always requests
        // page 1, chooses the empty view by page size, and increments mPage on every success.
        binding.multipleStatusView.showLoading();
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(InvitationApiServe.IPostServe.class).inviteNoSucceed(1, mLimit), new NoTipCallBack<InvitationInfo>() {
            @Override
            public void onSuccess(InvitationInfo model) throws Throwable {
                if (model.getRecords().size() == 0) {
                    binding.multipleStatusView.showEmpty();
                } else {
                    mNoAdapter.refresh(model.getRecords());
                    binding.multipleStatusView.showContent();
                }
                mPage++;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                binding.multipleStatusView.showContent();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * Mirrors the two-argument getList for the not-succeeded list, using mNoAdapter and the
     * counter mPage.
     */
    private void getNoSucceeList(Integer page, RefreshLayout refreshLayout) {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(InvitationApiServe.IPostServe.class).inviteNoSucceed(page, mLimit), new NoTipCallBack<InvitationInfo>() {
            @Override
            public void onSuccess(InvitationInfo model) throws Throwable {
                if (page == 1) {
                    mNoAdapter.refresh(model.getRecords());
                    SmartRefreshUtil.updateData(refreshLayout);
                    binding.multipleStatusView.showContent();
                } else {
                    mNoAdapter.loadMore(model.getRecords());
                    refreshLayout.finishLoadMore();
                    if (mNoAdapter.getItemCount() >= model.getTotal()) {
                        XToastUtils.toast("加载完毕");
                    }
                }
                mPage++;
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * Fetches the total invitation reward as a Double. The text is replaced only when the value is
     * non-null and greater than 0; otherwise the view keeps its previous text.
     */
    private void getAllInviteIntegral() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(InvitationApiServe.IPostServe.class).allInviteIntegral(), new NoTipCallBack<Double>() {
            @Override
            public void onSuccess(Double model) throws Throwable {
                if (null != model && model > 0) {
                    // Formats the value's decimal string through MoneyUtil before it is shown.
                    binding.tvAllInviteIntegral.setText(MoneyUtil.formatMoney(model.toString()));
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
