// Stand-in for com.gyf.barlibrary.ImmersionBar (ImmersionBar library, 2.3.x API), written from the
// app's callers. It holds only the calls the app makes and does the window work itself with Window
// flags, the status bar colour and system UI visibility flags.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Fluent status bar setup for one activity: collect the options, then {@link #init()} applies them.
 */
public class ImmersionBar {

    private Activity mActivity;
    private int mStatusBarColorRes;
    private boolean mStatusBarColorSet;
    private boolean mColorTransformEnable = true;
    private boolean mDarkFont;
    private boolean mFitsSystemWindows;
    private boolean mKeyboardEnable;
    private BarHide mBarHide;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        return new ImmersionBar(activity);
    }

    /** Status bar background colour, a colour resource id. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mStatusBarColorRes = statusBarColorRes;
        mStatusBarColorSet = true;
        return this;
    }

    /**
     * Whether the status bar colour may be blended towards a transform colour. This stand-in never
     * blends, so the value is only kept.
     */
    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        mColorTransformEnable = enable;
        return this;
    }

    /** Dark status bar icons and text (API 23+). */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /** true: the content is laid out below the status bar instead of under it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    /** true: the content is padded by the soft keyboard's height while the keyboard shows. */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /** Applies the collected options to the activity's window. */
    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        View decor = window.getDecorView();
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mBarHide == BarHide.FLAG_HIDE_BAR) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= 19) {
                ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (!mFitsSystemWindows) {
            // Immersive: the content is drawn under a transparent status bar.
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int color = Color.TRANSPARENT;
            if (mStatusBarColorSet) {
                color = ContextCompat.getColor(mActivity, mStatusBarColorRes);
            }
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19 && !mFitsSystemWindows) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (mDarkFont && Build.VERSION.SDK_INT >= 23) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(ui);

        ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            if (mFitsSystemWindows && mBarHide == null) {
                root.setFitsSystemWindows(true);
                if (Build.VERSION.SDK_INT >= 20) {
                    root.requestApplyInsets();
                }
            }
        }
        if (mKeyboardEnable && mKeyboardListener == null && content != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            final View decorView = decor;
            final ViewGroup contentView = content;
            final int basePaddingBottom = content.getPaddingBottom();
            mKeyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    decorView.getWindowVisibleDisplayFrame(visible);
                    int hidden = decorView.getRootView().getHeight() - visible.bottom;
                    // Anything taller than a quarter of the screen is the keyboard, not a
                    // navigation bar.
                    int keyboard = hidden > decorView.getRootView().getHeight() / 4 ? hidden : 0;
                    int bottom = basePaddingBottom + keyboard;
                    if (contentView.getPaddingBottom() != bottom) {
                        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                                contentView.getPaddingRight(), bottom);
                    }
                }
            };
            decor.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
        }
    }

    /** Releases the activity and the keyboard listener; call from the activity's onDestroy. */
    public void destroy() {
        if (mActivity != null && mKeyboardListener != null) {
            ViewTreeObserver observer = mActivity.getWindow().getDecorView().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeGlobalOnLayoutListener(mKeyboardListener);
            }
        }
        mKeyboardListener = null;
        mActivity = null;
    }

    /**
     * Makes room for the status bar above a title view drawn under it: the status bar height is
     * added to the view's top padding, and to its height when that is fixed.
     */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
