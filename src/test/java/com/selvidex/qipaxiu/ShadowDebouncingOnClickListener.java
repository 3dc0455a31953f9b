package com.selvidex.qipaxiu;

import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * ButterKnife turns clicks back on by a main-thread post after each click; Robolectric drops
 * pending posts when a test ends, so clicks are turned on again between tests.
 */
@Implements(className = "butterknife.internal.DebouncingOnClickListener", isInAndroidSdk = false)
public class ShadowDebouncingOnClickListener {

    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(
                ReflectionHelpers.loadClass(ShadowDebouncingOnClickListener.class.getClassLoader(),
                        "butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }
}
