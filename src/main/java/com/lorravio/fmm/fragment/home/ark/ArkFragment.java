/*
 * Shows the vending devices of one community as swipeable pages, one ArkDetailFragment per device,
 * with a row of dots marking the current page and an editable spinner for switching community.
 * initArgs requests the devices near the stored location and the list of communities. Each device
 * response rebuilds fragmentList and the dot states in integers, then installs a new pager
 * adapter; onPageSelected moves the highlighted dot. Picking a community in the spinner requests
 * that community's devices by id, which runs the same rebuild.
 */
package com.lorravio.fmm.fragment.home.ark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinnerAdapter;
import com.lorravio.fmm.R;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.ArkListInfo;
import com.lorravio.fmm.databinding.FragmentArkBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "智能果蔬机货物柜2")
public class ArkFragment extends BaseFragment<FragmentArkBinding> {
    /**
     * Pages served by MyPagerAdapter in order; rebuilt by getArkList and replaceFragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * One entry per page, where 1 marks the current page and 0 the others; its size has to match
     * fragmentList for the dots to line up with the pages.
     */
    List<Integer> integers = new ArrayList<>();
    private SimpleDelegateAdapter<Integer> indicatorAdapter;
    private MyPagerAdapter myPagerAdapter;


    private String[] mAddressOption;
    private int addressSelectOption = 0;
    /**
     * Communities from the last successful lookup; the spinner click handler matches names against
     * this list.
     */
    private List<ArkListInfo.DeviceCommunityEntityBean> mAddressList = new ArrayList<>();

    @Nullable
    @Override
    protected FragmentArkBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // 修改当前页状态栏字体为深色
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Sends the coordinates from local storage, 0.0 when none are saved, with a null community
        // id; the spinner later sends only an id.
        getArkList(MMKVUtils.getDouble("longitude", 0.00), MMKVUtils.getDouble("latitude", 0.00), null);
        getAddressList();
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Dots are laid out horizontally; a bound value of 1 gets the green shape and any other
        // value gets the gray one.
        indicatorAdapter = new SimpleDelegateAdapter<Integer>(R.layout.adapter_indicator_item, new LinearLayoutHelper()) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, Integer model) {
                holder.backgroundResId(R.id.ll, (model == 1) ? R.drawable.bg_shape_green_6dp : R.drawable.bg_shape_gray_8dp);
            }
        };
        binding.recyclerView.setAdapter(indicatorAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titlebar.setLeftClickListener(v -> popToBack());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot count and moves the 1 to the selected page: with 3 pages,
                // selecting position 2 gives 0, 0, 1.
                int size = integers.size();
                integers.clear();
                for (int i = 0; i < size; i++) {
                    if (position == i) {
                        integers.add(1);
                    } else {
                        integers.add(0);
                    }
                }
                indicatorAdapter.refresh(integers);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Leaves the pager with the single given fragment and forces a rebuild. It needs
     * myPagerAdapter, which exists only after a device list with at least one device has arrived.
     */
    public void replaceFragment(int page, Fragment mFragment) {
        fragmentList.clear();
        fragmentList.add(mFragment);
        myPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 查询外部设备小屏小区地址
     */
    private void getAddressList() {
        // The token header comes from local storage and is empty when none is saved.
        CustomRequest xHttpRequest = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();

        xHttpRequest.apiCall(xHttpRequest.create(HomeApiServe.IPostServe.class).selectDeviceCommunity(""),
                new NoTipCallBack<List<ArkListInfo.DeviceCommunityEntityBean>>() {
                    @Override
                    public void onSuccess(List<ArkListInfo.DeviceCommunityEntityBean> response) throws Throwable {
                        // A null response leaves the spinner and the stored communities unchanged.
                        if (response != null) {
                            mAddressList = response;
                            // Names are copied in response order, so spinner option i is community
                            // i.
                            mAddressOption = new String[response.size()];
                            for (int i = 0; i < response.size(); i++) {
                                mAddressOption[i] = response.get(i).getName();
                            }
                            List adapterItems = getAdapterItems(mAddressOption);
                            binding.editSpinner.setAdapter(new EditSpinnerAdapter<>(adapterItems))
                                    .setTextColor(ResUtils.getColor(R.color.black))
                                    .setTextSize(binding.editSpinner.getEditText().getTextSize())
                                    .setIsFilterKey(true)
                                    .setFilterColor("#6ECE98")
                                    .setBackgroundSelector(R.drawable.selector_custom_spinner_bg)
                                    .setOnItemClickListener((parent, view, position, id) -> {
                                        KeyboardUtils.hideSoftInput(binding.editSpinner);
                                        // Matches on the spinner's current text rather than on the
                                        // clicked position; every community with exactly that name
                                        // sends its own device request.
                                        for (int i = 0; i < mAddressList.size(); i++) {
                                            if (mAddressList.get(i).getName().equals(binding.editSpinner.getText())) {
                                                getArkList(null, null, mAddressList.get(i).getId());
                                            }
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
     * Wraps each string in an AdapterItem and keeps the order; an empty array gives an empty list.
     */
    public List<AdapterItem> getAdapterItems(String[] arrays) {
        List<AdapterItem> items = new ArrayList<>();
        for (String string : arrays) {
            items.add(new AdapterItem(string));
        }
        return items;
    }

    /**
     * 机台设备列表
     *
     * @param longitude
     * @param latitude
     * @param communityId
     */
    private void getArkList(Double longitude, Double latitude, Integer communityId) {
        CustomRequest xHttpRequest = XHttp.custom()
                .headers("token", MMKVUtils.getString("token", ""))
                .build();

        xHttpRequest.apiCall(xHttpRequest.create(HomeApiServe.IPostServe.class).selArkList(longitude, latitude, communityId),
                new NoTipCallBack<ArkListInfo>() {
                    @Override
                    public void onSuccess(ArkListInfo response) throws Throwable {
                        if (response != null) {
                            // Shows the community the server answered for, so the first
                            // location-based lookup also fills in the spinner text.
                            binding.editSpinner.setText(response.getDeviceCommunityEntity().getName());
                            // With no devices, the previous pages and dots stay as they were.
                            if (response.getDevices().size() > 0) {
                                fragmentList.clear();
                                integers.clear();
                                for (int i = 0; i < response.getDevices().size(); i++) {
                                    // The first page starts selected, matching the pager's initial
                                    // position.
                                    if (i == 0) {
                                        integers.add(1);
                                    } else {
                                        integers.add(0);
                                    }
                                    // Each page gets its own device, and the fragment saves that
                                    // device's ordered goods in its arguments.
                                    ArkDetailFragment fragment = new ArkDetailFragment(getContext(), response.getDevices().get(i));

                                    fragmentList.add(fragment);
                                }

                                fragmentManager = getChildFragmentManager();
                                // A new adapter on the child fragment manager each time, so the
                                // pages are nested under this fragment.
                                myPagerAdapter = new MyPagerAdapter(fragmentManager);
                                binding.viewPager.setAdapter(myPagerAdapter);

                                // Refreshed after the pager is set, so the dot count equals the
                                // new page count.
                                indicatorAdapter.refresh(integers);

                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Hands out the prebuilt fragments from fragmentList instead of creating a new one per
     * position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page on
            // notifyDataSetChanged, which is what lets the list swapped in by replaceFragment
            // appear.
            return POSITION_NONE;
        }

    }

}
