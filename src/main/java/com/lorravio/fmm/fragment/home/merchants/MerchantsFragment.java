/*
 * Lists stores, filtered by a category chosen from a horizontal menu and by one of four tabs.
 * initArgs requests the categories and builds the tab entries. When the categories arrive, the
 * first one is selected, mTypeId and mStatus are set, and the first store list is fetched. After
 * that, choosing a tab changes mStatus and choosing a category changes mTypeId. Each change
 * fetches the store list again with both values and replaces what is shown, and tapping a store
 * opens MerchantFragment with its id.
 */
package com.lorravio.fmm.fragment.home.merchants;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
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
import com.lorravio.fmm.core.http.api.StoreApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.TabEntity;
import com.lorravio.fmm.core.http.entity.result.store.StoreListInfo;
import com.lorravio.fmm.core.http.entity.result.store.StoreTypeInfo;
import com.lorravio.fmm.databinding.FragmentMerchantsBinding;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "商家列表")
public class MerchantsFragment extends BaseFragment<FragmentMerchantsBinding> {
    private SimpleDelegateAdapter<StoreTypeInfo> menuAdapter;
    private SimpleDelegateAdapter<StoreListInfo.RecordsBean> merchantsAdapter;
    private ImageLoadUtils imageLoadUtils;
    /**
     * Tab labels; a tab's index in this array is sent as mStatus when that tab is selected.
     */
    private String[] mTitles = {"全部商家", "热销店铺", "新品新店", "免配送费"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Both stay null until the category list arrives; getMenuList then sets them to the first
     * category's id and 0.
     */
    private Integer mTypeId;
    private Integer mStatus;

    @Override
    protected FragmentMerchantsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMerchantsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        getMenuList();
        imageLoadUtils = new ImageLoadUtils(this.getContext());
        // One tab entry per title, in array order, so tab positions 0 to 3 match the titles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.titlebar.setLeftClickListener(v -> {
            popToBack();
        });

        binding.tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position goes straight into the request as mStatus; for example, 热销店铺 at
                // index 1 sends 1.
                mStatus = position;
                getStoreList();
            }

            // Tapping the current tab again does nothing, so the list is not reloaded.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(getActivity());
        binding.tl.setTabData(mTabEntities);

        //初始化分类menu
        LinearLayoutManager menuManager = new LinearLayoutManager(getContext());
        menuManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvMenu.setLayoutManager(menuManager);
        menuAdapter = new SimpleDelegateAdapter<StoreTypeInfo>(R.layout.adapter_sort_menu_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreTypeInfo item) {
                holder.text(R.id.tv_name, item.getName());
                holder.image(R.id.iv_img, item.getImg());
                // A selected chip gets accent text on a white shape, and the others get white text
                // on a green shape. Both are set on every bind, so a recycled row does not keep
                // its previous look.
                holder.textColorId(R.id.tv_name, item.getSelect() ? R.color.colorAccent : R.color.white);
                holder.backgroundResId(R.id.tv_name, item.getSelect() ? R.drawable.bg_shape_white_10dp : R.drawable.bg_shape_green_10dp);
                holder.click(R.id.ll_sort, v -> {
                    // The selection is updated first and then mTypeId, so the request below goes
                    // out with the tapped category.
                    setSelectParent(position);
                    mTypeId = item.getId();
                    getStoreList();
                });
            }
        };
        binding.rvMenu.setAdapter(menuAdapter);

        //初始化商家列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        binding.rvMerchantsList.setLayoutManager(layoutManager);
        merchantsAdapter = new SimpleDelegateAdapter<StoreListInfo.RecordsBean>(R.layout.adapter_merchant_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreListInfo.RecordsBean item) {
                imageLoadUtils.loadImg(item.getImg(), (ImageView) holder.findViewById(R.id.iv_img));
                holder.click(R.id.ll, v -> {
                    // Opens the store page with this store's id.
                    openNewPage(MerchantFragment.class, "id", item.getId());
                });
                holder.text(R.id.tv_store_name, item.getName())
                        .text(R.id.tv_order_num, "销售量：" + item.getOrderNum());

            }
        };
        binding.rvMerchantsList.setAdapter(merchantsAdapter);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Marks only the item at position as selected and repaints every chip. It then scrolls the
     * menu so the chosen chip sits away from the start edge; for example, position 5 puts item 3
     * at 45 pixels from the start, leaving two chips before the chosen one.
     */
    private void setSelectParent(Integer position) {
        List<StoreTypeInfo> data = menuAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // position is an Integer and i an int, so this compares numeric values after unboxing,
            // not references.
            if (position == i) {
                menuAdapter.getItem(i).setSelect(true);
            } else {
                menuAdapter.getItem(i).setSelect(false);
            }
        }
        menuAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.rvMenu.getLayoutManager()).scrollToPositionWithOffset(position - 2, 45);
    }

    /**
     * 获取商家分类列表
     */
    private void getMenuList() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(StoreApiServe.IPostServe.class).storeTypeList(),
                new NoTipCallBack<List<StoreTypeInfo>>() {
                    @Override
                    public void onSuccess(List<StoreTypeInfo> response) throws Throwable {
                        // An empty category list leaves the menu empty and sends no store request.
                        if (response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                // Only the first category starts selected, which matches the
                                // mTypeId set below.
                                if (i == 0) {
                                    response.get(i).setSelect(true);
                                } else {
                                    response.get(i).setSelect(false);
                                }
                            }
                            menuAdapter.refresh(response);
                            mTypeId = response.get(0).getId();
                            mStatus = 0;
                            getStoreList();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 获取商家数据列表
     */
    private void getStoreList() {
        CustomRequest customRequest = XHttp.custom();
        // The constants 1 and 10 are sent on every call, and there is no load more here, so each
        // reload replaces the whole list.
        customRequest.apiCall(customRequest.create(StoreApiServe.IPostServe.class).storeList(mTypeId, mStatus, 1, 10),
                new NoTipCallBack<StoreListInfo>() {
                    @Override
                    public void onSuccess(StoreListInfo response) throws Throwable {
                        // An empty result clears the previous stores from the screen.
                        if (response.getRecords().size() > 0) {
                            merchantsAdapter.refresh(response.getRecords());
                        } else {
                            merchantsAdapter.refresh(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }
}
