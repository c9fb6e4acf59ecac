package com.lorravio.fmm.utils;

/**
 * App settings kept in {@link MMKVUtils}.
 */
public final class SettingUtils {

    /**
     * Whether the user agreed to the service agreement and privacy policy.
     */
    private static final String KEY_IS_AGREE_PRIVACY = "key_is_agree_privacy";

    private SettingUtils() {
    }

    /**
     * Saves the user's answer to the agreement/privacy consent (the login screens' checkbox).
     */
    public static void setIsAgreePrivacy(boolean isAgreePrivacy) {
        MMKVUtils.put(KEY_IS_AGREE_PRIVACY, isAgreePrivacy);
    }
}
