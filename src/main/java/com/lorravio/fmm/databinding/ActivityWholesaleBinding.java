package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lorravio.fmm.R;

/**
 * Binding for activity_wholesale: a LinearLayout root that requires a FrameLayout fl and a
 * CommonTabLayout tab.
 */
public final class ActivityWholesaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * fl
     */
    @NonNull
    public final FrameLayout fl;

    /**
     * tab
     */
    @NonNull
    public final CommonTabLayout tab;

    private ActivityWholesaleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
            @NonNull CommonTabLayout tab) {
        this.rootView = rootView;
        this.fl = fl;
        this.tab = tab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the wholesale activity layout and binds it to a new {@link ActivityWholesaleBinding}.
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent The parent ViewGroup to inflate the layout in
     * @param attachToParent Whether to attach the inflated layout to the parent
     */
    @NonNull
    public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent supplies layout params only. If attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_wholesale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This method takes a view and
     * binds it to ActivityWholesaleBinding object that represents the root view.
     * It will return this ActivityWholesaleBinding object or throw an
     * {@link NullPointerException} if not found.
     * @param rootView The root view
     * @return ActivityWholesaleBinding object
     */
    @NonNull
    public static ActivityWholesaleBinding bind(@NonNull View rootView) {
        // id is assigned only on the failure path. Every break must be preceded by an assignment
        // to id, or the compiler rejects its use after the block.
        int id;
        missingId:
        {
            FrameLayout fl = rootView.findViewById(R.id.fl);
            if (fl == null) {
                id = R.id.fl;
                break missingId;
            }
            // fl is checked first, so if both views are missing, the error names fl.
            CommonTabLayout tab = rootView.findViewById(R.id.tab);
            if (tab == null) {
                id = R.id.tab;
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new ActivityWholesaleBinding((LinearLayout) rootView, fl, tab);
        }
        // Reached only after a break, with id holding the resource id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
