package com.lorravio.fmm.utils.sdkinit;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * UMeng statistics SDK set-up.
 * <p>
 * The Application calls {@link #init(Application)} at start: it only pre-initialises the SDK
 * ({@link UMConfigure#preInit}), which collects nothing and sends nothing. The login screens call
 * {@link #init()} once the user accepted the privacy policy. The full {@code UMConfigure.init},
 * which starts reporting to UMeng's servers, is left out of this build (no outside network), so
 * {@link #init()} makes sure the pre-initialisation has happened and nothing more.
 */
public final class UMengInit {

    /**
     * App key of this app on UMeng.
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * Distribution channel reported to UMeng.
     */
    private static final String CHANNEL = "official";

    private static Context sContext;
    private static boolean sPreInited;

    private UMengInit() {
    }

    /**
     * Called from the Application: keeps its context and pre-initialises the SDK.
     */
    public static void init(Application application) {
        sContext = application.getApplicationContext();
        preInit();
    }

    /**
     * Called after the user accepted the privacy policy.
     */
    public static void init() {
        preInit();
    }

    private static synchronized void preInit() {
        if (sPreInited || sContext == null) {
            return;
        }
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(sContext, UMENG_APP_KEY, CHANNEL);
        sPreInited = true;
    }
}
