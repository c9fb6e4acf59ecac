/*
 * Binds the search layout to three typed fields: a SuperButton, the LinearLayout root (also
 * exposed as the field ll) and a second LinearLayout found under ll_search. inflate builds the
 * tree and passes the root to bind. bind looks up btn_login and ll_search and either builds the
 * binding or throws, naming the first id not found.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.lorravio.fmm.R;

public final class LayoutSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnLogin;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llSearch;

    private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnLogin,
            @NonNull LinearLayout ll, @NonNull LinearLayout llSearch) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.ll = ll;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_login;
            SuperButton btnLogin = (SuperButton) rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            // ll is the root cast in place, not a lookup. Because this cast comes after the
            // btn_login check, a non-LinearLayout root without btn_login reports the missing id
            // rather than a ClassCastException.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            // rootView and ll refer to the same object, so changes through either field show on
            // both.
            return new LayoutSearchBinding((LinearLayout) rootView, btnLogin, ll, llSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
