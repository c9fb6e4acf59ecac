package com.lorravio.fmm.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter with one item layout: it inflates {@code layoutId} for every row and hands each
 * row with its item to {@link #bindData}. It is a vlayout sub-adapter (its layout helper is the one
 * given), and works as a plain RecyclerView adapter too.
 * <p>
 * The adapter keeps its own list: {@link #refresh} and {@link #loadMore} copy the given items, so
 * the caller's list and the adapter's stay separate.
 *
 * @param <T> item type
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    /**
     * The rows, in display order.
     */
    protected final List<T> mData = new ArrayList<>();

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;

    public SimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper) {
        this(layoutId, layoutHelper, null);
    }

    /**
     * @param list first rows (copied); null for none
     */
    public SimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, Collection<T> list) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
        if (list != null) {
            mData.addAll(list);
        }
    }

    /**
     * Binds one row: fill {@code holder}'s views from {@code item}, the row at {@code position}.
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The row at the position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * The adapter's own list of rows (live: changes to it show after a notify).
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces all rows with the given items (copied); null clears the list.
     */
    public SimpleDelegateAdapter<T> refresh(Collection<T> collection) {
        if (collection != mData) {
            mData.clear();
            if (collection != null) {
                mData.addAll(collection);
            }
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * Appends the given items (copied) after the current rows; null or empty appends nothing.
     */
    public SimpleDelegateAdapter<T> loadMore(Collection<T> collection) {
        if (collection != null && !collection.isEmpty()) {
            int start = mData.size();
            mData.addAll(new ArrayList<>(collection));
            notifyItemRangeInserted(start, collection.size());
        }
        return this;
    }

    /**
     * Removes the row at the position; a position outside the list changes nothing.
     */
    public SimpleDelegateAdapter<T> delete(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
        return this;
    }
}
