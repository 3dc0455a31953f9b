// Stand-in for com.umeng.socialize.UMShareListener (Umeng social SDK), written from the app's
// caller (main.utils.ShareUtils).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told how a share goes; every call comes on the main thread.
 */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    /** The content was handed to the platform. */
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
