/*
 * Shows the user's messages in a pull-to-refresh list and lets each row be swiped to reveal a
 * delete button. initArgs sends the first list request, initViews installs the swipe menu and the
 * adapter, and initListeners wires the back button and refresh. The list request and the delete
 * request both send the stored "token" value as a header. A delete changes the list only after the
 * server reports success, and the row is then found again by its id.
 */
package com.lorravio.fmm.fragment.other;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.MessageInfo;
import com.lorravio.fmm.databinding.FragmentMessageBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "消息列表")
public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
    /**
     * Created in initViews. The menu listener and both network callbacks read it, so each of them
     * depends on initViews having run first.
     */
    private SimpleDelegateAdapter<MessageInfo.RecordsBean> adapter;

    /**
     * Every successful list response increments this value, and a refresh sets it back to 1 before
     * it sends its request.
     */
    private Integer mPageNo = 1;
    /**
     * Used only by pull-to-refresh. The first load in initArgs asks for 10 rows instead.
     */
    private Integer mPageSize = 30;

    /**
     * The menu is closed first so the swiped row does not stay open. Only the right-side menu,
     * which holds the single delete item, triggers a delete. The position is taken at tap time and
     * is used to read the id, by which the row is later removed.
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();

        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            MessageInfo.RecordsBean info = adapter.getData().get(position);
            delMessage(info.getId());
        }
    };


    /**
     * Adds one red delete item to the right-side menu for every view type. The item is the dp_70
     * dimension wide and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setBackground(R.drawable.menu_selector_red)
                .setImage(R.drawable.ic_swipe_menu_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    };



    @Override
    protected FragmentMessageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Requests page 1 with a size of 10. mPageNo is still 1 at this point and becomes 2 only
        // when the response succeeds.
        getList(1,10);
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }



    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);

        //开启滑动菜单
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        this.adapter = new SimpleDelegateAdapter<MessageInfo.RecordsBean>(R.layout.adapter_message_item, new LinearLayoutHelper()) {

            @Override
            protected void bindData(RecyclerViewHolder viewHolder, int pos, MessageInfo.RecordsBean model) {
                viewHolder.text(R.id.tv_content , model.getMsgContent());
                viewHolder.text(R.id.tv_time , model.getSendTime());
                // sendType is compared as a string. "0" shows as a system message, and every other
                // value shows as "其他".
                viewHolder.text(R.id.tv_type , model.getSendType().equals("0") ? "系统消息" : "其他");
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The assignment resets mPageNo to 1 and also passes that value as the page, so a
            // refresh always reloads from the first page.
            getList(mPageNo = 1, mPageSize);
        });
        // Load-more is turned off, so pull-to-refresh is the only gesture that fetches data.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Builds a request carrying the stored token and calls messageList with the page, the size and
     * a fixed third argument of 1.
     */
    private void getList(Integer page, Integer size) {
        String token = MMKVUtils.getString("token","");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).messageList(page, size, 1), new NoTipCallBack<MessageInfo>() {
            @Override
            public void onSuccess(MessageInfo result) throws Throwable {
                mPageNo++;
                // A first-page response replaces the whole list. An empty record list shows the
                // empty state and leaves the old rows in the adapter, hidden behind it.
                if (page == 1) {
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                    if (result.getRecords().isEmpty()) {
                        binding.multipleStatusView.showEmpty();
                    } else {
                        adapter.refresh(result.getRecords());
                        binding.multipleStatusView.showContent();
                    }
                } else {
                    // For later pages the rows are appended, and the refresh helper gets the new
                    // item count together with the server total.
                    adapter.loadMore(result.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, adapter.getItemCount(), result.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The refresh spinner is stopped on error as well, so a failed pull does not leave
                // it spinning.
                binding.refreshLayout.finishRefresh();
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * The row is removed only after the server confirms the delete, and the server's result string
     * is shown as the toast. The row is located by id when the response arrives.
     */
    private void delMessage(Integer id){
        String token = MMKVUtils.getString("token","");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).messageDelete(id.toString()), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String result) throws Throwable {
                XToastUtils.success(result);
                // The row is matched by id when the response arrives, not by its old position.
                // equals compares the Integer values, so ids above the boxed cache range still
                // match. If no row has this id, nothing is removed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (id.equals(adapter.getData().get(i).getId())) {
                        adapter.delete(i);
                        break;
                    }
                }
                // Redraws every row after the removal.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null gives the page no framework title bar. The layout's own titlebar, which
        // initListeners wires for back, is used instead.
        return null;
    }

}
