// Stand-in for com.ufreedom.uikit.FloatingText (FloatingTextLibrary), written from the app's
// callers: a text (the "+1" over a like button) added to the activity's content view that floats up
// from the anchor view and fades out.
package com.ufreedom.uikit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Built by {@link FloatingTextBuilder}; {@link #attach2Window()} puts the (hidden) text view into
 * the activity's content frame, {@link #startFloating(View)} shows it over the anchor and animates
 * it up while it fades, then removes it.
 */
public class FloatingText {

    private static final long DURATION_MS = 800;
    private static final int FLOAT_DISTANCE_DP = 60;

    private final Activity mActivity;
    private final int mTextColor;
    private final int mTextSize;
    private final String mTextContent;
    private TextView mTextView;
    private ViewGroup mContainer;

    private FloatingText(FloatingTextBuilder builder) {
        mActivity = builder.mActivity;
        mTextColor = builder.mTextColor;
        mTextSize = builder.mTextSize;
        mTextContent = builder.mTextContent;
    }

    /** Adds the text view, not yet visible, to the activity's content frame. */
    public void attach2Window() {
        if (mTextView != null) {
            return;
        }
        mContainer = (ViewGroup) mActivity.findViewById(android.R.id.content);
        if (mContainer == null) {
            mContainer = (ViewGroup) mActivity.getWindow().getDecorView();
        }
        mTextView = new TextView(mActivity);
        mTextView.setText(mTextContent);
        mTextView.setTextColor(mTextColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        mTextView.setVisibility(View.INVISIBLE);
        mTextView.setClickable(false);
        mContainer.addView(mTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the text centred over the anchor, floats it up and fades it out, then removes it. */
    public void startFloating(View anchor) {
        if (anchor == null) {
            return;
        }
        attach2Window();
        final TextView textView = mTextView;
        final ViewGroup container = mContainer;

        int[] anchorLoc = new int[2];
        int[] containerLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        container.getLocationInWindow(containerLoc);
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float x = anchorLoc[0] - containerLoc[0] + (anchor.getWidth() - textView.getMeasuredWidth()) / 2f;
        float y = anchorLoc[1] - containerLoc[1] + (anchor.getHeight() - textView.getMeasuredHeight()) / 2f;
        textView.setTranslationX(x);
        textView.setTranslationY(y);
        textView.setAlpha(1f);
        textView.setVisibility(View.VISIBLE);

        float distance = FLOAT_DISTANCE_DP * mActivity.getResources().getDisplayMetrics().density;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, y, y - distance),
                ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f));
        set.setDuration(DURATION_MS);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(textView);
            }
        });
        mTextView = null;
        set.start();
    }

    /** Collects the text, its colour and size. */
    public static class FloatingTextBuilder {
        private final Activity mActivity;
        private int mTextColor = Color.RED;
        private int mTextSize = 14;
        private String mTextContent = "";

        public FloatingTextBuilder(Activity activity) {
            if (activity == null) {
                throw new IllegalArgumentException("activity is null");
            }
            mActivity = activity;
        }

        public FloatingTextBuilder textColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        /** Text size in sp. */
        public FloatingTextBuilder textSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public FloatingTextBuilder textContent(String textContent) {
            mTextContent = textContent;
            return this;
        }

        public FloatingText build() {
            return new FloatingText(this);
        }
    }
}
