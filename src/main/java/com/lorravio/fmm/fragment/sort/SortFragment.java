/*
 * Shows a goods-category screen: a horizontal strip of top-level categories above a linked
 * two-pane list of the selected category's goods. getMenuList fills the strip and getGoods fills
 * the linked lists, both as asynchronous requests whose callbacks read the shared fields mId and
 * mType and update menusList and the views. initArgs picks the mode: with arguments the page opens
 * on one category id and shows a back button, and without them the first category is selected once
 * the list loads. Selecting a strip item highlights it, scrolls to it and reloads the goods, and
 * tapping a good opens its detail page.
 */
package com.lorravio.fmm.fragment.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.SortApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.MenuInfo;
import com.lorravio.fmm.core.http.entity.result.sort.SortGroupedItem;
import com.lorravio.fmm.databinding.FragmentSortBinding;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.fragment.other.SearchFragment;
import com.lorravio.fmm.fragment.sort.linkage.CustomLinkagePrimaryAdapterConfig;
import com.lorravio.fmm.fragment.sort.linkage.ElemeSecondaryAdapterConfig;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 * <p>
 */
@Page(anim = CoreAnim.slide)
public class SortFragment extends BaseFragment<FragmentSortBinding> implements CustomLinkagePrimaryAdapterConfig.OnPrimaryItemClickListener, ElemeSecondaryAdapterConfig.OnSecondaryItemClickListener {
    /**
     * Category strip adapter; it is created in initViews and used by the getMenuList callback, so
     * that callback needs initViews to have run first.
     */
    private SimpleDelegateAdapter<MenuInfo.RecordsBean> adapter;
    /**
     * Replaced by the loaded records; strip clicks read ids from it by position, so it must match
     * the adapter's data.
     */
    private List<MenuInfo.RecordsBean> menusList = new ArrayList<>();
    /**
     * Category id from the arguments; it stays null when there are none, so the first loaded
     * category is selected instead.
     */
    private Integer mId;
    /**
     * Either null or 1; it is sent with both requests, and when non-null it turns on grid mode for
     * the linked lists.
     */
    private Integer mType;

    /**
     * Its string value is "id" or "id,something", and only the presence of a second part counts.
     */
    public static final String KEY_SORT = "sort";

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentSortBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSortBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {
        binding.llSearch.setOnClickListener(v -> {
            openNewPage(SearchFragment.class);
        });
        binding.ivBack.setOnClickListener(v -> {
            popToBack();
        });
    }


    @Override
    protected void initArgs() {
        Bundle bundle = this.getArguments();
        // The 10dp size is used for margins and the 30dp size as the search bar's height.
        int mm10 = getResources().getDimensionPixelSize(R.dimen.config_margin_10dp);
        int homeTopPadding = getResources().getDimensionPixelSize(R.dimen.config_margin_30dp);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, homeTopPadding);

        if (bundle != null) {
            String sortArg = bundle.getString(KEY_SORT);
            // The argument must hold a KEY_SORT string. For example, "12" gives mId 12 and mType
            // null, while "12,x" gives mId 12 and mType 1.
            String[] split = sortArg.split(",");
            mId = Integer.valueOf(split[0]);

            mType = null;
            if (split.length > 1) {
                mType = 1;
            }
            // The category list and this category's goods are requested together; the strip
            // highlight for mId is set when the list arrives.
            getMenuList(0);
            getGoods(mId);

            binding.ivBack.setVisibility(View.VISIBLE);
            // The left margin is 0 here, where the back button is shown, and 10dp in the other
            // branch.
            llParams.setMargins(0, mm10, mm10, mm10);

            StatusBarUtils.translucent(getActivity());
            StatusBarUtils.setStatusBarLightMode(getActivity());
        } else {
            mType = null;
            // Without arguments, mType is 1 only when the host is MainActivity.
            if (getActivity() instanceof MainActivity) {
                mType = 1;
            }
            // No goods request is made here, because mId stays null and the list callback loads
            // the first category's goods.
            getMenuList(0);
            binding.ivBack.setVisibility(View.GONE);
            llParams.setMargins(mm10, mm10, mm10, mm10);
        }
        // Both branches share one params object and differ only in margins.
        binding.llSearch.setLayoutParams(llParams);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSort.setLayoutManager(linearLayoutManager);

        adapter = new SimpleDelegateAdapter<MenuInfo.RecordsBean>(R.layout.adapter_sort_menu_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, MenuInfo.RecordsBean item) {
                holder.text(R.id.tv_name, item.getTypeName());
                holder.image(R.id.iv_img, item.getImgs());

                // A selected item shows accent text on a white background, and an unselected one
                // shows white text on green.
                holder.textColorId(R.id.tv_name, item.getSelect() ? R.color.colorAccent : R.color.white);
                holder.backgroundResId(R.id.tv_name, item.getSelect() ? R.drawable.bg_shape_white_10dp : R.drawable.bg_shape_green_10dp);

                // The position is captured at bind time, and the click looks up the id in
                // menusList at that index.
                holder.click(R.id.ll_sort, v -> {
                    setSelectParent(position);
                    getGoods(menusList.get(position).getId());
                });
            }
        };
        binding.rvSort.setAdapter(adapter);
    }

    /**
     * Selects only the item at position, clears every other item, and then redraws the whole
     * strip.
     */
    private void setSelectParent(Integer position) {
        List<MenuInfo.RecordsBean> data = adapter.getData();

        for (int i = 0; i < data.size(); i++) {
            if (position == i)
                adapter.getItem(i).setSelect(true);
            else
                adapter.getItem(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvSort.getLayoutManager();
        // Puts the item two places before the selection 45 pixels from the start; for example,
        // selecting 5 aligns item 3 there.
        layoutManager.scrollToPositionWithOffset(position - 2, 45);
    }

    private void getMenuList(Integer id) {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(SortApiServe.IPostServe.class)
                .goodsType(id, 1, 50, mType), new NoTipCallBack<MenuInfo>() {
            @Override
            public void onSuccess(MenuInfo x) throws Throwable {
                // An empty result leaves the strip and the goods unchanged.
                if (x.getRecords().size() > 0) {
                    List<MenuInfo.RecordsBean> records = x.getRecords();

                    for (int i = 0; i < records.size(); i++) {
                        // Server-side flags are cleared so that only setSelectParent decides the
                        // highlight.
                        records.get(i).setSelect(false);
                    }
                    menusList = records;
                    adapter.refresh(records);

                    // Goods for mId were already requested in initArgs, so only the highlight is
                    // set here; with no matching id nothing is selected, and with duplicate ids
                    // the last match wins.
                    if (mId != null) {
                        for (int i = 0; i < records.size(); i++) {
                            if (mId.equals(records.get(i).getId())) {
                                setSelectParent(i);
                            }
                        }
                    } else {
                        // Without mId, the first category's goods are loaded and that category is
                        // highlighted.
                        getGoods(records.get(0).getId());
                        setSelectParent(0);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void getGoods(Integer id) {
        // Only this request sends the stored token, falling back to an empty string when none is
        // saved.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(SortApiServe.IPostServe.class)
                .newGetGoods(id, mType), new NoTipCallBack<List<SortGroupedItem>>() {
            @Override
            public void onSuccess(List<SortGroupedItem> x) throws Throwable {
                // An empty list keeps whatever the linked lists showed before.
                if (!x.isEmpty()) {
                    initLinkageDatas(x, binding.linkage);
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("分类商品接口" + e.getMessage());
            }
        });
    }

    private void initLinkageDatas(List<SortGroupedItem> groupedItemList, LinkageRecyclerView linkageRecyclerView) {
        linkageRecyclerView.setScrollSmoothly(false);
        linkageRecyclerView
                .init(groupedItemList,
                        new CustomLinkagePrimaryAdapterConfig(this),
                        new ElemeSecondaryAdapterConfig(this)
                );
        // Grid mode is only ever switched on here, never back off.
        if (mType != null) {
            linkageRecyclerView.setGridMode(true);
        }
    }

    @Override
    public void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View view, String title) {

    }

    @Override
    public void onGoodAdd(View view, BaseGroupedItem<SortGroupedItem.ItemInfo> item) {

    }

    @Override
    public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup v, BaseGroupedItem<SortGroupedItem.ItemInfo> item) {
        // Opens the detail page with the tapped good's id under "goods_id".
        openNewPage(GoodsDetailFragment.class, "goods_id", item.info.getId());
    }
}
