package com.lorravio.fmm.core.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.lorravio.fmm.core.BaseFragment;
import com.lorravio.fmm.databinding.FragmentAgentwebBinding;

/**
 * A web page as an XPage page (rules pages, protocols): loads the address given under
 * {@link #KEY_URL} and shows the page's title in its tool bar. The back arrow goes back in the
 * page's history first; the close icon (and the back key) leave the page.
 */
@Page(name = "网页")
public class XPageWebViewFragment extends BaseFragment<FragmentAgentwebBinding> {

    /**
     * Argument: the address to load.
     */
    public static final String KEY_URL = "url";

    private WebView mWebView;

    /**
     * Opens the address as a page of the fragment's screen (a page of a page stack, or a new
     * screen). A fragment that is not a page opens it in {@link AgentWebActivity}.
     *
     * @return the page when it was added to the fragment's screen, else null
     */
    public static Fragment openUrl(Fragment fragment, String url) {
        if (fragment instanceof XPageFragment) {
            return ((XPageFragment) fragment).openPage(XPageWebViewFragment.class, KEY_URL, url);
        }
        AgentWebActivity.goWeb(fragment.getContext(), url);
        return null;
    }

    @Override
    protected FragmentAgentwebBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAgentwebBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        mWebView = new LollipopFixedWebView(getContext());
        binding.getRoot().addView(mWebView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.includeTitle.toolbarTitle.setText(title);
            }
        });
        // The page has no menu.
        binding.includeTitle.ivMore.setVisibility(View.GONE);

        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString(KEY_URL);
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void initListeners() {
        binding.includeTitle.ivBack.setOnClickListener(v -> goBack());
        binding.includeTitle.ivFinish.setOnClickListener(v -> popToBack());
    }

    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            popToBack();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
