/*
 * Builds a delivery home screen from server data: a banner carousel, a two-row horizontal menu,
 * four two-column activity modules, and a paged goods list with pull-to-refresh and load-more.
 * initArgs sends the banner, menu, goods and activity requests, plus a coupon request for
 * logged-in users. Each request's callback fills an adapter that initViews creates and attaches to
 * its RecyclerView. Three pieces of state are shared across calls: mPageNo tracks the next goods
 * page, mActivityList holds the last activity response so taps can find an activity id, and timer
 * drives the seckill countdown until it is replaced or the fragment is destroyed.
 */
package com.lorravio.fmm.fragment.distribution;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.core.http.entity.result.home.ActivityInfo;
import com.lorravio.fmm.core.http.entity.result.home.BannerInfo;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.home.MenuInfo;
import com.lorravio.fmm.databinding.FragmentDistributionHomeBinding;
import com.lorravio.fmm.fragment.home.activity.ActivityFragment;
import com.lorravio.fmm.fragment.home.coupons.CouponsDialog;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;
import com.lorravio.fmm.utils.DateUtil;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.WXUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城首页
 */
@Page(name = "同城配送首页")
public class DistributionHomeFragment extends BaseFragment<FragmentDistributionHomeBinding> implements BannerLayout.OnBannerItemClickListener {
    private ImageLoadUtils imageLoadUtils;
    /**
     * At most one countdown runs at a time: setCountDownTime cancels the old timer before creating
     * a new one, and onDestroy cancels the current one.
     */
    private CountDownTimer timer;

    //顶部轮播
    private List<BannerInfo> bannerInfoList = new ArrayList<>();
    public static int mBannerIndex;

    //菜单列表
    private SimpleDelegateAdapter<MenuInfo.RecordsBean> mMenuAdapter;
    /**
     * Given to the menu adapter when it is built; fetched menus reach the adapter through
     * refresh(newMenuList), not through this list.
     */
    private List<MenuInfo.RecordsBean> mMenuList = new ArrayList<>();

    private Badge badge;
    /**
     * Next goods page to request. It is reset to 1 on pull-to-refresh and incremented after every
     * successful goods response, including page 1. So after the first load it is 2, and the next
     * load-more asks for page 2.
     */
    private Integer mPageNo = 1;
    private Integer mPageSize = 10;
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter;

    //活动列表
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mSeckillAdapter, mOfficialAdapter, mWeekAdapter, mBrandAdapter;
    /**
     * Replaced wholesale by each activity response. goActivityPage searches it by field code, so
     * it is empty and taps do nothing until the first response arrives.
     */
    private List<ActivityInfo> mActivityList = new ArrayList<>();

    @Override
    protected FragmentDistributionHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated layout is not added to container here.
        return FragmentDistributionHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is built through this hook; the layout carries its own titlebar view, which
        // initViews wires up.
        return null;
    }

    @Override
    protected void initArgs() {
        // Makes the status bar translucent and switches it to light mode so the screen can draw
        // underneath it.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());

        //图片加载工具
        imageLoadUtils = new ImageLoadUtils(getContext());

        // The four requests run independently, and their responses may arrive in any order.
        getBannerList();
        getMenuList();
        getGoodsList(1, mPageSize);
        getActivityList();
        // The coupon request sends the saved token as a header, so it is only made when a token
        // exists.
        if (TokenUtils.hasToken()) {
            getCoupons();
        }
    }

    @Override
    protected void initViews() {
        // The left title-bar button starts MainActivity with a plain Intent.
        binding.titlebar.setLeftClickListener(view1 -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
        });

        //菜单
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2,GridLayoutManager.HORIZONTAL,false);
        // A horizontal GridLayoutManager with 2 spans fills column by column: adapter positions 0
        // and 1 form the first column (top, bottom), 2 and 3 the second, and so on. getMenuList
        // reorders its data to suit this.
        binding.rvMenu.setLayoutManager(gridLayoutManager);
        // Position 0 always holds the entry that getMenuList inserts at the front, and its
        // reordering keeps that entry at index 0. That entry shows a local drawable instead of a
        // server image.
        mMenuAdapter = new SimpleDelegateAdapter<MenuInfo.RecordsBean>(R.layout.adapter_common_grid_item,
                new LinearLayoutHelper(),mMenuList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, MenuInfo.RecordsBean model) {
                //绘制菜单子项视图
                holder.text(R.id.tv_title,model.getTypeName()).image(R.id.riv_item, position==0?getResources().getDrawable(R.drawable.ic_home_menu): model.getImgs())
                        .click(R.id.ll_container, view -> {
                            // Only the inserted first entry opens the mini program; every other
                            // entry opens SortFragment with its type id passed as a string.
                            if (position==0){
                                //跳转至小程序
                                WXUtils.openMiniProgram(getContext());
                            }
                            else {
                                openNewPage(SortFragment.class, "sort", model.getId().toString());
                            }

                        } );
            }
        };
        binding.rvMenu.setAdapter(mMenuAdapter);

        //推荐商品
        int itemSpace = this.getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        // One decoration instance with 2 spans and the 6dp spacing resource is shared by the goods
        // list and all four activity grids.
        final GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(this.getContext(), 2, itemSpace);
        binding.recyclerView.addItemDecoration(gridItemDecoration);
        // Built with no initial list; rows arrive only through refresh for page 1 or loadMore for
        // later pages.
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean model) {
                if (model != null) {
                    holder.text(R.id.tv_goods_name, model.getGoodsName());
                    holder.text(R.id.tv_content, model.getGoodsIntroduce());
                    holder.image(R.id.iv_image, model.getThumbnail());

                    // The range price has the form "low~high". Only split[0] is displayed, so
                    // "12.50~18.00" shows 12.50. A price with no "~" is shown whole.
                    String[] split = model.getRangePrice().split("~");
                    // Both null and empty units hide the label; otherwise the label reads "/" plus
                    // the unit, for example "/kg".
                    if (model.getUnit() == null || model.getUnit().equals("")) {
                        holder.visible(R.id.tv_unit, View.GONE);
                    } else {
                        holder.text(R.id.tv_unit, "/" + model.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    }
                    holder.click(R.id.card_view, view -> {
                        openNewPage(GoodsDetailFragment.class, "goods_id", model.getId());
                    });

                    LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.ll_price);
                    ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                    // Builds the price view inside ll_price from the low end of the range.
                    showPriceUtils.initPriceView(linearLayout, split[0], 17, 12);

                    //如果预售描述不为空，则展示预售标签
                    if (model.getPreservedName() != null) {
                        // Any non-null preserved name, even an empty one, shows the label. The
                        // else branch hides it again because recycled rows may still show the
                        // label from an earlier item.
                        holder.text(R.id.tv_frozen_label, model.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }
                }
            }
        };
        binding.recyclerView.setAdapter(mGoodsAdapter);

        //限时秒杀
        GridLayoutManager gridSeckill = new GridLayoutManager(this.getContext(), 2);
        // Each activity grid has its own 2-span vertical layout manager but shares the goods
        // list's decoration.
        binding.includeActivity.rvModuleSeckill.setLayoutManager(gridSeckill);
        binding.includeActivity.rvModuleSeckill.addItemDecoration(gridItemDecoration);
        // The four activity adapters differ only in the field code passed to goActivityPage and,
        // for official and week, an orange price background.
        mSeckillAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥"+ MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img,model.getImg())
                        .click(R.id.ll, view -> {
                            // Tapping any seckill item opens the whole seckill activity (field 1),
                            // not the single item.
                            goActivityPage(1);
                        })
                       ;
            }
        };
        binding.includeActivity.rvModuleSeckill.setAdapter(mSeckillAdapter);

        //官方专享
        GridLayoutManager gridOfficial = new GridLayoutManager(this.getContext(), 2);
        binding.includeActivity.rvModuleOfficial.setLayoutManager(gridOfficial);
        binding.includeActivity.rvModuleOfficial.addItemDecoration(gridItemDecoration);
        mOfficialAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥"+MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img,model.getImg())
                        .backgroundResId(R.id.tv_price,R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, view -> {
                            goActivityPage(2);
                        })
                ;
            }
        };
        binding.includeActivity.rvModuleOfficial.setAdapter(mOfficialAdapter);

        //本周特卖
        GridLayoutManager gridWeek = new GridLayoutManager(this.getContext(), 2);
        binding.includeActivity.rvModuleWeek.setLayoutManager(gridWeek);
        binding.includeActivity.rvModuleWeek.addItemDecoration(gridItemDecoration);
        mWeekAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥"+MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img,model.getImg())
                        .backgroundResId(R.id.tv_price,R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, view -> {
                            goActivityPage(3);
                        })
                ;
            }
        };
        binding.includeActivity.rvModuleWeek.setAdapter(mWeekAdapter);

        //品牌馆
        GridLayoutManager gridBrand = new GridLayoutManager(this.getContext(), 2);
        binding.includeActivity.rvModuleBrand.setLayoutManager(gridBrand);
        binding.includeActivity.rvModuleBrand.addItemDecoration(gridItemDecoration);
        mBrandAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥"+MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img,model.getImg())
                        .click(R.id.ll, view -> {
                            goActivityPage(4);
                        })
                ;
            }
        };
        binding.includeActivity.rvModuleBrand.setAdapter(mBrandAdapter);

    }

    @Override
    protected void initListeners() {
        //回到顶部
        binding.fab.setOnClickListener(v -> binding.scrollView.fullScroll(View.FOCUS_UP));
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Setting page 1 makes the goods callback replace the list instead of appending to it.
            mPageNo = 1;
            getGoodsList(mPageNo, mPageSize);
            // Refresh also reloads the activities, which rebuilds the seckill countdown from the
            // new end time.
            getActivityList();
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getGoodsList(mPageNo, mPageSize));
    }

    @Override
    public void onResume() {
        // Does nothing beyond the superclass; data is not reloaded on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from writing into the binding's views after the fragment is
        // gone.
        if (timer!=null){
            //销毁定时器
            timer.cancel();
        }

    }

    @Override
    public void onItemClick(int position) {
        // The banner's note is parsed as the goods id. Integer.valueOf throws
        // NumberFormatException when the note is not a decimal integer.
        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote()));
    }

    /**
     * 获取轮播列表
     */
    private void  getBannerList() {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getSlideshow(),
                new NoTipCallBack<List<BannerInfo>>() {
                    @Override
                    public void onSuccess(List<BannerInfo> response) throws Throwable {
                        // An empty response leaves the banner and bannerInfoList unchanged.
                        if (response.size()>0){
                            // Keeps the list the banner was built from, so click positions index
                            // the same entries.
                            bannerInfoList = response;
                            List<BannerItem> data = new ArrayList<>();
                            for (int i = 0; i<bannerInfoList.size();i++){
                                BannerItem bannerItem =new BannerItem();
                                bannerItem.imgUrl = bannerInfoList.get(i).getImg();
                                bannerItem.title = bannerInfoList.get(i).getNote();
                                data.add(bannerItem);
                            }

                            // Each BannerItem carries the image and note of the entry at the same
                            // index. The click listener maps the position back to that entry's
                            // note, which is used as the goods id, and then scrolling starts.
                            binding.ribSimpleUsage.setSource(data).setOnItemClickListener((view, bannerItem, position) -> {
                                //点击跳转对应商品
                                openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote()));
                            }).startScroll();

                            //监听轮播切换
                            binding.ribSimpleUsage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                // All three callbacks are empty, so page changes have no effect.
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
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 中间菜单列表数据
     */
    private void getMenuList() {
        CustomRequest request = XHttp.custom();
        // Requests page 1 with a page size of 100.
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getGoodsType(1, 100,null),
                new NoTipCallBack<MenuInfo>() {
                    @Override
                    public void onSuccess(MenuInfo response) throws Throwable {
                        // When the server returns no types, nothing is refreshed, and the inserted
                        // first entry does not appear either.
                        if (response.getRecords().size()>0){
                          //  首位加入果蔬机
                            response.getRecords().add(0,new MenuInfo.RecordsBean(0,"果蔬机",""));
                            // Reorders the list so it reads row by row in the column-filling grid:
                            // the first half goes on the top row and the second half on the
                            // bottom. Even indexes take position i/2. Odd indexes take ceil(n/2) +
                            // (i-1)/2. Example with n=5: the order becomes [0,3,1,4,2], so the
                            // columns are (0,3), (1,4), (2). The top row reads 0 1 2 and the
                            // bottom row reads 3 4.
                            List<MenuInfo.RecordsBean> newMenuList = new ArrayList<>();
                            for (int i=0;i<response.getRecords().size();i++){
                                int position;
                                if (i%2==0)
                                    position = i/2;
                                else  position = ((response.getRecords().size()+1)/2)+i-(i/2+1);

                                newMenuList.add( response.getRecords().get(position));
                            }
                            // The adapter gets the reordered list; the original order is kept only
                            // in response.
                            mMenuAdapter.refresh(newMenuList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 营销活动列表数据
     */
    private void getActivityList() {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getActivity(0),
                new NoTipCallBack<List<ActivityInfo>>() {
                    @Override
                    public void onSuccess(List<ActivityInfo> response) throws Throwable {
                        // Caches the whole response so goActivityPage can look up activity ids by
                        // field code.
                        mActivityList = response;
                        //遍历各个活动类型
                        for (int i = 0; i<response.size(); i++){
                            // Field codes 1 to 4 map to seckill, official, week and brand; any
                            // other code is skipped.
                            if (response.get(i).getField()==1){
                                //限时秒杀
                                if (response.get(i).getKillEndTimeItem()!=null){
                                    // Remaining milliseconds are the end time, parsed with the
                                    // pattern "yyyy-MM-dd HH:mm:ss", minus the current time.
                                    Long cuttime = DateUtil.getStringToDate(response.get(i).getKillEndTimeItem(), "yyyy-MM-dd HH:mm:ss") - DateUtil.getCurTimeLong();
                                    setCountDownTime(cuttime);
                                }
                                // The seckill goods are refreshed whether or not an end time was
                                // given.
                                mSeckillAdapter.refresh(response.get(i).getGoodsSkuEntities());
                            }else if(response.get(i).getField()==2)
                                //官方专享
                                mOfficialAdapter.refresh(response.get(i).getGoodsSkuEntities());
                            else if(response.get(i).getField()==3)
                                //本周特卖
                                mWeekAdapter.refresh(response.get(i).getGoodsSkuEntities());
                            else if(response.get(i).getField()==4)
                                //品牌馆
                                mBrandAdapter.refresh(response.get(i).getGoodsSkuEntities());
                        }

                        // The header click listeners are set again on every response, and each new
                        // listener replaces the previous one.
                        binding.includeActivity.llModuleSeckill.setOnClickListener(v ->{
                            goActivityPage(1);
                        });
                        binding.includeActivity.llModuleOfficial.setOnClickListener(v ->{
                            goActivityPage(2);
                        });
                        binding.includeActivity.llModuleWeek.setOnClickListener(v ->{
                            goActivityPage(3);
                        });
                        binding.includeActivity.llModuleBrand.setOnClickListener(v ->{
                            goActivityPage(4);
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The prefix marks which request failed in the toast.
                        XToastUtils.error("活动接口"+e.getMessage());
                    }
                });
    }

    /**
     * Opens the first cached activity whose field code matches. If none matches, for example
     * before the activity response arrives or when that module was absent, nothing happens.
     */
    private void goActivityPage(Integer field){
        for(int i=0;i<mActivityList.size();i++){
            if(mActivityList.get(i).getField()==field){
                openNewPage(ActivityFragment.class, "activityId", mActivityList.get(i).getId());
                break;
            }
        }
    }


    /**
     * 获取优惠券
     */
    private void getCoupons() {
        // The token comes from MMKV storage, with "" as the default, and is sent as the "token"
        // header.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(CoupinApiServe.IPostServe.class).getCoupinsByLogin(),
                new NoTipCallBack<List<CoupinInfo>>() {
                    @Override
                    public void onSuccess(List<CoupinInfo> response) throws Throwable {
                        // The dialog only appears when at least one coupon is returned.
                        if (!response.isEmpty()) {
                            new CouponsDialog(getContext(), response).show();
                        }
                    }
                });
    }

    /**
     * 获取商品列表
     *
     * @param pageNo
     * @param pageSize
     */
    private void getGoodsList(Integer pageNo, Integer pageSize) {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getGoods(pageNo, pageSize, null),
                new NoTipCallBack<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo response) throws Throwable {
                        // Increments on any success, whatever pageNo was requested. initArgs
                        // passes a literal 1, which still moves mPageNo from 1 to 2.
                        mPageNo++;
                        if (pageNo == 1) {
                            // Page 1 replaces all rows and ends the refresh state.
                            mGoodsAdapter.refresh(response.getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                        } else {
                            mGoodsAdapter.loadMore(response.getRecords());
                            // Later pages are appended. The loaded row count and the server total
                            // are passed so the refresh layout can judge whether more pages
                            // remain.
                            SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), response.getTotal());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Both refresh and load-more are finished so whichever is running stops.
                        // mPageNo is not advanced, so the next load-more retries the same page.
                        XToastUtils.error(e.getMessage());
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * @param timelong endTime与startTime之差,毫秒数(时间戳长度差)
     */
    private void setCountDownTime(long timelong ) {
        //倒计时
        if (timer!=null){
            // Clearing the old timer stops two countdowns from writing into the same views.
            timer.cancel();
            timer = null;
        }

        // Ticks once per second for the remaining time.
        timer = new CountDownTimer(timelong, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //换算
                long day=millisUntilFinished/(24*60*60*1000);
                // Worked example: 90,061,000 ms gives day=1, hour=25-24=1, min=1501-1440-60=1,
                // s=90061-86400-3600-60=1.
                long hour=(millisUntilFinished/(60*60*1000)-day*24);
                long min=((millisUntilFinished/(60*1000))-day*24*60-hour*60);
                long s=(millisUntilFinished/1000-day*24*60*60-hour*60*60-min*60);
                // 天
                String ssday = "";
                if (day < 10) {
                    ssday = "0" + String.valueOf(day);
                }else {
                    ssday = String.valueOf(day);
                }
                //时
                String ssh = "";
                // Pads single digits to two, so 7 shows as "07".
                if (hour<10){
                    ssh = "0" +String.valueOf(hour);
                }else{
                    ssh = String.valueOf(hour);
                }
                // 分
                String ssm = "";
                if (min < 10) {
                    ssm = "0" + String.valueOf(min);
                }else {
                    ssm = String.valueOf(min);
                }
                // 秒
                String sss = "";
                if (s < 10) {
                    sss = "0" + String.valueOf(s);
                }else {
                    sss =String.valueOf(s);
                }

                // Only hours, minutes and seconds are written to the views, whole days counted in
                // the hours.
                binding.includeActivity.seckillTime2.setText(day > 0 ? String.valueOf(day * 24 + hour) : ssh);
                // With the example above, the views show 25, "01" and "01". Hours are not padded
                // when day > 0, but they are then at least 24.
                binding.includeActivity.seckillTime3.setText(ssm);
                binding.includeActivity.seckillTime4.setText(sss);
            }

            @Override
            public void onFinish() {

            }
        };
        // Starts the countdown; ticks update the seckill views until the timer finishes or is
        // cancelled.
        timer.start();

    }

}
