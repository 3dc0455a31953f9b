package com.selvidex.qipaxiu;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the GIF library's native decoder, which can't load under Robolectric: opening
 * a GIF file fails as an unreadable file does, and the caller's IOException path runs.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static long openFile(String filePath) throws IOException {
        throw new IOException("no native GIF decoder on this host: " + filePath);
    }
}
