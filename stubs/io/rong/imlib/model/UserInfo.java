// Stand-in for io.rong.imlib.model.UserInfo (RongCloud IM), written from the app's callers: the
// user shown in chats.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * A chat user: id, name and portrait.
 */
public class UserInfo {

    private final String mUserId;
    private final String mName;
    private final Uri mPortraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        mUserId = userId;
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getUserId() {
        return mUserId;
    }

    @Override
    public String toString() {
        return "UserInfo{" + mUserId + ", " + mName + ", " + mPortraitUri + "}";
    }
}
