/*
 * Builds the signed-in user's "mine" screen: a profile header, six count badges and a grid of
 * entries that lead to other pages or activities. On each resume, if a token is stored, it sends
 * four independent requests that fill the profile, the message and chat badges and the four order
 * badges. Every tap is routed through one onClick switch. The callbacks share state with the click
 * handlers: mUserId is set by initData and gates goChatList, isSign blocks repeated sign-in taps,
 * and mNormalPopup is built once and reused. initViews must have created the badges before
 * onResume's callbacks write counts into them.
 */
package com.lorravio.fmm.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MainActivity;
import com.lorravio.fmm.activity.MessageCenterActivity;
import com.lorravio.fmm.activity.WebViewActivity;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.ChatApiServe;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.api.InvitationApiServe;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.api.OrderApiServe;
import com.lorravio.fmm.core.http.api.SignApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.core.http.entity.result.order.OrderCountInfo;
import com.lorravio.fmm.databinding.FragmentMineBinding;
import com.lorravio.fmm.fragment.mine.collection.CollectionFragment;
import com.lorravio.fmm.fragment.mine.history.HistoryFragment;
import com.lorravio.fmm.fragment.mine.integral.expFragment;
import com.lorravio.fmm.fragment.mine.integral.integralDetailListFragment;
import com.lorravio.fmm.fragment.mine.invitation.NewInvitationFragment;
import com.lorravio.fmm.fragment.mine.invoice.InvoiceHomeFragment;
import com.lorravio.fmm.fragment.mine.order.MachineOrderFragment;
import com.lorravio.fmm.fragment.mine.order.OrderFragment;
import com.lorravio.fmm.fragment.mine.order.RefundListFragment;
import com.lorravio.fmm.fragment.mine.sign.SignFragment;
import com.lorravio.fmm.utils.ImageLoadUtils;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(anim = CoreAnim.none)
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {
    /**
     * Unread-message badge on the message entry; its number comes from getMessageNum.
     */
    private Badge badge;
    /**
     * Badge on the service icon, updated from getChatNum.
     */
    private Badge chatBadge;
    /**
     * First of four order badges; payment, received, finish and refund are all filled together
     * from one OrderCountInfo response in getOrderNum.
     */
    private Badge paymentBadge;
    private Badge receivedBadge;
    private Badge finishBadge;
    private Badge refundBadge;
    private ImageLoadUtils imageLoadUtils;
    /**
     * True means a sign request may be sent. A tap clears it, and it is set back on either reply
     * and on every onResume.
     */
    private Boolean isSign = true;
    /**
     * Null until getMineInfo succeeds; goChatList refuses to open the chat list while it is null.
     */
    private Integer mUserId;

    /**
     * Created on the first ll_platform tap by initNormalPopupIfNeed and reused afterwards.
     */
    private XUIPopup mNormalPopup;

    @Override
    protected FragmentMineBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Created here so it already exists when initData loads the avatar.
        imageLoadUtils = new ImageLoadUtils(getContext());
    }

    @Override
    protected void initViews() {
        // Each badge is bound to its target view once and starts at 0; the requests later change
        // only its number.
        badge = new BadgeView(getContext()).bindTarget(binding.llMessageBadge)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
        chatBadge = new BadgeView(getContext()).bindTarget(binding.ivService)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
        paymentBadge = new BadgeView(getContext()).bindTarget(binding.ivOrder1)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
        receivedBadge = new BadgeView(getContext()).bindTarget(binding.ivOrder2)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
        finishBadge = new BadgeView(getContext()).bindTarget(binding.ivOrder3)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
        refundBadge = new BadgeView(getContext()).bindTarget(binding.ivOrder4)
                .setBadgeNumber(0)
                .setShowShadow(false)
                .setBadgeTextSize(20, false)
                .setGravityOffset(0, 0, true);
    }

    @Override
    protected TitleBar initTitle() {
        // Returning null gives this page no TitleBar header.
        return null;
    }

    @Override
    protected void initListeners() {
        // All these views share onClick, so a view registered here without a matching case in the
        // switch does nothing when tapped.
        binding.llMessageBadge.setOnClickListener(this);
        binding.ivImg.setOnClickListener(this);
        binding.tvGrade.setOnClickListener(this);
        binding.ivSign.setOnClickListener(this);
        binding.ivJoinVip.setOnClickListener(this);
        binding.llConpons.setOnClickListener(this);
        binding.llStoreConpons.setOnClickListener(this);
        binding.tvMineIntegral.setOnClickListener(this);
        binding.tvAllOrder.setOnClickListener(this);
        binding.llOrder1.setOnClickListener(this);
        binding.llOrder2.setOnClickListener(this);
        binding.llOrder3.setOnClickListener(this);
        binding.llOrder4.setOnClickListener(this);
        binding.tvAllMachineOrder.setOnClickListener(this);
        binding.llOrder5.setOnClickListener(this);
        binding.llOrder6.setOnClickListener(this);
        binding.llOrder7.setOnClickListener(this);
        binding.llOrder8.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.llHistory.setOnClickListener(this);
        binding.llInvoice.setOnClickListener(this);
        binding.llVip.setOnClickListener(this);
        binding.llInvitation.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llEvaluate.setOnClickListener(this);
        binding.llPlatform.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Some entries open a page by its registered name string, others by fragment class,
        // sometimes with one int argument.
        switch (v.getId()) {
            case R.id.ll_platform:
                // The popup is built lazily, then its animation and direction are set before each
                // show, anchored at the tapped view.
                initNormalPopupIfNeed();
                mNormalPopup.setAnimStyle(XUIPopup.ANIM_GROW_FROM_CENTER);
                mNormalPopup.setPreferredDirection(XUIPopup.DIRECTION_TOP);
                mNormalPopup.show(v);
                break;
            case R.id.ll_service:
                goChatList();
                break;
            case R.id.ll_vip:
            case R.id.iv_join_vip:
                openNewPage("会员");
                break;
            case R.id.ll_invitation:
                // The invitation page is opened only after the count request returns, on success
                // or on error.
                getSucceedCount();
                break;
            case R.id.ll_conpons:
                openNewPage("优惠券");
                break;
            case R.id.ll_invoice:
                openNewPage(InvoiceHomeFragment.class);
                break;
            case R.id.iv_sign:
                // While a sign request is in flight isSign is false, so further taps are ignored
                // until its callback runs.
                if (isSign) {
                    isSign = false;
                    goSign();
                }
                break;
            case R.id.tv_mine_integral:
                openNewPage(integralDetailListFragment.class, "type", 1);
                break;
            case R.id.ll_collection:
                // "type" is 0 when the host activity is MainActivity and 1 otherwise; the history
                // entry uses the same rule.
                openNewPage(CollectionFragment.class, "type", getActivity() instanceof MainActivity ? 0 : 1);
                break;
            case R.id.ll_address:
                openNewPage("收货地址");
                break;
            case R.id.ll_store_conpons:
                openNewPage("店铺优惠券");
                break;
            case R.id.iv_img:
                openNewPage("个人资料");
                break;
            case R.id.tv_all_order:
                // order_type 0 lists all orders and 1 to 3 filter by status; ll_order_4 opens the
                // refund list instead of a fourth status.
                openNewPage(OrderFragment.class, "order_type", 0);
                break;
            case R.id.ll_order_1:
                openNewPage(OrderFragment.class, "order_type", 1);
                break;
            case R.id.ll_order_2:
                openNewPage(OrderFragment.class, "order_type", 2);
                break;
            case R.id.ll_order_3:
                openNewPage(OrderFragment.class, "order_type", 3);
                break;
            case R.id.tv_all_machine_order:
                // Machine orders use order_type 0 for all and 1 to 4 for the four status entries
                // below.
                openNewPage(MachineOrderFragment.class, "order_type", 0);
                break;
            case R.id.ll_order_5:
                openNewPage(MachineOrderFragment.class, "order_type", 1);
                break;
            case R.id.ll_order_6:
                openNewPage(MachineOrderFragment.class, "order_type", 2);
                break;
            case R.id.ll_order_7:
                openNewPage(MachineOrderFragment.class, "order_type", 3);
                break;
            case R.id.ll_order_8:
                openNewPage(MachineOrderFragment.class, "order_type", 4);
                break;
            case R.id.ll_history:
                openNewPage(HistoryFragment.class, "type", getActivity() instanceof MainActivity ? 0 : 1);
                break;
            case R.id.ll_setting:
                openNewPage("设置");
                break;
            case R.id.ll_order_4:
                openNewPage(RefundListFragment.class);
                break;
            case R.id.ll_evaluate:
                openNewPage("我的评价");
                break;
            case R.id.tv_grade:
                openNewPage(expFragment.class);
                break;
            case R.id.ll_message_badge:
                // The message center is started as an activity, not opened as a page.
                startActivity(new Intent(getContext(), MessageCenterActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void getMineInfo() {
        // The token goes to getUser as an argument, not as a header as in the other requests; an
        // empty string is sent if none is stored.
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(
                customRequest.create(LoginApiService.IPostServe.class)
                        .getUser(MMKVUtils.getString("token", "")),
                new NoTipCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) throws Throwable {
                        // Profile fields are written only after a successful reply.
                        initData(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // Removing the token means the next onResume skips all four requests until
                        // a new token is stored.
                        MMKVUtils.remove("token");
                    }
                });
    }

    private void initData(UserInfo data) {
        binding.tvName.setText(data.getNickname());
        // Only grade 2 restyles the member label; other nonzero grades keep the layout's default
        // background, text and color.
        if (data.getVipGrade() == 2) {
            binding.tvVip.setBackground(getResources().getDrawable(R.drawable.bg_vip_2));
            binding.tvVip.setText("黄金会员");
            binding.tvVip.setTextColor(getResources().getColor(R.color.c_7a3605));
        }
        // Grade 0 hides the member label and shows the join button; any other grade, for example
        // 1, does the opposite.
        binding.tvVip.setVisibility(data.getVipGrade() == 0 ? View.GONE : View.VISIBLE);
        binding.ivJoinVip.setVisibility(data.getVipGrade() == 0 ? View.VISIBLE : View.GONE);
        // The points text is written only when the value is above 0, so at 0 the layout's default
        // text stays.
        if (data.getIntegral() > 0) {
            binding.tvMineIntegral.setText("福豆数：" + data.getIntegral().toString());
        }
        // A user grade of 3 shows as "Lv 3 >".
        binding.tvGrade.setText("Lv " + data.getUserGrade() + " >");
        if (data.getImg() != null) {
            imageLoadUtils.loadImg(data.getImg(), binding.ivImg);
        }
        // Kept for goChatList; the share code and image are stored in MMKV, where other screens
        // can read them with MMKVUtils.
        mUserId = data.getId();
        MMKVUtils.put("shareCode", data.getMyCode());
        MMKVUtils.put("shareImg", data.getCodeImg());
    }


    private void getMessageNum() {
        // The token is sent as a header; with no stored token the header value is an empty string.
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", ""))
                .build();
        customRequest.apiCall(
                customRequest.create(HomeApiServe.IPostServe.class).selNoRead(),
                new NoTipCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // A null count leaves the badge at its previous number.
                        if (integer != null) {
                            badge.setBadgeNumber(integer);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("消息数量接口" + e.getMessage());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here re-enables the sign button on every return to the page, even if an
        // earlier sign reply has not arrived.
        isSign = true;
        // Without a stored token nothing is requested, and the badges and header keep whatever
        // they showed before.
        if (MMKVUtils.containsKey("token")) {
            getMineInfo();
            getMessageNum();
            getChatNum();
            getOrderNum();
        }
    }

    public void goSign() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", ""))
                .build();
        customRequest.apiCall(
                customRequest.create(SignApiServe.IPostServe.class).sign(),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String integer) {
                        // The flag is restored before navigating; a null reply only re-enables the
                        // button without opening SignFragment.
                        isSign = true;
                        if (integer != null) {
                            openNewPage(SignFragment.class);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        isSign = true;
                        XToastUtils.error("签到接口" + e.getMessage());
                    }
                });
    }


    public void goChatList() {
        // mUserId is only set by a successful getMineInfo, so a tap before that reply shows a
        // message and stops.
        if (mUserId == null) {
            XToastUtils.error("用户信息加载中，请稍后再试");
            return;
        }
        // With id 42 the URL is the chat_base_url string followed by "list?userId=42&userType=1";
        // no slash is added, so the base string must end where "list" can follow directly.
        String chatUrl = getString(R.string.chat_base_url) +
                "list?userId=" + mUserId +
                "&userType=1";
        Intent webIntent = new Intent(getContext(), WebViewActivity.class);
        // The URL is passed to WebViewActivity under the extra key "url".
        webIntent.putExtra("url", chatUrl);
        startActivity(webIntent);
    }

    private void getChatNum() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", ""))
                .build();
        customRequest.apiCall(
                customRequest.create(ChatApiServe.IPostServe.class).chatNum(),
                new NoTipCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (integer != null) {
                            chatBadge.setBadgeNumber(integer);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error("客服消息数量接口" + e.getMessage());
                    }
                });
    }

    private void getOrderNum() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", ""))
                .build();
        customRequest.apiCall(
                customRequest.create(OrderApiServe.IPostServe.class).countOrder(),
                new NoTipCallBack<OrderCountInfo>() {
                    @Override
                    public void onSuccess(OrderCountInfo data) throws Throwable {
                        // All four order badges are set from one response object, each from its
                        // own count.
                        paymentBadge.setBadgeNumber(data.getPayment());
                        receivedBadge.setBadgeNumber(data.getReceived());
                        finishBadge.setBadgeNumber(data.getFinish());
                        refundBadge.setBadgeNumber(data.getRefund());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }


    private void initNormalPopupIfNeed() {

        // The content view is built only once; later taps reuse the same popup and text.
        if (mNormalPopup == null) {
            mNormalPopup = new XUIPopup(getContext());
            TextView textView = new TextView(getContext());
            // The text view is 250dp wide and as tall as its text.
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

            // Tapping the text starts ACTION_DIAL with a tel: URI, which opens the dialer with the
            // number filled in rather than placing the call; the intent also carries
            // FLAG_ACTIVITY_NEW_TASK.
            textView.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "10000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            mNormalPopup.setContentView(textView);
        }
    }

    public void getSucceedCount() {
        CustomRequest customRequest = XHttp.custom().headers("token", MMKVUtils.getString("token", ""))
                .build();
        customRequest.apiCall(
                customRequest.create(InvitationApiServe.IPostServe.class).inviteSucceedCount(),
                new NoTipCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer data) throws Throwable {
                        // A null count is replaced by 0, so the invitation page always receives an
                        // int under "succeed_count".
                        if (data != null) {
                            openNewPage(NewInvitationFragment.class, "succeed_count", data);
                        } else {
                            openNewPage(NewInvitationFragment.class, "succeed_count", 0);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // NoTipCallBack's own error handling runs first, then the page still opens
                        // with a count of 0.
                        super.onError(e);
                        openNewPage(NewInvitationFragment.class, "succeed_count", 0);
                    }
                });
    }

}
