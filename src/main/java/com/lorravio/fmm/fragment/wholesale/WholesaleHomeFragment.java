/*
 * Shows the brand direct-shipping home page: a horizontal two-row category menu above a staggered
 * two-column grid of recommended goods, both filled from network calls. Setup starts the menu
 * request and the first goods page, and builds the image loader that goods binding relies on. The
 * views step builds the two adapters that the callbacks later fill. Pull-to-refresh and load-more
 * share one request method, with the page counter mPageNo shared between the listeners and the
 * success callback.
 */
package com.lorravio.fmm.fragment.wholesale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.home.MenuInfo;
import com.lorravio.fmm.databinding.FragmentWholesaleHomeBinding;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.fragment.other.SearchFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌直发首页
 */
@Page(name = "品牌直发首页")
public class WholesaleHomeFragment extends BaseFragment<FragmentWholesaleHomeBinding> {

    private SimpleDelegateAdapter<MenuInfo.RecordsBean> mMenuAdapter; // 菜单适配器
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter; // 商品适配器
    private List<MenuInfo.RecordsBean> mMenuList = new ArrayList<>(); // 菜单数据
    private ImageLoadUtils imageLoadUtils; // 图片加载工具类
    /**
     * Next page for load-more. It advances only when a goods request succeeds, so a failed
     * load-more retries the same page.
     */
    private Integer mPageNo = 1;  //分页查询页数
    private Integer mPageSize = 20;  //PAGE查询返回每页的记录数
    @Override
    protected FragmentWholesaleHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWholesaleHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // 获取一级分类以及推荐商品
        getMenuList();
        // Loads page 1 directly. Its success also moves mPageNo from 1 to 2, so the first
        // load-more asks for page 2.
        getGoodsList(1, this.mPageSize);
        imageLoadUtils = new ImageLoadUtils(getContext());
    }

    @Override
    protected void initViews() {
        // 横向两行菜单
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        // A horizontal grid with span 2 fills each column top to bottom, which is why getMenuList
        // reorders items before handing them over.
        binding.rvMenu.setLayoutManager(manager);
        mMenuAdapter = new SimpleDelegateAdapter<MenuInfo.RecordsBean>(R.layout.adapter_common_grid_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, MenuInfo.RecordsBean model) {

                // Tapping a category opens the sort page with the argument "id,1". For example, id
                // 7 passes "7,1".
                holder.text(R.id.tv_title, model.getTypeName())
                        .image(R.id.riv_item, model.getImgs())
                        .click(R.id.ll_container, view -> openNewPage(SortFragment.class, "sort", String.valueOf(model.getId())+",1"));
            }
        };
        binding.rvMenu.setAdapter(mMenuAdapter);

        // 瀑布流
        int space = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // Two columns with a 6dp gap, matching the staggered goods layout.
        GridDividerItemDecoration divider = new GridDividerItemDecoration(getContext(), 2, space);
        binding.recyclerView.addItemDecoration(divider);
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean model) {
                // Null records are skipped, so their views keep whatever a recycled holder last
                // showed.
                if (model != null) {
                    holder.text(R.id.tv_goods_name, model.getGoodsName());
                    holder.text(R.id.tv_content, model.getGoodsIntroduce());
                    imageLoadUtils.loadImg(model.getThumbnail(),holder.findViewById(R.id.iv_image));
                    // Only the first part of the range is displayed. For example, "12.5~20" shows
                    // 12.5, and a string without "~" is shown whole.
                    String[] price = model.getRangePrice().split("~");

                    // Both null and empty units hide the label. Otherwise the unit is shown with a
                    // leading slash, such as "/kg".
                    if ((model.getUnit() == null) || model.getUnit().equals("")){
                        holder.visible(R.id.tv_unit, View.GONE);
                    }else{
                        holder.text(R.id.tv_unit, "/" + model.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    }
                    holder.click(R.id.card_view, view -> openNewPage(GoodsDetailFragment.class, "goods_id", model.getId()));

                    LinearLayout ll = holder.findViewById(R.id.ll_price);
                    new ShowPriceUtils(getContext()).initPriceView(ll,price[0], 17, 12);
                    if(model.getPreservedName() != null){
                        holder.text(R.id.tv_frozen_label, model.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }

                    // Only goods type 1 shows the extra tv_label tag.
                    if (model.getGoodType() == 1) {
                        holder.visible(R.id.tv_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_label, View.GONE);
                    }
                }

            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.includeSearch.ivBack.setOnClickListener(view -> popToBack());
        binding.includeSearch.llSearch.setOnClickListener(view -> openNewPage(SearchFragment.class));
        //刷新首页
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getGoodsList(mPageNo = 1, mPageSize));
        // Load-more uses the current counter rather than a fresh value. Refresh above resets it to
        // 1 first.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getGoodsList(mPageNo, mPageSize));
    }

    /**
     * 获取推荐商品列表
     */
    private void getGoodsList(Integer pageNo, Integer pageSize) {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class)
                .getGoods(pageNo, pageSize, 1), new NoTipCallBack<GoodsInfo>() {
            @Override
            public void onSuccess(GoodsInfo result) throws Throwable {

                // The counter advances on every success, whether it was a refresh or a load-more.
                mPageNo++;
                // This checks the requested page rather than mPageNo, so a refresh replaces the
                // list and any other page appends to it.
                if (pageNo == 1) {
                    mGoodsAdapter.refresh(result.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                } else {
                    mGoodsAdapter.loadMore(result.getRecords());
                    // After appending, this passes the new item count and the server's total to
                    // the refresh helper.
                    SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), result.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("首页推荐商品接口" + e.getMessage());
                // Both animations are stopped because the failing call may have come from either
                // gesture.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void getMenuList() {
        CustomRequest request = XHttp.custom();
        // Requests page 1 with up to 100 types, so the menu is one page with no paging.
        request.apiCall(request.create(HomeApiServe.IPostServe.class)
                .getGoodsType(1, 100, 1), new NoTipCallBack<MenuInfo>() {
            @Override
            public void onSuccess(MenuInfo result) throws Throwable {
                // An empty result leaves the current menu untouched.
                if (result.getRecords().size() > 0){
                    // 重新排序，使横向两行网格按行显示
                    List<MenuInfo.RecordsBean> newList = new ArrayList<>();
                    for (int i = 0; i < result.getRecords().size(); i++) {
                        // Even positions take the first half of the list and odd positions take
                        // the second half. For example, with 5 records, i = 0 to 4 gives j = 0, 3,
                        // 1, 4, 2. The columns become (0,3), (1,4), (2), so the top row reads 0,
                        // 1, 2 and the bottom row reads 3, 4.
                        int j = i % 2 == 0 ? i / 2 : (result.getRecords().size() + 1) / 2 + i - (i / 2 + 1);
                        newList.add(result.getRecords().get(j));
                    }
                    // This replaces the whole menu with the reordered list.
                    mMenuAdapter.refresh(newList);
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }
}
