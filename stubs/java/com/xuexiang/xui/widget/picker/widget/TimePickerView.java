/* Stand-in for XUI's TimePickerView (library not served here): a dialog of date/time wheels. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Wheels for the fields switched on (year, month, day, hour, minute, second), starting at now.
 * Each change tells the change listener the date shown; 确定 tells the select listener and closes.
 * Fields without a wheel keep today's value (the day is kept within the chosen month).
 */
public class TimePickerView {

    /**
     * Told the chosen date on 确定.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Told the date shown whenever a wheel turns.
     */
    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context mContext;
    private final OnTimeSelectListener mSelectListener;
    private final OnTimeSelectChangeListener mChangeListener;
    private final boolean[] mType;
    private final CharSequence mTitle;

    /**
     * Made by TimePickerBuilder.
     *
     * @param type which of year, month, day, hour, minute, second get a wheel
     */
    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, boolean[] type, CharSequence title) {
        mContext = context;
        mSelectListener = selectListener;
        mChangeListener = changeListener;
        mType = type.clone();
        mTitle = title;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        List<NumberPicker> wheels = new ArrayList<>();
        NumberPicker[] byField = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < mType.length && mType[i]) {
                byField[i] = new NumberPicker(mContext);
                wheels.add(byField[i]);
            }
        }
        fill(byField, calendar);
        for (NumberPicker wheel : wheels) {
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                read(byField, calendar);
                fill(byField, calendar);
                if (mChangeListener != null) {
                    mChangeListener.onTimeSelectChanged(calendar.getTime());
                }
            });
        }
        Dialog[] dialog = new Dialog[1];
        dialog[0] = PickerDialog.create(mContext, mTitle, true, wheels, v -> {
            read(byField, calendar);
            dialog[0].dismiss();
            if (mSelectListener != null) {
                mSelectListener.onTimeSelect(calendar.getTime(), v);
            }
        });
        dialog[0].show();
    }

    private static void fill(NumberPicker[] byField, Calendar calendar) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (byField[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? MIN_YEAR : calendar.getActualMinimum(field);
            int max = field == Calendar.YEAR ? MAX_YEAR : calendar.getActualMaximum(field);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = String.valueOf(field == Calendar.MONTH ? v + 1 : v);
            }
            PickerDialog.fill(byField[i], texts, calendar.get(field) - min);
        }
    }

    private static void read(NumberPicker[] byField, Calendar calendar) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (byField[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = field == Calendar.YEAR ? MIN_YEAR : calendar.getActualMinimum(field);
            if (field == Calendar.MONTH) {
                // Keep the day inside the new month, e.g. 31 January -> 28/29 February.
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(field, byField[i].getValue() + min);
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else if (field == Calendar.YEAR) {
                calendar.set(field, byField[i].getValue() + min);
            } else {
                calendar.set(field, Math.min(byField[i].getValue() + min, calendar.getActualMaximum(field)));
            }
        }
    }
}
