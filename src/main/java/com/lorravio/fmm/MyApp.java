package com.lorravio.fmm;

import android.app.Application;

import com.lorravio.fmm.utils.MMKVUtils;
import com.lorravio.fmm.utils.sdkinit.UMengInit;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

/**
 * The application: sets up storage, the UI and utility libraries, the backend address and the page
 * registry before any screen starts.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
        XUI.init(this);
        MMKVUtils.init(this);
        XHttp.setBaseUrl(getString(R.string.api_base_url));
        for (Class<? extends androidx.fragment.app.Fragment> page : AppPageConfig.PAGES) {
            PageConfig.getInstance().registerPage(page);
        }
        UMengInit.init(this);
    }
}
