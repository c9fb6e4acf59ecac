package com.lorravio.fmm.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat helpers (WeChat OpenSDK).
 */
public final class WXUtils {

    /**
     * App id of this app on the WeChat open platform (the same as the pay callback's).
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Original id ("gh_...") of the ordering mini-program.
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    private WXUtils() {
    }

    /**
     * Opens the ordering mini-program (release version, home page) in WeChat. Without WeChat on the
     * device, or when WeChat refuses the request, the user is told so.
     */
    public static void openMiniProgram(Context context) {
        if (context == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            XToastUtils.error("您还没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = "";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        if (!api.sendReq(req)) {
            XToastUtils.error("打开微信小程序失败");
        }
    }
}
