/*
 * Binds the pay_external layout: a ScrollView root holding three Buttons with ids authV2, h5pay
 * and payV2. inflate builds the tree and calls bind. bind looks up the buttons in that order and
 * either hands them with the root to the private constructor or throws, naming the first id it
 * could not find. getRoot returns the ScrollView that bind received.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

/**
 * 对应 {@link R.layout#pay_external} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#pay_external
 */
@SuppressWarnings("unused")
public final class PayExternalBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#pay_external}
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * 控件id(R.id.authV2)
     */
    @NonNull
    public final Button authV2;

    /**
     * 控件id(R.id.h5pay)
     */
    @NonNull
    public final Button h5pay;

    /**
     * 控件id(R.id.payV2)
     */
    @NonNull
    public final Button payV2;

    private PayExternalBinding(
            @NonNull ScrollView rootView,
            @NonNull Button authV2,
            @NonNull Button h5pay,
            @NonNull Button payV2) {
        this.rootView = rootView;
        this.authV2 = authV2;
        this.h5pay = h5pay;
        this.payV2 = payV2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PayExternalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayExternalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the new root, which bind searches. With true the
        // inflater would return the parent. addView attaches the root only when requested.
        View root = inflater.inflate(R.layout.pay_external, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayExternalBinding bind(@NonNull View rootView) {
        // Holds the id being searched. After a break it still names the failing button, for
        // example h5pay if authV2 was found but h5pay was not.
        int id;
missingId: {
            id = R.id.authV2;
            // The inferred generic type casts the result. A view with this id but not a Button
            // throws ClassCastException rather than breaking out.
            Button authV2 = rootView.findViewById(id);
            if (authV2 == null) {
                break missingId;
            }

            id = R.id.h5pay;
            Button h5pay = rootView.findViewById(id);
            if (h5pay == null) {
                break missingId;
            }

            id = R.id.payV2;
            Button payV2 = rootView.findViewById(id);
            if (payV2 == null) {
                break missingId;
            }

            // Reached only when all three buttons were found. The cast requires the layout's root
            // to be a ScrollView.
            return new PayExternalBinding((ScrollView) rootView, authV2, h5pay, payV2);
        }
        // Converts the failing id to its package:type/entry name, so the NullPointerException
        // message identifies the absent button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
