// Stand-in for io.rong.imlib.RongIMClient (RongCloud IM), written for RongIM.connect: only the
// connect callback and its error code.
package io.rong.imlib;

/**
 * Holder of the connect callback types.
 */
public class RongIMClient {

    private RongIMClient() {
    }

    /** Why connecting failed. */
    public enum ErrorCode {
        /** The chat service cannot be reached. */
        RC_NET_UNAVAILABLE
    }

    /** Told on the main thread how a connect went. */
    public abstract static class ConnectCallback {

        /** The token was refused; a new one is needed. */
        public abstract void onTokenIncorrect();

        /** Connected as the chat user userId. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
