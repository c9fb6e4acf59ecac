/*
 * Binds a layout whose root is a MultipleStatusView and which holds an included layout under id
 * list. bind finds that included view and hands it to RvVideoBinding.bind, so the nested binding
 * is created before this one. The root is then cast and stored as both rootView and
 * multipleStatusView. The only missing-id error produced here is for list itself.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

/**
 * 对应 {@link R.layout#msv_video} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#msv_video
 */
@SuppressWarnings("unused")
public final class MsvVideoBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#msv_video}
     */
    @NonNull
    private final MultipleStatusView rootView;

    /**
     * 导入布局(R.id.list) 的View绑定类
     * @see RvVideoBinding
     */
    @NonNull
    public final RvVideoBinding list;

    /**
     * 根布局本身(即 rootView)
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    private MsvVideoBinding(
            @NonNull MultipleStatusView rootView,
            @NonNull RvVideoBinding list,
            @NonNull MultipleStatusView multipleStatusView) {
        this.rootView = rootView;
        this.list = list;
        this.multipleStatusView = multipleStatusView;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsvVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsvVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root rather than the parent. Attaching is
        // done explicitly below when requested.
        View root = inflater.inflate(R.layout.msv_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsvVideoBinding bind(@NonNull View rootView) {
        int id;
missingId: {
            id = R.id.list;
            // Looked up as a plain View because RvVideoBinding.bind, not this method, works with
            // the included layout's contents.
            View list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            // Anything RvVideoBinding.bind throws passes straight out of this method. Only the
            // null check above leads to the missing-id message.
            RvVideoBinding binding_list = RvVideoBinding.bind(list);

      // Throws ClassCastException if the root is not a MultipleStatusView. This happens after the
      // nested binding has already been built.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      return new MsvVideoBinding((MultipleStatusView) rootView, binding_list, multipleStatusView);
    }
    // Reached only when list was not found. getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
