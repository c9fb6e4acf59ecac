/* Stand-in for XUI's BaseTagAdapter (library not served here): the tag list (and chosen tags) behind a FlowTagLayout. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the tags and which of them are selected. Subclasses give the tag layout, make a holder
 * from a tag view and fill it.
 *
 * @param <T> tag type
 * @param <H> holder type
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private final List<Integer> mSelected = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    protected abstract H newViewHolder(View convertView);

    protected abstract int getLayoutId();

    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    /**
     * Appends tags.
     */
    public void addTags(T[] tags) {
        if (tags != null) {
            mData.addAll(Arrays.asList(tags));
        }
        notifyDataSetChanged();
    }

    /**
     * Removes all tags and the selection.
     */
    public void clearData() {
        mData.clear();
        mSelected.clear();
        notifyDataSetChanged();
    }

    /**
     * Makes this tag the only selected one.
     */
    public void setSelectedPosition(int position) {
        setSelectedPositions(position);
    }

    /**
     * Makes these tags the selected ones.
     */
    public void setSelectedPositions(Integer... positions) {
        mSelected.clear();
        for (Integer position : positions) {
            if (position != null && !mSelected.contains(position)) {
                mSelected.add(position);
            }
        }
        Collections.sort(mSelected);
        notifyDataSetChanged();
    }

    /**
     * The live, ascending list of selected positions, changed by FlowTagLayout on taps.
     */
    List<Integer> selectedPositions() {
        return mSelected;
    }
}
