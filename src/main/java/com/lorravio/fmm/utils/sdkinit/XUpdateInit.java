package com.lorravio.fmm.utils.sdkinit;

import android.content.Context;

import com.lorravio.fmm.utils.XToastUtils;

/**
 * Version update check.
 * <p>
 * The app has no update service: neither its backend API nor this build names an address that
 * answers with the latest version, and the XUpdate library is not part of the build. A check
 * therefore cannot be made; it ends as a failed check, which is reported when the caller asks for
 * error tips.
 */
public final class XUpdateInit {

    private XUpdateInit() {
    }

    /**
     * Checks for a newer version of the app.
     *
     * @param needErrorTip whether a failed check is shown to the user
     */
    public static void checkUpdate(Context context, boolean needErrorTip) {
        if (needErrorTip) {
            XToastUtils.error("检查更新失败：未配置版本更新服务");
        }
    }
}
