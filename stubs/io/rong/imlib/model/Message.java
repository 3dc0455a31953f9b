// Stand-in for io.rong.imlib.model.Message (RongCloud IM), written from the app's callers, which use
// it only as a parameter type of RongIM.ConversationBehaviorListener.
package io.rong.imlib.model;

/**
 * A chat message. No messages exist here (the chat service is not rebuilt).
 */
public class Message {

    private Message() {
    }
}
