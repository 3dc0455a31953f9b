// Stand-in for io.rong.imlib.model.Conversation (RongCloud IM), written from the app's callers: only
// the conversation types and their names.
package io.rong.imlib.model;

import java.util.Locale;

/**
 * A chat conversation; the app uses only its types.
 */
public class Conversation {

    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE,
        GROUP,
        DISCUSSION,
        PUBLIC_SERVICE,
        SYSTEM;

        /** The lower-case name used in conversation URIs, e.g. "private", "public_service". */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }
}
