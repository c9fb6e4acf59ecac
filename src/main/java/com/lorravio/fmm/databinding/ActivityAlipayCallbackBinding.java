package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

/**
 * Binding for activity_alipay_callback: a LinearLayout root that must contain a TitleBar with id
 * titlebar.
 */
public final class ActivityAlipayCallbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 标题
     */
    @NonNull
    public final TitleBar titlebar;

    private ActivityAlipayCallbackBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlipayCallbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given {@link LayoutInflater} and binds it to a new
     * {@link ActivityAlipayCallbackBinding}.
     *
     * @param inflater The layout inflater to use.
     * @param parent   The parent view group to attach the inflated layout to.
     * @param attachToParent Whether the inflated layout should be attached to the parent view group.
     *
     * @return The inflated {@link ActivityAlipayCallbackBinding} instance.
     */
    @NonNull
    public static ActivityAlipayCallbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Here parent only supplies layout params. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_alipay_callback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@link View} to a new instance of {@link ActivityAlipayCallbackBinding}.
     *
     * @param rootView The root view of the layout.
     * @return The new {@link ActivityAlipayCallbackBinding} instance.
     */
    @NonNull
    public static ActivityAlipayCallbackBinding bind(@NonNull View rootView) {

        int id;
        // Leaving this block by break means a lookup failed. id then holds the resource id of the
        // missing view, so the exception below can name it.
        missingId:
        {
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error.
            return new ActivityAlipayCallbackBinding((LinearLayout) rootView, titlebar);
        }
        // This local shares the label's name. Java keeps labels and variables in separate
        // namespaces, so both are legal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    }
