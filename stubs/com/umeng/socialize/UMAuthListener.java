// Stand-in for com.umeng.socialize.UMAuthListener (Umeng social SDK), written from the app's callers
// (BindActivity's anonymous listener).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Told how a platform sign-in goes; every call comes on the main thread.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** Signed in; data holds the platform's user fields (uid, name, iconurl, ...). */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
