/*
 * Binds a layout whose root is a MultipleStatusView that holds a RecyclerView with id
 * recyclerView. inflate builds the tree and calls bind. bind first casts the root, which is stored
 * as both rootView and multipleStatusView, then looks up the RecyclerView. It throws, naming that
 * id, if the RecyclerView is absent.
 */
package com.lorravio.fmm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorravio.fmm.R;
import com.lorravio.fmm.fragment.status.MultipleStatusView;

/**
 * 对应 {@link R.layout#msv_money} 布局文件的 {@link ViewBinding} 类。
 * @see R.layout#msv_money
 */
@SuppressWarnings("unused")
public final class MsvMoneyBinding implements ViewBinding {

    /**
     * 该View绑定类的根布局 {@link R.layout#msv_money}
     */
    @NonNull
    private final MultipleStatusView rootView;

    /**
     * 根布局本身(即 rootView)
     */
    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * 控件id(R.id.recyclerView)
     */
    @NonNull
    public final RecyclerView recyclerView;

    private MsvMoneyBinding(
            @NonNull MultipleStatusView rootView,
            @NonNull MultipleStatusView multipleStatusView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsvMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsvMoneyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the new root and not the parent. addView attaches
        // it only when the caller sets the flag.
        View root = inflater.inflate(R.layout.msv_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsvMoneyBinding bind(@NonNull View rootView) {
        int id;
missingId: {
            // The root needs no lookup and is cast first. A root of the wrong type throws
            // ClassCastException before the RecyclerView is searched, and it never reaches the
            // missing-id message.
            MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.recyclerView;
      // A null result breaks out to the error code. A view with this id but another type throws
      // ClassCastException at this assignment instead.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and multipleStatusView refer to the same object.
      return new MsvMoneyBinding((MultipleStatusView) rootView, multipleStatusView, recyclerView);
    }
    // Reached only when recyclerView was not found. The message carries the id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
