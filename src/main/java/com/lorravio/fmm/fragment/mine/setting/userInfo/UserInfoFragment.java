/*
 * Collects real-name details (name, phone number with an SMS code, province, city, area and a
 * detail address) and submits them to the server. On start it either loads the current user to
 * prefill the form or opens LoginActivity when no token is stored, and in both cases it requests
 * the province tree. loadData flattens that tree into three parallel lists and then sets
 * mHasLoaded; showPickerView refuses to open until then, and it preselects the current mPro, mCity
 * and mArea through getDefaultCity. The submit button checks the fields one by one before
 * goRealName sends them with the token header. onDestroyView empties the lists and resets the
 * flag.
 */
package com.lorravio.fmm.fragment.mine.setting.userInfo;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xaop.annotation.IOThread;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.activity.LoginActivity;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.address.ProvinceInfo;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.databinding.FragmentUserInfoBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "完善基本信息")
public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding> implements View.OnClickListener {

    /**
     * Created in initViews with a 60-second countdown on the verify-code button, and started each
     * time a code is requested.
     */
    private CountDownButtonHelper mCountDownHelper;
    private volatile boolean mHasLoaded;
    /**
     * Parallel lists for the picker: mCityList.get(i) holds the cities of mProList.get(i), and
     * mAreaList.get(i).get(j) holds the areas of that province's city j.
     */
    private List<ProvinceInfo> mProList = new ArrayList<>();
    private List<List<ProvinceInfo.PsCitiesListBean>> mCityList = new ArrayList<>();
    private List<List<List<ProvinceInfo.PsCitiesListBean.PsAreasListBean>>> mAreaList = new ArrayList<>();

    /**
     * Default region used to preselect the picker and sent on submit if the user never picks one.
     * The server profile or the picker overwrites it.
     */
    private String mPro = "浙江省";
    private String mCity = "绍兴市";
    private String mArea = "诸暨市";

    /**
     * Gates the submit call in onClick; it starts true.
     */
    private Boolean isGoReal=true;

    @Override
    protected FragmentUserInfoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        // Without a stored token the login screen is started instead of loading the profile. The
        // address tree below is requested either way.
        if (MMKVUtils.containsKey("token")) {
            getMineInfo();
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        getAddress();
    }

    @Override
    protected void initViews() {
        mCountDownHelper = new CountDownButtonHelper(binding.btnGetVerifyCode, 60);

    }

    @Override
    protected void initListeners() {
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Dispatches on view id for the three views registered in initListeners.
        if (view.getId() == R.id.btn_get_verify_code) {
            if (binding.etPhoneNumber.validate()) {
                getVerifyCode(binding.etPhoneNumber.getEditValue());
            }
        } else if (view.getId() == R.id.tv_address) {
            showPickerView(false);
        } else if (view.getId() == R.id.btn) {
            // Fields are checked in order: name, phone, code, detail address, then the region.
            // Only the first failure shows its toast, and goRealName runs only when every check
            // passes.
            if (binding.etName.validate()) {
                if (binding.etPhoneNumber.validate()) {
                    if (binding.etVerifyCode.validate()) {
                        if (binding.etDetial.validate()) {
                            if (mPro!= null && mCity!= null && mArea!= null) {
                                if (isGoReal) goRealName();
                            } else {
                                XToastUtils.error("请选择省市区");
                            }
                        } else {
                            XToastUtils.error("地址不能为空");
                        }
                    } else {
                        XToastUtils.error("验证码不能为空");
                    }
                } else {
                    XToastUtils.error("手机号不能为空");
                }
            } else {
                XToastUtils.error("姓名不能为空");
            }

        }
    }

    private void getAddress() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).selAddress(), new NoTipCallBack<List<ProvinceInfo>>() {
            @Override
            public void onSuccess(List<ProvinceInfo> provinceInfos) throws Throwable {
                loadData(provinceInfos);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @IOThread
    private void loadData(List<ProvinceInfo> list) {
        List<List<ProvinceInfo.PsCitiesListBean>> cityLists = new ArrayList<>();
        List<List<List<ProvinceInfo.PsCitiesListBean.PsAreasListBean>>> areaLists = new ArrayList<>();
        for (ProvinceInfo provinceInfo : list) {
            List<ProvinceInfo.PsCitiesListBean> cityList = new ArrayList<>();
            List<List<ProvinceInfo.PsCitiesListBean.PsAreasListBean>> areaList = new ArrayList<>();
            for (ProvinceInfo.PsCitiesListBean cityBean : provinceInfo.getPsCitiesList()) {
                cityList.add(cityBean);
                List<ProvinceInfo.PsCitiesListBean.PsAreasListBean> areaBeanList = cityBean.getPsAreasList();
                // A city with no areas gets a placeholder area (empty name, id "0") added into its
                // own area list, so the third picker column always has at least one entry for it.
                if (areaBeanList.size() == 0) {
                    ProvinceInfo.PsCitiesListBean.PsAreasListBean areaBean = new ProvinceInfo.PsCitiesListBean.PsAreasListBean();
                    areaBean.setArea("");
                    areaBean.setAreaid("0");
                    areaBean.setCityid(cityBean.getCityid());
                    areaBeanList.add(areaBean);
                }
                areaList.add(areaBeanList);
            }
            cityLists.add(cityList);
            areaLists.add(areaList);
        }
        // mHasLoaded is set last, after all three lists are in place, so a click that sees true
        // finds them complete.
        mProList = list;
        mCityList = cityLists;
        mAreaList = areaLists;
        mHasLoaded = true;
    }

    private void showPickerView(boolean isDialog) {
        // Until loadData has finished, a click only shows a loading toast.
        if (!mHasLoaded) {
            XToastUtils.toast("数据加载中...");
            return;
        }
        // Indices of the current region, so the picker opens on the last choice or on the
        // prefilled profile.
        int[] defaultSelected = getDefaultCity();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            //返回的分别是三个级别的选中位置
            mPro = mProList.get(options1).getPickerViewText();
            // The three option positions index the parallel lists built in loadData, so option2 is
            // a city index within province options1.
            mCity = mCityList.get(options1).get(option2).getPickerViewText();
            mArea = mAreaList.get(options1).get(option2).get(options3).getPickerViewText();
            String tx = mPro + "-" + mCity + "-" + mArea;
            binding.tvAddress.setText(tx);
            return false;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .isRestoreItem(true)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(isDialog)
                .setSelectOptions(defaultSelected[0], defaultSelected[1], defaultSelected[2])
                .build();

        // The same three lists, in the same order, back the picker columns that the selection
        // callback indexes.
        pvOptions.setPicker(mProList, mCityList, mAreaList);
        pvOptions.show();
    }

    /**
     * 获取默认的城市索引
     *
     * @return 所以省市区数组
     */
    private int[] getDefaultCity() {
        // Each level stays 0 unless a matching name is found. For example, if mPro matches no
        // province, the result is {0, 0, 0} and the first province, city and area are preselected.
        int[] selectedCity = new int[3];
        for (int i = 0, length = mProList.size(); i < length; i++) {
            ProvinceInfo provinceInfo = mProList.get(i);
            if (mPro.equals(provinceInfo.getProvince())) {
                selectedCity[0] = i;
                List<ProvinceInfo.PsCitiesListBean> cityBeans = provinceInfo.getPsCitiesList();
                for (int j = 0, length2 = cityBeans.size(); j < length2; j++) {
                    ProvinceInfo.PsCitiesListBean cityBean = cityBeans.get(j);
                    if (mCity.equals(cityBean.getCity())) {
                        selectedCity[1] = j;
                        List<ProvinceInfo.PsCitiesListBean.PsAreasListBean> areaBeans = cityBean.getPsAreasList();
                        for (int k = 0, length3 = areaBeans.size(); k < length3; k++) {
                            ProvinceInfo.PsCitiesListBean.PsAreasListBean areaBean = areaBeans.get(k);
                            // The inner loops run only inside the matching province and city, and
                            // each break stops at the first match by name.
                            if (mArea.equals(areaBean.getArea())) {
                                selectedCity[2] = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        return selectedCity;
    }

    @Override
    public void onDestroyView() {
        // Clearing the lists and resetting the flag means the picker stays closed until the next
        // getAddress call reloads the data.
        mProList.clear();
        mCityList.clear();
        mAreaList.clear();
        mHasLoaded = false;
        super.onDestroyView();
    }

    //获取验证码
    private void getVerifyCode(String phoneNumber) {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).sendMsgCode(phoneNumber), new NoTipCallBack<String>() {
            @Override
            public void onSuccess(String s) throws Throwable {
                XToastUtils.success(s);
            }

            @Override
            public void onError(ApiException e) {
                XToastUtils.error(e.getMessage());
            }
        });
        // The countdown starts as soon as the request is issued, whether or not the send later
        // succeeds.
        mCountDownHelper.start();
    }


    /**
     * //获取信息
     */
    private void getMineInfo() {
        CustomRequest customRequest = XHttp.custom();
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).getUser(MMKVUtils.getString("token", ""))
                , new NoTipCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) throws Throwable {
                        initData(userInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                        // A failed profile fetch also drops the stored token, so the next time
                        // this page opens it goes to login.
                        MMKVUtils.remove("token");
                    }
                });
    }

    private void initData(UserInfo userInfo) {
        // Fields are prefilled only for users whose isReal is 1. Each region part replaces its
        // default only when it is non-null, and the address label is set only when all three are
        // present.
        if (userInfo.getIsReal() == 1) {
            binding.etName.setText(userInfo.getName());
            binding.etPhoneNumber.setText(userInfo.getMobile());
            binding.etDetial.setText(userInfo.getAddress());
            if (userInfo.getPro() != null) mPro = userInfo.getPro();
            if (userInfo.getCity() != null) mCity = userInfo.getCity();
            if (userInfo.getArea() != null) mArea = userInfo.getArea();
            if (userInfo.getPro() != null && userInfo.getCity() != null && userInfo.getArea() != null)
                binding.tvAddress.setText(userInfo.getPro() + "-" + userInfo.getCity() + "-" + userInfo.getArea());
        }
    }

    //实名制
    private void goRealName() {
        CustomRequest customRequest = XHttp.custom();
        // Here the token travels as a request header, while getUser passes it as a call argument.
        customRequest.headers("token", MMKVUtils.getString("token", ""));
        CustomRequest build = customRequest.build();
        build.apiCall(build.create(LoginApiService.IPostServe.class).realName(binding.etName.getEditValue(), binding.etPhoneNumber.getEditValue(), binding.etVerifyCode.getEditValue(), mPro, mCity, mArea, binding.etDetial.getEditValue())
                , new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws Throwable {
                        XToastUtils.success(s);
                        // On success the toast shows the server's message and the page is closed.
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }
}
