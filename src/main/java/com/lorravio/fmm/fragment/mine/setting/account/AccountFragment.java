/*
 * Shows the account-security page: it lightens the status bar, fetches the current user with the
 * token stored in MMKV, and fills in the user name and a masked phone number. The title bar's left
 * button pops back, and the forget-password row opens ForgetPasswordFragment.
 */
package com.lorravio.fmm.fragment.mine.setting.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.activity.ForgetPasswordFragment;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.databinding.FragmentAccountBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "账号安全")
public class AccountFragment extends BaseFragment<FragmentAccountBinding> {

    @Override
    protected FragmentAccountBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAccountBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // No TitleBar is returned here; the layout's own titlebar binding provides back
        // navigation, wired in initViews.
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        getMineInfo();
    }



    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener((view) -> popToBack());
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.llForgetPassword.setOnClickListener(v -> openPage(ForgetPasswordFragment.class));
    }


    /**
     * //获取信息
     */
    private void getMineInfo() {
        CustomRequest customRequest = XHttp.custom();
        // The token is read with an empty-string default, so the request is still sent when no
        // token is stored.
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).getUser(MMKVUtils.getString("token", ""))
                , new NoTipCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) throws Throwable {
                        initData(userInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast is shown, and the name and phone views keep
                        // whatever the layout gave them.
                        XToastUtils.error(e.getMessage());
                    }
                });
    }

    private void initData(UserInfo userInfo) {
        binding.tvName.setText(userInfo.getUsername());
        String mobile = userInfo.getPhone();
        // Keeps the first three and the last two characters of an 11-character number, for example
        // 12345678901 becomes 123******01; the fixed indices 9 and 11 assume that length.
        binding.tvPhone.setText(mobile.substring(0, 3) + "******" + mobile.substring(9, 11));
    }

}
