package com.lorravio.fmm.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorravio.fmm.R;

/**
 * Draws a price into a horizontal LinearLayout as three texts on one baseline: a small "¥", the
 * yuan part large and the decimals (".50") small. A number shows two decimals: "12.5" shows
 * "¥" "12" ".50", "12" shows "¥" "12" ".00"; text that is not a number is shown whole in the
 * large size. Any earlier content of the layout is replaced.
 */
public class ShowPriceUtils {

    /**
     * Text sizes (sp) and colour of the two-argument form.
     */
    private static final int DEFAULT_BIG_SIZE = 17;
    private static final int DEFAULT_SMALL_SIZE = 12;
    private static final int DEFAULT_COLOR = R.color.money_red;

    private static final String YUAN = "¥";

    private final Context mContext;

    public ShowPriceUtils(Context context) {
        mContext = context;
    }

    /**
     * Price in the default sizes (17sp / 12sp) and the red money colour.
     */
    public void initPriceView(LinearLayout container, String price) {
        initPriceView(container, price, DEFAULT_BIG_SIZE, DEFAULT_SMALL_SIZE, DEFAULT_COLOR);
    }

    /**
     * @param bigSize   size (sp) of the yuan part
     * @param smallSize size (sp) of "¥" and the decimals
     */
    public void initPriceView(LinearLayout container, String price, int bigSize, int smallSize) {
        initPriceView(container, price, bigSize, smallSize, DEFAULT_COLOR);
    }

    /**
     * @param bigSize   size (sp) of the yuan part
     * @param smallSize size (sp) of "¥" and the decimals
     * @param colorRes  colour resource of all three texts
     */
    public void initPriceView(LinearLayout container, String price, int bigSize, int smallSize, int colorRes) {
        if (container == null) {
            return;
        }
        Context context = mContext != null ? mContext : container.getContext();
        int color = ContextCompat.getColor(context, colorRes);
        String text = price == null ? "" : price.trim();

        String integerPart = text;
        String decimalPart = "";
        if (isNumber(text)) {
            text = MoneyUtil.formatMoney(text);
            int dot = text.indexOf('.');
            if (dot >= 0) {
                integerPart = text.substring(0, dot);
                decimalPart = text.substring(dot);
            }
        }

        container.removeAllViews();
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setBaselineAligned(true);
        container.addView(newText(context, YUAN, smallSize, color));
        container.addView(newText(context, integerPart, bigSize, color));
        if (!decimalPart.isEmpty()) {
            container.addView(newText(context, decimalPart, smallSize, color));
        }
    }

    private static boolean isNumber(String text) {
        if (text.isEmpty()) {
            return false;
        }
        try {
            new java.math.BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static TextView newText(Context context, String text, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.BOTTOM);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
