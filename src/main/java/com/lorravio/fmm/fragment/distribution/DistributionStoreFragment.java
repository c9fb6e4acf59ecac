/*
 * Shows one store's local-delivery home page: a banner carousel, four activity modules picked by
 * field values 1 to 4, and a paged staggered grid of the store's goods, plus a popup for switching
 * to a nearby store. initArgs injects storeId and starts the banner, activity and first goods
 * requests. initViews builds the adapters those asynchronous callbacks fill, so the adapters must
 * exist before any response arrives. initListeners wires pull-to-refresh and load-more. The
 * fragment shares mPageNo across all of these: each successful goods response increments it, and a
 * refresh or a store switch resets it to 1. mActivityList maps a module's field number to the
 * activity id that goActivityPage opens.
 */
package com.lorravio.fmm.fragment.distribution;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.WholesaleActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.api.StoreApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.ActivityInfo;
import com.lorravio.fmm.core.http.entity.result.home.BannerInfo;
import com.lorravio.fmm.core.http.entity.result.home.RangeStoreInfo;
import com.lorravio.fmm.core.http.entity.result.store.StoreHomeInfo;
import com.lorravio.fmm.databinding.FragmentDistributionStoreBinding;
import com.lorravio.fmm.fragment.home.activity.ActivityFragment;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.DateUtil;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the banner click callback, which maps a position to the goods id held in that
 * banner's note.
 */
@Page(name = "同城配送商家页")
public class DistributionStoreFragment extends BaseFragment<FragmentDistributionStoreBinding> implements BannerLayout.OnBannerItemClickListener {


    /**
     * The generated injector reads the same "store_id" literal, so both places must change
     * together.
     */
    public static final String KEY_STORE_ID = "store_id";
    /**
     * The injector sets this field. It is replaced when the user picks another store in the popup
     * and is sent with every goods request.
     */
    @AutoWired(name = KEY_STORE_ID)
    Integer storeId;
    public static int mBannerIndex = 0;

    /**
     * Replaced only by a non-empty banner response. Click positions index into this list to find
     * the goods id.
     */
    private List<BannerInfo> bannerInfoList = new ArrayList<>();
    /**
     * The next goods page to request, 1-based. Example: once page 1 succeeds it becomes 2, and the
     * next load-more asks for page 2.
     */
    private Integer mPageNo = 1;
    private Integer mPageSize = 20;


    /**
     * Goods grid for the current store. A page 1 response replaces its items and later pages
     * append to them.
     */
    private SimpleDelegateAdapter<StoreHomeInfo.PageBean.RecordsBean> mGoodsAdapter;
    /**
     * These four adapters are filled from activities whose field is 1, 2, 3 and 4 respectively.
     */
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mSeckillAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mOfficialAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mWeekAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mBrandAdapter;

    /**
     * The latest activity response. goActivityPage searches it, so module clicks open nothing
     * until a response has arrived.
     */
    private List<ActivityInfo> mActivityList = new ArrayList<>();

    private ImageLoadUtils imageLoadUtils;

    /**
     * The only live countdown. setCountDownTime cancels it before creating a new one, and
     * onDestroy cancels it.
     */
    private CountDownTimer timer;
    private Badge badge;

    @Override
    protected FragmentDistributionStoreBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return FragmentDistributionStoreBinding.inflate(inflater, container, false);
    }
    @Override
    protected void initArgs() {
        // Must run before storeId is read below. It fills storeId from the fragment arguments.
        XRouter.getInstance().inject(this);
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        imageLoadUtils = new ImageLoadUtils(getContext());

        // The left button opens WholesaleActivity. The right image action requests nearby stores
        // and shows the switching popup.
        binding.titlebar
                .setLeftClickListener(v -> startActivity(new Intent(getContext(), WholesaleActivity.class)))
                .addAction(new TitleBar.ImageAction(R.drawable.ic_change_store) {
                    @Override
                    public void performAction(View view) {
                        goDistribution();
                    }
                });

        // Banners and activities load whatever the store id is. Goods load only for a positive id,
        // so a missing argument (read as 0) shows no goods until a store is picked.
        getBannerList();
        getActivityList();
        if (storeId > 0) {
            getGoodsList(1, mPageSize);
        }
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null keeps the base class from creating a title bar; the layout's own titlebar
        // view is used instead.
        return null;
    }

    @Override
    protected void initViews() {
        // Five lists share one two-column divider decoration with 6dp spacing.
        int spacing = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration mGridDividerItemDecoration = new GridDividerItemDecoration(getContext(), 2, spacing);
        binding.recyclerView.addItemDecoration(mGridDividerItemDecoration);

        // The goods list uses a staggered grid, so cards of different heights pack without gaps.
        mGoodsAdapter = new SimpleDelegateAdapter<StoreHomeInfo.PageBean.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, StoreHomeInfo.PageBean.RecordsBean item) {
                // Null items are skipped, leaving the holder's previous content in place.
                if (item != null){
                    holder.text(R.id.tv_goods_name, item.getGoodsName())
                            .text(R.id.tv_content, item.getGoodsIntroduce())
                            .image(R.id.iv_image,item.getThumbnail());
                    // The price range is split on "~" and only the first part is shown. Example:
                    // "12.5~20" shows 12.5, and a string with no "~" is shown whole.
                    String[] strings = item.getRangePrice().split("~");
                    holder.text(R.id.tv_unit, "/" + item.getUnit());
                    holder.click(R.id.card_view, v ->  openNewPage(GoodsDetailFragment.class, "goods_id", item.getId()));
                    LinearLayout layout = (LinearLayout) holder.findViewById(R.id.ll_price);
                    new ShowPriceUtils(getContext()).initPriceView(layout, strings[0], 17, 12);
                    // The label is hidden explicitly when there is no name because holders are
                    // recycled and would otherwise keep another item's label.
                    if (item.getPreservedName() != null){
                        holder.text(R.id.tv_frozen_label,item.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }
                }

            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);

        // Each activity module is a two-column grid. Tapping any of its cards opens that module's
        // activity through goActivityPage.
        GridLayoutManager mSeckillLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleSeckill.setLayoutManager(mSeckillLayoutManager);
        binding.includeActivity.rvModuleSeckill.addItemDecoration(mGridDividerItemDecoration);

        // Field 1 cards. The four adapters differ only in the field number they route to and in
        // the orange price background used for fields 2 and 3.
        mSeckillAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice()))
                        .image(R.id.iv_img, item.getImg())
                        .click(R.id.ll, v -> goActivityPage(1));
            }
        };
        binding.includeActivity.rvModuleSeckill.setAdapter(mSeckillAdapter);

        GridLayoutManager mOfficialLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleOfficial.setLayoutManager(mOfficialLayoutManager);
        binding.includeActivity.rvModuleOfficial.addItemDecoration(mGridDividerItemDecoration);
        // Field 2 cards, with an orange price background.
        mOfficialAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice()))
                        .image(R.id.iv_img, item.getImg())
                        .backgroundResId(R.id.tv_price, R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, v -> goActivityPage(2));
            }
        };
        binding.includeActivity.rvModuleOfficial.setAdapter(mOfficialAdapter);

        GridLayoutManager mWeekLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleWeek.setLayoutManager(mWeekLayoutManager);
        binding.includeActivity.rvModuleWeek.addItemDecoration(mGridDividerItemDecoration);
        // Field 3 cards, with an orange price background.
        mWeekAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice()))
                        .image(R.id.iv_img, item.getImg())
                        .backgroundResId(R.id.tv_price, R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, v -> goActivityPage(3));
            }
        };
        binding.includeActivity.rvModuleWeek.setAdapter(mWeekAdapter);

        GridLayoutManager mBrandLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleBrand.setLayoutManager(mBrandLayoutManager);
        binding.includeActivity.rvModuleBrand.addItemDecoration(mGridDividerItemDecoration);
        // Field 4 cards, with the default price background.
        mBrandAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice()))
                        .image(R.id.iv_img, item.getImg())
                        .click(R.id.ll, v -> goActivityPage(4));
            }
        };
        binding.includeActivity.rvModuleBrand.setAdapter(mBrandAdapter);
    }

    @Override
    protected void initListeners() {
        // A pull-to-refresh reloads page 1 of the goods and all activities. Banners are not
        // reloaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageNo = 1;
            getGoodsList(mPageNo, mPageSize);
            getActivityList();
        });

        // Load-more requests whatever page mPageNo points at. Successful responses have already
        // advanced it past the last loaded page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getGoodsList(mPageNo, mPageSize));
    }

    @Override
    public void onItemClick(int position) {
        // The banner's note is parsed as the goods id. Integer.valueOf throws
        // NumberFormatException when the note is not an integer.
        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote()));
    }

    /**
     * Fetches the slideshow, turns each entry into a BannerItem and starts auto-scrolling the
     * carousel.
     */
    private void getBannerList() {
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(HomeApiServe.IPostServe.class).getSlideshow(),new NoTipCallBack<List<BannerInfo>>() {
            @Override
            public void onSuccess(List<BannerInfo> bean) throws Throwable {
                // An empty response leaves the carousel and bannerInfoList untouched.
                if (bean.size() > 0){
                    bannerInfoList = bean;

                    List<BannerItem> list = new ArrayList<>();
                    for(int i = 0; i < bannerInfoList.size(); i++){
                        BannerItem bannerItem = new BannerItem();
                        // The image comes from the entry's img, and the note doubles as both the
                        // title and the goods id used on click.
                        bannerItem.imgUrl = bannerInfoList.get(i).getImg();
                        bannerItem.title = bannerInfoList.get(i).getNote();
                        list.add(bannerItem);
                    }
                    // This listener uses the same note-to-goods-id mapping as onItemClick.
                    binding.ribSimpleUsage.setSource(list)
                            .setOnItemClickListener((view, item, position) -> openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote())))
                            .startScroll();

                    binding.ribSimpleUsage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }

            }
            @Override
            public void onError(ApiException e) {
                // Errors are only shown as a toast. No retry is attempted.
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void getActivityList() {
        CustomRequest api = XHttp.custom();
        // The argument 0 is passed as is to the activity endpoint.
        api.apiCall(api.create(HomeApiServe.IPostServe.class).getActivity(0),new NoTipCallBack<List<ActivityInfo>>() {
            @Override
            public void onSuccess(List<ActivityInfo> bean) throws Throwable {
                // Saved before the loop so goActivityPage can find activity ids by field.
                mActivityList = bean;
                for(int i = 0; i < bean.size(); i++){
                    // The field number decides which module receives the goods. Field 1 also
                    // starts the countdown, and any value outside 1 to 4 is ignored.
                    if (bean.get(i).getField() == 1) {
                        if (bean.get(i).getKillEndTimeItem() != null) {
                            // The remaining time is the parsed end time minus the current time, in
                            // milliseconds. Example: an end of 12:00:00 checked at 11:58:30 gives
                            // 90,000 ms.
                            long endTime = DateUtil.getStringToDate(bean.get(i).getKillEndTimeItem(), "yyyy-MM-dd HH:mm:ss");
                            long nowTime = DateUtil.getCurTimeLong();
                            setCountDownTime(endTime - nowTime);
                        }
                        mSeckillAdapter.refresh(bean.get(i).getGoodsSkuEntities());
                    } else if (bean.get(i).getField() == 2) {
                        mOfficialAdapter.refresh(bean.get(i).getGoodsSkuEntities());
                    } else if (bean.get(i).getField() == 3) {
                        mWeekAdapter.refresh(bean.get(i).getGoodsSkuEntities());
                    } else if (bean.get(i).getField() == 4) {
                        mBrandAdapter.refresh(bean.get(i).getGoodsSkuEntities());
                    }
                }
                // Module header taps go to the same pages as their cards. They are attached on
                // every successful response.
                binding.includeActivity.llModuleSeckill.setOnClickListener(v -> goActivityPage(1));
                binding.includeActivity.llModuleOfficial.setOnClickListener(v -> goActivityPage(2));
                binding.includeActivity.llModuleWeek.setOnClickListener(v -> goActivityPage(3));
                binding.includeActivity.llModuleBrand.setOnClickListener(v -> goActivityPage(4));
            }
            @Override
            public void onError(ApiException e) {
                // The message is prefixed so activity failures can be told apart from other
                // request errors.
                XToastUtils.error("活动接口"+e.getMessage());
            }
        });
    }

    /**
     * Opens the first activity whose field matches. If none matches, for example before activities
     * load, nothing happens.
     */
    private void goActivityPage(Integer field){
        for (int i = 0; i < mActivityList.size(); i++){
            if (mActivityList.get(i).getField() == field){
                openNewPage(ActivityFragment.class, "activityId", mActivityList.get(i).getId());
                break;
            }
        }
    }

    /**
     * Requests one page of the current store's goods. storeId is read when the request is built,
     * so a store switch takes effect on the next call.
     */
    private void getGoodsList (Integer pageNo, Integer pageSize) {
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(StoreApiServe.IPostServe.class).getStoreInfo(storeId, pageNo, pageSize, ""),new NoTipCallBack<StoreHomeInfo>() {
            @Override
            public void onSuccess(StoreHomeInfo bean) throws Throwable {
                // The shared counter advances on every success. The pageNo parameter, not mPageNo,
                // decides whether to replace or append.
                mPageNo++;
                if (pageNo == 1) {
                    // Only page 1 updates the title and replaces the goods list, which lets a
                    // refresh or store switch clear the old store's goods.
                    setStoreInfo(bean.getStoreEntity());
                    mGoodsAdapter.refresh(bean.getPage().getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                } else {
                    mGoodsAdapter.loadMore(bean.getPage().getRecords());
                    // Passes the loaded item count and the server's total so the refresh helper
                    // can judge whether more pages remain.
                    SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), bean.getPage().getTotal());
                }

            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
                // Both are finished because the failing request may have come from either a
                // pull-to-refresh or a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void setStoreInfo(StoreHomeInfo.StoreEntityBean storeInfo){
        binding.titlebar.setTitle(storeInfo.getName());
    }

    /**
     * Restarts the seckill countdown for the given number of milliseconds, ticking once per
     * second.
     */
    private void setCountDownTime(long time) {

        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The time is split into days, hours, minutes and seconds. Example: 93,784,000 ms
                // gives day 1, hour 26 - 24 = 2, min 1563 - 1440 - 120 = 3, and s 93784 - 86400 -
                // 7200 - 180 = 4.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                String dayStr;
                String hourStr;
                String minStr;
                String sStr;
                if (day < 10) {
                    dayStr = String.valueOf(day);
                } else {
                    dayStr = String.valueOf(day);
                }
                // Hours, minutes and seconds are zero-padded to two digits, so 3 becomes "03".
                if (hour < 10) {
                    hourStr = "0" + String.valueOf(hour);
                } else {
                    hourStr = String.valueOf(hour);
                }
                if (min < 10) {
                    minStr = "0" + String.valueOf(min);
                } else {
                    minStr = String.valueOf(min);
                }
                if (s < 10) {
                    sStr = "0" + String.valueOf(s);
                } else {
                    sStr = String.valueOf(s);
                }
                // When a day or more remains, the hour field shows total hours without padding.
                // Continuing the example, that shows 26, then "03" and "04".
                binding.includeActivity.seckillTime2.setText(day > 0 ? String.valueOf(day * 24 + hour) : hourStr);
                binding.includeActivity.seckillTime3.setText(minStr);
                binding.includeActivity.seckillTime4.setText(sStr);
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing to views after the fragment is gone. Only the most recently
        // created timer runs, as each new one cancels the one before.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The store picker popup. centerWindow reads it so that a second popup is not opened while one
     * is showing.
     */
    private PopupWindow popupWindow;
    /**
     * Reads the stored longitude and latitude (0 if never saved), fetches the stores in range,
     * keeps them in mStoreList and shows the picker. A null response shows nothing.
     */
    public void goDistribution(){
        CustomRequest api = XHttp.custom();
        api.apiCall(api.create(HomeApiServe.IPostServe.class).getRangeStore(MMKVUtils.getDouble("longitude", 0d), MMKVUtils.getDouble("latitude", 0d)),new NoTipCallBack<RangeStoreInfo>() {
            @Override
            public void onSuccess(RangeStoreInfo bean) throws Throwable {
                if (bean != null){
                    mStoreList = bean.getList();
                    centerWindow();
                }
            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private SimpleDelegateAdapter<RangeStoreInfo.ListBean> mStoreAdapter;
    /**
     * Handed to the store adapter when each popup is built, so it must be set before centerWindow
     * runs.
     */
    private List<RangeStoreInfo.ListBean> mStoreList = new ArrayList<>();

    private void centerWindow(){
        // If the picker is already showing, nothing happens. Otherwise the window is dimmed and a
        // fresh popup is built.
        if(popupWindow != null && popupWindow.isShowing()){
        }else{
            backgroundAlpha(0.5f);
            LinearLayout linearLayout = (LinearLayout) getLayoutInflater()
                    .inflate(R.layout.pop_range_store, null);
            popupWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is focusable so it receives key events such as back, which dismisses it.
            popupWindow.setFocusable(true);

            popupWindow.setAnimationStyle(R.style.PopupWindow);
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            setButtonListeners(linearLayout);
            // Every dismissal, whether from the close button or a picked store, restores full
            // window opacity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the host activity window's alpha. 0.5 dims the page behind the popup and 1 restores
        // it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        // The dim-behind flag is added on every call and never cleared here.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void setButtonListeners(LinearLayout layout) {
        ImageView iv_close = layout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            // Dismissing also triggers the dismiss listener, which restores the background.
            popupWindow.dismiss();
        });
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        // Each popup inflates a new RecyclerView, so it gets its own two-column layout manager and
        // decoration.
        int spacing = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration mGridDividerItemDecoration = new GridDividerItemDecoration(getContext(), 2, spacing);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(mGridDividerItemDecoration);

        // Built from mStoreList as it stands when the popup opens.
        mStoreAdapter = new SimpleDelegateAdapter<RangeStoreInfo.ListBean>(R.layout.adapter_range_store_item, new GridLayoutHelper(2), mStoreList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, RangeStoreInfo.ListBean item) {
                holder.text(R.id.tv_store_name, item.getName());
                imageLoadUtils.loadImg(item.getImg(), (ImageView) holder.findViewById(R.id.iv_image));
                // Picking a store closes the popup, switches storeId, resets paging and loads page
                // 1, which replaces the goods and sets the title.
                holder.click(R.id.card_view, v -> {
                    popupWindow.dismiss();
                    storeId = item.getId();
                    mPageNo = 1;
                    getGoodsList(mPageNo, mPageSize);
                });

            }
        };
        recyclerView.setAdapter(mStoreAdapter);
    }
}
