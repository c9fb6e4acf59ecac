/* Stand-in for XUI's EditSpinnerAdapter (library not served here): the item list of an EditSpinner, filterable by a typed key. */
package com.xuexiang.xui.widget.spinner.editspinner;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item by its toString(). With a key set, only items containing it are shown, the key
 * coloured with the filter colour.
 *
 * @param <T> item type
 */
public class EditSpinnerAdapter<T> extends BaseAdapter {

    private final List<T> mData;
    private final List<Integer> mShown = new ArrayList<>();
    private String mKey = "";
    private int mTextColor = Color.BLACK;
    private float mTextSizePx;
    private int mFilterColor = Color.RED;
    private int mBackgroundRes;

    public EditSpinnerAdapter(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        filter("");
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(mShown.get(position));
    }

    /**
     * @return the index in the full list of the item shown at this position
     */
    @Override
    public long getItemId(int position) {
        return mShown.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(mTextColor);
        if (mTextSizePx > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        }
        if (mBackgroundRes != 0) {
            view.setBackgroundResource(mBackgroundRes);
        }
        String text = String.valueOf(getItem(position));
        SpannableString span = new SpannableString(text);
        int start = TextUtils.isEmpty(mKey) ? -1 : text.indexOf(mKey);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(mFilterColor), start, start + mKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
        return view;
    }

    /**
     * Shows only the items containing key (all items for an empty key).
     */
    void filter(String key) {
        mKey = key == null ? "" : key;
        mShown.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (String.valueOf(mData.get(i)).contains(mKey)) {
                mShown.add(i);
            }
        }
        notifyDataSetChanged();
    }

    void setStyle(int textColor, float textSizePx, int filterColor, int backgroundRes) {
        mTextColor = textColor;
        mTextSizePx = textSizePx;
        mFilterColor = filterColor;
        mBackgroundRes = backgroundRes;
        notifyDataSetChanged();
    }
}
