package com.lorravio.fmm.core.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.R;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.ActivityAgentWebBinding;

/**
 * A screen holding one web page ({@link XPageWebViewFragment}) for the address in the Intent's
 * {@link XPageWebViewFragment#KEY_URL}. Leaving the page closes the screen.
 */
public class AgentWebActivity extends BaseActivity<ActivityAgentWebBinding> {

    /**
     * Opens the address in a new web screen.
     */
    public static void goWeb(Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra(XPageWebViewFragment.KEY_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityAgentWebBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityAgentWebBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        // After a re-creation the page comes back by itself.
        if (savedInstanceState == null) {
            XPageWebViewFragment page = new XPageWebViewFragment();
            Bundle args = new Bundle();
            args.putString(XPageWebViewFragment.KEY_URL, getIntent().getStringExtra(XPageWebViewFragment.KEY_URL));
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_frame_layout, page)
                    .commitNow();
        }
    }
}
