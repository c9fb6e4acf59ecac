/* Stand-in for XUI's OptionsPickerBuilder (library not served here): collects the settings of an OptionsPickerView. */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

/**
 * Fluent settings, then {@link #build()}.
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OptionsPickerView.OnOptionsSelectListener mListener;
    private final int[] mSelected = new int[3];
    private CharSequence mTitle;
    private int mTextColorCenter;
    private int mContentTextSize;
    private boolean mRestoreItem;
    private boolean mIsDialog;

    public OptionsPickerBuilder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        return setSelectOptions(option1, 0, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        return this;
    }

    public OptionsPickerBuilder setTitleText(CharSequence title) {
        mTitle = title;
        return this;
    }

    /**
     * The platform wheels draw their own dividers, so the colour is not used.
     */
    public OptionsPickerBuilder setDividerColor(int color) {
        return this;
    }

    /**
     * @param restoreItem whether turning a wheel resets the wheels after it to their first option
     */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        mRestoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mTextColorCenter = color;
        return this;
    }

    /**
     * @param sizeSp text size of the wheels in sp
     */
    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        mContentTextSize = sizeSp;
        return this;
    }

    /**
     * @param isDialog true for a centred dialog, false for one at the bottom of the screen
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mIsDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mListener, mTitle, mSelected, mTextColorCenter, mContentTextSize,
                mRestoreItem, mIsDialog);
    }
}
