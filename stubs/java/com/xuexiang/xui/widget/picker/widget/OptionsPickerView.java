/* Stand-in for XUI's OptionsPickerView (library not served here): a dialog of one to three linked option wheels. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shows the options on wheels: one wheel for {@link #setPicker(Object[])}, three linked wheels
 * (the second lists the children of the first's choice, the third those of the second's) for the
 * list form. Options show their {@link IPickerViewData#getPickerViewText()} or toString(). 确定
 * hands the chosen indexes to the listener and closes the dialog unless the listener returns true.
 *
 * @param <T> option type
 */
public class OptionsPickerView<T> {

    /**
     * Told the chosen indexes (0 for missing wheels).
     */
    public interface OnOptionsSelectListener {
        /**
         * @return true to keep the dialog open
         */
        boolean onOptionsSelect(View view, int options1, int options2, int options3);
    }

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final CharSequence mTitle;
    private final int[] mSelected;
    private final int mTextColorCenter;
    private final int mTextSizeSp;
    private final boolean mRestoreItem;
    private final boolean mIsDialog;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    /**
     * Made by OptionsPickerBuilder.
     *
     * @param selected        the indexes selected at first (below 0 counts as 0)
     * @param textColorCenter text colour of the wheels, or 0 for the default
     * @param textSizeSp      text size of the wheels, or 0 for the default
     * @param restoreItem     whether a change on a wheel resets the wheels after it to their first option
     * @param isDialog        whether the picker is a centred dialog (else it sits at the bottom)
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, CharSequence title, int[] selected,
                             int textColorCenter, int textSizeSp, boolean restoreItem, boolean isDialog) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mSelected = selected.clone();
        mTextColorCenter = textColorCenter;
        mTextSizeSp = textSizeSp;
        mRestoreItem = restoreItem;
        mIsDialog = isDialog;
    }

    public void setPicker(T[] options) {
        mOptions1 = Arrays.asList(options);
        mOptions2 = null;
        mOptions3 = null;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        List<NumberPicker> wheels = new ArrayList<>();
        NumberPicker wheel1 = newWheel(wheels);
        NumberPicker wheel2 = mOptions2 != null ? newWheel(wheels) : null;
        NumberPicker wheel3 = mOptions3 != null ? newWheel(wheels) : null;
        PickerDialog.fill(wheel1, texts(mOptions1), mSelected[0]);
        fillWheel2(wheel1, wheel2, mSelected[1]);
        fillWheel3(wheel1, wheel2, wheel3, mSelected[2]);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillWheel2(wheel1, wheel2, mRestoreItem ? 0 : value(wheel2));
            fillWheel3(wheel1, wheel2, wheel3, mRestoreItem ? 0 : value(wheel3));
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                    fillWheel3(wheel1, wheel2, wheel3, mRestoreItem ? 0 : value(wheel3)));
        }
        Dialog[] dialog = new Dialog[1];
        dialog[0] = PickerDialog.create(mContext, mTitle, !mIsDialog, wheels, v -> {
            if (mOptions1.isEmpty()) {
                dialog[0].dismiss();
                return;
            }
            mSelected[0] = wheel1.getValue();
            mSelected[1] = value(wheel2);
            mSelected[2] = value(wheel3);
            if (!mListener.onOptionsSelect(v, mSelected[0], mSelected[1], mSelected[2])) {
                dialog[0].dismiss();
            }
        });
        dialog[0].show();
    }

    /**
     * The second wheel lists the children of the first wheel's choice.
     */
    private void fillWheel2(NumberPicker wheel1, NumberPicker wheel2, int selected) {
        if (wheel2 != null) {
            PickerDialog.fill(wheel2, texts(child(mOptions2, wheel1.getValue())), selected);
        }
    }

    /**
     * The third wheel lists the children of the first and second wheels' choices.
     */
    private void fillWheel3(NumberPicker wheel1, NumberPicker wheel2, NumberPicker wheel3, int selected) {
        if (wheel3 != null) {
            PickerDialog.fill(wheel3, texts(child(child(mOptions3, wheel1.getValue()), value(wheel2))), selected);
        }
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.emptyList();
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private NumberPicker newWheel(List<NumberPicker> wheels) {
        NumberPicker wheel = new NumberPicker(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mTextColorCenter != 0) {
                wheel.setTextColor(mTextColorCenter);
            }
            if (mTextSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp,
                        mContext.getResources().getDisplayMetrics()));
            }
        }
        wheels.add(wheel);
        return wheel;
    }

    private static String[] texts(List<?> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            Object option = options.get(i);
            texts[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText()
                    : String.valueOf(option);
        }
        return texts;
    }
}
