/* Stand-in for UMeng share's WXCallbackActivity (library not served here): the screen WeChat opens to
 * hand back a sign-in or share result. No WeChat result is handled here, so it closes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
