/*
 * Shows the invitation detail screen as an activity: onCreate calls super first, then initViews
 * and initListeners, which both use the binding. The back arrow finishes the activity and the
 * status bar is switched to light mode.
 */
package com.lorravio.fmm.fragment.mine.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.FragmentInvitationDetailBinding;

/**
 * @description: 邀请详情
 */

public class InvitationDetailActivity extends BaseActivity<FragmentInvitationDetailBinding> {


    @Override
    protected FragmentInvitationDetailBinding viewBindingInflate(LayoutInflater inflater) {
        // Inflates without a parent, because an activity's root layout has none.
        return FragmentInvitationDetailBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        initViews();
        initListeners();
    }

    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> finish());
        StatusBarUtils.setStatusBarLightMode(this);

    }

    protected void initListeners() {
        binding.btn.setOnClickListener(v -> {

        });
    }
}
