/*
 * About page that shows the installed version name and offers two agreement pages, opened through
 * Utils.goWeb, plus a manual update check. The three buttons share one click handler.
 */
package com.lorravio.fmm.fragment.mine.setting.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentAboutsBinding;
import com.lorravio.fmm.utils.Utils;
import com.lorravio.fmm.utils.sdkinit.XUpdateInit;

/**
 * 关于
 */
@Page(name = "关于")
public class AboutFragment extends BaseFragment<FragmentAboutsBinding> implements View.OnClickListener {

    @Override
    protected FragmentAboutsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutsBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());

    }

    @Override
    protected void initViews() {
        //返回
        binding.titlebar.setLeftClickListener(v -> popToBack());
        //版本
        binding.tvVersion.setText("傅妈妈V"+ UpdateUtils.getVersionName(getContext()));
    }

    @Override
    protected void initListeners() {
        //账号服务协议
        binding.stvAccountProtocol.setOnClickListener(this);
        //隐私协议
        binding.stvPrivacyProtocol.setOnClickListener(this);
        //检查更新
        binding.btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_account_protocol:
                // The two agreement buttons open the same address and differ only in the type
                // query parameter: 1 here, 2 for the privacy button.
                Utils.goWeb(getContext(),"https://app.example/license/page/protocol.html?type=1");
                break;
            case R.id.stv_privacy_protocol:
                Utils.goWeb(getContext(),"https://app.example/license/page/protocol.html?type=2");
                break;
            case R.id.btn_update:
                // The update check goes through the app's XUpdateInit helper with the flag set to
                // true.
                XUpdateInit.checkUpdate(getContext(),true);
                break;
        }
    }
}
