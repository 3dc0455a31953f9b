/*
 * Declares an activity that inherits all its behaviour from WBShareCallBackActivity and adds none
 * of its own.
 */
package com.selvidex.qipaxiu;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
