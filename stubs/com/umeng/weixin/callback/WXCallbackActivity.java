// Stand-in for com.umeng.weixin.callback.WXCallbackActivity (Umeng social SDK, WeChat part), written
// from the app's subclass (wxapi.WXEntryActivity): the activity WeChat returns to after sign-in or
// a share. No WeChat app or service exists here, so there is never a result to take, and it closes
// at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Closes as soon as it is created.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
