/* Stand-in for XUI's EditSpinner (library not served here): an EditText with a drop-down list of choices, filtered by what is typed. */
package com.xuexiang.xui.widget.spinner.editspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

/**
 * A text box that can be typed in or filled from a list. Tapping the box opens the list; with
 * the filter on, typing shows only the items containing the text. Choosing an item puts its text
 * in the box and tells the item-click listener, with the item's position in the full list (also
 * passed as id). The layout's android:hint goes to the box.
 */
public class EditSpinner extends FrameLayout {

    private final EditText mEditText;
    private final ListPopupWindow mPopup;
    private EditSpinnerAdapter<?> mAdapter;
    private AdapterView.OnItemClickListener mItemClickListener;
    private boolean mIsFilterKey;
    private boolean mSettingText;
    private int mTextColor = Color.BLACK;
    private float mTextSizePx;
    private int mFilterColor = Color.RED;
    private int mBackgroundRes;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEditText.setHint(a.getText(0));
        a.recycle();
        mEditText.setSingleLine();
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTextSizePx = mEditText.getTextSize();
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(this);
        mPopup.setModal(false);
        mPopup.setOnItemClickListener((parent, view, position, id) -> onChoose(view, position));
        mEditText.setOnClickListener(v -> showList(""));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mIsFilterKey && !mSettingText && mEditText.hasFocus()) {
                    showList(s.toString());
                }
            }
        });
    }

    public EditSpinner setAdapter(EditSpinnerAdapter<?> adapter) {
        mAdapter = adapter;
        mPopup.setAdapter(adapter);
        applyStyle();
        return this;
    }

    public EditSpinner setTextColor(int color) {
        mTextColor = color;
        mEditText.setTextColor(color);
        applyStyle();
        return this;
    }

    /**
     * @param size text size in pixels (as given by {@code getEditText().getTextSize()})
     */
    public EditSpinner setTextSize(float size) {
        mTextSizePx = size;
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        applyStyle();
        return this;
    }

    public EditSpinner setIsFilterKey(boolean isFilterKey) {
        mIsFilterKey = isFilterKey;
        return this;
    }

    /**
     * @param color colour of the typed key inside the listed items, e.g. "#6ECE98"
     */
    public EditSpinner setFilterColor(String color) {
        mFilterColor = Color.parseColor(color);
        applyStyle();
        return this;
    }

    /**
     * @param drawableRes background of each listed item
     */
    public EditSpinner setBackgroundSelector(int drawableRes) {
        mBackgroundRes = drawableRes;
        applyStyle();
        return this;
    }

    public EditSpinner setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    /**
     * Fills the box without opening the list.
     */
    public void setText(String text) {
        mSettingText = true;
        mEditText.setText(text);
        mEditText.setSelection(mEditText.length());
        mSettingText = false;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    private void applyStyle() {
        if (mAdapter != null) {
            mAdapter.setStyle(mTextColor, mTextSizePx, mFilterColor, mBackgroundRes);
        }
    }

    private void showList(String key) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.filter(key);
        if (mAdapter.getCount() == 0) {
            mPopup.dismiss();
        } else if (isAttachedToWindow()) {
            mPopup.show();
        }
    }

    private void onChoose(View view, int shownPosition) {
        int position = (int) mAdapter.getItemId(shownPosition);
        setText(String.valueOf(mAdapter.getItem(shownPosition)));
        mPopup.dismiss();
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(null, view, position, position);
        }
    }
}
