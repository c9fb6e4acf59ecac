/*
 * Screen for the user's favourites: it loads them page by page with an optional name search, and a
 * manage mode lets the user tick rows and remove those favourites together. initArgs injects mType
 * and requests page 1. initViews builds the CollectionEditAdapter with callbacks that keep the
 * select-all box and the delete button in step with the ticks. initListeners wires
 * pull-to-refresh, load-more, search, the mode switch, row taps and the delete dialog. collectList
 * keeps mPage pointing at the next page to fetch. deletedAllFavorites removes the ticked
 * favourites in one request and then reloads from page 1.
 */
package com.lorravio.fmm.fragment.mine.collection;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CollectionApiServe;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.collection.CollectionListInfo;
import com.lorravio.fmm.databinding.FragmentCollectionBinding;
import com.lorravio.fmm.dialog.AlertDialog;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;

@Page(name = "我的收藏")
public class CollectionFragment extends BaseFragment<FragmentCollectionBinding> {
    @AutoWired
    Integer mType;//从哪里传来的
    CollectionEditAdapter mAdapter;
    /**
     * Next page to request; reset to 1 for a fresh load and advanced only after a successful
     * response.
     */
    private Integer mPage = 1;
    /**
     * Search keyword sent with every list request; it stays in effect for refreshes and load-more
     * until another search replaces it.
     */
    private String mKeyWord = "";
    private AlertDialog myDialog;

    @Override
    protected FragmentCollectionBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCollectionBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Injects mType from the arguments, then requests page 1 with the empty starting keyword.
        XRouter.getInstance().inject(this);
        //沉浸式
        StatusBarUtils.setStatusBarLightMode(getActivity());
        collectList(1);
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        }).addAction(new TitleBar.ImageAction(R.drawable.ic_add_cart) {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                // putInt unboxes mType for the cart page.
                bundle.putInt("cart_type", mType);
                openPage(CartFragment.class, bundle, CoreAnim.slide);
            }
        });
        WidgetUtils.initRecyclerView(binding.recyclerView, 0);
        mAdapter = new CollectionEditAdapter(getContext(),
                new CollectionEditAdapter.OnAllSelectStatusChangedListener() {
                    /**
                     * 全选按钮监听
                     */
                    @Override
                    public void onAllSelectStatusChanged(boolean isAllSelect) {
                        if (binding.scbSelectAll != null) {
                            // Sets the select-all box to match the rows, then recounts the
                            // selection for the delete button.
                            binding.scbSelectAll.setCheckedSilent(isAllSelect);
                            setBtnUse();
                        }
                        // The listener is set again on every report; a tap on the box ticks or
                        // clears every row through setSelectAll.
                        binding.scbSelectAll.setOnCheckedChangeListener((checkBox, isCheck) -> {
                            mAdapter.setSelectAll(isCheck);
                        });
                    }
                },
                new CollectionEditAdapter.OnItemCheckChangeListener() {
                    @Override
                    public void onItemSelectStatusChange(String state) {//有条目监听
                        // Every checkbox tap inside a row recounts the selection for the delete
                        // button.
                        setBtnUse();
                    }
                }
        );
        binding.recyclerView.setAdapter(mAdapter);

    }


    @Override
    protected void initListeners() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1 with the current keyword.
            mPage = 1;
            collectList(mPage);
        });
        //首先要有mPage，没加载一次，咱们就需要mPage+1
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> collectList(mPage));
        //根据商品名称查询
        binding.btn.setOnClickListener(view ->
        {
            // Search stores the trimmed text and restarts from page 1; an empty box clears the
            // filter.
            mKeyWord = binding.etSearch.getText().toString().trim();//商品名称
            collectList(mPage=1);
        });
        //软键盘搜索按钮
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                //通过onEditorAction的返回值设置键盘搜索按钮回车事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = binding.etSearch.getText().toString().trim();//商品名称
                    collectList(mPage=1);
                    KeyboardUtils.hideSoftInput(view);
                    return true;
                }
                return false;
            }
        });

        binding.tvSwitch.setOnClickListener(view -> {
            if (mAdapter == null) {
                return;
            }
            // The adapter switches first, so refreshManageMode and setBtnUse read the new mode and
            // any cleared selection.
            mAdapter.switchManageMode();
            refreshManageMode();
            setBtnUse();//设置底部按钮

        });

        mAdapter.setOnItemClickListener((itemView, item, position) -> {
            //只有在管理模式下才可以操作Checkbox
            if (mAdapter.isManageMode()) {
                mAdapter.updateSelectStatus(position);
                setBtnUse();
            } else {
                openNewPage(GoodsDetailFragment.class, "goods_id", mAdapter.getItem(position).getId());
            }
        });
        //取消收藏
        binding.btnSubmit.setOnClickListener(view -> {
            myDialog = new AlertDialog(getContext()).builder();
            myDialog.setGone()
                    .setTitle("取消收藏")
                    .setMsg("确定取消收藏已选的" + mAdapter.getSelectedIndexList().size() + "件商品吗")
                    .setNegativeButton("我再想想", R.color.colorAccent, null)
                    .setPositiveButton("狠心取消", R.color.colorAccent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins the favourite ids of the ticked rows with commas and drops the
                            // trailing one, e.g. ids 7 and 9 give "7,9".
                            String id = "";
                            for (int i = 0; i < mAdapter.getSelectedIndexList().size(); i++) {
                                id += mAdapter.getItem(mAdapter.getSelectedIndexList().get(i)).getFavoritesId() + ",";
                            }
                            id = id.substring(0, id.length() - 1);
                            deletedAllFavorites(id);

                        }
                    })
                    .setCancelable(false)
                    .show();
        });
    }

    /**
     * 取消收藏按钮设置状态
     */
    private void setBtnUse() {
        // With nothing ticked the button is disabled with its plain label; otherwise the label
        // carries the count, e.g. three ticked rows show "取消收藏(3)".
        if (mAdapter.getSelectedIndexList().isEmpty()) {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setText("取消收藏");
        } else {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setText("取消收藏" + "(" + mAdapter.getSelectedIndexList().size() + ")");
        }
    }

    /**
     * 切换管理模式
     */
    private void refreshManageMode() {
        if (binding.tvSwitch != null) {
            // The label reads "退出" while managing and "管理" otherwise, and the bottom edit bar
            // shows only in manage mode.
            binding.tvSwitch.setText(mAdapter.isManageMode() ? "退出" : "管理");
        }
        ViewUtils.setVisibility(binding.flEdit, mAdapter.isManageMode());
    }

    /**
     * 收藏列表
     */
    private void collectList(Integer page) {
        //请求接口
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        // Requests the given page at 10 records per page, with the current keyword and the stored
        // token header.
        request.apiCall(request.create(CollectionApiServe.IPostServe.class).favoritesList(page, 10, mKeyWord)
                , new NoTipCallBack<CollectionListInfo>() {
                    @Override
                    public void onSuccess(CollectionListInfo collectionListInfo) throws Throwable {
                        // Advances the counter before branching, so after page 1 succeeds the next
                        // load-more asks for page 2.
                        mPage++;
                        //刷新
                        if (page == 1) {
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                            // Clears the adapter data and selection, then shows the empty view.
                            if (collectionListInfo.getTotal() == 0) {
                                mAdapter.refresh(new ArrayList<>());
                                setBtnUse();
                                binding.multipleStatusView.showEmpty();
                                return;
                            }
                            //成功
                            mAdapter.refresh(collectionListInfo.getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                            binding.multipleStatusView.showContent();
                        } else {
                            mAdapter.loadMore(collectionListInfo.getRecords());
                            //刷新数据加载结果
                            SmartRefreshUtil.updateData(binding.refreshLayout, mAdapter.getItemCount(), collectionListInfo.getTotal());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors show a toast and end the refresh or load-more; the page counter is not advanced.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 取消收藏
     */
    final void deletedAllFavorites(String id) {
        //请求接口
        CustomRequest request = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();
        // Sends the comma-joined favourite ids in a single request.
        request.apiCall(request.create(LoginApiService.IPostServe.class).deletedAllFavorites(id)
                , new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String str) throws Throwable {
                        XToastUtils.success(str);
                        // On success the list reloads from page 1, which also clears the adapter's
                        // ticks.
                        collectList(mPage = 1);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast is shown; the list and the ticks stay as they
                        // were.
                        XToastUtils.error(e.getMessage());
                    }

                });

    }

}
