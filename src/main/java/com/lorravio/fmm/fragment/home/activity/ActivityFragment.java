/*
 * Shows the goods of one activity. initArgs injects the activity id and starts a request, sending
 * the stored token as a header. The response fills a staggered two-column list. It loads the
 * template background both into an image view and as a bitmap whose palette colours a layout. For
 * a "限时秒杀" template, it also shows a title and a countdown to the end time the server sent. The
 * countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.lorravio.fmm.fragment.home.activity;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.ActivityDetailsApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.ActivityGoodsListInfo;
import com.lorravio.fmm.databinding.FragmentActivityBinding;
import com.lorravio.fmm.fragment.other.GoodsDetailFragment;
import com.lorravio.fmm.utils.DateUtil;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.PaletteHelper;
import com.lorravio.fmm.utils.ShowPriceUtils;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 功能：活动商品列表
 *
 */
@Page(name = "活动列表")
public class ActivityFragment extends BaseFragment<FragmentActivityBinding> {

    /**
     * Must stay equal to the key the generated injector reads.
     */
    public static final String KEY_ACTIVITY_ID = "activityId";
    /**
     * Package-private and boxed; the generated injector assigns it from getInt, so it is never
     * null after injection.
     */
    Integer id;
    /**
     * Built in initViews and refreshed in onSuccess, so initViews must have run before the
     * response arrives.
     */
    private SimpleDelegateAdapter<ActivityGoodsListInfo.PageBean.RecordsBean> adapter;
    private ImageLoadUtils imageLoadUtils;
    /**
     * Stays null unless a flash-sale countdown was started.
     */
    private CountDownTimer timer;

    @Override
    protected FragmentActivityBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentActivityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        // Created before the request starts, because onSuccess uses it.
        imageLoadUtils = new ImageLoadUtils(getContext());
        // Injection must precede getActivityList, which reads id.
        XRouter.getInstance().inject(this);
        getActivityList(id);
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(view -> {
            popToBack();
        });
        // Six dp converted to pixels and passed with a column count of 2 to space the grid cells.
        int spanSize2Width = getResources().getDimensionPixelSize(R.dimen.config_margin_6dp);
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), 2, spanSize2Width);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new SimpleDelegateAdapter<ActivityGoodsListInfo.PageBean.RecordsBean>(R.layout.adapter_home_goods_item, new StaggeredGridLayoutHelper()) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, ActivityGoodsListInfo.PageBean.RecordsBean item) {
                if (item != null) {
                    holder.text(R.id.tv_goods_name, item.getGoodName());
                    holder.text(R.id.tv_content, item.getGoodsIntroduce());
                    holder.image(R.id.iv_image, item.getImg());
                    // A unit such as "斤" shows as "/斤". A null or empty unit hides the view with
                    // GONE, so it takes no space.
                    if (item.getUnit()!=null && !item.getUnit().equals("")) {
                        holder.text(R.id.tv_unit, "/"+item.getUnit()).visible(R.id.tv_unit, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_unit, View.GONE);
                    }
                    // Opens the goods detail page with this item's id under "goods_id".
                    holder.click(R.id.card_view, v -> {
                        openNewPage(GoodsDetailFragment.class,"goods_id",item.getGoodsId());
                    });
                    HorizontalProgressView hpv = holder.findViewById(R.id.hpv);
                    // 进度 = 销量 / 库存 * 100
                    if ((item.getSales() > 0) && (item.getStock() > 0)) {
                        String div = MoneyUtil.moneydiv(item.getSales().toString(), item.getStock().toString());
                        String mul = MoneyUtil.moneyMul(div, "100");
                        hpv.setProgress(Float.parseFloat(mul));
                    } else {
                        hpv.setProgress(0);
                    }

                    // Set on every bind because holders are recycled.
                    hpv.setVisibility(View.VISIBLE);
                    holder.visible(R.id.tv_old_price, View.VISIBLE).text(R.id.tv_old_price, "￥" + item.getPrice());
                    TextView tv_old_price = holder.findViewById(R.id.tv_old_price);
                    // setFlags replaces all paint flags, so anti-aliasing is set again together
                    // with the strike-through.
                    tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    LinearLayout ll_price = holder.findViewById(R.id.ll_price);
                    ShowPriceUtils showPriceUtils = new ShowPriceUtils(getContext());
                    // The activity price is drawn into ll_price, with the arguments 17 and 12.
                    showPriceUtils.initPriceView(ll_price, item.getActivityPrice(), 17, 12);

                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    private void getActivityList(Integer id) {

        // An empty string is sent when no token is stored.
        String token = MMKVUtils.getString("token", "");
        CustomRequest request = XHttp.custom()
                .headers("token", token)
                .build();
        ActivityDetailsApiServe.IPostServe serve = request.create(ActivityDetailsApiServe.IPostServe.class);
        request.apiCall(serve.actuvityGoods(id), new NoTipCallBack<ActivityGoodsListInfo>() {
            @Override
            public void onSuccess(ActivityGoodsListInfo data) throws Throwable {
                // A page left before the answer came has no context to load into and no
                // countdown to show.
                if (!isAdded()) {
                    return;
                }
                imageLoadUtils.loadImg(data.getActivityTemplateEntity().getTemplateBack(), binding.ivImg);
                adapter.refresh(data.getPage().getRecords());
                // The same background is loaded a second time as a Bitmap, because the palette
                // needs raw pixels. Glide.with needs a context, which the isAdded check above
                // ensures.
                Glide.with(getContext()).asBitmap().load(data.getActivityTemplateEntity().getTemplateBack())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                PaletteHelper.setPaletteColor(resource,binding.ll);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                // An exact match on the template name switches on the title, time row and
                // countdown. A null name throws.
                if(data.getActivityTemplateEntity().getTemplateName().equals("限时秒杀")){
                    binding.titlebar.setTitle("限时秒杀");
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.llTime.setVisibility(View.VISIBLE);
                    // "0" means no end time, and no timer is started. Otherwise the remaining
                    // milliseconds are the end time, parsed as yyyy-MM-dd HH:mm:ss, minus now. An
                    // end already past gives a value of zero or less, so CountDownTimer finishes
                    // at once without a tick.
                    if(!data.getKillEndTimeItem().equals("0")){
                        long killEndTime = DateUtil.getStringToDate(data.getKillEndTimeItem(), "yyyy-MM-dd HH:mm:ss")-DateUtil.getCurTimeLong();
                        setCountDownTime(killEndTime);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors only surface as a toast with the exception's message.
                XToastUtils.error(e.getMessage());
            }
        });

    }
    private void setCountDownTime(long killEndTime){

        // Ticks every 1000 ms until killEndTime milliseconds have passed.
        timer = new CountDownTimer(killEndTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // 去掉整天后拆分为时、分、秒
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                // Whole days are counted in the hours. E.g. 90 061 000 ms is 1 day 1 h 1 min 1 s
                // and shows 25:01:01.
                long h = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                // Minutes and seconds subtract the whole days and hours already counted. 3 725 000
                // ms gives h=1, m=2, s=5, shown as 01:02:05.
                long m = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - h * 60);
                long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - h * 60 * 60 - m * 60);
                String hh = h<10 ? "0"+String.valueOf(h) :String.valueOf(h);
                String mm = m<10 ? "0"+String.valueOf(m) :String.valueOf(m);
                String ss = s<10 ? "0"+String.valueOf(s) :String.valueOf(s);
                // With one day or more, the total hours are shown unpadded. Otherwise the
                // zero-padded hh is shown.
                binding.tvTimeHour.setText(day > 0 ? String.valueOf(day * 24 + h) : hh);
                binding.tvTimeMinute.setText(mm);
                binding.tvTimeSecond.setText(ss);
            }

            // Nothing is reset, so the text from the last tick stays on screen.
            public void onFinish() {

            }
        }.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing into the binding after the fragment is destroyed.
        if(timer !=null){
            timer.cancel();
        }
    }
}
