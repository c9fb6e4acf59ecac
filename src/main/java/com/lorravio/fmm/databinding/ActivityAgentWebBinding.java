package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;

import java.util.Objects;

/**
 * Binding for activity_agent_web. The root FrameLayout is also the container, so getRoot() and
 * containerFrameLayout return the same object.
 */
public final class ActivityAgentWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerFrameLayout;

    private ActivityAgentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFrameLayout) {
        this.rootView = rootView;
        this.containerFrameLayout = containerFrameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityAgentWebBinding} from the layout XML file
     * using the provided inflater and parent view group.
     *
     * @param inflater The layout inflater to use.
     * @param parent   The parent view group to attach the new instance to.
     * @param attach   Whether to attach the new instance to the parent view group.
     * @return A new instance of {@link ActivityAgentWebBinding}.
     */
    @NonNull
    public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attach) {
        // Passing false still lets parent supply layout params during inflation. Attaching is done
        // separately below, so the view is added exactly once. If attach is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout XML file to a new instance of {@link ActivityAgentWebBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ActivityAgentWebBinding}.
     */
    @NonNull
    public static ActivityAgentWebBinding bind(@NonNull View rootView) {
        // Fails fast on null with the message "rootView". A root that is not a FrameLayout throws
        // ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        FrameLayout containerFrameLayout = (FrameLayout) rootView;
        return new ActivityAgentWebBinding((FrameLayout) rootView, containerFrameLayout);
    }
}
