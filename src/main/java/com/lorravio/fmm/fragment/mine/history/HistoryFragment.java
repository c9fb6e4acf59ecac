/*
 * Shows the user's browsing history as a searchable list of goods. The list starts filled with
 * blank placeholder rows. getRecordList then sends the keyword in mKeyWord along with the stored
 * token, and either swaps in the server's results or shows the empty state. Pull-to-refresh, the
 * search button and the keyboard's search key all rerun that same request. Tapping a row opens the
 * goods detail page, and the cart icon opens the cart with mType passed along.
 */
package com.lorravio.fmm.fragment.mine.history;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.GoodsApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.history.HistoryInfo;
import com.lorravio.fmm.databinding.FragmentHistoryBinding;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 浏览记录
 */
@Page(name = "浏览记录")
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
    @Override
    protected FragmentHistoryBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHistoryBinding.inflate(inflater,container,false);
    }

    private SimpleDelegateAdapter<HistoryInfo> adapter;
    /**
     * Left package-visible so the router's injector can assign it from the "type" argument; it is
     * later forwarded to the cart page as cart_type.
     */
    Integer mType;
    /**
     * Starts empty, so the first request asks for unfiltered history; only the search button and
     * the keyboard search action change it.
     */
    private String mKeyWord = "";

    @Override
    protected void initArgs() {
        super.initArgs();
        // Must run before the cart action reads mType, since injection is what fills it from the
        // arguments.
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Issues the first history request, with the keyword still empty.
        getRecordList();
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftText("  浏览记录")
                .setLeftClickListener(v -> popToBack())
                .addAction(new TitleBar.ImageAction(R.drawable.ic_add_cart) {
                    @Override
                    public void performAction(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cart_type", mType);
                        openPage(CartFragment.class,bundle, CoreAnim.slide);
                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // Seeded with the eight blank HistoryInfo items from getEmptyInfo; onBindBroccoli below
        // names the views that receive placeholders.
        adapter = new BroccoliSimpleDelegateAdapter<HistoryInfo>(R.layout.adapter_collection_item, new LinearLayoutHelper(), getEmptyInfo()) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, HistoryInfo model, int position) {
                // The frozen label appears only when a preserved name exists; otherwise its text
                // is cleared and it is hidden, because a recycled holder may still carry another
                // row's label.
                if (model.getPreservedName() != null) {
                    holder.text(R.id.tv_frozen_label, model.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                } else {
                    holder.text(R.id.tv_frozen_label, "").visible(R.id.tv_frozen_label, View.GONE);
                }
                // Images arrive as one comma-separated string and only the first is shown, so
                // "a.jpg,b.jpg" gives "a.jpg".
                holder.image(R.id.iv_sort_img, model.getGoodsImgs().split(",")[0]);
                // Only goodType 1 shows the label; INVISIBLE rather than GONE keeps the row's
                // layout spacing the same either way.
                holder.visible(R.id.tv_label,model.getGoodType()==1?View.VISIBLE: View.INVISIBLE);
                // The price range is split on "~" and only its lower end is shown, so "12.5~20"
                // shows 12.5; a single price with no "~" passes through whole.
                String[] split = model.getRangePrice().split("~");
                new ShowPriceUtils(getContext())
                        .initPriceView(holder.findViewById(R.id.ll_price),split[0]);
                holder.text(R.id.tv_sort_name, model.getGoodsName());
                holder.text(R.id.tv_sort_info, model.getGoodsIntroduce());
                holder.text(R.id.tv_unit, "/" + model.getUnit());
                // Opens the detail page with this row's id under goods_id.
                holder.click(R.id.ll_sort, v -> {
                    openNewPage(GoodsDetailFragment.class, "goods_id", model.getId());
                });
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(holder.findViewById(R.id.tv_sort_name),
                        holder.findViewById(R.id.iv_sort_img),
                        holder.findViewById(R.id.tv_sort_info),
                        holder.findViewById(R.id.tv_unit),
                        holder.findViewById(R.id.tv_label));
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        final RefreshLayout refreshLayout = binding.refreshLayout;
        // Load-more is off because the request takes no page argument and returns the whole
        // matching list at once.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getRecordList();
        });
        binding.btn.setOnClickListener(v ->{
            // Trimmed so stray spaces around the keyword don't change the query; an empty box goes
            // back to the unfiltered list.
            mKeyWord = binding.etSearch.getText().toString().trim();
            getRecordList();
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the search action is consumed (returns true) and hides the keyboard; other
                // actions return false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    mKeyWord = binding.etSearch.getText().toString().trim();
                    getRecordList();
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Reads the token saved in MMKV (empty string if none), sends it as the token header and calls
     * getLookLog with the current keyword. Both callbacks end the refresh first, so a
     * pull-to-refresh never stays spinning.
     */
    private void getRecordList() {
        String token = MMKVUtils.getString("token", "");

        CustomRequest customRequest = XHttp.custom().headers("token",token).build();
        customRequest.apiCall(customRequest.create(GoodsApiServe.IPostServe.class)
                .getLookLog(mKeyWord),
                new NoTipCallBack<List<HistoryInfo>>() {
                    @Override
                    public void onSuccess(List<HistoryInfo> data) throws Throwable {
                        //刷新完成
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        // On an empty result only the empty view is shown; the adapter is not
                        // cleared and keeps its previous rows behind it.
                        if (data.isEmpty()){
                            binding.multipleStatusView.showEmpty();
                        }else {
                            adapter.refresh(data);
                            binding.multipleStatusView.showContent();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        SmartRefreshUtil.updateData(binding.refreshLayout);
                        // The list keeps its previous rows; a toast carrying the error message is
                        // the only feedback.
                        XToastUtils.error("查询浏览记录列表" + e.getMessage());
                    }
                });
    }

    /**
     * 获取空数据
     */
    private List<HistoryInfo> getEmptyInfo() {
        // Eight empty entries give the list rows to draw placeholders on before the first response
        // arrives.
        List<HistoryInfo> data = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            data.add(new HistoryInfo());
        }
        return data;
    }
}
