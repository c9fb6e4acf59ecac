/* Part of the stand-in for XUI's pickers (library not served here): the dialog shell shared by OptionsPickerView and TimePickerView. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A dialog with a "取消 / title / 确定" bar over a row of wheels.
 */
final class PickerDialog {

    private PickerDialog() {
    }

    /**
     * Makes a wheel showing these texts, with the given index selected (clamped).
     */
    static void fill(NumberPicker picker, String[] texts, int selected) {
        // XUI's pickers draw their own wheel views, while this stub fills the platform
        // NumberPicker, so the look and scrolling differ from the library.
        String[] values = texts.length == 0 ? new String[]{""} : texts;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * @param atBottom whether the dialog sits at the bottom of the screen (else centred)
     * @param confirm  called with the 确定 view; it decides about dismissing
     */
    static Dialog create(Context context, CharSequence title, boolean atBottom, List<NumberPicker> wheels,
                         View.OnClickListener confirm) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = a.getColor(0, 0xFF299EE3);
        a.recycle();

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = label(context, "取消", accent, padding);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = label(context, title, 0xFF333333, padding);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = label(context, "确定", accent, padding);
        ok.setOnClickListener(confirm);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);

        LinearLayout row = new LinearLayout(context);
        for (NumberPicker wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(atBottom ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(atBottom ? Gravity.BOTTOM : Gravity.CENTER);
        return dialog;
    }

    private static TextView label(Context context, CharSequence text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
