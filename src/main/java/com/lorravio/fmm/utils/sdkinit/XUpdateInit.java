package com.lorravio.fmm.utils.sdkinit;

import android.content.Context;

import com.lorravio.fmm.R;
import com.lorravio.fmm.utils.XToastUtils;
import com.xuexiang.xupdate.XUpdate;

/**
 * Version update check against the version address (R.string.update_url): a newer version is
 * offered in a dialog that downloads and installs it; otherwise the user is told the installed
 * version is the latest.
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
        XUpdate.newBuild(context)
                .updateUrl(context.getString(R.string.update_url))
                .update(message -> {
                    if (needErrorTip) {
                        XToastUtils.error(message);
                    }
                });
    }
}
