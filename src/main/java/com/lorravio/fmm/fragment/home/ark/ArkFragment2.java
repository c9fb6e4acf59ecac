/*
 * Lists the vending devices of one community as rows of a single RecyclerView, each row drawn by
 * ArkAdapter with that device's goods grid, and offers an editable spinner for switching
 * community. initArgs requests the devices near the stored location and the list of communities.
 * initViews creates the row adapter over mList, and each device response replaces the rows through
 * refresh. Choosing a community requests that community's devices by id.
 */
package com.lorravio.fmm.fragment.home.ark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinnerAdapter;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.HomeApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.home.ArkListInfo;
import com.lorravio.fmm.databinding.FragmentArk2Binding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "智能果蔬机货物柜")
public class ArkFragment2 extends BaseFragment<FragmentArk2Binding> {
    /**
     * Created in initViews; the device response handler refreshes it, so it has to exist before
     * that response is handled.
     */
    private ArkAdapter mAdapter;
    private ArkAdapter mAdapter2;

    private String[] mAddressOption;
    private int addressSelectOption = 0;
    private List<ArkListInfo.DeviceCommunityEntityBean> mAddressList = new ArrayList<>();
    /**
     * Starting data for the row adapter, empty until the first response refreshes it.
     */
    private List<ArkListInfo.DevicesBean> mList = new ArrayList<>();

    @Nullable
    @Override
    protected FragmentArk2Binding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentArk2Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // 修改当前页状态栏字体为深色
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // Starts with the stored coordinates, 0.0 when none are saved, and no community id.
        getArkList(MMKVUtils.getDouble("longitude", 0.00), MMKVUtils.getDouble("latitude", 0.00), null);
        getAddressList();
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());

        // Each device becomes one row, and ArkAdapter builds the goods grid inside it.
        binding.blHorizontal.setAdapter(mAdapter = new ArkAdapter(mList, getContext()));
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
                        // A null response leaves the spinner untouched and keeps the previous
                        // communities.
                        if (response != null) {
                            mAddressList = response;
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
                                        // Looks up by the spinner's current text, not the clicked
                                        // position; each community with exactly that name sends
                                        // its own device request.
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
     * Wraps each name in an AdapterItem and keeps the order; an empty array gives an empty list.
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
                            // The spinner shows the community the server answered for, so the
                            // location lookup fills it in too.
                            binding.editSpinner.setText(response.getDeviceCommunityEntity().getName());
                            // Unlike the pager page, an empty device list is passed on here as
                            // well rather than skipped.
                            mAdapter.refresh(response.getDevices());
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
}
