package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

/**
 * Binding for activity_custom_capture. All five child views are required, and bind() rejects a
 * layout that lacks any one of them.
 */
public final class ActivityCustomCaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Zxing部分
     */
    @NonNull
    public final FrameLayout flZxingContainer;

    /**
     * 返回
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * 闪光灯
     */
    @NonNull
    public final AppCompatImageView ivFlashLight;

    /**
     * 闪光灯
     */
    @NonNull
    public final AppCompatImageView ivFlashLight1;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    private ActivityCustomCaptureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flZxingContainer, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFlashLight, @NonNull AppCompatImageView ivFlashLight1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flZxingContainer = flZxingContainer;
        this.ivBack = ivBack;
        this.ivFlashLight = ivFlashLight;
        this.ivFlashLight1 = ivFlashLight1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the given {@link LayoutInflater} and {@link ViewGroup} to create a new instance of {@link ActivityCustomCaptureBinding}.
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @param parent   The ViewGroup to inflate the layout into.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     *
     * @return A new instance of {@link ActivityCustomCaptureBinding}.
     */
    @NonNull
    public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the view is added at most once. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to an instance of {@link ActivityCustomCaptureBinding}.
     *
     * @param rootView The root view to bind to.
     * @return An instance of {@link ActivityCustomCaptureBinding} representing the given view.
     */
    @NonNull
    public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup. After a break it names the first missing view in
        // the order below. If several are missing, only the first is reported.
        int id;
        missingId: {
            id = R.id.fl_zxing_container;
            FrameLayout flZxingContainer = rootView.findViewById(id);
            if (flZxingContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_flash_light;
            AppCompatImageView ivFlashLight = rootView.findViewById(id);
            if (ivFlashLight == null) {
                break missingId;
            }

            id = R.id.iv_flash_light1;
            AppCompatImageView ivFlashLight1 = rootView.findViewById(id);
            if (ivFlashLight1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments are matched by position. ivFlashLight and ivFlashLight1 share a type, so
            // swapping them still compiles but binds the wrong views.
            return new ActivityCustomCaptureBinding((FrameLayout) rootView, flZxingContainer, ivBack,
                    ivFlashLight, ivFlashLight1, tvTitle);
        }
        // getResourceName yields a name of the form package:id/iv_back. The message then reads
        // "Missing required view with ID: package:id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
