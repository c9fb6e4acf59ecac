/* Stand-in for UMeng share's SHARE_MEDIA (library not served here): the platforms the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    ALIPAY
}
