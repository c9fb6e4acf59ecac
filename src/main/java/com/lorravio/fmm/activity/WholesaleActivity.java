package com.lorravio.fmm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.CartApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.TabEntity;
import com.lorravio.fmm.databinding.ActivityWholesaleBinding;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.wholesale.WholesaleHomeFragment;
import com.lorravio.fmm.utils.TokenUtils;

import java.util.ArrayList;

/**
 * The brand-direct (wholesale) channel: its home page and its cart, under two tabs. Only the page on
 * show is resumed, so the cart reloads each time its tab is shown. The home page's back arrow
 * closes the channel.
 */
public class WholesaleActivity extends BaseActivity<ActivityWholesaleBinding> {

    private static final int HOME_TAB_INDEX = 0;
    private static final int CART_TAB_INDEX = 1;

    private static final String[] TITLES = {"首页", "购物车"};
    private static final int[] SELECTED_ICONS = {R.drawable.ic_tab_home_selected, R.drawable.ic_tab_cart_selected};
    private static final int[] UNSELECTED_ICONS = {R.drawable.ic_tab_home_normal, R.drawable.ic_tab_cart_normal};

    @Override
    protected ActivityWholesaleBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWholesaleBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            tabEntities.add(new TabEntity(TITLES[i], SELECTED_ICONS[i], UNSELECTED_ICONS[i]));
        }
        binding.tab.setTabData(tabEntities);
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showPage(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showPage(HOME_TAB_INDEX);
    }

    /**
     * Shows the tab's page in the frame (made on first use) and pauses the other one.
     */
    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            Fragment page = fm.findFragmentByTag(TITLES[i]);
            if (i == index) {
                if (page == null) {
                    transaction.add(R.id.fl, i == CART_TAB_INDEX ? new CartFragment() : new WholesaleHomeFragment(), TITLES[i]);
                } else {
                    transaction.show(page).setMaxLifecycle(page, Lifecycle.State.RESUMED);
                }
            } else if (page != null) {
                transaction.hide(page).setMaxLifecycle(page, Lifecycle.State.STARTED);
            }
        }
        transaction.commitNow();
        binding.tab.setCurrentTab(index);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goods may have been added to the cart on another screen.
        getCartNum();
    }

    /**
     * Reloads the cart badge: the number of goods in this channel's cart (type 0). Signed out, the
     * badge is hidden.
     */
    public void getCartNum() {
        if (!TokenUtils.hasToken()) {
            setNum(0);
            return;
        }
        CustomRequest custom = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        custom.apiCall(custom.create(CartApiServe.IPostServe.class).getGoodsNum(0), new NoTipCallBack<Integer>() {
            @Override
            public void onSuccess(Integer response) throws Throwable {
                setNum(response == null ? 0 : response);
            }
        });
    }

    /**
     * Shows the number on the cart tab's badge; 0 or less hides it.
     */
    public void setNum(int num) {
        if (num > 0) {
            binding.tab.showMsg(CART_TAB_INDEX, num);
        } else {
            binding.tab.hideMsg(CART_TAB_INDEX);
        }
    }
}
