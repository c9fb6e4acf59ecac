/*
 * Binds the activity_main layout, whose LinearLayout root contains a single included layout. bind
 * finds that included view by ID and wraps it in its own LayoutMainContentBinding, so callers
 * reach the inner views through includeMain.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 主界面布局
     */
    @NonNull
    public final LayoutMainContentBinding includeMain;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutMainContentBinding includeMain) {
        this.rootView = rootView;
        this.includeMain = includeMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then calls addView only when attachToParent is true, the
        // same two-step inflation used for the other layouts.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only the include's root is checked here. Checking the views inside it is left to
            // LayoutMainContentBinding.bind on the next step.
            id = R.id.include_main;
            View includeMain = rootView.findViewById(id);
            if (includeMain == null) {
                break missingId;
            }
            LayoutMainContentBinding binding_includeMain = LayoutMainContentBinding.bind(includeMain);

            return new ActivityMainBinding((LinearLayout) rootView, binding_includeMain);
        }
        // Reached only when the include itself is missing, since the single lookup is the only
        // break out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
