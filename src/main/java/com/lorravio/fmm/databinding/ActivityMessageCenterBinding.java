/*
 * Binds the activity_message_center layout: a TitleBar, four LinearLayouts, four message TextViews
 * and four number TextViews under a LinearLayout root. bind looks up all thirteen views in a fixed
 * order and constructs the binding only once every one is found. The first missing view stops the
 * search and becomes the subject of the exception. Both inflate overloads produce the view tree
 * and finish through bind.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ll1 to ll4 have no Javadoc. Like every field here, they are non-null once bind returns,
     * because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    /**
     * 标题
     */
    @NonNull
    public final TitleBar titlebar;

    /**
     * 消息
     */
    @NonNull
    public final TextView tvMessage1;

    /**
     * 消息
     */
    @NonNull
    public final TextView tvMessage2;

    /**
     * 消息
     */
    @NonNull
    public final TextView tvMessage3;

    /**
     * 消息
     */
    @NonNull
    public final TextView tvMessage4;

    /**
     * 数字
     */
    @NonNull
    public final TextView tvNum1;

    /**
     * 数字
     */
    @NonNull
    public final TextView tvNum2;

    /**
     * 数字
     */
    @NonNull
    public final TextView tvNum3;

    /**
     * 数字
     */
    @NonNull
    public final TextView tvNum4;

    /**
     * The constructor is private, so every instance comes from bind and therefore holds thirteen
     * views that were all found under rootView.
     */
    private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
            @NonNull TitleBar titlebar, @NonNull TextView tvMessage1,
            @NonNull TextView tvMessage2, @NonNull TextView tvMessage3,
            @NonNull TextView tvMessage4, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
            @NonNull TextView tvNum3, @NonNull TextView tvNum4) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.titlebar = titlebar;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvMessage3 = tvMessage3;
        this.tvMessage4 = tvMessage4;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params. The addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks straight past the return to the throw, so a
        // single error path serves all thirteen checks.
        missingId: {
            // Each step assigns id before calling findViewById, so the break leaves id pointing at
            // the view that was not found.
            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_message_1;
            TextView tvMessage1 = rootView.findViewById(id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tv_message_2;
            TextView tvMessage2 = rootView.findViewById(id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tv_message_3;
            TextView tvMessage3 = rootView.findViewById(id);
            if (tvMessage3 == null) {
                break missingId;
            }

            id = R.id.tv_message_4;
            TextView tvMessage4 = rootView.findViewById(id);
            if (tvMessage4 == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            TextView tvNum1 = rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            TextView tvNum2 = rootView.findViewById(id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_num_3;
            TextView tvNum3 = rootView.findViewById(id);
            if (tvNum3 == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all thirteen lookups
            // succeeded.
            id = R.id.tv_num_4;
            TextView tvNum4 = rootView.findViewById(id);
            if (tvNum4 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type fails here
            // with ClassCastException.
            return new ActivityMessageCenterBinding((LinearLayout) rootView, ll1, ll2, ll3, ll4,
                    titlebar, tvMessage1, tvMessage2, tvMessage3, tvMessage4, tvNum1, tvNum2,
                    tvNum3, tvNum4);
        }
        // Example: if tv_num_2 is absent while tv_num_1 was found, id equals R.id.tv_num_2 at the
        // break. The message then names that resource, and tv_num_3 and tv_num_4 are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
