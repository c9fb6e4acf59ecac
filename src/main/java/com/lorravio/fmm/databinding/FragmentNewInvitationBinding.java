/*
 * Wraps the view tree of R.layout.fragment_new_invitation and exposes its views as typed final
 * fields: two image buttons, two row layouts, a TitleBar, a SlidingTabLayout, sixteen TextViews
 * and a DynamicHeightViewPage. The inflate overloads create the tree and pass its root to bind.
 * bind finds every view by id in a fixed order and throws naming the first one absent, so no field
 * of a built instance is null. Callers keep the instance and read its fields instead of searching
 * the tree.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;
import com.lorravio.fmm.utils.DynamicHeightViewPage;

public final class FragmentNewInvitationBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both image fields are AppCompatImageView; they differ only in their ids, btn_invitation and
     * btn_invitation_big.
     */
    @NonNull
    public final AppCompatImageView btnInvitation;

    @NonNull
    public final AppCompatImageView btnInvitationBig;

    @NonNull
    public final LinearLayout llQrcode;

    @NonNull
    public final LinearLayout llWechatCircle;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final SlidingTabLayout tlInvitation;

    /**
     * The numbered TextView fields are declared in the order tv1, tv10 to tv15, then tv2 to tv9,
     * matching the lexical order of their ids rather than numeric order.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv14;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvTip;

    /**
     * Typed as DynamicHeightViewPage, so callers use that class's own methods without a cast.
     */
    @NonNull
    public final DynamicHeightViewPage vp;

    /**
     * Arguments are positional and sixteen share the TextView type, so misordering tv2 and tv10
     * compiles yet binds each field to the other view; bind must keep this exact order.
     */
    private FragmentNewInvitationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnInvitation,
            @NonNull AppCompatImageView btnInvitationBig, @NonNull LinearLayout llQrcode,
            @NonNull LinearLayout llWechatCircle, @NonNull TitleBar titlebar,
            @NonNull SlidingTabLayout tlInvitation, @NonNull TextView tv1, @NonNull TextView tv10,
            @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
            @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tv9, @NonNull TextView tvTip, @NonNull DynamicHeightViewPage vp) {
        this.rootView = rootView;
        this.btnInvitation = btnInvitation;
        this.btnInvitationBig = btnInvitationBig;
        this.llQrcode = llQrcode;
        this.llWechatCircle = llWechatCircle;
        this.titlebar = titlebar;
        this.tlInvitation = tlInvitation;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvTip = tvTip;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root; attaching is done
        // next by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_new_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewInvitationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is set before each lookup, so a break leaves it naming the first view
            // missing; because the tv ids are checked as tv_1, tv_10 to tv_15, then tv_2 to tv_9,
            // a tree lacking both tv_2 and tv_12 reports tv_12.
            id = R.id.btn_invitation;
            AppCompatImageView btnInvitation = rootView.findViewById(id);
            if (btnInvitation == null) {
                break missingId;
            }

            id = R.id.btn_invitation_big;
            AppCompatImageView btnInvitationBig = rootView.findViewById(id);
            if (btnInvitationBig == null) {
                break missingId;
            }

            id = R.id.ll_qrcode;
            LinearLayout llQrcode = rootView.findViewById(id);
            if (llQrcode == null) {
                break missingId;
            }

            id = R.id.ll_wechat_circle;
            LinearLayout llWechatCircle = rootView.findViewById(id);
            if (llWechatCircle == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tl_invitation;
            SlidingTabLayout tlInvitation = rootView.findViewById(id);
            if (tlInvitation == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_10;
            TextView tv10 = rootView.findViewById(id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv_11;
            TextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv_12;
            TextView tv12 = rootView.findViewById(id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv_13;
            TextView tv13 = rootView.findViewById(id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv_14;
            TextView tv14 = rootView.findViewById(id);
            if (tv14 == null) {
                break missingId;
            }

            id = R.id.tv_15;
            TextView tv15 = rootView.findViewById(id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_8;
            TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // This is the final lookup, so its id is reported only when every earlier view was
            // found.
            id = R.id.vp;
            DynamicHeightViewPage vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // after all lookups have succeeded.
            return new FragmentNewInvitationBinding((LinearLayout) rootView, btnInvitation,
                    btnInvitationBig, llQrcode, llWechatCircle, titlebar, tlInvitation, tv1, tv10,
                    tv11, tv12, tv13, tv14, tv15, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvTip,
                    vp);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
