// Stand-in for com.umeng.socialize.media.WBShareCallBackActivity (Umeng social SDK), written from the
// app's subclass (WBShareActivity): the activity Weibo returns to after a share. No Weibo app or
// share service exists here, so there is never a result to take, and it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Closes as soon as it is created.
 */
public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
