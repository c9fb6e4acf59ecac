package com.lorravio.fmm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.core.http.api.CartApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.TabEntity;
import com.lorravio.fmm.databinding.ActivityMainBinding;
import com.lorravio.fmm.databinding.LayoutMainContentBinding;
import com.lorravio.fmm.fragment.cart.CartFragment;
import com.lorravio.fmm.fragment.home.NewHomeFragment;
import com.lorravio.fmm.fragment.mine.MineFragment;
import com.lorravio.fmm.fragment.sort.SortFragment;
import com.lorravio.fmm.utils.TokenUtils;

import java.util.ArrayList;

/**
 * The app's main screen: four tabs (home, sort, cart, mine) over pages that do not swipe. Only the
 * page on show is resumed, so each tab reloads in its onResume when it is shown. The cart tab shows
 * the number of goods in the cart as a badge.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Index of the tab on show. The home page changes the status bar only while it is 0.
     */
    public static int selectTabIndex = 0;

    private static final int HOME_TAB_INDEX = 0;
    private static final int CART_TAB_INDEX = 2;

    private static final String[] TITLES = {"首页", "分类", "购物车", "我的"};
    private static final int[] SELECTED_ICONS = {R.drawable.ic_tab_home_selected, R.drawable.ic_tab_sort_selected,
            R.drawable.ic_tab_cart_selected, R.drawable.ic_tab_mine_selected};
    private static final int[] UNSELECTED_ICONS = {R.drawable.ic_tab_home_normal, R.drawable.ic_tab_sort_normal,
            R.drawable.ic_tab_cart_normal, R.drawable.ic_tab_mine_normal};

    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTabIndex = HOME_TAB_INDEX;
        initViews();
    }

    private void initViews() {
        LayoutMainContentBinding content = binding.includeMain;
        content.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new SortFragment();
                    case CART_TAB_INDEX:
                        return new CartFragment();
                    case 3:
                        return new MineFragment();
                    default:
                        return new NewHomeFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        // All tab pages stay alive; the hidden ones are only paused.
        content.viewPager.setOffscreenPageLimit(TITLES.length - 1);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            tabEntities.add(new TabEntity(TITLES[i], SELECTED_ICONS[i], UNSELECTED_ICONS[i]));
        }
        content.tab.setTabData(tabEntities);
        content.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                content.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Also runs when the pager restores its page after the activity is re-created.
        content.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTabIndex = position;
                content.tab.setCurrentTab(position);
                // The home page may darken the status bar for its banner; the other tabs are light.
                if (position != HOME_TAB_INDEX) {
                    StatusBarUtils.setStatusBarLightMode(MainActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goods may have been added to the cart on another screen.
        getCartNum();
    }

    /**
     * Reloads the cart badge: the number of goods in the cart of this channel (type 1). Signed out,
     * the badge is hidden.
     */
    public void getCartNum() {
        if (!TokenUtils.hasToken()) {
            setNum(0);
            return;
        }
        CustomRequest custom = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        custom.apiCall(custom.create(CartApiServe.IPostServe.class).getGoodsNum(1), new NoTipCallBack<Integer>() {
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
            binding.includeMain.tab.showMsg(CART_TAB_INDEX, num);
        } else {
            binding.includeMain.tab.hideMsg(CART_TAB_INDEX);
        }
    }
}
