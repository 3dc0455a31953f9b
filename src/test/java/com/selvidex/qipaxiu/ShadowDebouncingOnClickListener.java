package com.selvidex.qipaxiu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Clicks are not debounced on the test host: ButterKnife turns clicks back on by a main-thread
 * post, which Robolectric drops when a test ends, and every later test's clicks would be lost.
 */
@Implements(className = "butterknife.internal.DebouncingOnClickListener", isInAndroidSdk = false)
public class ShadowDebouncingOnClickListener {

    @RealObject
    private DebouncingOnClickListener mReal;

    @Implementation
    protected void onClick(View view) {
        mReal.doClick(view);
    }
}
