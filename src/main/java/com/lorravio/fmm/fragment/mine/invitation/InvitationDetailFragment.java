/*
 * Builds the invite-a-friend page. On start it switches the status bar to light mode and asks for
 * storage permission. The layout's own title bar is wired to go back and to open the QR-code
 * invitation page. The main button opens a share panel for a web page whose link carries the
 * user's stored share code, with the app icon as thumbnail. The outcome of each share comes back
 * through the static listener, which only shows toasts.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentInvitationDetailBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "邀请好友")
public class InvitationDetailFragment extends BaseFragment<FragmentInvitationDetailBinding> {

    @Override
    protected FragmentInvitationDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentInvitationDetailBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        //动态获取安卓读写权限
        Utils.verifyStoragePermissions(getActivity());
    }

    @Override
    protected TitleBar initTitle() {
        // No title bar is built here; the one inside the layout is set up in initViews instead.
        return null;
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack())
                .addAction(new TitleBar.TextAction("二维码邀请") {
                    @Override
                    public void performAction(View view) {
                        openPage(InvitationCodeImgFragment.class);
                    }
                });
    }

    @Override
    protected void initListeners() {
        binding.btn.setOnClickListener(v -> {
            // The thumbnail is taken from the app's launcher icon resource, not from a remote
            // image.
            UMImage image = new UMImage(getContext(), R.mipmap.ic_launcher);//资源文件
            // The share code is read from MMKV on each click, so the link uses whatever code is
            // stored at that moment.
            UMWeb web = new UMWeb("https://app.example/license/page/share.html?myCode=" + MMKVUtils.getString("shareCode", ""));
            web.setTitle("示例商城邀请您加入");//标题
            web.setThumb(image);  //缩略图
            web.setDescription("邀请领福利");//描述

            // The panel offers only the two platforms passed to setDisplayList, and each outcome
            // is reported to shareListener.
            new ShareAction(getActivity()).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.ALIPAY,SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).open();

        });

    }

    /**
     * Static, so one listener object serves every instance of the fragment; it touches no fragment
     * state, and its start callback does nothing.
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
            // Success, failure and cancel each show their own toast and nothing else.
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
}
