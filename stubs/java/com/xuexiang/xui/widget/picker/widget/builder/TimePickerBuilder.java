/* Stand-in for XUI's TimePickerBuilder (library not served here): collects the settings of a TimePickerView. */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;

/**
 * Fluent settings, then {@link #build()}. By default year, month and day get wheels.
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final TimePickerView.OnTimeSelectListener mListener;
    private TimePickerView.OnTimeSelectChangeListener mChangeListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private CharSequence mTitle;

    public TimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(TimePickerView.OnTimeSelectChangeListener listener) {
        mChangeListener = listener;
        return this;
    }

    /**
     * @param type whether year, month, day, hour, minute, second get a wheel
     */
    public TimePickerBuilder setType(boolean... type) {
        mType = type.clone();
        return this;
    }

    public TimePickerBuilder setTitleText(CharSequence title) {
        mTitle = title;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mChangeListener, mType, mTitle);
    }
}
