package com.lorravio.fmm.adapter.base.broccoli;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;

/**
 * A {@link BaseRecyclerAdapter} that shows loading placeholders until real data arrives: the
 * first rows (blank items given to the constructor) are drawn covered by the views each row's
 * {@link #onBindBroccoli} names; after the first {@link #refresh} or {@link #loadMore} every row is
 * uncovered and bound through {@link #onBindData}.
 *
 * @param <T> item type
 */
public abstract class BroccoliRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    /**
     * Whether real data has arrived (placeholders are shown until then).
     */
    private boolean mHasLoad = false;

    /**
     * One placeholder set per row view.
     */
    private final Map<View, Broccoli> mBroccoliMap = new HashMap<>();

    /**
     * @param collection placeholder rows shown until the first refresh/loadMore
     */
    public BroccoliRecyclerAdapter(Collection<T> collection) {
        super(collection);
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
    public XRecyclerAdapter refresh(Collection<T> collection) {
        mHasLoad = true;
        return super.refresh(collection);
    }

    @Override
    public XRecyclerAdapter loadMore(Collection<T> collection) {
        mHasLoad = true;
        return super.loadMore(collection);
    }

    /**
     * Re-binds only part of a row: notifies the row with a payload Bundle holding
     * {@code key -> value} (a boolean, an int, or else the value's text), which the subclass reads
     * back in its payload-taking onBindViewHolder.
     */
    public void refreshPartly(int position, String key, Object value) {
        Bundle payload = new Bundle();
        if (value instanceof Boolean) {
            payload.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            payload.putInt(key, (Integer) value);
        } else {
            payload.putString(key, value == null ? null : value.toString());
        }
        notifyItemChanged(position, payload);
    }
}
