/*
 * Shows the invitation page. It lets the user share a link that carries their stored share code,
 * either to a WeChat chat or to WeChat Moments, or open the invitation code image page. Below that
 * is a three-tab pager of invitation lists. initArgs runs XRouter injection to fill mCount, loads
 * a custom typeface and puts the count into the second tab's title. initViews then applies that
 * typeface, starts a looping "breathing" scale animation on the invite button and builds the pager
 * from the tab titles. onDestroyView cancels that animation.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.resource.ResourceUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentNewInvitationBinding;
import com.lorravio.fmm.utils.DynamicHeightViewPage;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;

@Page(name = "邀请有礼")
public class NewInvitationFragment extends BaseFragment<FragmentNewInvitationBinding> implements OnTabSelectListener {

    /**
     * Matches the key the generated injector reads into mCount.
     */
    public static final String KEY_SUCCEED_COUNT = "succeed_count";

    private MyPagerAdapter mAdapter;

    /**
     * Index order must match the fragment choice in initViews and the pager's page titles. Index 1
     * is rewritten in initArgs to include the success count.
     */
    private String[] mTitles = {"最新邀请5人", "下单成功", "全部记录"};
    /**
     * Heights in dp for each page, in tab order. initViews converts them to pixels in place before
     * giving them to the pager.
     */
    private int[] mDisplayHeights = {250, 250, 700};

    private Typeface tf;

    /**
     * Kept so that onDestroyView can cancel the animation, which otherwise repeats forever.
     */
    private AnimatorSet mBreathAnimatorSet;
    /**
     * Filled by XRouter injection. Bundle.getInt returns 0 for a missing key, so after injection
     * this holds 0 rather than null.
     */
    Integer mCount;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected FragmentNewInvitationBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewInvitationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Must run before the title edit below, because that line reads mCount.
        XRouter.getInstance().inject(this);
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Utils.verifyStoragePermissions(getActivity());
        // initViews applies this typeface to the text views, so it has to be loaded here first.
        tf = Typeface.createFromAsset(ResourceUtils.getAssetManager(), "fonts/SweiSpikeSansCJKsc-Black.ttf");
        // For example, with a count of 3 the second tab reads "下单成功3人".
        mTitles[1] = "下单成功" + mCount + "人";
    }

    @Override
    protected void initListeners() {
        // Both invite buttons share to a WeChat chat. The Moments entry below builds the same
        // link, title, thumbnail and description but targets WEIXIN_CIRCLE.
        binding.btnInvitation.setOnClickListener(view -> shareWX());
        binding.btnInvitationBig.setOnClickListener(view -> shareWX());
        binding.llWechatCircle.setOnClickListener(view -> {
            UMImage image = new UMImage(getContext(), R.mipmap.ic_launcher);
            UMWeb web = new UMWeb("https://invite.example/license/page/share.html?myCode=" + MMKVUtils.getString("shareCode", ""));
            web.setTitle("乐家邀请您加入");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("邀请领福利");//描述
            new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        });
        binding.llQrcode.setOnClickListener(v -> openPage(InvitationCodeImgFragment.class));
    }

    @Override
    protected void initViews() {
        // The "活动规则" action opens the same page as the QR code entry.
        binding.titlebar.setLeftClickListener(view -> popToBack())
                .addAction(new TitleBar.TextAction("活动规则") {
                    @Override
                    public void performAction(View view) {
                        openPage(InvitationCodeImgFragment.class);
                    }
                });
        binding.tvTip.setTypeface(tf);
        binding.tv1.setTypeface(tf);
        binding.tv2.setTypeface(tf);
        binding.tv3.setTypeface(tf);
        binding.tv4.setTypeface(tf);
        binding.tv5.setTypeface(tf);
        binding.tv6.setTypeface(tf);
        binding.tv7.setTypeface(tf);
        binding.tv8.setTypeface(tf);
        binding.tv9.setTypeface(tf);
        binding.tv10.setTypeface(tf);
        binding.tv11.setTypeface(tf);
        binding.tv12.setTypeface(tf);
        binding.tv13.setTypeface(tf);
        binding.tv14.setTypeface(tf);
        binding.tv15.setTypeface(tf);
        startScaleBreathAnimation(binding.btnInvitation);

        // The list fragment is chosen by index: 0 is the latest invitations, 1 the successful
        // orders, 2 all records. Each one receives its tab title.
        for (int i = 0; i < mTitles.length; i++) {
            if (i == 0) {
                mFragments.add(InvitationListFragment.getInstance(mTitles[i]));
            } else if (i == 1) {
                mFragments.add(InvitationSucceedListFragment.getInstance(mTitles[i]));
            } else {
                mFragments.add(InvitationAllListFragment.getInstance(mTitles[i]));
            }
        }
        // Converts dp to pixels using the screen density. For example, 250 dp at density 3.0
        // becomes 750 px.
        for (int i = 0; i < mDisplayHeights.length; i++)
            mDisplayHeights[i] = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mDisplayHeights[i], getResources().getDisplayMetrics());

        final DynamicHeightViewPage vp = binding.vp;
        vp.setmDisplayHeights(mDisplayHeights);
        // The adapter is set before the tab layout is bound, because the tab layout takes its
        // labels from the adapter's page titles.
        vp.setAdapter(mAdapter = new MyPagerAdapter(getChildFragmentManager()));
        binding.tlInvitation.setViewPager(vp);
    }


    /**
     * Maps animation progress to a rise-then-fall curve. With x = input*6, the first third (x from
     * 0 to 2) follows 0.5+0.5·sin(π/2·(x−1)): x=0 gives 0, x=1 gives 0.5, x=2 gives 1. The
     * remaining two thirds square 0.5+0.5·sin(π/4·(x−8)): x=2 gives 1, x=4 gives 0.25, x≈6 gives
     * 0. An input of exactly 1, or below 0, returns 0.
     */
    public class BreatheInterpolator implements TimeInterpolator {

        @Override
        public float getInterpolation(float input) {
            if (input * 6 >= 0 && input * 6 < (1 - 0.6666666f) * 6)
                return (float) (0.5 + 0.5 * Math.sin(3.1416f / (1f / 3 * 6) * (input * 6 - 1f / 3 * 6 / 2f - 0)));
            else if (input * 6 >= (1 - 0.6666666f) * 6 && input * 6 < 6)
                return (float) Math.pow((0.5 + 0.5 * Math.sin(3.1416f / (0.6666666f * 6) * (input * 6 - 8f / 3 * 6 / 2f - 0))), 2);
            else return (float) 0.0;
        }
    }

    private void startScaleBreathAnimation(View view) {
        // Scale runs from 0.8 to 1.0, so with the interpolator the button grows to full size in
        // about a third of each cycle and shrinks over the rest.
        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.f);
        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.f);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the animation runs until it is
        // cancelled.
        scaleXObjectAnimator.setRepeatCount(-1);
        scaleYObjectAnimator.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator);
        // The set's duration and interpolator replace those of both child animators. Each 2000 ms
        // cycle rises for about 667 ms and falls for about 1333 ms.
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new BreatheInterpolator());
        animatorSet.start();
        mBreathAnimatorSet = animatorSet;
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view is destroyed stops the infinite animator from running on a
        // view that is gone. The field is nulled so the cancel is not repeated.
        if (mBreathAnimatorSet != null) {
            mBreathAnimatorSet.cancel();
            mBreathAnimatorSet = null;
        }
        super.onDestroyView();
    }

    /**
     * Fades the view from invisible to opaque and back on the same curve, in 4000 ms cycles,
     * forever.
     */
    private void startAlphaBreathAnimation(View view) {
        ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        alphaObjectAnimator.setDuration(4000);
        alphaObjectAnimator.setInterpolator(new BreatheInterpolator());
        alphaObjectAnimator.setRepeatCount(-1);
        alphaObjectAnimator.start();
    }

    /**
     * Returning null means the base class adds no title bar; the layout's own titlebar from the
     * binding is used instead.
     */
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onTabSelect(int position) {
        // Toasts the selected tab position.
        Toast.makeText(getContext(), "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(getContext(), "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * Serves the pages from mFragments and the labels from mTitles, which are built in matching
     * order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter uses this id to tag and look up fragments it has already added.
            // Using the instance's hashCode keeps each page distinct.
            return mFragments.get(position).hashCode();
        }
    }

    /**
     * Shared by both share actions. It shows a toast for success, failure and cancel, and does
     * nothing on start.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            XToastUtils.toast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            XToastUtils.toast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            XToastUtils.toast("取消分享");
        }
    };

    /**
     * Builds a web share holding the share code stored in MMKV under "shareCode" (empty if
     * absent), with the app icon as thumbnail, and sends it to a WeChat chat.
     */
    private void shareWX() {
        UMImage image = new UMImage(getContext(), R.mipmap.ic_launcher);
        UMWeb web = new UMWeb("https://invite.example/license/page/share.html?myCode=" + MMKVUtils.getString("shareCode", ""));
        web.setTitle("乐家邀请您加入");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("邀请领福利");//描述
        new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }
}
