package com.lorravio.fmm.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.app.AppUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.core.webview.AgentWebActivity;
import com.lorravio.fmm.databinding.FragmentAboutBinding;
import com.lorravio.fmm.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 【其他】关于界面
 *
 */
@Page(name = "关于2")
public class AboutFragment2 extends BaseFragment<FragmentAboutBinding> {

    @Override
    protected FragmentAboutBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // The last argument is false, so the view is not attached to container here; the caller
        // places the returned root.
        return FragmentAboutBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The version name is read from the installed package at runtime, so this label always
        // matches the build that is running.
        binding.tvVersion.setText(String.format("版本号：%s", AppUtils.getAppVersionName()));
        // The section is built with one chained call, and addTo then places its rows in aboutList
        // in the order they were added.
        XUIGroupListView.newSection(getContext())
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.about_item_homepage)), v -> {
                    AgentWebActivity.goWeb(getContext(), getString(R.string.url_project_github));
                })
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.about_item_author_github)), v -> {
                    AgentWebActivity.goWeb(getContext(), getString(R.string.url_author_github));
                })
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.about_item_donation_link)), v -> {
                    AgentWebActivity.goWeb(getContext(), getString(R.string.url_donation_link));
                })
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.about_item_add_qq_group)), v -> {
                    AgentWebActivity.goWeb(getContext(), getString(R.string.url_add_qq_group));
                })
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.title_user_protocol)), v -> {
                    // This row and the privacy row below call the same helper and differ only in
                    // the second boolean argument.
                    Utils.gotoProtocol(this, false, false);
                })
                .addItemView(binding.aboutList.createItemView(getResources().getString(R.string.title_privacy_protocol)), v -> {
                    Utils.gotoProtocol(this, true, false);
                })
                .addTo(binding.aboutList);
        String s = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        // about_copyright is used as a format pattern, and the four-digit year fills its
        // placeholder.
        binding.tvCopyright.setText(String.format(getResources().getString(R.string.about_copyright), s));
    }

}
