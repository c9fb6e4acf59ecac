/*
 * Builds a shopping home screen with several parts: a banner carousel whose image colours tint the
 * header, a two-row horizontal category menu, a seckill strip with a live countdown, four activity
 * modules in two-column grids, and a paged goods feed with pull-to-refresh and load-more. initArgs
 * sends each network request and starts a location fix, and each callback fills an adapter that
 * initViews created. Banner colours come from a background thread that samples each banner image
 * with Palette and stores a start colour per position in mColors and a gradient bitmap per banner
 * id in mBgBitmaps. The app-bar offset listener and the banner page listener share canChange and
 * mColorNow to decide whether the header shows the banner colour or plain white.
 */
package com.lorravio.fmm.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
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
import com.lorravio.fmm.activity.WholesaleActivity;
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
import com.lorravio.fmm.databinding.FragmentHomeBinding;
import com.lorravio.fmm.fragment.home.activity.ActivityFragment;
import com.lorravio.fmm.fragment.home.ark.ArkFragment2;
import com.lorravio.fmm.fragment.home.coupons.CouponsDialog;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.fragment.other.SearchFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;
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
 * Fragment shown with no page animation; it handles banner item clicks itself and receives
 * location results as the AMap location listener.
 */
@Page(anim = CoreAnim.none)
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements BannerLayout.OnBannerItemClickListener, AMapLocationListener {

    /**
     * Replaced by each non-empty banner response; click handlers and the page listener index it by
     * carousel position.
     */
    private List<BannerInfo> bannerInfoList = new ArrayList<>();
    /**
     * Initial backing list of the menu adapter; getMenuList hands the adapter a new reordered list
     * instead of filling this one.
     */
    private List<MenuInfo.RecordsBean> mMenuList = new ArrayList<>();
    private SimpleDelegateAdapter<MenuInfo.RecordsBean> mMenuAdapter;
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> mGoodsAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mSeckillAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mWeekAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mVipAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mBrandAdapter;
    private SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean> mDeliAdapter;
    /**
     * Next goods page to request; it goes up after every successful goods response and is set back
     * to 1 on pull-to-refresh.
     */
    private Integer mPageNo = 1;
    /**
     * Number of goods requested per page for both the first load and load-more.
     */
    private Integer mPageSize = 20;
    /**
     * Activity modules in server order; click handlers read position 0 for seckill, 1 for week, 2
     * for vip and 4 for deli.
     */
    private List<ActivityInfo> mActivityList = new ArrayList<>();
    public static int mBannerIndex;
    private Badge badge;
    private ImageLoadUtils imageLoadUtils;
    /**
     * Static, so the value outlives this instance; true while the app bar is not fully collapsed,
     * which lets banner page changes repaint the header with the banner colour.
     */
    public static Boolean canChange = true;
    /**
     * Created in initMap and stays null if construction throws, so each later use checks it for
     * null first.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Seckill countdown; a new one is built on each activity response and this reference is what
     * onDestroy cancels.
     */
    private CountDownTimer timer;

    @Override
    protected FragmentHomeBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the binding root is created but not added to
        // container here.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        // Reset on each start because the static flag may still hold false from an earlier,
        // collapsed instance, which would make banner changes paint white.
        canChange = true;
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        // Must exist before goods rows bind, since the goods adapter loads thumbnails through it.
        imageLoadUtils = new ImageLoadUtils(getContext());
        // These requests are asynchronous; each fills its part of the screen in its own callback,
        // in whatever order responses arrive.
        getBannerList();
        initMap();
        getMenuList();
        getGoodsList(1, mPageSize);
        getActivityList();
        // Coupons and the push registration id are sent with the stored token header, so they are
        // only requested when a token exists.
        if (TokenUtils.hasToken()) {
            getCoupons();
            submitRegistrationID();
        }
    }

    /**
     * Asks for location permission, accepts the SDK privacy terms, then configures and starts a
     * high-accuracy location request whose result arrives in onLocationChanged.
     */
    public void initMap() {
        Utils.verifyLocationPermissions(getActivity());

        // The privacy show and agree calls come before the client is built, as the location SDK
        // requires them to be set first.
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
        try {
            // Uses the application context so the long-lived client keeps no reference to the
            // activity; if the constructor throws, the stack trace is printed and no location is
            // requested.
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近3s内精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            // Address lookup is turned on so results carry the district, street and street number
            // used for the address label.
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置,默认为false，不允许模拟位置
            mLocationOption.setMockEnable(false);
            // With the cache off, each start asks for a fresh fix rather than returning a stored
            // one.
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // Stopping first ends any request still running before the new options take effect on
            // start.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void initViews() {
        // The address label stays blank until a location fix or an address chosen in
        // HomeAddressActivity fills it.
        binding.includeTop.tvHomeAddress.setText("");
        // A horizontal grid with two rows fills each column top then bottom before moving right,
        // which is why getMenuList reorders the menu records.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);

        binding.rvMenu.setLayoutManager(gridLayoutManager);
        // Position 0 is the fixed entry that getMenuList puts first: it shows a local drawable and
        // opens the mini program. Every other entry shows its image and opens SortFragment with
        // its id as a string under "sort".
        mMenuAdapter = new SimpleDelegateAdapter<MenuInfo.RecordsBean>(R.layout.adapter_common_grid_item, new LinearLayoutHelper(), mMenuList) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, MenuInfo.RecordsBean model) {
                holder.text(R.id.tv_title, model.getTypeName())
                        .image(R.id.riv_item, position == 0 ? getResources().getDrawable(R.drawable.ic_home_menu) : model.getImgs())
                        .click(R.id.ll_container, v -> {
                            if (position == 0) {
                                WXUtils.openMiniProgram(getContext());
                            } else {
                                openNewPage(SortFragment.class,"sort",model.getId().toString());
                            }
                        });
            }
        };
        binding.rvMenu.setAdapter(mMenuAdapter);
        int spanCount = 2;
        // The 6dp spacing is shared by one divider instance that is added to the goods feed and
        // all four activity grids.
        int spacing = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);

        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), spanCount, spacing);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Created with no data; getGoodsList supplies each page through refresh or loadMore.
        mGoodsAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean model) {
                if (model != null) {
                    holder.text(R.id.tv_goods_name, model.getGoodsName())
                            .text(R.id.tv_content, model.getGoodsIntroduce());
                    imageLoadUtils.loadImg(model.getThumbnail(), holder.findViewById(R.id.iv_image));
                    // Only the part before the first "~" is shown as the price; for example
                    // "12.5~30" shows 12.5, and a value with no "~" is shown whole.
                    String[] strPrices = model.getRangePrice().split("~");
                    // A null or empty unit hides the label; otherwise it shows as "/" plus the
                    // unit, for example "/kg".
                    if (model.getUnit() == null || model.getUnit().equals("")) {
                        holder.visible(R.id.tv_unit, View.GONE);
                    } else {
                        holder.text(R.id.tv_unit, "/" + model.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    }
                    // The whole card opens the goods detail page, passing the goods id under
                    // "goods_id".
                    holder.click(R.id.card_view, view -> {
                        openNewPage(GoodsDetailFragment.class, "goods_id", model.getId()
                        );
                    });
                    LinearLayout priceBarCl = (LinearLayout) holder.findViewById(R.id.ll_price);
                    new ShowPriceUtils(getContext()).initPriceView(priceBarCl, strPrices[0],17,12);
                    // Rows are recycled, so the label is set to GONE explicitly when preservedName
                    // is null; otherwise a label from an earlier row could stay visible.
                    if (model.getPreservedName() != null) {
                        holder.text(R.id.tv_frozen_label, model.getPreservedName()).visible(R.id.tv_frozen_label, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_frozen_label, View.GONE);
                    }
                }
            }
        };

        binding.recyclerView.setAdapter(mGoodsAdapter);

        // Each RecyclerView needs its own layout manager instance, so four two-column managers are
        // made for the four activity grids.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 2);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getContext(), 2);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(getContext(), 2);
        LinearLayoutManager LLayoutManager = new LinearLayoutManager(getContext());
        LLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.includeSeckill.rvSeckill.setLayoutManager(LLayoutManager);
        // Horizontal strip of seckill SKUs; tapping any item opens the activity at position 0 of
        // mActivityList.
        mSeckillAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_seckill_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img, model.getImg())
                        .click(R.id.ll, v -> {
                            goActivityPage(mActivityList.get(0).getId());
                        });
            }
        };
        binding.includeSeckill.rvSeckill.setAdapter(mSeckillAdapter);

        binding.includeActivity.rvModuleBrand.setLayoutManager(gridLayoutManager3);
        binding.includeActivity.rvModuleBrand.addItemDecoration(itemDecoration);
        // Grid for the activity at position 3; unlike the other modules, its items open
        // WholesaleActivity rather than an activity page.
        mBrandAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img, model.getImg())
                        .click(R.id.ll, v -> {
                            startActivity(new Intent(getContext(), WholesaleActivity.class));
                        });
            }
        };
        binding.includeActivity.rvModuleBrand.setAdapter(mBrandAdapter);

        binding.includeActivity.rvModuleWeek.setLayoutManager(gridLayoutManager4);
        binding.includeActivity.rvModuleWeek.addItemDecoration(itemDecoration);
        // Grid for the activity at position 1, with an orange price background; items open that
        // activity.
        mWeekAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img, model.getImg())
                        .backgroundResId(R.id.tv_price,R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, v -> {
                            goActivityPage(mActivityList.get(1).getId());
                        });
            }
        };
        binding.includeActivity.rvModuleWeek.setAdapter(mWeekAdapter);
        binding.includeActivity.rvModuleDeli.setLayoutManager(gridLayoutManager2);
        binding.includeActivity.rvModuleDeli.addItemDecoration(itemDecoration);
        // Grid for the activity at position 4; items open that activity.
        mDeliAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img, model.getImg())
                        .click(R.id.ll, v -> {
                        goActivityPage(mActivityList.get(4).getId());
                        });
            }
        };
        binding.includeActivity.rvModuleDeli.setAdapter(mDeliAdapter);
        binding.includeActivity.rvModuleVip.setLayoutManager(gridLayoutManager5);
        binding.includeActivity.rvModuleVip.addItemDecoration(itemDecoration);
        // Grid for the activity at position 2, with an orange price background; items open that
        // activity.
        mVipAdapter = new SimpleDelegateAdapter<ActivityInfo.GoodsSkuEntitiesBean>(R.layout.adapter_home_activity_goods_item, new GridLayoutHelper(2)) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, ActivityInfo.GoodsSkuEntitiesBean model) {
                holder.text(R.id.tv_price, "¥" + MoneyUtil.formatMoney(model.getActivityPrice()))
                        .image(R.id.iv_img, model.getImg())
                        .backgroundResId(R.id.tv_price,R.drawable.bg_shape_orange_8dp)
                        .click(R.id.ll, v -> {
                            goActivityPage(mActivityList.get(2).getId());
                        });
            }
        };
        binding.includeActivity.rvModuleVip.setAdapter(mVipAdapter);

        // The badge sits on the message icon and starts at 0; getMessageNum updates it with the
        // unread count.
        badge = new BadgeView(getContext()).bindTarget(binding.includeTop.llMessageBadge)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
    }

    @Override
    protected void initListeners() {
        // All three header views share one listener, which dispatches on the clicked view id.
        binding.includeSearch.llSearch.setOnClickListener(mOnClickListener);
        binding.includeTop.llMessageBadge.setOnClickListener(mOnClickListener);
        binding.includeTop.tvHomeAddress.setOnClickListener(mOnClickListener);

        // Refresh reloads goods from page 1 and reloads the activity modules; banners and the menu
        // are not reloaded.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            getGoodsList(mPageNo = 1, mPageSize);
            getActivityList();
        });
        // Load-more asks for mPageNo, which the last successful goods response already moved to
        // the next page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            getGoodsList(mPageNo, mPageSize);
        });

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed when the offset magnitude reaches the total scroll range; for
                // example, with a range of 300 an offset of -300 counts as collapsed and -299 does
                // not.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Collapsed
                    canChange=false;
                    showWhiteColor();
                } else {
                    // Expanded
                    canChange=true;
                    // On re-expanding, the colour of the banner currently shown is restored from
                    // mColorNow.
                    showBannerColor(mColorNow);
                }
            }

        });
    }


    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == (R.id.ll_search)) {
                openNewPage(SearchFragment.class);
            } else if (i == (R.id.ll_message_badge)) {
                // The message centre and address picker open only when TokenUtils.isLogin allows
                // it.
                if (TokenUtils.isLogin(getActivity())) {
                    startActivity(new Intent(getContext(), MessageCenterActivity.class));
                }
            } else if (i == (R.id.tv_home_address)) {
                if (TokenUtils.isLogin(getActivity())) {
                    // REQUEST_CODE is the request code checked in onActivityResult.
                    startActivityForResult(new Intent(getContext(), HomeAddressActivity.class), HomeAddressActivity.REQUEST_CODE);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //收货地址选择回传
        if (resultCode == Activity.RESULT_OK && requestCode == HomeAddressActivity.REQUEST_CODE) {
            if (data != null) {
                binding.includeTop.tvHomeAddress.setText(data.getExtras().getString("detail"));
            }
        }
    }

    /**
     * 处理二维码扫描结果
     */
    private void handleScanResult(Intent data) {
        //处理扫描结果（在界面上显示）
        if (null != data) {
            // A result_type of 1 shows the decoded text from result_data in a long toast, 2 shows
            // a failure toast, and any other value does nothing.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                XToastUtils.toast("解析结果:" + bundle.getString("result_data"), Toast.LENGTH_LONG);
            } else if (bundle.getInt("result_type") == 2) {
                XToastUtils.toast("解析二维码失败", Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The banner note holds the goods id as text and is parsed to an Integer for the detail
        // page.
        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote())
        );
    }

    private void getBannerList() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).getSlideshow(),
                new NoTipCallBack<List<BannerInfo>>() {
                    @Override
                    public void onSuccess(List<BannerInfo> result) throws Throwable {
                        // An empty response leaves the previous banners, colours and carousel as
                        // they were.
                        if (result.size() > 0) {
                            bannerInfoList = result;
                            // One slot per banner position; setBgBitmap fills these on a
                            // background thread, so slots not filled yet read 0.
                            mColors = new int[bannerInfoList.size()];
                            setBgBitmap(bannerInfoList);
                            List<BannerItem> bannerItems = new ArrayList<>();
                            for (int i = 0; i < bannerInfoList.size(); i++) {
                                BannerItem bannerItem = new BannerItem();
                                bannerItem.imgUrl = bannerInfoList.get(i).getImg();
                                // The note is used as the item title and also as the goods id
                                // parsed on click.
                                bannerItem.title = bannerInfoList.get(i).getNote();
                                bannerItems.add(bannerItem);
                            }
                            binding.ribSimpleUsage.setSource(bannerItems)
                                    .setOnItemClickListener((view, item, position) -> {
                                        openNewPage(GoodsDetailFragment.class, "goods_id", Integer.valueOf(bannerInfoList.get(position).getNote())
                                        );
                                    })
                                    .startScroll();
                            // Each selected page takes its colour from mColors by position and its
                            // gradient from mBgBitmaps by banner id, then tints the header unless
                            // the app bar is collapsed.
                            binding.ribSimpleUsage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    mColorNow = mColors[position];
                                    BannerInfo bannerInfo = bannerInfoList.get(position);
                                    // The gradient map is keyed by banner id, not position, so the
                                    // id is looked up from the selected banner.
                                    showBgBitmap(bannerInfo.getId());
                                    binding.includeTop.ll.setBackgroundColor(mColorNow);
                                    binding.llBanner.setBackgroundColor(mColorNow);
                                    if (canChange) {
                                        showBannerColor(mColorNow);
                                    } else {
                                        showWhiteColor();
                                    }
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
     * Does nothing when no gradient has been built yet; otherwise sets the gradient for the given
     * banner id as the background.
     */
    private void showBgBitmap(int bannerId) {
        if (mBgBitmaps != null && mBgBitmaps.size() > 0) {
            BitmapDrawable drawable = new BitmapDrawable(mBgBitmaps.get(bannerId));
            binding.ll.setBackground(drawable);
        }
    }

    /**
     * Paints the search row, the app bar and the login button with the banner colour, shows the
     * top row, and uses a white search box.
     */
    private void showBannerColor(int color) {
        binding.includeSearch.ll.setBackgroundColor(color);
        binding.includeTop.ll.setVisibility(View.VISIBLE);
        binding.appbar.setBackgroundColor(color);
        binding.includeSearch.llSearch.setBackground(getResources().getDrawable(R.drawable.bg_search_white));
        binding.includeSearch.btnLogin.setShapeSolidColor(color).setUseShape();
        // The status bar is switched to dark mode only while the first main tab is selected, so
        // scrolling events leave other tabs' status bar alone.
        if (MainActivity.selectTabIndex == 0) {
            StatusBarUtils.setStatusBarDarkMode(getActivity());
        }
    }

    /**
     * Collapsed look: white header and app bar, top row hidden but still taking its space,
     * accent-coloured button and a light status bar.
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
     * Gradient start colour for each banner position, written by createLinearGradientBitmap and
     * read on page change.
     */
    int[] mColors;
    private int mColorNow;
    /**
     * Gradient bitmap for each banner id; it is replaced with a new map on every banner load.
     */
    HashMap<Integer, Bitmap> mBgBitmaps;
    /**
     * Working objects for drawing one gradient; bgBitmap is cleared after each bitmap is stored in
     * mBgBitmaps.
     */
    Bitmap bgBitmap = null;
    Canvas mCanvas = null;
    Paint mPaint = null;

    /**
     * 图片加载
     */
    private void setBgBitmap(List<BannerInfo> banners) {
        // Starting a new map drops gradients from an earlier banner list before new ones are
        // built.
        mBgBitmaps = new HashMap<>();
        // Runs on its own thread because FutureTarget.get blocks until Glide has loaded the image.
        new Thread() {
            public void run() {
                for (BannerInfo banner : banners) {
                    try {
                        // A 50 by 50 decode is enough for Palette to sample colours and keeps each
                        // load small.
                        FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(getActivity()).asBitmap().load(banner.getImg()).submit(50, 50);
                        Bitmap bitmap = bitmapFutureTarget.get();
                        Palette.from(bitmap)
                                .generate(new Palette.PaletteAsyncListener() {
                                    @Override
                                    public void onGenerated(Palette palette) {
                                        if (palette == null) {
                                            return;
                                        }
                                        // Palette returns the default 0 when a swatch is missing,
                                        // so the order is dark vibrant, then dark muted, then the
                                        // light muted colour as the last fallback.
                                        if (palette.getDarkVibrantColor(0) != 0) {
                                            createLinearGradientBitmap(
                                                    banner.getId(),
                                                    palette.getDarkVibrantColor(0), palette.getVibrantColor(0)
                                            );
                                        } else if (palette.getDarkMutedColor(0) != 0) {
                                            createLinearGradientBitmap(
                                                    banner.getId(),
                                                    palette.getDarkMutedColor(0), palette.getMutedColor(0)
                                            );

                                        } else {
                                            createLinearGradientBitmap(
                                                   banner.getId(),
                                                    palette.getLightMutedColor(0), palette.getLightVibrantColor(0)
                                            );
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        // A failed load prints its error and the loop goes on, so that banner
                        // keeps colour 0 and has no gradient.
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Draws a vertical gradient the size of binding.ll and records it for the banner. colorValues
     * is the start colour twice and then white with null positions, so the stops fall at 0, 0.5
     * and 1. With a height of 400, rows 0 to 200 are solid start colour and rows 200 to 400 fade
     * to white.
     */
    private void createLinearGradientBitmap(int bannerId, int backStartColor, int backEndColor) {

        try {
            int[] colorValues = new int[]{backStartColor, backStartColor, 0xFFFFFFFF};
            // If binding.ll has not been laid out, a zero width or height makes createBitmap
            // throw, and the empty catch leaves that banner without a gradient.
            bgBitmap = Bitmap.createBitmap(binding.ll.getWidth(), binding.ll.getHeight(), Bitmap.Config.ARGB_4444);

            mCanvas = new Canvas();
            mPaint = new Paint();
            mCanvas.setBitmap(bgBitmap);
            // Clears the new bitmap to fully transparent before the gradient is drawn.
            mCanvas.drawColor(0x00ffffff, PorterDuff.Mode.CLEAR);
            //Linear渐变
            //colors代表渐变颜色的数组.
            mPaint.setShader(new LinearGradient(0, 0, 0, bgBitmap.getHeight(), colorValues, null, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
            mCanvas.drawRect(rect, mPaint);
            mBgBitmaps.put(bannerId, bgBitmap);
            // Writes the start colour into every position whose banner has this id, so mColors
            // stays indexed by position.
            for (int i = 0; i < bannerInfoList.size(); i++) {
                if (bannerId == bannerInfoList.get(i).getId()) {
                    mColors[i] = backStartColor;
                }
            }
            // No page-change event fires for the first page shown, so the first banner's gradient
            // and colour are applied here as soon as they are ready.
            if (bannerInfoList.get(0).getId() == bannerId) {
                binding.ll.setBackground(new BitmapDrawable(bgBitmap));
                showBannerColor(mColors[0]);
                binding.includeTop.ll.setBackgroundColor(mColors[0]);
                binding.llBanner.setBackgroundColor(mColors[0]);
                mColorNow = mColors[0];
            }
            bgBitmap = null;
        } catch (Exception e) {

        }
    }

    /**
     * Requests up to 100 categories from page 1, prepends the fixed first entry and reorders them
     * for the two-row horizontal grid.
     */
    private void getMenuList() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).getGoodsType(
                1,
                100,
                null
        ),
                new NoTipCallBack<MenuInfo>() {
                    @Override
                    public void onSuccess(MenuInfo result) throws Throwable {
                        // An empty category list leaves the menu unchanged, and the fixed entry is
                        // not added either.
                        if (result.getRecords().size()>0){
                            List<MenuInfo.RecordsBean> records = result.getRecords();
                            // The fixed entry has id 0 and stays at position 0 after reordering,
                            // which is the position the menu adapter handles specially.
                            records.add(0,new MenuInfo.RecordsBean(0,"果蔬机",""));
                            List<MenuInfo.RecordsBean> lastList = new ArrayList<>();
                            // 按两行横向网格重新排列顺序
                            for (int i = 0; i < result.getRecords().size(); i++) {
                                int tempI;
                                if (i % 2 == 0) {
                                    tempI = i / 2;
                                } else {
                                    tempI = (result.getRecords().size() + 1) / 2 + i - (i / 2 + 1);
                                }
                                lastList.add(result.getRecords().get(tempI));
                            }
                            mMenuAdapter.refresh(lastList);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the activity modules. The list is read by fixed position: 0 seckill, 1 week, 2 vip,
     * 3 brand and 4 deli, so it must hold at least five entries in that order.
     */
    private void getActivityList() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).getActivity(0),
                new NoTipCallBack<List<ActivityInfo>>() {
                    @Override
                    public void onSuccess(List<ActivityInfo> result) throws Throwable {
                        // Stored so the adapter click handlers can look up activity ids by
                        // position.
                        mActivityList = result;
                        if (result.get(0).getKillEndTimeItem() != null) {
                            // Remaining milliseconds are the parsed end time minus the current
                            // time; for example, an end one hour ahead gives 3,600,000.
                            long jishi = DateUtil.getStringToDate(result.get(0).getKillEndTimeItem(), "yyyy-MM-dd HH:mm:ss") - DateUtil.getCurTimeLong();
                            setCountDownTime(jishi);
                        }

                        binding.includeSeckill.ll.setOnClickListener(v -> {
                            goActivityPage(result.get(0).getId());
                        });
                        // Only the seckill list is null-checked before refresh; the other modules
                        // pass their SKU lists directly.
                        if (result.get(0).getGoodsSkuEntities() != null) {
                            mSeckillAdapter.refresh(result.get(0).getGoodsSkuEntities());
                        }
                        binding.includeActivity.llModuleWeek.setOnClickListener(v -> {
                            goActivityPage(result.get(1).getId());
                        });
                        mWeekAdapter.refresh(result.get(1).getGoodsSkuEntities());
                        binding.includeActivity.llModuleVip.setOnClickListener(v -> {
                            goActivityPage(result.get(2).getId());
                        });
                        mVipAdapter.refresh(result.get(2).getGoodsSkuEntities());
                        // The brand header opens WholesaleActivity, the same place its items open.
                        binding.includeActivity.llModuleBrand.setOnClickListener(v -> {
                            startActivity(new Intent(getContext(), WholesaleActivity.class));
                        });
                        mBrandAdapter.refresh(result.get(3).getGoodsSkuEntities());
                        binding.includeActivity.llModuleDeli.setOnClickListener(v -> {
                            goActivityPage(result.get(4).getId());
                        });

                        mDeliAdapter.refresh(result.get(4).getGoodsSkuEntities());
                        // The machine module has no SKU grid here; its header opens ArkFragment2.
                        binding.includeActivity.llModuleMachine.setOnClickListener(v -> {
                                    openNewPage(ArkFragment2.class);
                                }
                        );
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("活动接口" + e.getMessage());
                    }
                });
    }

    /**
     * Every activity module opens the same page, told which activity to show by the "activityId"
     * argument.
     */
    private void goActivityPage(Integer activityId) {
        openNewPage(ActivityFragment.class, "activityId", activityId);
    }

    private void getCoupons() {
        // Sends the saved token as the "token" header, or an empty string when none is stored; a
        // dialog opens only when at least one coupon comes back.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(CoupinApiServe.IPostServe.class).getCoupinsByLogin(),
                new NoTipCallBack<List<CoupinInfo>>() {
                    @Override
                    public void onSuccess(List<CoupinInfo> result) throws Throwable {
                        if (!result.isEmpty()) {
                            new CouponsDialog(getContext(), result).show();
                        }
                    }
                });
    }

    /**
     * Called from onResume, so the unread count is fetched again each time the screen returns to
     * the foreground.
     */
    private void getMessageNum() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).selNoRead(),
                new NoTipCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer result) throws Throwable {
                        // A null count leaves the badge at its previous value.
                        if (result != null) {
                            badge.setBadgeNumber(result);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("消息数量接口" + e.getMessage());
                    }
                });

    }

    /**
     * 获取商品列表
     */
    private void getGoodsList(Integer pageNo, Integer pageSize) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).getGoods(
                pageNo,
                pageSize,
                null
        ),
                new NoTipCallBack<GoodsInfo>() {
                    @Override
                    public void onSuccess(GoodsInfo result) throws Throwable {
                        // Goes up after every success, including page 1, so after a refresh the
                        // next load-more asks for page 2.
                        mPageNo++;
                        // Page 1 replaces the list and ends the refresh. Later pages are appended,
                        // and the new item count and the server total are passed to the refresh
                        // helper.
                        if (pageNo == 1) {
                            mGoodsAdapter.refresh(result.getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout);
                        } else {
                            mGoodsAdapter.loadMore(result.getRecords());
                            SmartRefreshUtil.updateData(binding.refreshLayout, mGoodsAdapter.getItemCount(), result.getTotal());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 提交极光唯一标识
     */

    private void submitRegistrationID() {
        // Sends the push SDK's registration id for this device to the server with the token
        // header; a successful reply is ignored.
        String tempPwd = JPushInterface.getRegistrationID(getContext());
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        customRequest.apiCall(customRequest.create(HomeApiServe.IPostServe.class).updateregistrationId(
                tempPwd
        ),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String result) throws Throwable {
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }

                });
    }

    /**
     * Takes the remaining milliseconds until the seckill ends and shows them as hours, minutes and
     * seconds each second.
     */
    private void setCountDownTime(long haomiao) {
        long MILLIS_IN_FUTURE = haomiao;  //总时长


        // The timer ticks every 1000 ms over the remaining time. Each call cancels the previous
        // timer and stores the new one in timer, which is the one onDestroy cancels.
        if (timer != null) {
            timer.cancel();
        }
        // A negative or zero duration, from an end time already past, leaves nothing to count
        // down.
        timer = new CountDownTimer(MILLIS_IN_FUTURE, 1000) {
            @Override
            public void onTick(long l) {
                // Example: l = 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds. Each
                // part below 10 is padded to two digits, and whole days are counted in the hours,
                // so the three views show "26", "03" and "04".
                long day = l / (1000 * 60 * 60 * 24);  //计算出共有多少天
                long hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);  //计算出剩余多少小时
                long minute = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);  //计算出剩余多少分钟
                long second = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;  //计算出剩余秒


                String strDay = day < 10 ? "0" + day + "" : day + "";
                String strHour = hour < 10 ? "0" + hour + "" : hour + "";
                String strMinute = minute < 10 ? "0" + minute + "" : minute + "";
                String strSecond = second < 10 ? "0" + second + "" : second + "";

                TextView tv_time2 = binding.includeSeckill.tvTime2;
                TextView tv_time3 = binding.includeSeckill.tvTime3;
                TextView tv_time4 = binding.includeSeckill.tvTime4;
                // The hour field alone is not padded once days exist; for example, 1 day and 2
                // hours shows 26, while 0 days and 2 hours shows 02.
                tv_time2.setText(day > 0 ? String.valueOf(day * 24 + hour) : strHour);
                tv_time3.setText(strMinute);
                tv_time4.setText(strSecond);


            }


            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * 高德地图
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only an error code of 0 is used; other results leave the address label and stored
            // coordinates unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                //地址信息
                aMapLocation.getAddress();
                //国家信息
                aMapLocation.getCountry();
                //省信息
                aMapLocation.getProvince();
                //城市信息
                aMapLocation.getCity();
                //城区信息
                aMapLocation.getDistrict();
                //街道信息
                aMapLocation.getStreet();
                //街道门牌号信息
                aMapLocation.getStreetNum();
                //城市编码
                aMapLocation.getCityCode();
                //地区编码
                aMapLocation.getAdCode();
                aMapLocation.getAoiName();
                // The label joins district, street and street number with no separator.
                binding.includeTop.tvHomeAddress.setText(aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());

                // The coordinates are saved under "latitude" and "longitude" in MMKV storage.
                MMKVUtils.put("latitude", aMapLocation.getLatitude());
                MMKVUtils.put("longitude", aMapLocation.getLongitude());
                // Stops after the first good fix, so the address label is not overwritten by later
                // updates.
                mLocationClient.stopLocation();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge count is refreshed only when a token exists, since the request sends the token
        // header.
        if (TokenUtils.hasToken()) {
            getMessageNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
            mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
        }
        // Set to null even when it was already null, so nothing later can reuse a destroyed
        // client.
        mLocationClient = null;
        // Cancelling stops onTick from writing to the seckill views after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null, so no TitleBar is supplied to the base fragment; the layout draws its own
        // header.
        return null;
    }
}
