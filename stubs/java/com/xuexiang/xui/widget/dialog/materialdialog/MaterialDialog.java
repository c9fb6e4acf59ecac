/* Stand-in for XUI's MaterialDialog (library not served here): an Android dialog with title, content, input, custom view and two buttons. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Built by {@link Builder}. From top to bottom it shows the title, the content, the custom view,
 * the input box and the buttons (negative, positive) of the parts that were given. A button calls
 * the input callback (positive only), then its own callback, then closes the dialog unless
 * autoDismiss is off.
 */
public class MaterialDialog extends Dialog {

    /**
     * Told when a button is pressed.
     */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /**
     * Told the input text when the positive button is pressed.
     */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private final Builder mBuilder;
    private final TextView mContent;
    private EditText mInput;

    protected MaterialDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        Context context = builder.mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The background and the text colors below are fixed in this stub, while the library's
        // MaterialDialog takes its colors from the app theme.
        root.setBackgroundColor(0xFFFFFFFF);
        int padding = dp(20);
        root.setPadding(padding, padding, padding, dp(8));

        if (!TextUtils.isEmpty(builder.mTitle)) {
            TextView title = text(context, builder.mTitle, 18, 0xFF333333);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title);
        }
        mContent = text(context, builder.mContent, 15, 0xFF666666);
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setVisibility(builder.mContent == null ? View.GONE : View.VISIBLE);
        root.addView(mContent);
        if (builder.mCustomViewRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.mCustomViewRes, root, false);
            if (builder.mWrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom);
        }
        if (builder.mInputCallback != null) {
            mInput = new EditText(context);
            mInput.setHint(builder.mInputHint);
            mInput.setText(builder.mInputPrefill);
            root.addView(mInput);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(8), 0, 0);
        addButton(buttons, builder.mNegativeText, DialogAction.NEGATIVE);
        TextView positive = addButton(buttons, builder.mPositiveText, DialogAction.POSITIVE);
        root.addView(buttons);

        if (mInput != null && positive != null && !builder.mInputAllowEmpty) {
            positive.setEnabled(mInput.length() > 0);
            mInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    positive.setEnabled(s.length() > 0);
                }
            });
        }
        setCancelable(builder.mCancelable);
        setContentView(root);
        int width = Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setContent(CharSequence content) {
        mContent.setText(content);
        mContent.setVisibility(View.VISIBLE);
    }

    /**
     * @return the input box, or null when the builder set no input
     */
    public EditText getInputEditText() {
        return mInput;
    }

    private TextView addButton(LinearLayout buttons, CharSequence label, DialogAction which) {
        if (TextUtils.isEmpty(label)) {
            return null;
        }
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, 0xFF299EE3);
        a.recycle();
        TextView button = text(getContext(), label, 15, color);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onButton(which);
            }
        });
        buttons.addView(button);
        return button;
    }

    private void onButton(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (mInput != null) {
                mBuilder.mInputCallback.onInput(this, mInput.getText());
            }
            if (mBuilder.mOnPositive != null) {
                mBuilder.mOnPositive.onClick(this, which);
            }
        } else if (mBuilder.mOnNegative != null) {
            mBuilder.mOnNegative.onClick(this, which);
        }
        if (mBuilder.mAutoDismiss) {
            dismiss();
        }
    }

    private static TextView text(Context context, CharSequence value, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Collects the parts of the dialog.
     */
    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private boolean mAutoDismiss = true;
        private boolean mCancelable = true;
        private int mCustomViewRes;
        private boolean mWrapInScrollView;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mInputAllowEmpty;
        private InputCallback mInputCallback;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        /**
         * @param autoDismiss whether a button press closes the dialog (default true)
         */
        public Builder autoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        /**
         * @param cancelable whether back and a tap outside close the dialog (default true)
         */
        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            mCustomViewRes = layoutRes;
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * Adds an input box; with allowEmpty false the positive button is off while it is empty.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputCallback callback) {
            mInputHint = hint;
            mInputPrefill = prefill;
            mInputAllowEmpty = allowEmpty;
            mInputCallback = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
