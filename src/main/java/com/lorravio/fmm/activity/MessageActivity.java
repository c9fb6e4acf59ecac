/*
 * Shows one category's messages in a swipeable list and lets the user open, delete or mark all of
 * them read. The category comes from the launching intent and is sent with every list and
 * mark-all-read request. getList loads pages into the adapter, and the read, mark-all-read and
 * delete calls change server state and then update the list. Opening a message or marking all read
 * reloads page 1 from the server, while a delete removes the matching row from the adapter. Each
 * request sends the stored token as a "token" header.
 */
package com.lorravio.fmm.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.MessageInfo;
import com.lorravio.fmm.databinding.FragmentMessageBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

public class MessageActivity extends BaseActivity<FragmentMessageBinding> {

    private SimpleDelegateAdapter<MessageInfo.RecordsBean> adapter;
    /**
     * Category from the launching intent's "classification" extra, 0 when the extra is absent; it
     * scopes both the list request and the mark-all-read request.
     */
    private Integer classification;
    /**
     * Next page to request: it is reset to 1 before each first-page reload and raised by one after
     * each successful list response, so after a reload of page 1 it stands at 2.
     */
    private Integer mPageNo = 1;
    private Integer mPageSize = 30;

    @Override
    protected FragmentMessageBinding viewBindingInflate(LayoutInflater inflater) {
        return FragmentMessageBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initViews();
        initListeners();
    }

    private void initData() {
        classification = getIntent().getIntExtra("classification",0);
        // Requests page 1 with 30 rows, the same values mPageNo and mPageSize start with.
        getList(1,30);
    }

    private void initViews() {
        StatusBarUtils.setStatusBarLightMode(this);
        binding.titlebar.setLeftClickListener(view -> {
            // Leaving through the title bar reports RESULT_OK to the calling screen before
            // closing.
            setResult(RESULT_OK);
            finish();
        }).addAction(new TitleBar.TextAction("全部已读") {
            @Override
            public void performAction(View view) {
                readAllMessage();
            }
        });

        WidgetUtils.initRecyclerView(binding.recyclerView);
        // The swipe creator and menu listener are field initializers, so Java assigns them at
        // construction, before onCreate reaches these calls, and they are not null here.
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        adapter = new SimpleDelegateAdapter<MessageInfo.RecordsBean>(R.layout.adapter_message_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, MessageInfo.RecordsBean model) {
                holder.text(R.id.tv_type, model.getMsgTitle());
                holder.text(R.id.tv_content, model.getMsgContent());
                holder.text(R.id.tv_time, model.getSendTime());
                // 0 equals View.VISIBLE, so the red unread dot shows only while isRead is 0; any
                // other value hides it.
                holder.visible(R.id.iv_red_status, model.getIsRead() == 0 ? 0 : View.GONE);
                // Tapping the row container marks this message read by its id; on success the list
                // reloads from page 1, which redraws the dots.
                holder.click(R.id.ll,v -> readMessage(model.getId()));
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // The lambda sets mPageNo to 1 inside the argument itself, so the request and the field
        // agree on page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getList(mPageNo = 1,mPageSize));
        // Load-more is switched off, so this screen's listeners only ever request page 1.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    // item点击事件
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

        // 右侧菜单：删除
        if (direction == -1) {
            // adapterPosition indexes the adapter's data list directly, so the id sent is the one
            // of the swiped row.
            delMessage(adapter.getData().get(adapterPosition).getId());
        }
    };

    // item侧滑菜单配置
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Every row gets the same single red delete item, 70dp wide and as tall as the row; no
        // left menu is added.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        // 设置右侧菜单内容。
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.drawable.menu_selector_red)
                .setImage(R.drawable.ic_swipe_menu_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
    };

    /**
     * 消息列表
     * @param pageNum
     * @param pageSize
     */
    private void getList(Integer pageNum, Integer pageSize) {
        // A new request client is built for each call, reading the token from storage at that
        // moment.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).messageList(pageNum,pageSize,classification)
                , new NoTipCallBack<MessageInfo>() {
                    @Override
                    public void onSuccess(MessageInfo response) throws Throwable {
                        // Raised on every successful response, whether or not it was the first
                        // page.
                        mPageNo+=1;
                        if (pageNum==1){
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                            // An empty first page switches to the empty view without calling
                            // adapter.refresh, so the adapter keeps whatever rows it held.
                            if (response.getRecords().isEmpty()) {
                                binding.multipleStatusView.showEmpty();
                            } else {
                                adapter.refresh(response.getRecords());
                                binding.multipleStatusView.showContent();
                            }
                        }else {
                            // Later pages are appended, and the refresh layout then gets the
                            // adapter's item count together with the server's total.
                            adapter.loadMore(response.getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), response.getTotal());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only the refresh indicator is stopped and the error is shown;
                        // mPageNo keeps its value.
                        binding.refreshLayout.finishRefresh();
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 删除消息
     * @param id
     */
    private void delMessage(Integer id){
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // The delete endpoint takes the id in its string form.
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).messageDelete(id.toString()),new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success(response);

                        // The row is removed locally only on success, found by its id when the
                        // answer arrives.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (id.equals(adapter.getData().get(i).getId())) {
                                adapter.delete(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error( e.getMessage());
                    }
                });
    }

    /**
     * 未读消息读取
     * @param id
     */
    private void readMessage(Integer id){
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).selInfo(id)
                ,new NoTipCallBack<MessageInfo>(){
                    @Override
                    public void onSuccess(MessageInfo response){
                        // A null detail leaves the list as it is; any other response reloads page
                        // 1 so the red dots follow the server.
                        if (response!=null){
                            mPageNo = 1;
                            getList(mPageNo,mPageSize);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error( "消息数量接口"+e.getMessage());
                    }
                });
    }

    /**
     * 全部已读
     */
    private void readAllMessage(){
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).allRead(classification)
                ,new NoTipCallBack<String>(){
                    @Override
                    public void onSuccess(String response){
                        XToastUtils.success("消息已读");
                        // After the whole category is marked read, page 1 is fetched again so the
                        // rows reflect the server's read state.
                        mPageNo = 1;
                        getList(mPageNo,mPageSize);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error( "全部已读消息数量接口"+e.getMessage());
                    }
                });
    }

}
