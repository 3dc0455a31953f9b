/*
 * Pager whose pages change only through setCurrentItem in code: both touch handlers return false,
 * so it never takes a swipe from its children and never consumes a touch itself, and a drag never
 * turns the page.
 */
package com.selvidex.qipaxiu.minePage.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能用手滑动的ViewPager，只由代码翻页（setCurrentItem）
 */
public class CanotSlidingViewpager extends ViewPager {

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸交给子控件
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
