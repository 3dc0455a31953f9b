/*
 * Subclasses the Umeng WeChat callback activity and overrides nothing.
 */
package com.selvidex.qipaxiu.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    //友盟封装容器Activity，用于接收微信回调
}
