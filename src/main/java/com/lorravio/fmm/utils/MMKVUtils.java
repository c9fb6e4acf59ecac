package com.lorravio.fmm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage of the app, kept in one SharedPreferences file, so values survive a restart
 * (token, coordinates, search history...).
 * <p>
 * {@link #init(Context)} must run once from the Application before any other call. Strings,
 * integers, booleans, longs and floats are stored with their own type; doubles are stored as their
 * decimal text, so {@link #getDouble(String, double)} reads them back without loss.
 */
public final class MMKVUtils {

    private static final String PREFS_NAME = "fmm_mmkv";

    private static SharedPreferences sPreferences;

    private MMKVUtils() {
    }

    /**
     * Opens the storage. Called once from the Application.
     */
    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (sPreferences == null) {
            throw new IllegalStateException("MMKVUtils.init(Context) must be called from the Application first");
        }
        return sPreferences;
    }

    /**
     * Stores a value under the key, replacing whatever was there. A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            editor.putString(key, value.toString());
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored text, or {@code defaultValue} when the key is absent. A value stored as a number
     * or boolean comes back as its text.
     */
    public static String getString(String key, String defaultValue) {
        Object value = prefs().getAll().get(key);
        return value == null ? defaultValue : value.toString();
    }

    /**
     * The stored integer, or {@code defaultValue} when the key is absent or does not hold a whole
     * number.
     */
    public static int getInt(String key, int defaultValue) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * The stored number as a double, or {@code defaultValue} when the key is absent or does not
     * hold a number.
     */
    public static double getDouble(String key, double defaultValue) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * Whether a value is stored under the key (whatever it is, an empty text included).
     */
    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }

    /**
     * Removes the key; nothing happens when it is absent.
     */
    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
