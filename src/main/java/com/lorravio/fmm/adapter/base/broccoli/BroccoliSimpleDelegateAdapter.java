package com.lorravio.fmm.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lorravio.fmm.adapter.base.delegate.SimpleDelegateAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * A {@link SimpleDelegateAdapter} that shows loading placeholders until real data arrives.
 * <p>
 * The first rows (usually blank items given to the constructor) are drawn as placeholders: each
 * row's {@link #onBindBroccoli} names the views to cover and they are shown covered. The first
 * {@link #refresh} or {@link #loadMore} marks the data as loaded; from then on every row is
 * uncovered and bound through {@link #onBindData}.
 *
 * @param <T> item type
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    /**
     * Whether real data has arrived (placeholders are shown until then).
     */
    private boolean mHasLoad = false;

    /**
     * One placeholder set per row view.
     */
    private final Map<View, Broccoli> mBroccoliMap = new HashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper) {
        super(layoutId, layoutHelper);
    }

    /**
     * @param list placeholder rows shown until the first refresh/loadMore
     */
    public BroccoliSimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, Collection<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        Broccoli broccoli = mBroccoliMap.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            mBroccoliMap.put(holder.itemView, broccoli);
        }
        if (mHasLoad) {
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    /**
     * Binds one row of real data.
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T model, int position);

    /**
     * Adds the row's views to cover while loading ({@code broccoli.addPlaceholders(...)}).
     */
    protected abstract void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli);

    @Override
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        mHasLoad = true;
        return super.refresh(collection);
    }

    @Override
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        mHasLoad = true;
        return super.loadMore(collection);
    }
}
