/*
 * Shows a form that creates or edits one delivery address from a name, phone, house number,
 * map-picked location, optional tag label, default flag and a residential community chosen in a
 * searchable spinner. initArgs picks the mode from the arguments and prefills the fields.
 * initViews and initListeners copy user input into mLabel, isDefault, mXiaoquId, longItude and
 * latItude. The submit button sends an add or update request built from those fields, and each
 * success pops the page and returns RESULT_OK to the caller. Every request carries the token
 * header read from MMKV storage.
 */
package com.lorravio.fmm.fragment.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.spinner.editspinner.EditSpinnerAdapter;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.MapActivity;
import com.lorravio.fmm.adapter.FlowLabelAdapter;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.DelReq;
import com.lorravio.fmm.core.http.entity.req.address.AddAddressReq;
import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.core.http.entity.result.address.XiaoquInfo;
import com.lorravio.fmm.databinding.FragmentAddressEditBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "添加收货地址")
public class AddressEditFragment extends BaseFragment<FragmentAddressEditBinding> implements View.OnClickListener {

    /**
     * Fixed tag texts for the flow layout; a selected tag's index into this array is how the
     * selection is turned back into mLabel.
     */
    private final String[] mLabelList = new String[]{"家","公司"};

    /**
     * Label sent with the request; empty means no tag is selected, and initViews preselects the
     * tag whose text equals it.
     */
    private String mLabel = "";

    /**
     * 1 when the default switch is on, 0 otherwise; sent unchanged in the request.
     */
    private int isDefault = 0;

    /**
     * Id of the chosen community; null until a spinner item matches by name, and set back to null
     * on every text change, which blocks add and edit.
     */
    private Integer mXiaoquId;

    /**
     * Longitude from the map picker or the arguments; null means no location has been chosen yet,
     * and both add and edit reject that.
     */
    private Double longItude;

    private Double latItude;

    /**
     * Id of the address being edited; 0 makes onClick take the add path.
     */
    private int editId = 0;

    /**
     * Latest community list from the server, searched by name when a spinner item is clicked.
     */
    private List<XiaoquInfo> mXiaoquList = new ArrayList<>();

    @Override
    protected FragmentAddressEditBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddressEditBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Utils.verifyLocationPermissions(getActivity());
        Bundle bundle = getArguments();
        // The presence of the name key alone switches to edit mode; a missing id then reads as 0,
        // so submission would still go through addAddress.
        if (bundle != null && bundle.containsKey("name")){
            mLabel = bundle.getString("label");
            binding.etName.setText(bundle.getString("name"));
            binding.etAddress.setText(bundle.getString("detail"));
            binding.etPhone.setText(bundle.getString("phone"));
            binding.etHouseNum.setText(bundle.getString("houseNumber"));
            // isDefault and the switch change only when the flag is 1, so a 0 leaves both in their
            // initial off state.
            if (bundle.getInt("isDefault") == 1){
                isDefault = 1;
                binding.sb.setChecked(bundle.getInt("isDefault") == 1);
            }
            editId = bundle.getInt("id");
            // Bundle.getDouble returns 0.0 for a missing key, so in edit mode the coordinates are
            // never null and the location check passes without a new map pick.
            longItude = bundle.getDouble("longItude");
            latItude = bundle.getDouble("latItude");
            // The community is prefilled only when both a name and a positive id are present;
            // otherwise mXiaoquId stays null and the user must pick one before saving.
            if (bundle.getString("xiaoquName") != null && bundle.getInt("xiaoquId") > 0){
                binding.editSpinner.setText(bundle.getString("xiaoquName"));
                mXiaoquId = bundle.getInt("xiaoquId");
            }


            binding.titlebar.setLeftText("  编辑收货地址");
            // In edit mode a delete action is added, and it deletes only after the confirm button
            // of the dialog; the cancel button just closes it.
            binding.titlebar.setLeftClickListener(v -> popToBack())
                    .addAction(new TitleBar.TextAction("删除") {
                        @Override
                        public void performAction(View view) {
                            DialogLoader.getInstance().showConfirmDialog(getContext(), "确定要删除该地址吗？", "确认删除", (dialog, which) -> {
                                dialog.dismiss();
                                delAddress();
                            }, "取消", (dialog, which) -> dialog.dismiss());

                        }
                    });
        }else {
            binding.titlebar.setLeftText("  新增收货地址");
            binding.titlebar.setLeftClickListener(v -> popToBack());
        }
        // Loads the unfiltered community list in both modes so the spinner has items before
        // anything is typed.
        getXiaoqu("");
    }

    @Override
    protected void initViews() {
        FlowTagLayout flowLabelLayout = binding.ftl;
        FlowLabelAdapter labelAdapter = new FlowLabelAdapter(getContext());
        flowLabelLayout.setAdapter(labelAdapter);
        // Single-check mode keeps at most one tag selected, which matches the single mLabel
        // string.
        flowLabelLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        labelAdapter.addTags(mLabelList);

        // Preselects the tag equal to the label passed in; an unknown label selects nothing but
        // stays in mLabel until the user touches the tags.
        if (!mLabel.equals("")){
            for (int i=0;i < mLabelList.length;i++){
                if (mLabelList[i].equals(mLabel)){
                    labelAdapter.setSelectedPosition(i);
                }
            }

        }


        flowLabelLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                // Tapping the selected tag again leaves the list empty, which clears mLabel;
                // selecting index 1 sets mLabel to the second tag text.
                if (selectedList.size() == 1){
                    mLabel = mLabelList[selectedList.get(0)];
                }else {
                    mLabel = "";
                }

            }
        });
    }

    @Override
    protected void initListeners() {
        binding.btnAddAddress.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked ? 1:0;
            }
        });
        binding.editSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change drops the chosen id and re-queries the server with the current
                // text, so a name that is typed but never picked from the list leaves mXiaoquId
                // null.
                mXiaoquId = null;
                getXiaoqu(s.toString());
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_add_address:
                // All three inputs must pass their own validators before a request is built; the
                // location and community are checked afterwards inside addAddress and editAddress.
                if (binding.etName.validate() && binding.etPhone.validate()
                        && binding.etHouseNum.validate()){
                    if (editId == 0){
                        addAddress();
                    }else {
                        editAddress();
                    }

                }
                break;
            case R.id.et_address:
                // Request code 111 ties this launch to the matching branch in onActivityResult.
                startActivityForResult(new Intent(getContext(), MapActivity.class),111);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 111:
                // Coming back from the map without data keeps the earlier address text and
                // coordinates.
                if (data == null) {
                    return;
                }

                binding.etAddress.setText(data.getExtras().getString("address"));
                // Coordinates come from the lon and lat extras; getDouble yields 0.0 for a missing
                // extra.
                longItude = data.getExtras().getDouble("lon");
                latItude = data.getExtras().getDouble("lat");
                break;
        }

    }

    private void addAddress(){

        // Only longitude is checked, because every place that sets longItude also sets latItude.
        if (longItude == null){
            XToastUtils.warning("请选择收货地址");
            return;
        }

        if (mXiaoquId == null){
            XToastUtils.warning("请选择小区");
            return;
        }

        AddAddressReq req = new AddAddressReq(longItude,latItude, binding.etPhone.getEditValue(),
                binding.etAddress.getText().toString(), binding.etHouseNum.getEditValue(), isDefault,mLabel,binding.etName.getEditValue(),mXiaoquId);

        // Token from MMKV storage, falling back to an empty string when none is stored.
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();

        request.apiCall(request.create(AddressApiServe.IPostServe.class).addAddress(HttpUtils.getJsonRequestBody(req))
        , new NoTipCallBack<AddressInfo>() {
                    @Override
                    public void onSuccess(AddressInfo addressInfo) throws Throwable {
                        XToastUtils.success("成功");
                        // The empty RESULT_OK intent only signals the caller to refresh; no
                        // address data goes back with it.
                        popToBack();
                        setFragmentResult(Activity.RESULT_OK, new Intent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void editAddress(){

        if (longItude == null){
            XToastUtils.warning("请选择收货地址");
            return;
        }

        if (mXiaoquId == null){
            XToastUtils.warning("请选择小区");
            return;
        }

        // Same request shape as addAddress, but editId comes first and the request goes to
        // updateAddress.
        AddAddressReq req = new AddAddressReq(editId,longItude,latItude, binding.etPhone.getEditValue(),
                binding.etAddress.getText().toString(), binding.etHouseNum.getEditValue(), isDefault,mLabel,binding.etName.getEditValue(),mXiaoquId);

        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();

        request.apiCall(request.create(AddressApiServe.IPostServe.class).updateAddress(HttpUtils.getJsonRequestBody(req))
                , new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String addressInfo) throws Throwable {
                        XToastUtils.success("修改成功");
                        popToBack();
                        setFragmentResult(Activity.RESULT_OK, new Intent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void delAddress(){

        // Only the id of the edited address is sent.
        DelReq req = new DelReq(editId);

        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();

        request.apiCall(request.create(AddressApiServe.IPostServe.class).updateAddress(HttpUtils.getJsonRequestBody(req))
                , new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String addressInfo) throws Throwable {
                        XToastUtils.success("删除成功");
                        popToBack();
                        setFragmentResult(Activity.RESULT_OK, new Intent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });

    }

    /**
     * Queries communities by name, and the server does the filtering; initArgs passes an empty
     * string for the first load.
     */
    public void getXiaoqu(String name){
        CustomRequest request = XHttp.custom().headers("token", MMKVUtils.getString("token","")).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).xiaoquSel(name)
                , new NoTipCallBack<List<XiaoquInfo>>() {
                    @Override
                    public void onSuccess(List<XiaoquInfo> xiaoquInfos) throws Throwable {
                        // A null list keeps the previous list and adapter; any non-null response
                        // replaces both.
                        if (xiaoquInfos != null){
                            mXiaoquList = xiaoquInfos;
                            List<AdapterItem> items = getAdapterItems(xiaoquInfos);
                            binding.editSpinner.setAdapter(new EditSpinnerAdapter<>(items))
                                    // 设置输入的文字颜色
                                    .setTextColor(ResUtils.getColor(R.color.black))
                                    // 设置输入的文字大小
                                    .setTextSize(binding.editSpinner.getEditText().getTextSize())
                                    // 设置被过滤的文字是否打开
                                    .setIsFilterKey(true)
                                    // 设置过滤文字的颜色
                                    .setFilterColor("#6ECE98")
                                    // 设置背景选择器
                                    .setBackgroundSelector(R.drawable.selector_custom_spinner_bg)
                                    // 设置条目点击监听
                                    .setOnItemClickListener((parent, view, position, id) -> {
                                        KeyboardUtils.hideSoftInput(binding.editSpinner);
                                        // The id is found by comparing the spinner text with each
                                        // name, not by click position; with duplicate names the
                                        // last match wins, and no match leaves mXiaoquId
                                        // unchanged.
                                        for (int i =0;i<mXiaoquList.size();i++){
                                            if (mXiaoquList.get(i).getName().equals(binding.editSpinner.getText())){
                                                mXiaoquId = mXiaoquList.get(i).getXiaoquId();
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
     * Turns each community into an adapter item that holds only its name, keeping list order.
     */
    public List<AdapterItem> getAdapterItems(List<XiaoquInfo> xiaoquInfos){

        List<AdapterItem> mDataList = new ArrayList<>();
        for(XiaoquInfo xiaoquInfo : xiaoquInfos){
            mDataList.add(new AdapterItem(xiaoquInfo.getName()));
        }
        return mDataList;
    }
}
