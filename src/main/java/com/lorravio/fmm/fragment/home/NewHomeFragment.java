/*
 * Drives the shop home screen. initArgs starts separate network loads for the banner carousel, the
 * paged goods list and four activity sections, and, when a token exists, the coupon popup and the
 * push registration id; it also starts a one-shot AMap location fix. Each load fills its own views
 * from its own callback, so they can finish in any order. Banner images are reduced to colors on a
 * background thread with Glide and Palette, and the results are shared through mBgBitmaps, mColors
 * and mColorNow, which the page listener and the app bar collapse listener read to recolor the
 * header. The latitude and longitude saved by onLocationChanged are later read by goDistribution
 * to choose between a store page, a store-choice popup and a no-store page.
 */
package com.lorravio.fmm.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.HomeAddressActivity;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.MessageCenterActivity;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CoupinApiServe;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.coupin.CoupinInfo;
import com.lorravio.fmm.core.http.entity.result.home.ActivityInfo;
import com.lorravio.fmm.core.http.entity.result.home.BannerInfo;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.http.entity.result.home.RangeStoreInfo;
import com.lorravio.fmm.databinding.FragmentNewHomeBinding;
import com.lorravio.fmm.fragment.distribution.DistributionNoStoreFragment;
import com.lorravio.fmm.fragment.distribution.DistributionStoreFragment;
import com.lorravio.fmm.fragment.home.activity.ActivityFragment;
import com.lorravio.fmm.fragment.home.ark.ArkFragment2;
import com.lorravio.fmm.fragment.home.coupons.CouponsDialog;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.fragment.other.SearchFragment;
import com.lorravio.fmm.utils.DateUtil;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.SmartRefreshUtil;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.WXUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own banner click listener and its own AMap location listener, so both kinds
 * of callback arrive here. canChange is static, so its value is shared by every instance of this
 * page and survives between them until initArgs resets it.
 */
@Page(anim = CoreAnim.none)//隐藏跳转动画
public class NewHomeFragment extends BaseFragment<FragmentNewHomeBinding> implements BannerLayout.OnBannerItemClickListener, AMapLocationListener {

    public static int mBannerIndex;
    //判断是否可以变色
    public static Boolean canChange = true;


    /**
     * attachToParent is false, so container only supplies layout params and the base fragment
     * decides where the inflated root goes.
     */
    @Override
    protected FragmentNewHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Returning null gives the page no TitleBar. The address text and message badge row come from
     * the includeTop layout of the binding.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Replaced as a whole by each non-empty banner response. Its indices match the carousel
     * positions and the mColors array, and onItemClick, onPageSelected and
     * createLinearGradientBitmap all rely on that match.
     */
    private List<BannerInfo> bannerInfoList = new ArrayList<>();
    //加载图片
    private ImageLoadUtils imageLoadUtils;

    /**
     * canChange is reset first, so a recreated page starts in banner-color mode even if an earlier
     * instance left it false. Every load is then fired without waiting on the others. Only the
     * coupon and registration calls, which send the stored token, are gated on
     * TokenUtils.hasToken().
     */
    @Override
    protected void initArgs() {
        canChange = true;
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        imageLoadUtils = new ImageLoadUtils(getContext());
        getBannerList();
        initMap();
        getGoodsList(1, mPageSize);
        getActivityList();
        if (TokenUtils.hasToken()) {
            getCoupons();
            submitRegistrationID();
        }
    }

    /**
     * Requests a single fresh, high-accuracy fix with an address. The result arrives in
     * onLocationChanged on this fragment, which writes the address text and stores the
     * coordinates.
     */
    public void initMap() {
        Utils.verifyLocationPermissions(getActivity());

        // The privacy show and agree flags are recorded before the client is built. The
        // constructor is wrapped in a try because it can throw, and the null check below depends
        // on that.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        try {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        // If construction threw, mLocationClient stays null and no location is requested. The
        // address then only changes when the user picks one through the REQUEST_CODE result.
        if (null != mLocationClient) {
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //不允许模拟定位
            mLocationOption.setMockEnable(false);
            //关闭定位缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }


    /**
     * Creates the adapters only once; their data arrives later through refresh and loadMore in the
     * network callbacks. A single GridDividerItemDecoration with two columns and 6dp spacing is
     * shared by the goods list and all four activity grids.
     */
    @Override
    protected void initViews() {
        binding.includeTop.tvHomeAddress.setText("");
        int dimen = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), 2, dimen);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Goods cards open GoodsDetailFragment with the item id. The price row is built by
        // ShowPriceUtils from the lower end of the range price.
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_name, item.getGoodsName());
                    holder.text(R.id.tv_content, item.getGoodsIntroduce());
                    holder.image(R.id.iv_image, item.getThumbnail());
                    // The range price is split on "~", and only the first part is shown. For
                    // example, "12.50~30.00" displays 12.50, while a price with no "~" is shown
                    // whole.
                    String[] str = item.getRangePrice().split("~");
                    // A null or empty unit hides the unit view. Otherwise it is shown with a
                    // leading slash, so "kg" appears as "/kg".
                    if (item.getUnit() != null && !item.getUnit().equals("")) {
                        holder.text(R.id.tv_unit, "/" + item.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_unit, View.GONE);
                    }
                    holder.click(R.id.card_view, v -> openNewPage(GoodsDetailFragment.class, "goods_id", item.getId()));

                    // A new ShowPriceUtils is created on each bind and writes into ll_price. The
                    // 17 and 12 are passed through to it unchanged.
                    LinearLayout ll = (LinearLayout) holder.findViewById(R.id.ll_price);
                    ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                    showPriceUtils.initPriceView(ll, str[0], 17, 12);

                    // The label is visible only when a preserved name exists. The else branch also
                    // hides it again when a recycled holder had shown it for an earlier item.
                    if (item.getPreservedName() != null) {
                        holder.text(R.id.tv_frozen_label, item.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }
                }
            }
        };

        binding.recyclerView.setAdapter(mGoodsAdapter);

        //秒杀
        GridLayoutManager seckillLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleSeckill.setLayoutManager(seckillLayoutManager);
        binding.includeActivity.rvModuleSeckill.addItemDecoration(itemDecoration);

        // The four activity grids share one item layout. They differ only in the number passed to
        // goActivityPage, and the official and weekly grids also get an orange price background.
        // That number is the activity field whose goods getActivityList loads into the grid, so a
        // tap opens the activity that filled it.
        mSeckillAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                // The activity price is formatted by MoneyUtil and prefixed with the yuan sign.
                // Tapping anywhere on the ll container counts as a tap on the seckill section.
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice())).image(R.id.iv_img, item.getImg()).click(R.id.ll, view -> {
                    goActivityPage(1);
                });
            }
        };
        binding.includeActivity.rvModuleSeckill.setAdapter(mSeckillAdapter);
        //有名品牌
        GridLayoutManager officialLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleOfficial.setLayoutManager(officialLayoutManager);
        binding.includeActivity.rvModuleOfficial.addItemDecoration(itemDecoration);

        mOfficialAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice())).image(R.id.iv_img, item.getImg()).backgroundResId(R.id.tv_price, R.drawable.bg_shape_orange_8dp).click(R.id.ll, view -> {
                    goActivityPage(2);
                });
            }
        };
        binding.includeActivity.rvModuleOfficial.setAdapter(mOfficialAdapter);
        //每周必买
        GridLayoutManager weekLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleWeek.setLayoutManager(weekLayoutManager);
        binding.includeActivity.rvModuleWeek.addItemDecoration(itemDecoration);

        mWeekAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice())).image(R.id.iv_img, item.getImg()).backgroundResId(R.id.tv_price, R.drawable.bg_shape_orange_8dp).click(R.id.ll, view -> {
                    goActivityPage(3);
                });
            }
        };
        binding.includeActivity.rvModuleWeek.setAdapter(mWeekAdapter);
        //品牌专享
        GridLayoutManager brandLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.includeActivity.rvModuleBrand.setLayoutManager(brandLayoutManager);
        binding.includeActivity.rvModuleBrand.addItemDecoration(itemDecoration);

        mBrandAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean item) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(item.getActivityPrice())).image(R.id.iv_img, item.getImg()).click(R.id.ll, view -> {
                    goActivityPage(4);
                });
            }
        };
        binding.includeActivity.rvModuleBrand.setAdapter(mBrandAdapter);

        // The badge is attached to the message icon with count 0. getMessageNum in onResume
        // updates it, so it must already exist by the time onResume runs.
        badge = new BadgeView(getContext()).bindTarget(binding.includeTop.llMessageBadge).setBadgeNumber(0).setShowShadow(false).setBadgeTextSize(20f, false).setGravityOffset(0f, 0f, true);
    }

    /**
     * Every header and grid-menu view uses the shared mOnClickListener, which switches on the view
     * id. Pull-to-refresh and load-more drive the goods paging, and the app bar offset listener
     * switches the header between banner color and white.
     */
    @Override
    protected void initListeners() {
        binding.includeSearch.llSearch.setOnClickListener(mOnClickListener);
        binding.includeTop.llMessageBadge.setOnClickListener(mOnClickListener);
        binding.includeTop.tvHomeAddress.setOnClickListener(mOnClickListener);
        binding.fab.setOnClickListener(mOnClickListener);
        //九宫格
        binding.homeMenu.setOnClickListener(mOnClickListener);
        binding.homeMenu2.setOnClickListener(mOnClickListener);
        binding.homeMenu3.setOnClickListener(mOnClickListener);
        binding.homeMenu4.setOnClickListener(mOnClickListener);
        binding.homeMenu5.setOnClickListener(mOnClickListener);
        binding.homeMenu6.setOnClickListener(mOnClickListener);
        binding.homeMenu7.setOnClickListener(mOnClickListener);
        binding.homeMenu8.setOnClickListener(mOnClickListener);

        // Refresh sets mPageNo back to 1 before the request, so a refresh after several pages
        // reloads page 1 and replaces the list. The activity sections are reloaded as well.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getGoodsList(mPageNo = 1, mPageSize);
            getActivityList();
        });
        // Load-more reuses mPageNo, which the previous successful response has already advanced to
        // the next page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getGoodsList(mPageNo, mPageSize);
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            //verticalOffset总为负值，刚开始滑动的时候verticalOffset先变小并变为负值如果AppBarLayout总高度为190，verticalOffset达到-190坐标点时默认视为CollapsingToolbarLayout滑动到了最顶上
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // For example, with a total scroll range of 190, an offset of -100 keeps the
                // banner colors by calling showBannerColor(mColorNow). An offset of -190 or beyond
                // turns the header white and sets canChange to false, which onPageSelected then
                // respects.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    canChange = false;
                    showWhiteColor();
                } else {
                    canChange = true;
                    showBannerColor(mColorNow);
                }
            }
        });

    }

    /**
     * Only RESULT_OK responses are handled. A cancelled address pick leaves the current address
     * text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // REQUEST_CODE is the request code passed when HomeAddressActivity is opened from the
                // address text.
                case HomeAddressActivity.REQUEST_CODE:
                    // The chosen address is read from the "detail" extra and replaces whatever
                    // text onLocationChanged wrote earlier.
                    if (data != null) {
                        Bundle bd = data.getExtras();
                        String result = bd.getString("detail");
                        binding.includeTop.tvHomeAddress.setText(result);
                    }
                    break;
            }
        }
    }

    /**
     * A single listener serves the header and all eight grid-menu buttons by dispatching on the
     * view id. Ids that are not listed here do nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_search:
                    openNewPage(SearchFragment.class);
                    break;
                case R.id.ll_message_badge://消息中心
                    // TokenUtils.isLogin decides whether the message center opens. Its handling of
                    // a user who is not logged in happens inside that helper.
                    if (TokenUtils.isLogin(getActivity())) {
                        startActivity(new Intent(getContext(), MessageCenterActivity.class));
                    }
                    break;
                case R.id.tv_home_address://定位
                    if (TokenUtils.isLogin(getActivity())) {
                        // The result comes back to onActivityResult under REQUEST_CODE with the chosen
                        // address in the "detail" extra.
                        startActivityForResult(new Intent(getContext(), HomeAddressActivity.class), HomeAddressActivity.REQUEST_CODE);
                    }
                    break;
                case R.id.fab://回到顶部
                    // FOCUS_UP scrolls the content NestedScrollView/ScrollView back to its top.
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                    break;

                case R.id.home_menu://小程序订购
                    // Opens the WeChat mini program through WXUtils instead of opening a page
                    // inside this app.
                    WXUtils.openMiniProgram(getContext());
                    break;
                case R.id.home_menu2://拼好粮
                    openNewPage(ArkFragment2.class);
                    break;
                case R.id.home_menu3://社区外卖
                    // Store selection depends on the last stored coordinates; see goDistribution.
                    goDistribution();
                    break;
                case R.id.home_menu4://福豆平台
                    // Menus 4 to 8 all open the same TipsFragment and differ only by the title_str
                    // argument.
                    openNewPage(TipsFragment.class, "title_str", "福豆平台");
                    break;
                case R.id.home_menu5://会员权益
                    openNewPage(TipsFragment.class, "title_str", "会员权益");
                    break;
                case R.id.home_menu6://成长教育
                    openNewPage(TipsFragment.class, "title_str", "成长教育");
                    break;
                case R.id.home_menu7://医疗养老
                    openNewPage(TipsFragment.class, "title_str", "医疗养老");
                    break;
                case R.id.home_menu8://营养菜谱
                    openNewPage(TipsFragment.class, "title_str", "营养菜谱");
                    break;
            }
        }
    };

    /**
     * 轮播点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // The banner's note field is parsed as an integer and used as the goods id. A note that is
        // not a number makes Integer.valueOf throw.
        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote()));
    }

    /**
     * The next goods page to request. Each successful response increments it: the first load takes
     * it from 1 to 2, so load-more asks for page 2, and after that it becomes 3.
     */
    private Integer mPageNo = 1;
    private Integer mPageSize = 10;
    /**
     * 轮播列表
     */
    private void getBannerList() {
        // Loads the carousel slides. A successful non-empty list starts color extraction, fills
        // the carousel and attaches a page listener that recolors the header as slides change.
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getSlideshow(), new NoTipCallBack<List<BannerInfo>>() {

            @Override
            public void onSuccess(List<BannerInfo> infoList) throws Throwable {
                // An empty response leaves the earlier banner list, colors and carousel unchanged.
                // Errors show a toast.
                if (infoList.size() > 0) {
                    bannerInfoList = infoList;
                    // mColors gets one entry per banner and holds 0 in each slot until that
                    // banner's gradient is built on the background thread.
                    mColors = new int[bannerInfoList.size()];
                    setBgBitmap(bannerInfoList);
                    List<BannerItem> list = new ArrayList<>();

                    // Each carousel item copies the image url, and it uses the note as its title,
                    // the same note that clicks turn into a goods id.
                    for (int i = 0; i < bannerInfoList.size(); i++) {
                        BannerItem bannerInfo = new BannerItem();
                        bannerInfo.imgUrl = bannerInfoList.get(i).getImg();
                        bannerInfo.title = bannerInfoList.get(i).getNote();
                        list.add(bannerInfo);
                    }
                    // The carousel's own click handler resolves the goods id from the note in the
                    // same way onItemClick does, then scrolling starts.
                    binding.ribSimpleUsage.setSource(list).setOnItemClickListener((view, bannerItem, position) -> {
                        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote()));
                    }).startScroll();

                    binding.ribSimpleUsage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The color comes from mColors by position. If that banner's palette
                            // has not finished yet, the value is still 0 and is applied as it is.
                            mColorNow = mColors[position];
                            BannerInfo bannerInfo = bannerInfoList.get(position);

                            // The background bitmap is looked up by banner id, not by position,
                            // because mBgBitmaps is keyed by id.
                            showBgBitmap(bannerInfo.getId());
                            binding.includeTop.ll.setBackgroundColor(mColorNow);
                            binding.llBanner.setBackgroundColor(mColorNow);
                            // The search bar and app bar take the slide color only while the
                            // header is expanded; when collapsed they stay white.
                            if (canChange)
                                showBannerColor(mColorNow);
                            else showWhiteColor();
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
     * 顶部轮播点更换为纯色或渐变色
     */
    HashMap<Integer, Bitmap> mBgBitmaps;

    /**
     * Does nothing until at least one gradient has been stored. After that, it sets the bitmap
     * saved under this banner id as the background of ll.
     */
    private void showBgBitmap(int i) {
        if (mBgBitmaps != null && mBgBitmaps.size() > 0) {
            //将Bitmap转换成Drawable
            Drawable drawable1 = new BitmapDrawable(mBgBitmaps.get(i));
            binding.ll.setBackground(drawable1);
        }
    }

    /**
     * Applies the banner color to the search row, the app bar and the login button, and it shows
     * the top address row.
     */
    private void showBannerColor(int mColorNow) {
        binding.includeSearch.ll.setBackgroundColor(mColorNow);
        binding.includeTop.ll.setVisibility(View.VISIBLE);
        binding.appbar.setBackgroundColor(mColorNow);
        binding.includeSearch.llSearch.setBackground(getResources().getDrawable(R.drawable.bg_search_white));
        binding.includeSearch.btnLogin.setShapeSolidColor(mColorNow).setUseShape();
        // The status bar is switched to dark mode only when MainActivity.selectTabIndex is 0.
        if (MainActivity.selectTabIndex == 0) {
            StatusBarUtils.setStatusBarDarkMode(getActivity());
        }
    }

    /**
     * The collapsed style: a white search row and app bar, the top row made invisible but still
     * taking its space, the accent-colored login button and a light status bar.
     */
    private void showWhiteColor() {
        binding.includeSearch.ll.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTop.ll.setVisibility(View.INVISIBLE);
        binding.appbar.setBackgroundResource(R.color.white);
        binding.includeSearch.llSearch.setBackground(getResources().getDrawable(R.drawable.bg_search));
        binding.includeSearch.btnLogin.setShapeSolidColor(getResources().getColor(R.color.colorAccent)).setUseShape();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    /**
     * 拿到轮播后调用 去分析bitmap
     *
     * @param bannerInfoList
     */
    private void setBgBitmap(List<BannerInfo> bannerInfoList) {
        // A fresh map replaces the previous one before the thread starts, so gradients from an
        // earlier banner response are dropped.
        mBgBitmaps = new HashMap<>();
        // Glide's submit().get() blocks until the image is ready, so the loop runs on its own
        // thread. Each image is requested at 50x50, because it is only sampled for colors.
        new Thread() {
            @Override
            public void run() {
                for (BannerInfo bannerInfo : bannerInfoList) {
                    // A failing image load is printed and skipped, so that banner keeps color 0
                    // and gets no bitmap, while the loop goes on to the next banner.
                    try {
                        //用glide去加载网络图片
                        Bitmap bitmap = Glide.with(getActivity())
                                .asBitmap()
                                .load(bannerInfo.getImg())
                                .submit(50, 50)
                                .get();
                        //Palette代表从给定位图中提取的颜色的集合
                        Palette.from(bitmap)
                                //生成
                                .generate(new Palette.PaletteAsyncListener() {
                                    //生成已完成
                                    @Override
                                    public void onGenerated(Palette palette) {
                                        // Each getXxxColor(0) returns the 0 it was given when that
                                        // swatch is missing, and 0 equals Color.TRANSPARENT. The
                                        // chain below therefore uses the first family present:
                                        // dark vibrant, then dark muted, and otherwise light
                                        // muted.
                                        if (palette == null) {
                                            return;
                                        }
                                        //DarkVibrantColor中存在颜色则根据这两种颜色计算一个渐变
                                        if (palette.getDarkVibrantColor(0) != Color.TRANSPARENT) {
                                            createLinearGradientBitmap(bannerInfo.getId(), palette.getDarkVibrantColor(0), palette.getVibrantColor(0));
                                        }
                                        //反之 判断MutedColor中是否存在颜色 存在则计算一个渐变
                                        else if (palette.getDarkMutedColor(0) != Color.TRANSPARENT) {
                                            createLinearGradientBitmap(bannerInfo.getId(), palette.getDarkMutedColor(0), palette.getMutedColor(0));
                                        }
                                        //反之 用LightMutedColor计算一个渐变
                                        else {
                                            // This is the last fallback. If the light swatches are
                                            // also missing, both colors are 0, and the gradient
                                            // goes from transparent to white.
                                            createLinearGradientBitmap(bannerInfo.getId(), palette.getLightMutedColor(0), palette.getLightVibrantColor(0));
                                        }
                                    }
                                });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    Bitmap bgBitmap = null;
    Canvas mCanvas = null;
    Paint mPaint = null;
    int[] mColors;
    private int mColorNow;

    //创建渐变色bitmap
    private void createLinearGradientBitmap(int id, int startColor, int endColor) {
        // Builds a vertical gradient the size of ll and records startColor as this banner's color.
        // Any exception, such as ll not yet having a size, is swallowed, so that banner keeps
        // color 0 and gets no bitmap.
        try {
            // With no positions given, the three colors sit at 0, 0.5 and 1. On a 400px-tall view,
            // rows 0 to 200 are solid startColor, and rows 200 to 400 fade to white; endColor is
            // never used.
            int[] colors = new int[]{startColor, startColor, Color.WHITE};
            // The bitmap copies the current width and height of ll. A width or height of 0 makes
            // createBitmap throw, and the catch below takes that case.
            bgBitmap = Bitmap.createBitmap(binding.ll.getWidth(), binding.ll.getHeight(), Bitmap.Config.ARGB_4444);
            //把创建好的bitmap加上画布
            mCanvas = new Canvas();
            mPaint = new Paint();
            mCanvas.setBitmap(bgBitmap);
            //画布清空色彩
            mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            //自上而下的线性渐变，渐变位置为null视为均匀渐变
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, bgBitmap.getHeight(), colors, null, Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);
            RectF rect = new RectF(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
            mCanvas.drawRect(rect, mPaint);
            // The map keeps the only lasting reference to the bitmap; the bgBitmap field is
            // cleared further down.
            mBgBitmaps.put(id, bgBitmap);
            // Every position with this id gets the color, so duplicate banner ids share a single
            // gradient color.
            for (int i = 0; i < bannerInfoList.size(); i++) {
                if (id == (bannerInfoList.get(i).getId())) {
                    mColors[i] = startColor;
                }
            }
            // The carousel starts on position 0 before any page-selected event, so the first
            // banner's colors are applied here as soon as they exist. This also sets mColorNow for
            // the app bar listener.
            if (bannerInfoList.get(0).getId() == (id)) {
                BitmapDrawable drawable = new BitmapDrawable(bgBitmap);
                binding.ll.setBackground(drawable);
                showBannerColor(mColors[0]);
                //把banner图也换色
                binding.includeTop.ll.setBackgroundColor(mColors[0]);
                binding.llBanner.setBackgroundColor(mColors[0]);
                mColorNow = mColors[0];
            }
            bgBitmap = null;
        } catch (Exception e) {

        }
    }

    /**
     * Holds the last activity response. goActivityPage searches it, so section taps do nothing
     * until it has loaded.
     */
    private List<ActivityInfo> mActivityList = new ArrayList<>();

    /**
     * 获取活动商品列表
     */
    private void getActivityList() {
        // Fetches the activity sections with argument 1. Each entry's field chooses which grid
        // gets its goods: 1 seckill, 2 official, 3 weekly, 4 brand. Any other field is ignored.
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getActivity(1), new NoTipCallBack<List<ActivityInfo>>() {

            @Override
            public void onSuccess(List<ActivityInfo> infoList) throws Throwable {
                mActivityList = infoList;
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).getField() == 1) {
                        // Only the seckill section drives the countdown. The end time is parsed
                        // with the pattern given, and the time left is the end minus now, in
                        // milliseconds.
                        if (infoList.get(i).getKillEndTimeItem() != null) {
                            long endTime = DateUtil.getStringToDate(infoList.get(i).getKillEndTimeItem(), "yyyy-MM-dd HH:mm:ss");
                            long countdown = endTime - DateUtil.getCurTimeLong();
                            setCountDownTime(countdown);
                        }

                        mSeckillAdapter.refresh(infoList.get(i).getGoodsSkuEntities());
                    } else if (infoList.get(i).getField() == 2) {
                        mOfficialAdapter.refresh(infoList.get(i).getGoodsSkuEntities());
                    } else if (infoList.get(i).getField() == 3) {
                        mWeekAdapter.refresh(infoList.get(i).getGoodsSkuEntities());
                    } else if (infoList.get(i).getField() == 4) {
                        mBrandAdapter.refresh(infoList.get(i).getGoodsSkuEntities());
                    }
                }
                // The section header listeners are set again after every response. They only use
                // the field number, so they work with whatever mActivityList currently holds.
                binding.includeActivity.llModuleSeckill.setOnClickListener(v -> {
                    goActivityPage(1);
                });

                binding.includeActivity.llModuleOfficial.setOnClickListener(v -> {
                    goActivityPage(2);
                });

                binding.includeActivity.llModuleWeek.setOnClickListener(v -> {
                    goActivityPage(3);

                });

                binding.includeActivity.llModuleBrand.setOnClickListener(v -> {
                    goActivityPage(4);
                });


            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("活动接口" + e.getMessage());

            }
        });
    }

    /**
     * Opens the first activity whose field matches the id given. If there is no match, for example
     * before the activity list has loaded, the tap does nothing.
     */
    private void goActivityPage(Integer id) {
        for (int j = 0; j < mActivityList.size(); j++) {
            if (mActivityList.get(j).getField() == id) {
                openNewPage(ActivityFragment.class, "activityId", mActivityList.get(j).getId());
                break;
            }
        }
    }

    /**
     * Sends the stored token as the "token" header, using an empty string when none is saved. The
     * coupon dialog appears only when the returned list is non-empty.
     */
    private void getCoupons() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(CoupinApiServe.IPostServe.class).getCoupinsByLogin(), new NoTipCallBack<List<CoupinInfo>>() {

            @Override
            public void onSuccess(List<CoupinInfo> infoList) throws Throwable {
                if (infoList.isEmpty()) return;
                new CouponsDialog(getContext(), infoList).show();
            }
        });
    }

    /**
     * Created in initViews and updated on every onResume while a token exists.
     */
    private Badge badge;

    /**
     * Called from onResume, so the unread count refreshes each time the page returns to the
     * foreground. A null count leaves the badge as it was.
     */
    private void getMessageNum() {
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).selNoRead(), new NoTipCallBack<Integer>() {
            @Override
            public void onSuccess(Integer infoList) {
                if (infoList != null) {
                    badge.setBadgeNumber(infoList);
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("消息数量接口" + e.getMessage());

            }
        });

    }

    //商品分页展示
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mSeckillAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mOfficialAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mWeekAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mBrandAdapter;

    /**
     * The pageNo argument decides replace or append; the shared mPageNo only advances on success.
     * Refresh and load-more therefore stay in step only while responses come back one at a time.
     */
    private void getGoodsList(Integer pageNo, Integer pageSize) {
        CustomRequest request = XHttp.custom();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getGoods(pageNo, pageSize,1), new NoTipCallBack<GoodsInfo>() {

            @Override
            public void onSuccess(GoodsInfo info) throws Throwable {
                mPageNo++;
                // Page 1 replaces the list and ends the refresh. Later pages append, then pass the
                // loaded count and the server total to SmartRefreshUtil to end the load-more.
                if (pageNo == 1) {
                    mGoodsAdapter.refresh(info.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout);
                } else {
                    mGoodsAdapter.loadMore(info.getRecords());
                    SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), info.getTotal());
                }
            }

            @Override
            public void onError(ApiException e) {
                // Both finish calls are made because the failing request could have come from
                // either a refresh or a load-more. mPageNo is not advanced, so the next load-more
                // retries the same page.
                XToastUtils.error(e.getMessage());
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends the JPush registration id of this device with the stored token. Success needs no
     * action; failures show a toast.
     */
    private void submitRegistrationID() {
        String id = JPushInterface.getRegistrationID(getContext());
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        request.apiCall(request.create(HomeApiServe.IPostServe.class).updateregistrationId(id), new NoTipCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());

            }

            @Override
            public void onSuccess(String infoList) throws Throwable {

            }
        });

    }

    /**
     * Only one seckill countdown runs at a time. It is cancelled when a new one starts and when
     * the fragment is destroyed.
     */
    private CountDownTimer timer;

    /**
     * time is the number of milliseconds left. Each activity response that carries a seckill end
     * time restarts the timer.
     */
    private void setCountDownTime(long time) {
        //刷新时先停掉上一次的倒计时
        if (timer != null) {
            timer.cancel();
        }
        // Ticks once per second, and every tick rewrites the hour, minute and second views from
        // the time left.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: millisUntilFinished = 93,784,000 ms gives day 1, hour 26 - 24 = 2,
                // min 3 and s 4.
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished / (1000 * 60 * 60) - day * 24);
                long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                String dayStr = "";
                String hourStr = "";
                String minStr = "";
                String sStr = "";
                if (day < 10) {
                    dayStr = String.valueOf(day);
                } else {
                    dayStr = String.valueOf(day);
                }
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
                // Only hours, minutes and seconds are written, so whole days are counted in the
                // hours. In the example above the view shows 26:03:04.
                binding.includeActivity.seckillTime2.setText(day > 0 ? String.valueOf(day * 24 + hour) : hourStr);
                binding.includeActivity.seckillTime3.setText(minStr);
                binding.includeActivity.seckillTime4.setText(sStr);
            }

            // Nothing is reset when the timer ends, so the views keep showing the values from the
            // last tick.
            @Override
            public void onFinish() {
            }
        }.start();
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Writes a readable address and saves the coordinates on the first successful fix, then stops
     * the client. Failed fixes are ignored, and the address stays as it was.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is AMap's success code; any other code leaves everything
            // unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                // These getters are called but their results are not kept. Only the district,
                // street, street number, latitude and longitude are used below.
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                aMapLocation.getAoiName();//获取当前定位点的AOI信息
                // The address is district, street and street number joined with no separators.
                binding.includeTop.tvHomeAddress.setText(aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                // Saved in MMKV so that goDistribution can send them later, even after this
                // fragment is gone.
                MMKVUtils.put("latitude", aMapLocation.getLatitude());
                MMKVUtils.put("longitude", aMapLocation.getLongitude());
                // Stopping after the first success keeps the first address shown. Later changes
                // come only from the address picker.
                mLocationClient.stopLocation();
            }
        }
    }

    /**
     * Refreshes the unread message badge each time the page becomes visible, but only while a
     * token exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TokenUtils.hasToken()) {
            getMessageNum();
        }
    }

    /**
     * Stops and destroys the location client and clears it, then cancels any running countdown so
     * it stops writing to the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //停止定位并销毁客户端，避免出现内存泄露
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Queries stores near the last saved fix. If no fix has ever been saved, both coordinates
     * default to 0.0. Type 1 opens the first store directly, type 2 shows a popup to choose a
     * store, and any other type opens the no-store page.
     */
    public void goDistribution() {
        CustomRequest request = XHttp.custom();
        Double lon = MMKVUtils.getDouble("longitude", 0.00);
        Double lat = MMKVUtils.getDouble("latitude", 0.00);
        request.apiCall(request.create(HomeApiServe.IPostServe.class).getRangeStore(lon, lat), new NoTipCallBack<RangeStoreInfo>() {
            @Override
            public void onSuccess(RangeStoreInfo info) throws Throwable {
                if (info.getType() == 1) {
                    openNewPage(DistributionStoreFragment.class, "store_id", info.getList().get(0).getId());
                } else if (info.getType() == 2) {
                    // The list is stored before centerWindow so that setButtonListeners can hand
                    // it to the new adapter.
                    mStoreList = info.getList();
                    centerWindow();
                } else {
                    openNewPage(DistributionNoStoreFragment.class);
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private PopupWindow popupWindow;

    /**
     * Shows the store list centered over the whole window. A second request while the popup is
     * already showing is ignored, so popups never stack.
     */
    private void centerWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        //设置背景变暗
        backgroundAlpha(0.5f);
        // A null root means the layout params of the popup come from the PopupWindow size below,
        // full width and wrap-content height.
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_range_store, null);

        // 宽度为全屏
        popupWindow = new PopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 加入弹出动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);

        // 本页弹出
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Wires the close button and the store grid of the popup; the adapter is bound to the
        // current mStoreList.
        setButtonListeners(linearLayout);
        // Restores full window alpha when the popup closes by any route, whether by the close
        // icon, a store tap or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 弹窗消失、 设置背景变亮
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window by setting its alpha. 0.5 is used while the
        // popup shows, and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        //0.0-1.0
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including the call with 1.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * A new adapter is built each time the popup opens. mStoreList is replaced by each type-2
     * store response.
     */
    private SimpleDelegateAdapter<RangeStoreInfo.ListBean> mStoreAdapter;
    private List<RangeStoreInfo.ListBean> mStoreList = new ArrayList<>();

    /**
     * Binds the views inside the popup layout that was just inflated. It must run after
     * popupWindow is assigned, because both click handlers dismiss it.
     */
    private void setButtonListeners(LinearLayout linearLayout
    ) {

        ImageView iv_close = (ImageView) linearLayout.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView);
        int dimen = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), 2, dimen);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is created with mStoreList directly, so it shows the list as it stands when
        // the popup opens. Cards show the store name and image in two columns.
        mStoreAdapter = new SimpleDelegateAdapter<RangeStoreInfo.ListBean>(R.layout.adapter_range_store_item, new GridLayoutHelper(2), mStoreList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, RangeStoreInfo.ListBean item) {
                holder.text(R.id.tv_store_name, item.getName());

                holder.image(R.id.iv_image, item.getImg());

                holder.click(R.id.card_view, v -> {
                    // Tapping any store closes the popup and opens that store's page (the first
                    // store too: its branch had lost the opening).
                    if (position == 0) {
                        popupWindow.dismiss();
                        openNewPage(DistributionStoreFragment.class, "store_id", item.getId());
                    } else {
                        popupWindow.dismiss();
                        openNewPage(DistributionStoreFragment.class, "store_id", item.getId());
                    }
                });
            }
        };
        recyclerView.setAdapter(mStoreAdapter);
    }

}
