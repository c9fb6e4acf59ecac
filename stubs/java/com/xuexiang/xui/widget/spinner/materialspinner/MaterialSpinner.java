/* Stand-in for XUI's MaterialSpinner (library not served here): a text field showing the chosen item, with a drop-down list to choose from. */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected item (by its toString()); the first item is selected when the items are set.
 * A tap opens the list, and choosing an item selects it and tells the listener.
 */
public class MaterialSpinner extends TextView {

    /**
     * Told when the user chooses an item.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final ListPopupWindow mPopup;
    private final List<Object> mItems = new ArrayList<>();
    private OnItemSelectedListener<Object> mListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            mPopup.dismiss();
            showItem(position);
            if (mListener != null) {
                mListener.onItemSelected(this, position, id, mItems.get(position));
            }
        });
        setOnClickListener(v -> {
            if (!mItems.isEmpty()) {
                mPopup.show();
            }
        });
    }

    public <T> void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        showItem(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<Object> listener) {
        mListener = listener;
    }

    private void showItem(int position) {
        setText(position < mItems.size() ? String.valueOf(mItems.get(position)) : "");
    }
}
