/* Stand-in for XUI's BaseRecyclerAdapter (library not served here): an XRecyclerAdapter that inflates one layout per view type into a RecyclerViewHolder. */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Subclasses give the item layout and bind each item.
 *
 * @param <T> item type
 */
public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Collection<T> list) {
        super(list);
    }

    protected abstract int getItemLayoutId(int viewType);

    @Override
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(viewType), parent, false));
    }
}
