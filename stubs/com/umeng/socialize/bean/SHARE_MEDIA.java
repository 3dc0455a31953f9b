// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng social SDK), written from the app's
// callers: the platforms the app names for sign-in and sharing.
package com.umeng.socialize.bean;

/**
 * Sign-in and share platforms.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
