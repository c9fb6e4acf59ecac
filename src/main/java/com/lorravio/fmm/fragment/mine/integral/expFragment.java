/*
 * Shows the user's level page. It requests the current user with the stored token, and when the
 * response arrives it fills in the grade label, the experience progress bar and the threshold for
 * the next level. The title bar action opens integralDetailListFragment with type 2, and the rule
 * text opens a web page in XPageWebViewFragment. The request is sent from initArgs, and its
 * callback writes straight into the binding's views.
 */
package com.lorravio.fmm.fragment.mine.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.CustomRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.http.api.LoginApiService;
import com.lorravio.fmm.core.http.callback.NoTipCallBack;
import com.lorravio.fmm.core.http.entity.result.login.UserInfo;
import com.lorravio.fmm.core.webview.XPageWebViewFragment;
import com.lorravio.fmm.databinding.FragmentExpBinding;
import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.MoneyUtil;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "我的等级")
public class expFragment extends BaseFragment<FragmentExpBinding> {



    @Override
    protected FragmentExpBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentExpBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        initData();
        StatusBarUtils.setStatusBarLightMode(getActivity());
    }

    @Override
    protected void initViews() {
        binding.titlebar.addAction(new TitleBar.TextAction("等级明细") {
            @Override
            public void performAction(View view) {
                // The type argument 2 is passed under the key "type" to the detail list page.
                openPage(integralDetailListFragment.class,"type",2);
            }
        });
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        binding.titlebar.setLeftClickListener(view -> popToBack());
        binding.tvExpRule.setOnClickListener(view -> XPageWebViewFragment.openUrl(this,"https://rules.example/rule/growth.html"));

    }

    /**
     * 获取用户信息
     */

    private void initData() {
        CustomRequest customRequest = XHttp.custom();
        // The token is read from MMKV with an empty-string default, so a user with no stored token
        // still sends a request, with an empty token.
        customRequest.apiCall(customRequest.create(LoginApiService.IPostServe.class).getUser(MMKVUtils.getString("token","")), new NoTipCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) throws Throwable {
                binding.tvGrade.setText("Lv"+userInfo.getUserGrade());
                // Zero experience sets the bar straight to 0 without the string arithmetic.
                if (userInfo.getExp()==0){
                    binding.hpv.setProgress(0);
                }else {
                    //经验进度
                    String moneyMul = MoneyUtil.moneydiv(userInfo.getExp().toString(), userInfo.getExpNext().toString());
                    // Progress is the exp/expNext quotient, computed on strings, scaled by 100 and
                    // parsed to a float; for exp 150 and expNext 300 the quotient is 0.5 and the
                    // bar is set to 50.
                    String money = MoneyUtil.moneyMul("100", moneyMul);
                    binding.hpv.setProgress(Float.parseFloat(money));
                }
                binding.tvExpNext.setText("满"+userInfo.getExpNext()+"经验升至下一级");

            }

            @Override
            public void onError(ApiException e) {
                // On failure the exception message is shown as an error toast, and the views keep
                // the values they were inflated with.
                XToastUtils.error(e.getMessage());
            }
        });
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

}
