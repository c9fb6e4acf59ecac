/*
 * Settings menu that sends each row to another page, the app market, a cache-clearing dialog or a
 * logout confirmation. The cache size is read once in initArgs and shown in the clear dialog.
 * Clearing runs on a new thread, which clears, pauses and then posts a message to handler. The
 * handler runs on the thread that created the fragment, shows a toast and re-reads the size.
 * cacheSize is the state shared between the dialog, the worker and the handler.
 */
package com.lorravio.fmm.fragment.mine.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xutil.XUtil;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentSettingBinding;
import com.lorravio.fmm.dialog.AlertDialog;
import com.lorravio.fmm.fragment.mine.setting.about.AboutFragment;
import com.lorravio.fmm.fragment.mine.setting.account.AccountFragment;
import com.lorravio.fmm.fragment.mine.setting.userInfo.UserInfoFragment;
import com.lorravio.fmm.utils.TokenUtils;
import com.lorravio.fmm.utils.XToastUtils;

@Page(name = "设置")
public class SettingFragment extends BaseFragment<FragmentSettingBinding> implements View.OnClickListener {

    /**
     * 缓存大小
     */
    private String cacheSize;


    private AlertDialog myDialog;

    @Override
    protected FragmentSettingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        try {
            // If reading the size throws, cacheSize stays null and the dialog text shows "null".
            cacheSize = CacheDataManager.getTotalCacheSize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        binding.titlebar.setLeftClickListener(v -> popToBack());
    }

    @Override
    protected void initListeners() {
        binding.stvSafe.setOnClickListener(this);
        binding.stvInfo.setOnClickListener(this);
        binding.stvPush.setOnClickListener(this);
        binding.stvClean.setOnClickListener(this);
        binding.stvEvaluate.setOnClickListener(this);
        binding.stvAbout.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.stv_safe:
                openPage(AccountFragment.class);
                break;
            case R.id.stv_info:
                //跳转新页面
                openPage(UserInfoFragment.class);
                break;
            case R.id.stv_push:
                //跳转新页面
                 openPage("推送设置");
                break;
            case R.id.stv_evaluate:
                //跳转应用市场
                openApplicationMarket("com.lorravio.fmm");
                break;
            case R.id.stv_about:
                openPage(AboutFragment.class);
                break;
            case R.id.stv_clean:
                //清除缓存
                myDialog = new AlertDialog(getContext()).builder()
                        .setGone()
                        .setMsg("是否清除缓存(" + cacheSize + ")")
                        .setNegativeButton("取消", R.color.cancel_text_color, null)
                        .setPositiveButton("确定", R.color.colorAccent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing touches storage, so it runs off the main thread, and
                                // the handler brings the result back for the UI work.
                                new Thread(new clearCache()).start();
                            }
                        });
                myDialog.setCancelable(false);
                myDialog.show();
                break;
            case R.id.btn_logout:
                DialogLoader.getInstance().showConfirmDialog(
                        getContext(),
                        getString(R.string.lab_logout_confirm),
                        getString(R.string.lab_yes),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // All activities are closed before the token handling runs.
                            XUtil.getActivityLifecycleHelper().exit();
                            TokenUtils.handleLogoutSuccess();
                        },
                        getString(R.string.lab_no),
                        (dialog, which) -> dialog.dismiss()
                );
                break;
            default:
                break;
        }
    }


    private void openApplicationMarket(String appPackageName) {
        try {
            // ACTION_VIEW on a market details URI lets an installed store app open the listing for
            // the given package. If no app can handle it, startActivity throws and the empty catch
            // leaves the user on this page.
            String str = "market://details?id=" + appPackageName;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            startActivity(intent);
        } catch (Exception e) { }
    }

    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(getContext());
                // Waits three seconds before measuring again. Success is judged only by the size
                // string starting with "0"; otherwise no message is sent and no toast appears.
                Thread.sleep(3 * 1000);
                if (CacheDataManager.getTotalCacheSize(getContext()).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) { }
        }
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * fragment, so handleMessage runs there rather than on the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0 is the only what value that clearCache sends.
            if (msg.what == 0) {
                XToastUtils.success("清理完成");
                try {
                    // Refreshed so the next clear dialog shows the new size.
                    cacheSize = CacheDataManager.getTotalCacheSize(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    };
}
