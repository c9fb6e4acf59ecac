package com.lorravio.fmm.utils;

import android.text.TextUtils;

import com.lorravio.fmm.core.http.entity.result.GoodsDetailInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Money arithmetic on {@link BigDecimal}: no binary floating point anywhere. Amounts are yuan
 * with two decimals; results are rounded half-up to cents.
 */
public final class MoneyUtil {

    /**
     * Scale of an amount: yuan with two decimals (cents).
     */
    private static final int MONEY_SCALE = 2;

    /**
     * Format of the promotion start/end times of a SKU.
     */
    private static final String PROMOTION_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private MoneyUtil() {
    }

    /**
     * Formats an amount with two decimals, e.g. "12.5" gives "12.50", "3" gives "3.00",
     * "0.125" gives "0.13". Null, empty or non-numeric text gives "0.00".
     */
    public static String formatMoney(String money) {
        return toMoney(money).toPlainString();
    }

    /**
     * The price a SKU is sold at now: its activity price when it has one, else its promotion
     * price while the promotion runs (a missing start or end time leaves that side open), else its
     * regular price; 0.00 when it has none. Two decimals.
     */
    public static BigDecimal finalMoney(GoodsDetailInfo.RecordsBean.GoodsSkuEntityListBean sku) {
        BigDecimal price = null;
        if (sku != null) {
            if (sku.getActivityPrice() != null) {
                price = sku.getActivityPrice();
            } else if (sku.getPromotionPrice() != null
                    && isPromotionRunning(sku.getPromotionStartTime(), sku.getPromotionEndTime())) {
                price = sku.getPromotionPrice();
            } else {
                price = sku.getPrice();
            }
        }
        return scale(price == null ? BigDecimal.ZERO : price);
    }

    /**
     * a + b, two decimals; a null operand counts as 0.
     */
    public static BigDecimal moneyAdd(BigDecimal a, BigDecimal b) {
        return scale(orZero(a).add(orZero(b)));
    }

    /**
     * a - b, two decimals; a null operand counts as 0. E.g. 58.00 - 10 gives 48.00.
     */
    public static BigDecimal moneySub(BigDecimal a, BigDecimal b) {
        return scale(orZero(a).subtract(orZero(b)));
    }

    /**
     * a × b, two decimals (e.g. unit price × quantity); a null operand counts as 0.
     */
    public static BigDecimal moneyMul(BigDecimal a, BigDecimal b) {
        return scale(orZero(a).multiply(orZero(b)));
    }

    /**
     * a × b on decimal texts, two decimals, e.g. ("100", "0.25") gives "25.00". Non-numeric text
     * counts as 0.
     */
    public static String moneyMul(String a, String b) {
        return scale(parse(a).multiply(parse(b))).toPlainString();
    }

    /**
     * a ÷ b on decimal texts, rounded half-up to two decimals, e.g. ("30", "120") gives "0.25" and
     * ("1", "3") gives "0.33". Division by zero (or non-numeric b) gives "0.00".
     */
    public static String moneydiv(String a, String b) {
        BigDecimal divisor = parse(b);
        if (divisor.signum() == 0) {
            return scale(BigDecimal.ZERO).toPlainString();
        }
        return parse(a).divide(divisor, MONEY_SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean isPromotionRunning(String startTime, String endTime) {
        long now = System.currentTimeMillis();
        Date start = parseTime(startTime);
        Date end = parseTime(endTime);
        return (start == null || start.getTime() <= now) && (end == null || now <= end.getTime());
    }

    private static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(PROMOTION_TIME_PATTERN, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static BigDecimal toMoney(String money) {
        return scale(parse(money));
    }

    private static BigDecimal parse(String number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        String text = number.trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    private static BigDecimal scale(BigDecimal value) {
        return value.setScale(MONEY_SCALE, RoundingMode.HALF_UP);
    }
}
