package com.lorravio.fmm;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every page (@Page) of the app, registered by name at start. Where two pages share a name, the
 * older one comes first, so that the current one is found.
 */
public final class AppPageConfig {

    public static final List<Class<? extends Fragment>> PAGES = Collections.unmodifiableList(Arrays.asList(
            com.lorravio.fmm.fragment.mine.invoice.GoInvoiceFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceListFragment.class,
            com.lorravio.fmm.activity.ForgetPasswordFragment.class,
            com.lorravio.fmm.core.webview.XPageWebViewFragment.class,
            com.lorravio.fmm.fragment.cart.CartFragment.class,
            com.lorravio.fmm.fragment.cart.shopping.ConfirmOrderFragment.class,
            com.lorravio.fmm.fragment.cart.shopping.FinishPayFragment.class,
            com.lorravio.fmm.fragment.distribution.DistributionHomeFragment.class,
            com.lorravio.fmm.fragment.distribution.DistributionNoStoreFragment.class,
            com.lorravio.fmm.fragment.distribution.DistributionStoreFragment.class,
            com.lorravio.fmm.fragment.home.HomeFragment.class,
            com.lorravio.fmm.fragment.home.NewHomeFragment.class,
            com.lorravio.fmm.fragment.home.TipsFragment.class,
            com.lorravio.fmm.fragment.home.activity.ActivityFragment.class,
            com.lorravio.fmm.fragment.home.ark.ArkFragment.class,
            com.lorravio.fmm.fragment.home.ark.ArkFragment2.class,
            com.lorravio.fmm.fragment.home.merchants.MerchantFragment.class,
            com.lorravio.fmm.fragment.home.merchants.MerchantsFragment.class,
            com.lorravio.fmm.fragment.mine.MineFragment.class,
            com.lorravio.fmm.fragment.mine.address.AddressEditFragment.class,
            com.lorravio.fmm.fragment.mine.address.AddressFragment.class,
            com.lorravio.fmm.fragment.mine.address.NewAddressEditFragment.class,
            com.lorravio.fmm.fragment.mine.collection.CollectionFragment.class,
            com.lorravio.fmm.fragment.mine.coupons.ConponsListFragment.class,
            com.lorravio.fmm.fragment.mine.coupons.CouponsFragment.class,
            com.lorravio.fmm.fragment.mine.coupons.GiftTicketFragment.class,
            com.lorravio.fmm.fragment.mine.coupons.StoreCouponsFragment.class,
            com.lorravio.fmm.fragment.mine.evaluate.EvaluateFragment.class,
            com.lorravio.fmm.fragment.mine.evaluate.EvaluateListFragment.class,
            com.lorravio.fmm.fragment.mine.history.HistoryFragment.class,
            com.lorravio.fmm.fragment.mine.integral.IntegralListFragment.class,
            com.lorravio.fmm.fragment.mine.integral.IntegralMallFragment.class,
            com.lorravio.fmm.fragment.mine.integral.IntegralOrderFragment.class,
            com.lorravio.fmm.fragment.mine.integral.IntegralSubsidiaryFragment.class,
            com.lorravio.fmm.fragment.mine.integral.MineIntegralFragment.class,
            com.lorravio.fmm.fragment.mine.integral.SignInFragment.class,
            com.lorravio.fmm.fragment.mine.integral.expFragment.class,
            com.lorravio.fmm.fragment.mine.integral.integralDetailListFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationAllListFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationCodeImgFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationDetailFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationListFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.InvitationSucceedListFragment.class,
            com.lorravio.fmm.fragment.mine.invitation.NewInvitationFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceAddFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceDetailFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceHistoryFragment.class,
            com.lorravio.fmm.fragment.mine.invoice.InvoiceHomeFragment.class,
            com.lorravio.fmm.fragment.mine.joinvip.JoinVipFragment.class,
            com.lorravio.fmm.fragment.mine.joinvip.VipOpenFragment.class,
            com.lorravio.fmm.fragment.mine.order.ConfirmRefundFragment.class,
            com.lorravio.fmm.fragment.mine.order.InvoiceApplyFragment.class,
            com.lorravio.fmm.fragment.mine.order.MachineOrderDetailFragment.class,
            com.lorravio.fmm.fragment.mine.order.MachineOrderFragment.class,
            com.lorravio.fmm.fragment.mine.order.MachineOrderListFragment.class,
            com.lorravio.fmm.fragment.mine.order.OrderDetailFragment.class,
            com.lorravio.fmm.fragment.mine.order.OrderFragment.class,
            com.lorravio.fmm.fragment.mine.order.OrderListFragment.class,
            com.lorravio.fmm.fragment.mine.order.OrderLogisticsFragment.class,
            com.lorravio.fmm.fragment.mine.order.RefundCompleteFragment.class,
            com.lorravio.fmm.fragment.mine.order.RefundFragment.class,
            com.lorravio.fmm.fragment.mine.order.RefundListFragment.class,
            com.lorravio.fmm.fragment.mine.order.RefundOrderDetailFragment.class,
            com.lorravio.fmm.fragment.mine.order.RefundOrderFragment.class,
            com.lorravio.fmm.fragment.mine.order.SearchOrderFragment.class,
            com.lorravio.fmm.fragment.mine.personal.PersonalFragment.class,
            com.lorravio.fmm.fragment.mine.personal.changeNameFragment.class,
            com.lorravio.fmm.fragment.mine.setting.PushSetFragment.class,
            com.lorravio.fmm.fragment.mine.setting.SettingFragment.class,
            com.lorravio.fmm.fragment.mine.setting.about.AboutFragment.class,
            com.lorravio.fmm.fragment.mine.setting.account.AccountFragment.class,
            com.lorravio.fmm.fragment.mine.setting.userInfo.UserInfoFragment.class,
            com.lorravio.fmm.fragment.mine.sign.SignFragment.class,
            com.lorravio.fmm.fragment.mine.topup.MoneyDetailFragment.class,
            com.lorravio.fmm.fragment.other.AboutFragment2.class,
            com.lorravio.fmm.fragment.other.GoodsDetailFragment.class,
            com.lorravio.fmm.fragment.other.MessageFragment.class,
            com.lorravio.fmm.fragment.other.SearchFragment.class,
            com.lorravio.fmm.fragment.sort.SortFragment.class,
            com.lorravio.fmm.fragment.video.MineVideoFragment.class,
            com.lorravio.fmm.fragment.video.MineVideoListFragment.class,
            com.lorravio.fmm.fragment.video.VideoFragment.class,
            com.lorravio.fmm.fragment.wholesale.WholesaleHomeFragment.class));

    private AppPageConfig() {
    }
}
