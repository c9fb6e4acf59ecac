package com.lorravio.fmm.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lorravio.fmm.activity.LoginActivity;
import com.xuexiang.xutil.app.ActivityUtils;

/**
 * The login token, kept in {@link MMKVUtils} under "token" (the key every request reads for its
 * "token" header).
 */
public final class TokenUtils {

    /**
     * Storage key of the token; the screens read it directly through MMKVUtils.getString("token", "").
     */
    private static final String KEY_TOKEN = "token";

    private TokenUtils() {
    }

    /**
     * The stored token, or "" when logged out.
     */
    public static String getToken() {
        return MMKVUtils.getString(KEY_TOKEN, "");
    }

    /**
     * Whether a non-empty token is stored.
     */
    public static boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Login gate. Logged in: true. Otherwise opens {@link LoginActivity} (asked to come back here
     * after a successful login) and returns false.
     */
    public static boolean isLogin(Activity activity) {
        if (hasToken()) {
            return true;
        }
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra(LoginActivity.IS_NEED_BACK, true);
            activity.startActivity(intent);
        }
        return false;
    }

    /**
     * Stores the token the login answered with. An empty token is refused (false) and nothing is
     * stored, so the caller stays on its login screen.
     */
    public static boolean handleLoginSuccess(String token) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(token.trim())) {
            XToastUtils.error("登录失败，未获取到登录凭证");
            return false;
        }
        MMKVUtils.put(KEY_TOKEN, token.trim());
        return true;
    }

    /**
     * Forgets the token and opens the login screen (the caller has closed the other activities).
     */
    public static void handleLogoutSuccess() {
        MMKVUtils.remove(KEY_TOKEN);
        ActivityUtils.startActivity(LoginActivity.class);
    }
}
