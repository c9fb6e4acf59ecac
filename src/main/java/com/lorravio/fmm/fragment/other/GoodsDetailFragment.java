/*
 * Shows one product's detail page and runs buying it or adding it to the cart. Setup resolves the
 * product id and then sends requests for the detail and the related goods. When a token is stored,
 * it also asks for the favorite status and records the visit. The detail reply fills the banner,
 * parameter list, detail images and store row, and only then sets isLoad so that clicks start
 * working. Products with exactly one attribute value go straight through oneSkuConfirm. Others
 * open a bottom popup where each attribute's chosen tag is kept on its bean and in spList; once
 * every attribute is picked, a SKU lookup sets mSkuId, and confirm then opens the order page or
 * posts to the cart, refreshing the cart badge.
 */
package com.lorravio.fmm.fragment.other;

import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.WebViewActivity;
import com.lorravio.fmm.adapter.FlowSpecificationTagAdapter;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.CartApiServe;
import com.lorravio.fmm.core.http.api.ChatApiServe;
import com.lorravio.fmm.core.http.api.CollectionApiServe;
import com.lorravio.fmm.core.http.api.GoodsApiServe;
import com.lorravio.fmm.core.http.api.SortApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.SpecificationBean;
import com.lorravio.fmm.core.http.entity.collection.FavoriteInfo;
import com.lorravio.fmm.core.http.entity.req.order.ConfirmOrderReq;
import com.lorravio.fmm.core.http.entity.result.GoodsDetailInfo;
import com.lorravio.fmm.core.http.entity.result.cart.AddCartInfo;
import com.lorravio.fmm.core.http.entity.result.chat.ChatInfo;
import com.lorravio.fmm.core.http.entity.result.home.GoodsInfo;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.databinding.FragmentGoodsDetailBinding;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.cart.shopping.ConfirmOrderFragment;
import com.lorravio.fmm.fragment.home.merchants.MerchantFragment;
import com.lorravio.fmm.fragment.mine.invitation.InvitationDetailFragment;
import com.lorravio.fmm.fragment.mine.invoice.ImageViewInfo;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "商品详情")
public class GoodsDetailFragment extends BaseFragment<FragmentGoodsDetailBinding> implements View.OnClickListener {
    /**
     * Argument key that the generated injector reads into mId; it is also the fallback storage key
     * in initArgs, and related-item clicks pass their id under it.
     */
    public static final String KEY_GOODS_ID = "goods_id";
    /**
     * Backing list for relationAdapter; refresh replaces its contents with the related-goods
     * reply.
     */
    private List<GoodsInfo.RecordsBean> goodsInfoList = new ArrayList<>();
    private SimpleDelegateAdapter<GoodsInfo.RecordsBean> relationAdapter;
    /**
     * Product id that every product request here sends; it comes from the arguments, or from the
     * stored fallback value when the arguments give none.
     */
    Integer mId;
    public static final String HTML_TEXT = "<p><font size=\"3\" color=\"red\">设置了字号和颜色</font></p>" +
            "<b><font size=\"5\" color=\"blue\">设置字体加粗 蓝色 5号</font></font></b></br>" +
            "<h1>这个是H1标签</h1></br>" +
            "<p>这里显示图片：</p><img src=\"https://img0.pconline.com.cn/pconline/1808/06/11566885_13b_thumb.jpg\"" +
            "<p>这里显示图片：</p><img src=\"https://img0.pconline.com.cn/pconline/1808/06/11566885_13b_thumb.jpg\"";
    /**
     * Shows only the parameters whose value is non-empty, as filtered in setGoodsDetail.
     */
    private SimpleDelegateAdapter<GoodsDetailInfo.RecordsBean.GoodsParameterEntitiesBean> paramAdapter;
    /**
     * Rebuilt each time the spec popup is wired up in setButtonListeners.
     */
    private SimpleDelegateAdapter<GoodsDetailInfo.RecordsBean.GoodsAttrEntityListBean> attrAdapter;
    private List<GoodsDetailInfo.RecordsBean.GoodsParameterEntitiesBean> paramList = new ArrayList<>();
    private List<GoodsDetailInfo.RecordsBean.GoodsAttrEntityListBean> attrList = new ArrayList<>();
    /**
     * Spec popup; bottomWindow makes a new one for each opening unless one is already showing.
     */
    private PopupWindow popupWindow;
    private LevelListDrawable mDrawable = new LevelListDrawable();
    /**
     * True when the product has exactly one attribute with exactly one value; the buy and cart
     * buttons then skip the popup.
     */
    private Boolean isOneSku = false;
    /**
     * One entry per attribute, at the same index as attrList, holding the attribute id and the
     * chosen value id; it starts as (0,0) placeholders.
     */
    private List<SpecificationBean> spList;
    /**
     * SKU id from the latest lookup, either queryOneSku or finishSelect; confirm and oneSkuConfirm
     * both send it.
     */
    private Integer mSkuId;
    private ImageView mIv;
    private TextView mPrice, mStock;
    /**
     * Popup quantity; as a field it keeps its value across popup openings, and the minus button
     * never takes it below 1.
     */
    private Integer mNum = 1;
    /**
     * mType starts null and becomes 1 only when the detail's goodType is 1; mBtnType is 1 for buy
     * now and 2 for add to cart, set by whichever button was tapped.
     */
    private Integer mType, mBtnType = 1;
    private GoodsDetailInfo.RecordsBean mInfo;
    /**
     * Stays false until the detail reply has filled the page; onClick ignores every tap before
     * that.
     */
    private Boolean isLoad = false;
    /**
     * Cleared when buy or cart is tapped so that repeat taps are dropped; showPopWindow, the
     * one-SKU cart callbacks and onResume set it back.
     */
    private Boolean isCanClick = true;
    /**
     * Favorite status from the last status reply; it is null until the first reply arrives.
     */
    private Boolean isShow;
    /**
     * favoriteId is the id sent to the delete request; isShelf 0 means off shelf and blocks buying
     * and carting with a toast.
     */
    private Integer favoriteId, isShelf = 0;
    private Integer mStoreId;
    private XUIPopup mNormalPopup;
    private Badge badge;
    /**
     * Detail image URLs taken from the content field, in the same order as the image views in
     * llImgs, so a tap's child index picks the preview URL.
     */
    private String[] s;
    private ImageLoadUtils imageLoadUtils;
    private ShowPriceUtils showPriceUtils;
    private String mGoodsName;

    @Override
    protected FragmentGoodsDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        // Both helpers need a context and are used later by the adapters and by setGoodsDetail.
        imageLoadUtils = new ImageLoadUtils(getContext());
        showPriceUtils = new ShowPriceUtils(getContext());

        // 1.自动注入
        XRouter.getInstance().inject(this);

        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Bundle.getInt returns 0 for a missing key, so both 0 and null mean no id came in the
        // arguments.
        if (mId == null || mId == 0) {
            mId = MMKVUtils.getInt(KEY_GOODS_ID, 0);
            // The fallback value is removed after it is read, so a later page does not pick up the
            // same id.
            MMKVUtils.remove(KEY_GOODS_ID);
        }
        // Both requests run asynchronously; their callbacks fill views and adapters when the
        // replies arrive.
        getGoodsDetail();
        getRelationGoods();
        // The favorite status and the browse record are tied to a user, so they are only sent when
        // a token is stored.
        if (TokenUtils.hasToken()){
            collectStatus(mId);
            saveLookGood();
        }
    }

    @Override
    protected void initViews() {

        // Badge on the cart entry; setNum writes the cart count into it.
        badge = new BadgeView(getContext()).bindTarget(binding.llCart)
                .setShowShadow(false).setGravityOffset(15, 0, true)
                .setBadgeTextSize(10, true);
        sib_simple_usage();

        // Vertical list of product parameters.
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();

        paramAdapter = new SimpleDelegateAdapter<GoodsDetailInfo.RecordsBean.GoodsParameterEntitiesBean>(R.layout.adapter_param_item,
                layoutHelper, paramList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsDetailInfo.RecordsBean.GoodsParameterEntitiesBean model) {
                holder.text(R.id.tv_name, model.getGoodType());
                holder.text(R.id.tv_content, model.getGoodParameter());
            }
        };
        binding.rv.setAdapter(paramAdapter);

        // One span in horizontal orientation lays the related goods out as a single
        // sideways-scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDetail1.setLayoutManager(gridLayoutManager);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        relationAdapter = new SimpleDelegateAdapter<GoodsInfo.RecordsBean>(R.layout.adapter_detail_goods_item, linearLayoutHelper, goodsInfoList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsInfo.RecordsBean model) {
                imageLoadUtils.loadImg(model.getThumbnail(), holder.getView(R.id.iv_sort_img));
                holder.text(R.id.tv_goods_name, model.getGoodsName());
                // A range price such as "12.50~30.00" splits into two parts, and s[0], "12.50", is
                // shown. A price with no "~" gives a single element, which is shown whole.
                String[] s = model.getRangePrice().split("~");
                showPriceUtils.initPriceView(holder.findViewById(R.id.ll_price), s[0], 14, 12);
                // A non-empty unit is shown after a slash, and null or empty hides the view. Both
                // branches are needed because holders are reused between rows.
                if (model.getUnit() != null && !model.getUnit().equals("")) {
                    holder.text(R.id.tv_unit, "/" + model.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_unit, View.GONE);
                }
                // Same show-or-hide handling as the unit, applied to the preserved-name label.
                if (model.getPreservedName() != null) {
                    holder.text(R.id.tv_frozen_label, model.getPreservedName())
                            .visible(R.id.tv_frozen_label, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_frozen_label, View.GONE);
                }
                // Opens another instance of this page for the related product; the id reaches it
                // through the KEY_GOODS_ID argument.
                holder.click(R.id.ll_goods, v -> openPage(GoodsDetailFragment.class, KEY_GOODS_ID, model.getId()));
            }
        };
        binding.rvDetail1.setAdapter(relationAdapter);
    }

    @Override
    protected void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.btnBuyNow.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.btnAddCart.setOnClickListener(this);
        binding.llCart.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llStore.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every tap is dropped, including back and the detail images, until the detail reply sets
        // isLoad. The handlers below read fields that this reply fills.
        if (!isLoad)
            return;
        int id = v.getId();
        // Each detail image uses this fragment as its click listener. The loop finds the tapped
        // image and previews the URL at the same index in s; any other view matches nothing and
        // falls through to the switch.
        for (int i = 0; i < binding.llImgs.getChildCount(); i++) {
            ImageView child = (ImageView) binding.llImgs.getChildAt(i);
            if (v == child) {
                ImageViewInfo info = new ImageViewInfo(s[i]);
                PreviewBuilder.from(this)
                        .setImg(info)
                        .setSingleShowType(false)
                        .setSingleFling(true)
                        .start();
            }
        }
        switch (id) {
            case R.id.ll_collect:
                if (TokenUtils.isLogin(getActivity())) {
                    // Boolean.TRUE.equals tolerates a null isShow, so a tap made before the status
                    // reply arrives adds a favorite.
                    if (Boolean.TRUE.equals(isShow)) {
                        delCollect();
                    } else {
                        collect(mId);
                    }
                }
                break;
            case R.id.btn_buy_now:
                // mBtnType is set before the login check so that the popup's confirm later knows
                // which action to take.
                mBtnType = 1;
                if (TokenUtils.isLogin(getActivity())) {
                    // The off-shelf check uses isShelf from the detail reply.
                    if (isShelf == 0) {
                        XToastUtils.error("该商品已下架");
                    } else {
                        // Only the first tap passes until isCanClick is set back.
                        if (isCanClick) {
                            isCanClick = false;
                            if (isOneSku) {
                                oneSkuConfirm();
                            } else {
                                showPopWindow();
                            }
                        }
                    }
                }
                break;
            case R.id.btn_add_cart:
                // Same flow as buy now; only mBtnType differs, and it decides what confirm or
                // oneSkuConfirm does.
                mBtnType = 2;
                if (TokenUtils.isLogin(getActivity())) {
                    if (isShelf == 0) {
                        XToastUtils.error("该商品已下架");

                    } else {
                        if (isCanClick) {
                            isCanClick = false;
                            if (isOneSku) {
                                oneSkuConfirm();
                            } else {
                                showPopWindow();
                            }
                        }
                    }
                }

                break;
            case R.id.iv_back:
                popToBack();
                break;
            case R.id.ll_cart:
                if (TokenUtils.isLogin(getActivity())) {
                    // The cart page receives mType, so it can match this product's kind.
                    openNewPage(CartFragment.class, "cart_type", mType);
                    break;
                }
                // 未登录时继续执行下面的分支
            case R.id.ll_service:
                // Reached directly, or from the cart case when that case's login check failed.
                // isLogin is evaluated again here, and if it is still false, control goes on into
                // the share case, whose check and break end the switch.
                if (TokenUtils.isLogin(getActivity())) {

                    // An analytics event is recorded before the contact popup is shown above the
                    // tapped view.
                    MobclickAgent.onEvent(getActivity(), "kefu_1");
                    // The popup is built once on first use and reused after that.
                    initNormalPopupIfNeed();
                    mNormalPopup.setAnimStyle(3);
                    mNormalPopup.setPreferredDirection(XUIPopup.DIRECTION_TOP);
                    mNormalPopup.show(v);
                    break;
                }
                // 未登录时继续执行下面的分支
            case R.id.iv_share:
                if (TokenUtils.isLogin(getActivity())) {
                    UMImage thumb = new UMImage(getContext(), R.mipmap.ic_launcher);
                    // The shared link carries the stored share code, which is empty when none has
                    // been saved. The share sheet lists the two platforms given and reuses the
                    // invitation page's listener.
                    UMWeb web = new UMWeb("https://share.example/license/page/share.html?myCode=" + MMKVUtils.getString("shareCode", ""));
                    web.setTitle("小满邀请您加入");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("邀请领福利");//描述
                    new ShareAction(getActivity())
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.ALIPAY, SHARE_MEDIA.WEIXIN)
                            .setCallback(InvitationDetailFragment.shareListener)
                            .open();
                }
                break;
            case R.id.ll_store:
                // There is no login check here; mStoreId comes from the detail reply.
                openNewPage(MerchantFragment.class, "id", mStoreId);
                break;
            default:
                break;
        }
    }


    private void getGoodsDetail() {
        CustomRequest custom = XHttp.custom();
        custom.apiCall(custom.create(SortApiServe.IPostServe.class).goodDetail(mId), new NoTipCallBack<GoodsDetailInfo.RecordsBean>() {
            @Override
            public void onSuccess(GoodsDetailInfo.RecordsBean response) throws Throwable {
                // The views are filled first, and mType is set before getCartNum runs, so the
                // count request asks for the type that matches this product.
                setGoodsDetail(response);
                mType = response.getGoodType() == 1 ? 1 : null;
                if (TokenUtils.hasToken()) {
                    getCartNum();
                }
                // For goods of type 1, the ps and gwzn sections are hidden.
                if (mType != null){
                    binding.ps.setVisibility(View.GONE);
                    binding.gwzn.setVisibility(View.GONE);
                }
                // isLoad is set only after setGoodsDetail has filled mInfo, s and mStoreId, which
                // onClick relies on.
                isLoad = true;
                binding.scrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void getRelationGoods() {
        CustomRequest custom = XHttp.custom();
        custom.apiCall(custom.create(SortApiServe.IPostServe.class).relationGoods(mId), new NoTipCallBack<List<GoodsInfo.RecordsBean>>() {
            @Override
            public void onSuccess(List<GoodsInfo.RecordsBean> response) throws Throwable {
                // With no related goods, the whole recommend section is hidden instead of showing
                // an empty row.
                if (response.isEmpty()) {
                    binding.llRecommend.setVisibility(View.GONE);
                } else {
                    relationAdapter.refresh(response);
                }
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    private void setGoodsDetail(GoodsDetailInfo.RecordsBean info) {
        // Sets the on-shelf flag that onClick checks before buying or carting.
        isShelf = info.getIsShelf();
        binding.tvGoodsName.setText(info.getGoodsName());
        mGoodsName = info.getGoodsName();
        binding.tvGoodsIntroduce.setText(info.getGoodsIntroduce());
        binding.tvPrice.setText(info.getRangePrice());
        //商品封面图
        String[] split = info.getGoodsImgs().split(",");
        List<BannerItem> bannerItems = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            BannerItem bannerItem = new BannerItem();
            bannerItem.imgUrl = split[i];
            bannerItem.title = (i + 1) + "/" + split.length;
            bannerItems.add(bannerItem);
        }

        binding.sibSimpleUsage.setSource(bannerItems).setOnItemClickListener((itemView, banner, position) -> {
        }).setIsOnePageLoop(false).startScroll();
        binding.sibSimpleUsage.setSource(bannerItems).startScroll();
        // Parameters with an empty value are dropped before refresh. A null list leaves the
        // adapter unchanged.
        if (info.getGoodsParameterEntities() != null) {
            List<GoodsDetailInfo.RecordsBean.GoodsParameterEntitiesBean> paramList = new ArrayList<>();
            for (int i = 0; i < info.getGoodsParameterEntities().size(); i++) {
                if (!info.getGoodsParameterEntities().get(i).getGoodParameter().equals("")) {
                    paramList.add(info.getGoodsParameterEntities().get(i));
                }
            }
            paramAdapter.refresh(paramList);
        }
        // The content string is split the same way. Each URL gets a full-width image view that
        // keeps its aspect ratio, with this fragment as the click listener so onClick can preview
        // it.
        s = info.getContent().split(",");
        for (int i = 0; i < s.length; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            imageLoadUtils.loadImg(s[i] , iv);
            iv.setOnClickListener(this);
            binding.llImgs.addView(iv);
        }
        // The store image, name and id come from the nested store entity; the id is later used for
        // the store page and for chat.
        imageLoadUtils.loadImg(info.getSysUserStoreEntity().getImg() , binding.ivStore);
        binding.tvStoreName.setText(info.getSysUserStoreEntity().getName());
        mStoreId = info.getSysUserStoreEntity().getId();
        // attrList is replaced by the server's list, and spList is rebuilt with one placeholder
        // per attribute. This keeps the index-based set calls in the tag listener in range.
        attrList = info.getGoodsAttrEntityList();
        spList = new ArrayList<>();
        for (GoodsDetailInfo.RecordsBean.GoodsAttrEntityListBean attrListBean : attrList) {
            spList.add(new SpecificationBean(0, 0));
        }
        // Kept for the popup, which reads the cover images and the range price from it.
        mInfo = info;
        // With exactly one attribute holding one value there is nothing to choose, so the SKU is
        // looked up at once using the key "attrId:valueId". For example, attribute 4 with value 11
        // gives "4:11".
        if (info.getGoodsAttrEntityList().size() == 1 & info.getGoodsAttrEntityList().get(0).getGoodsAttrValEntityList().size() == 1) {
            isOneSku = true;
            queryOneSku(info.getGoodsAttrEntityList().get(0).getId() + ":" +
                    info.getGoodsAttrEntityList().get(0).getGoodsAttrValEntityList().get(0).getId());
        }
    }


    private void showPopWindow() {
        // Anchors the popup to the button that was tapped.
        if (mBtnType == 1) {
            bottomWindow(binding.btnBuyNow);
        } else {
            bottomWindow(binding.btnAddCart);
        }
        // The flag is reset right after showing, because bottomWindow's own is-showing check
        // already blocks a second popup.
        isCanClick = true;
    }

    private void bottomWindow(View v) {
        // If a popup is already on screen, the tap does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        } else {
            // 设置显示透明度
            backgroundAlpha(0.5f);
            // PopupWindow浮动下拉框布局
            LinearLayout loginwindow = (LinearLayout) this.getLayoutInflater().inflate(R.layout.pop_goods_bottom, null);
            // The window is focusable, so it takes input focus away from the page while it is
            // open.
            popupWindow = new PopupWindow(loginwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // 设置弹窗的显示和消失动画
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            int[] positon = new int[2];
            v.getLocationOnScreen(positon);
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, -positon[1]);
            // Listeners are wired after showing; mPrice, mIv and mStock then point into this
            // popup's views.
            setButtonListeners(loginwindow);
            // 设置监听，当popupwindow消失的时候设置屏幕透明度回到原来的状态
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the full opacity that was lowered to 0.5 when the popup opened.
                    backgroundAlpha(1f);
                }
            });
        }
    }

    /**
     * 对PopupWindow中的按钮设置监听
     */
    private void setButtonListeners(final LinearLayout loginwindow) {
        SuperButton btn = loginwindow.findViewById(R.id.btn);
        // confirm checks that every attribute is chosen before acting.
        btn.setOnClickListener(v -> confirm());
        mPrice = loginwindow.findViewById(R.id.tv_price);
        mIv = loginwindow.findViewById(R.id.iv_img);
        mStock = loginwindow.findViewById(R.id.tv_stock);
        ImageView iv_add = loginwindow.findViewById(R.id.iv_add);
        ImageView iv_del = loginwindow.findViewById(R.id.iv_del);
        TextView tv_num = loginwindow.findViewById(R.id.tv_num);
        ImageView iv_close = loginwindow.findViewById(R.id.iv_close);
        // Until a full selection resolves a SKU, the popup shows the first cover image and the
        // range price.
        String[] strings = mInfo.getGoodsImgs().split(",");
        imageLoadUtils.loadImg(strings[0] , mIv);
        mPrice.setText(mInfo.getRangePrice());
        tv_num.setText(mNum.toString());
        // Increments mNum and shows the new value together.
        iv_add.setOnClickListener(v -> tv_num.setText((++mNum).toString()));
        iv_del.setOnClickListener(v -> {
            // At 1 it shows a warning instead of decrementing.
            if (mNum != 1)
                tv_num.setText((--mNum).toString());
            else
                XToastUtils.warning("数量低于范围~");
        });
        iv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        RecyclerView recyclerView = loginwindow.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Selection state lives on each attribute bean's selectTag rather than in this adapter, so
        // a reopened popup restores earlier choices through setSelectedPositions.
        attrAdapter = new SimpleDelegateAdapter<GoodsDetailInfo.RecordsBean.GoodsAttrEntityListBean>(R.layout.adapter_specification_item, layoutHelper, attrList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, GoodsDetailInfo.RecordsBean.GoodsAttrEntityListBean model) {
                holder.text(R.id.tv_name, model.getAttrName());
                FlowTagLayout recyclerView = holder.findViewById(R.id.flowlayout_single_select_cancelable);
                FlowSpecificationTagAdapter flowTagAdapter = new FlowSpecificationTagAdapter(getContext());
                recyclerView.setAdapter(flowTagAdapter);
                recyclerView.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                // There are three cases. With no earlier choice, or with a different tag, the pair
                // in spList is set. Tapping the current tag again clears selectTag but leaves the
                // old pair in spList; isSelectAll reads selectTag, so no lookup runs until a value
                // is chosen again.
                recyclerView.setOnTagSelectListener((parent, position1, selectedList) -> {
                    if (model.getSelectTag() == null) {
                        model.setSelectTag(position1);
                        SpecificationBean specificationBean = new SpecificationBean(model.getId()
                                , model.getGoodsAttrValEntityList().get(position1).getId());
                        // position is the attribute's row index, which matches its index in
                        // spList.
                        spList.set(position, specificationBean);
                    } else if (model.getSelectTag() == position1) {
                        model.setSelectTag(null);
                    } else {
                        model.setSelectTag(position1);
                        SpecificationBean specificationBean = new SpecificationBean(model.getId()
                                , model.getGoodsAttrValEntityList().get(position1).getId());
                        spList.set(position, specificationBean);
                    }
                    // The stock hint is hidden on every change; finishSelect shows it again if the
                    // new SKU has low stock.
                    mStock.setVisibility(View.GONE);
                    if (isSelectAll()) {
                        finishSelect();
                    } else {
                        imageLoadUtils.loadImg(strings[0] , mIv);
                        mPrice.setText(mInfo.getRangePrice());
                    }
                });

                // When every attribute already has a choice at bind time, for example in a
                // reopened popup, the SKU is looked up again so that the image, price and mSkuId
                // match. Each bound row starts its own lookup in that case.
                if (isSelectAll()) {
                    finishSelect();
                } else {
                    imageLoadUtils.loadImg(strings[0] , mIv);
                    mPrice.setText(mInfo.getRangePrice());
                }
                // Tags are built from the value names in order, so a tag's position equals its
                // index in getGoodsAttrValEntityList.
                String[] aa = new String[model.getGoodsAttrValEntityList().size()];
                for (int i = 0; i < model.getGoodsAttrValEntityList().size(); i++) {
                    aa[i] = model.getGoodsAttrValEntityList().get(i).getAttrVal();
                }
                flowTagAdapter.addTags(aa);
                if (model.getSelectTag() != null) {
                    flowTagAdapter.setSelectedPositions(model.getSelectTag());
                }
            }
        };
        recyclerView.setAdapter(attrAdapter);
    }

    /**
     * 判断属性是否全部被选择
     */
    private Boolean isSelectAll() {
        // Returns true only when every attribute has a selectTag; an empty attribute list also
        // gives true.
        for (int i = 0; i < attrList.size(); i++) {
            if (attrList.get(i).getSelectTag() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 属性全部选择完成
     */
    private void finishSelect() {
        // Builds "pId:id;" for each spList entry and then cuts the trailing semicolon. For
        // example, (3,7) and (5,9) give "3:7;5:9".
        String str = "";
        for (int i = 0; i < spList.size(); i++) {
            str = str + spList.get(i).getpId() + ":" + spList.get(i).getId() + ";";
        }
        CustomRequest custom = XHttp.custom();
        custom.apiCall(custom.create(SortApiServe.IPostServe.class).getGoodsBySku(str.substring(0, str.length() - 1)),
                new NoTipCallBack<GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean>() {
                    @Override
                    public void onSuccess(GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean response) throws Throwable {
                        imageLoadUtils.loadImg(response.getImg() , mIv);
                        // The shown price comes from MoneyUtil applied to the SKU reply, in place
                        // of the range price.
                        mPrice.setText(MoneyUtil.finalMoney(response).toString());
                        mSkuId = response.getId();
                        // The hint appears only below 100. A stock of 8 shows it with 8, while a
                        // stock of 100 leaves it hidden.
                        if (response.getStock() < 100) {
                            mStock.setVisibility(View.VISIBLE);
                            mStock.setText("仅剩" + response.getStock() + "件");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 只有一个规格时查询sku
     *
     * @param str
     */
    private void queryOneSku(String str) {
        CustomRequest custom = XHttp.custom();
        custom.apiCall(custom.create(SortApiServe.IPostServe.class).getGoodsBySku(str),
                new NoTipCallBack<GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean>() {
                    @Override
                    public void onSuccess(GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean response) throws Throwable {
                        // Only the id is kept, because the single-SKU path never opens the popup
                        // that would show an image or price.
                        mSkuId = response.getId();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * 确认订单
     */
    private void confirm() {
        if (isSelectAll()) {
            if (mBtnType == 1) {
                // The order request carries the SKU, the chosen quantity and mType, and opens the
                // confirm page under the "sku" key.
                ConfirmOrderReq confirmOrderReq = new ConfirmOrderReq(mSkuId, mNum, mType);
                openNewPage(ConfirmOrderFragment.class, "sku", confirmOrderReq);
                popupWindow.dismiss();
            } else {
                // Cart requests send the stored token in a "token" header, or an empty string when
                // none is stored.
                CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
                custom.apiCall(custom.create(CartApiServe.IPostServe.class).addCart(mSkuId, mNum),
                        new NoTipCallBack<AddCartInfo>() {
                            @Override
                            public void onSuccess(AddCartInfo response) throws Throwable {
                                XToastUtils.success("添加成功");
                                popupWindow.dismiss();
                                // The badge is refreshed after a successful add; on error the
                                // popup stays open.
                                getCartNum();
                            }

                            @Override
                            public void onError(ApiException e) {
                                XToastUtils.error(e.getMessage());
                            }
                        });
            }
        } else {
            XToastUtils.warning("请选择规格");
        }
    }

    /**
     * 只有一个sku时下单与购物车
     */
    private void oneSkuConfirm() {
        // Both paths use a fixed quantity of 1 and the mSkuId that queryOneSku set when the detail
        // loaded.
        if (mBtnType == 1) {
            // isCanClick is not reset on this path; onResume sets it back when the page is shown
            // again.
            openNewPage(ConfirmOrderFragment.class, "sku", new ConfirmOrderReq(mSkuId, 1, mType));

        } else {
            CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
            custom.apiCall(custom.create(CartApiServe.IPostServe.class).addCart(mSkuId, 1),
                    new NoTipCallBack<AddCartInfo>() {
                        @Override
                        public void onSuccess(AddCartInfo addCartInfo) throws Throwable {
                            XToastUtils.success("添加成功");
                            // The flag is reset in both callbacks so the buttons work again after
                            // the request ends.
                            isCanClick = true;
                            getCartNum();
                        }

                        @Override
                        public void onError(ApiException e) {
                            isCanClick = true;
                            XToastUtils.error(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Changes the alpha of the whole activity window, dimming the page behind the popup: 0.5 when
     * it opens and 1 when it closes.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * 收藏状态
     */
    public void collectStatus(Integer goodsId) {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        custom.apiCall(custom.create(CollectionApiServe.IPostServe.class).favoriteStatus(goodsId),
                new NoTipCallBack<FavoriteInfo>() {
            @Override
            public void onSuccess(FavoriteInfo response) throws Throwable {
                // true means the product is favorited; the icon is swapped and favoriteId is kept
                // for delCollect. On false, favoriteId keeps its earlier value.
                isShow= response.isBl();
                if (isShow){
                    binding.ivCollect.setImageResource(R.drawable.ic_uncollect);
                    favoriteId=response.getFavoritesId();
                }else{
                    binding.ivCollect.setImageResource(R.drawable.ic_collect_3);
                }
            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    public void collect(Integer goodsId) {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        custom.apiCall(custom.create(CollectionApiServe.IPostServe.class).addFavorites(goodsId),
                new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success("添加收藏");
                // The status is fetched again after adding, so that isShow and favoriteId follow
                // the server; delCollect needs that id.
                collectStatus(mId);
            }
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    public void delCollect() {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Sends the favoriteId from the last status reply.
        custom.apiCall(custom.create(CollectionApiServe.IPostServe.class).deletedFavorites(favoriteId),
                new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String response) throws Throwable {
                XToastUtils.success("取消收藏");
                collectStatus(mId);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    /**
     * 保存浏览
     */
    private void saveLookGood() {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Records the visit; a success reply is ignored and only errors are shown.
        custom.apiCall(custom.create(GoodsApiServe.IPostServe.class).saveLookGood(mId),
                new NoTipCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }

            @Override
            public void onSuccess(String response) throws Throwable {

            }
        });
    }

    private void getCartNum() {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Asks for count type 1 when mType is set and 0 otherwise, so the badge matches this
        // product's kind.
        custom.apiCall(custom.create(CartApiServe.IPostServe.class).getGoodsNum(mType ==null?0:1),
                new NoTipCallBack<Integer>() {
            @Override
            public void onSuccess(Integer response) throws Throwable {
                setNum(response);
            }
        });
    }

    private void setNum(int num) {
        // The request's Integer reply is unboxed into num when it is passed here.
        badge.setBadgeNumber(num);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the buttons when the page returns, for example from a confirm page opened by
        // oneSkuConfirm. The cart count is reloaded because the cart may have changed meanwhile.
        isCanClick = true;
        if (TokenUtils.hasToken()) {
            getCartNum();
        }
    }

    @Override
    protected TitleBar initTitle() {
        // Returns null, so this method supplies no title bar; ivBack handles going back.
        return null;
    }

    private void sib_simple_usage() {
    }

    @Override
    public void onDestroyView() {
        // The banner is recycled before the base teardown runs.
        binding.sibSimpleUsage.recycle();
        super.onDestroyView();
    }

    /**
     * 开启和商家的聊天
     */
    public void goStarChat() {
        CustomRequest custom = XHttp.custom().headers("token", MMKVUtils.getString("token", "")).build();
        // Asks for a chat with store mStoreId, passing type 1.
        custom.apiCall(custom.create(ChatApiServe.IPostServe.class).starChat(mStoreId, 1),
                new NoTipCallBack<ChatInfo>() {
            @Override
            public void onSuccess(ChatInfo response) throws Throwable {
                // The page URL is the base string resource plus the user id, a user type of 1 and
                // the room id from the reply. It is handed to WebViewActivity as the "url" extra.
                String URL = getString(R.string.chat_base_url) + "chat?userId=" + response.getAppUserId().toString() + "&userType=1&roomId=" + response.getRoomId().toString();

                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url",URL);
                startActivity(intent);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error("发起聊天接口:" + e.getMessage());
            }
        });
    }

    public void goUrl(String url) {
        // A null URL is ignored and no page is opened.
        if (url != null) {
            XPageWebViewFragment.openUrl(this, url);
        }
    }

    private void initNormalPopupIfNeed() {
        // Built on the first tap only, then reused.
        if (mNormalPopup == null) {
            mNormalPopup = new XUIPopup(getContext());
            TextView textView = new TextView(getContext());
            // The text view is 250dp wide and its height wraps its text; 4dp of extra line spacing
            // and 20dp of padding follow.
            textView.setLayoutParams(mNormalPopup.generateLayoutParam(
                    DensityUtils.dp2px(getContext(), 250),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            textView.setLineSpacing(DensityUtils.dp2px(4), 1.0f);
            int padding = DensityUtils.dp2px(20);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(R.string.kftl);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.xui_config_color_content_text));
            textView.setTypeface(XUI.getDefaultTypeface());
            textView.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            mNormalPopup.setContentView(textView);
        }
    }

}
