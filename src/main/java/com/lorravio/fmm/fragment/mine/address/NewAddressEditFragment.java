package com.lorravio.fmm.fragment.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xhttp2.utils.HttpUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.lorravio.fmm.activity.MapActivity;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.AddressApiServe;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.req.DelReq;
import com.lorravio.fmm.core.http.entity.req.address.NewAddAddressReq;
import com.lorravio.fmm.core.http.entity.result.address.AddressInfo;
import com.lorravio.fmm.databinding.FragmentNewAddressEditBinding;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

/**
 * 新增 / 编辑收货地址. The page edits an existing address when its arguments carry an "id" above 0
 * (AddressFragment's edit button: id, phone, detail, isDefault, name, pro, city, area,
 * addressDetail); otherwise saving creates a new one. The area line is picked on MapActivity; the
 * saved "detail" is the area line followed by the detailed address typed below it. Saving or
 * deleting sets RESULT_OK and leaves the page.
 */
@Page(name = "新增收货地址")
public class NewAddressEditFragment extends BaseFragment<FragmentNewAddressEditBinding> implements View.OnClickListener {

    /**
     * Request code of MapActivity.
     */
    private static final int REQUEST_MAP = 111;

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private static final String PHONE_REGEX = "^1\\d{10}$";

    /**
     * Id of the address being edited; 0 when adding.
     */
    private int mEditId = 0;

    /**
     * 1 marks the default address, 0 any other; sent as it stands.
     */
    private int mIsDefault = 0;

    /**
     * The area line: picked on the map, or the edited address's; empty until then (the field's
     * own text is only a prompt).
     */
    private String mArea = "";

    /**
     * True while the area line holds an edited address's whole saved line (no split parts came
     * with it): the detailed address may then stay empty.
     */
    private boolean mDetailInArea = false;

    @Override
    protected FragmentNewAddressEditBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNewAddressEditBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getInt("id") > 0) {
            mEditId = bundle.getInt("id");
            mIsDefault = bundle.getInt("isDefault") == 1 ? 1 : 0;
            binding.etName.setText(bundle.getString("name"));
            binding.etPhone.setText(bundle.getString("phone"));
            String area = join(bundle.getString("pro"), bundle.getString("city"), bundle.getString("area"));
            if (area.isEmpty()) {
                // Without the split parts the whole saved line goes to the area field, so saving
                // again without changes sends the same detail.
                mArea = bundle.getString("detail", "");
                mDetailInArea = true;
            } else {
                mArea = area;
                binding.etDetail.setText(bundle.getString("addressDetail"));
            }
            if (!TextUtils.isEmpty(mArea)) {
                binding.etAddress.setText(mArea);
            }
            binding.sb.setChecked(mIsDefault == 1);
        }
    }

    @Override
    protected void initViews() {
        if (mEditId > 0) {
            binding.titlebar.setTitle("编辑收货地址");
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
        } else {
            binding.titlebar.setTitle("新增收货地址");
            binding.titlebar.setLeftClickListener(v -> popToBack());
        }
    }

    @Override
    protected void initListeners() {
        binding.btnAddAddress.setOnClickListener(this);
        binding.etAddress.setOnClickListener(this);
        binding.sb.setOnCheckedChangeListener((buttonView, isChecked) -> mIsDefault = isChecked ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnAddAddress) {
            save();
        } else if (v == binding.etAddress) {
            startActivityForResult(new Intent(getContext(), MapActivity.class), REQUEST_MAP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the map closed without a pick; the earlier area line stays.
        if (requestCode == REQUEST_MAP && resultCode == Activity.RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("address"))) {
            mArea = data.getStringExtra("address");
            mDetailInArea = false;
            binding.etAddress.setText(mArea);
        }
    }

    /**
     * Checks the fields in screen order (the first problem is toasted), then adds or updates.
     */
    private void save() {
        String name = binding.etName.getEditValue().trim();
        String phone = binding.etPhone.getEditValue().trim();
        String area = mArea == null ? "" : mArea.trim();
        String detail = binding.etDetail.getEditValue().trim();
        if (name.isEmpty()) {
            XToastUtils.warning("请输入收货人姓名");
            return;
        }
        if (!phone.matches(PHONE_REGEX)) {
            XToastUtils.warning("请输入正确的手机号码");
            return;
        }
        if (area.isEmpty()) {
            XToastUtils.warning("请选择收货地址");
            return;
        }
        if (detail.isEmpty() && !mDetailInArea) {
            XToastUtils.warning("请输入详细地址");
            return;
        }
        if (mEditId > 0) {
            editAddress(new NewAddAddressReq(mEditId, phone, area + detail, mIsDefault, name));
        } else {
            addAddress(new NewAddAddressReq(phone, area + detail, mIsDefault, name));
        }
    }

    private void addAddress(NewAddAddressReq req) {
        binding.btnAddAddress.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).addAddress(HttpUtils.getJsonRequestBody(req)),
                new NoTipCallBack<AddressInfo>() {
                    @Override
                    public void onSuccess(AddressInfo addressInfo) throws Throwable {
                        XToastUtils.success("添加成功");
                        finishWithResult();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.btnAddAddress.setEnabled(true);
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void editAddress(NewAddAddressReq req) {
        binding.btnAddAddress.setEnabled(false);
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).updateAddress(HttpUtils.getJsonRequestBody(req)),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success("修改成功");
                        finishWithResult();
                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.btnAddAddress.setEnabled(true);
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Deletes the edited address: updateAddress with {id, isDel: 1}.
     */
    private void delAddress() {
        CustomRequest request = XHttp.custom().headers("token", TokenUtils.getToken()).build();
        request.apiCall(request.create(AddressApiServe.IPostServe.class).updateAddress(HttpUtils.getJsonRequestBody(new DelReq(mEditId))),
                new NoTipCallBack<String>() {
                    @Override
                    public void onSuccess(String response) throws Throwable {
                        XToastUtils.success("删除成功");
                        finishWithResult();
                    }

                    @Override
                    public void onError(ApiException e) {
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * The opener (AddressFragment, request 111) reloads its list on any result.
     */
    private void finishWithResult() {
        setFragmentResult(Activity.RESULT_OK, new Intent());
        popToBack();
    }

    /**
     * Joins the non-empty parts, e.g. ("浙江省", "杭州市", "西湖区") gives "浙江省杭州市西湖区".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
