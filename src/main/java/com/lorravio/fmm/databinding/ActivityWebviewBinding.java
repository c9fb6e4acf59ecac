/*
 * Binds the activity_webview layout, a LinearLayout root holding a TitleBar and a WebView, and
 * exposes both as non-null fields. bind checks the title bar first and then the WebView, throwing
 * with the resource name of whichever is missing first.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 标题
     */
    @NonNull
    public final TitleBar titlebar;

    /**
     * 内容
     */
    @NonNull
    public final WebView wv;

    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
            @NonNull WebView wv) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false here. Attaching is done by the addView below only when
        // requested, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are missing, only titlebar is reported, because the first failed
            // lookup leaves the block.
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.wv;
            WebView wv = rootView.findViewById(id);
            if (wv == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((LinearLayout) rootView, titlebar, wv);
        }
        // id still holds the ID of the failed lookup, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
