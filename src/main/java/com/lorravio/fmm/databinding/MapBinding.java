/*
 * Binds the map layout: a LinearLayout root holding an AutoCompleteTextView (keyWord), a ListView
 * (listview), an AMap MapView (map) and a XUI TitleBar (titlebar). inflate builds the tree and
 * calls bind. bind finds the four children in the order keyWord, listview, map, titlebar and then
 * either constructs the binding or throws, naming the first id it could not find. The constructor
 * only stores the references, and getRoot returns the root passed to bind.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.lorravio.fmm.R;

/**
 * 对应 {@link R.layout#map} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#map
 */
@SuppressWarnings("unused")
public final class MapBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#map}
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 控件id(R.id.keyWord)
     */
    @androidx.annotation.NonNull
    public final AutoCompleteTextView keyWord;

    /**
     * 控件id(R.id.listview)
     */
    @androidx.annotation.NonNull
    public final ListView listview;

    /**
     * 控件id(R.id.map)
     */
    @androidx.annotation.NonNull
    public final MapView map;

    /**
     * 控件id(R.id.titlebar)
     */
    @androidx.annotation.NonNull
    public final TitleBar titlebar;

    private MapBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AutoCompleteTextView keyWord,
            @androidx.annotation.NonNull ListView listview,
            @androidx.annotation.NonNull MapView map,
            @androidx.annotation.NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.keyWord = keyWord;
        this.listview = listview;
        this.map = map;
        this.titlebar = titlebar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MapBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the new root, which bind searches. With true the
        // inflater would return the parent. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MapBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id currently being searched. Each break leaves the labelled block with that id
        // still set, so the message after the block reports the right one.
        int id;
missingId: {
            id = R.id.keyWord;
            // The inferred generic type casts the result. A view that has this id but is not an
            // AutoCompleteTextView throws ClassCastException rather than reaching the missing-id
            // message.
            AutoCompleteTextView keyWord = rootView.findViewById(id);
            if (keyWord == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = rootView.findViewById(id);
            if (listview == null) {
                break missingId;
            }

            id = R.id.map;
            // The lookup for the map widget follows the same rule: a null result triggers the
            // missing-id path, and a different view type throws ClassCastException.
            MapView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // Reached only if all four lookups returned non-null. The cast requires the root to be
            // a LinearLayout.
            return new MapBinding((LinearLayout) rootView, keyWord, listview, map, titlebar);
        }
        // Turns the numeric id into its package:type/entry name, so the NullPointerException
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
