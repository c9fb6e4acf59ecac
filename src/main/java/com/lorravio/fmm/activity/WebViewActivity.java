package com.lorravio.fmm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xuexiang.xui.utils.StatusBarUtils;
import com.lorravio.fmm.core.BaseActivity;
import com.lorravio.fmm.databinding.ActivityWebviewBinding;

/**
 * A web page in the app (the chat pages): loads the Intent's "url" and shows the page's title in
 * the title bar. Back goes back in the page's history first, then closes the screen.
 */
public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Intent extra: the address to load.
     */
    public static final String KEY_URL = "url";

    @Override
    protected ActivityWebviewBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this);
        binding.titlebar.setLeftClickListener(v -> onBackPressed());

        WebSettings settings = binding.wv.getSettings();
        // The chat pages are script-driven single-page apps.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        binding.wv.setWebViewClient(new WebViewClient());
        binding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titlebar.setTitle(title);
            }
        });
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            binding.wv.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.wv.destroy();
        super.onDestroy();
    }
}
