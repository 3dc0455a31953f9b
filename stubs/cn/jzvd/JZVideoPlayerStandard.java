// Stand-in for cn.jzvd.JZVideoPlayerStandard (JiaoZiVideoPlayer 6.x, as changed for the app, which
// added OnTopViewVisibleListener / setOnTopViewVisibleListener), written from the app's callers and
// layouts. The controls are built in code: a thumbnail, a start/pause button, a loading spinner and
// a top bar with the title, whose showing and hiding is reported to the listener.
package cn.jzvd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The player with its controls. Controls (top bar and start button) show while the video is not
 * playing; while it plays they hide after {@link #AUTO_HIDE_MS}, and a tap on the player shows or
 * hides them.
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {

    /** Told when the top bar shows (View.VISIBLE) or hides (View.GONE). */
    public interface OnTopViewVisibleListener {
        void onViewVisible(int visible);
    }

    private static final long AUTO_HIDE_MS = 2500;

    /** The picture shown before the video plays; the app loads it with Glide. */
    public ImageView thumbImageView;

    private final FrameLayout mTopBar;
    private final TextView mTitle;
    private final ImageView mStartButton;
    private final PlayIcon mStartIcon;
    private final ProgressBar mLoading;
    private OnTopViewVisibleListener mTopViewVisibleListener;

    private final Runnable mAutoHide = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_PLAYING) {
                showControls(false);
            }
        }
    };

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library class, which inflates its controls from a layout and also has a bottom
     * bar with a seek bar, time labels and a full-screen button, this stub builds only a
     * thumbnail, a title bar, a start button and a loading spinner, all in code.
     */
    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mTopBar = new FrameLayout(context);
        GradientDrawable shade = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x99000000, 0x00000000});
        mTopBar.setBackground(shade);
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFFFFFFFF);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitle.setSingleLine(true);
        int pad = dp(12);
        mTitle.setPadding(pad, 0, pad, 0);
        mTopBar.addView(mTitle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        addView(mTopBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        mStartIcon = new PlayIcon();
        mStartButton = new ImageView(context);
        mStartButton.setImageDrawable(mStartIcon);
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mLoading = new ProgressBar(context);
        mLoading.setIndeterminate(true);
        mLoading.setVisibility(View.GONE);
        addView(mLoading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartClicked();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mState == STATE_PLAYING) {
                    boolean show = mTopBar.getVisibility() != View.VISIBLE;
                    showControls(show);
                    if (show) {
                        scheduleAutoHide();
                    }
                } else if (mState != STATE_PREPARING) {
                    onStartClicked();
                }
            }
        });
        onStateChanged(STATE_NORMAL);
    }

    public void setOnTopViewVisibleListener(OnTopViewVisibleListener listener) {
        mTopViewVisibleListener = listener;
    }

    @Override
    void onTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    void onStateChanged(int state) {
        removeCallbacks(mAutoHide);
        boolean showThumb = state == STATE_NORMAL || state == STATE_PREPARING
                || state == STATE_COMPLETE || state == STATE_ERROR;
        thumbImageView.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
        mLoading.setVisibility(state == STATE_PREPARING ? View.VISIBLE : View.GONE);
        mStartIcon.setPause(state == STATE_PLAYING);
        if (state == STATE_PREPARING) {
            mStartButton.setVisibility(View.INVISIBLE);
            setTopBarVisibility(View.VISIBLE);
        } else if (state == STATE_PLAYING) {
            showControls(true);
            scheduleAutoHide();
        } else {
            showControls(true);
        }
    }

    private void scheduleAutoHide() {
        removeCallbacks(mAutoHide);
        postDelayed(mAutoHide, AUTO_HIDE_MS);
    }

    private void showControls(boolean show) {
        mStartButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        setTopBarVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setTopBarVisibility(int visibility) {
        if (mTopBar.getVisibility() == visibility) {
            return;
        }
        mTopBar.setVisibility(visibility);
        if (mTopViewVisibleListener != null) {
            mTopViewVisibleListener.onViewVisible(visibility);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoHide);
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** A white play triangle, or pause bars, on a dark round backdrop. */
    private static class PlayIcon extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private boolean mPause;

        void setPause(boolean pause) {
            if (mPause != pause) {
                mPause = pause;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            float r = Math.min(w, h) / 2f;
            mPaint.setColor(0x80000000);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(0xFFFFFFFF);
            if (mPause) {
                float barW = r * 0.22f;
                float barH = r * 0.9f;
                canvas.drawRect(cx - barW * 1.5f, cy - barH / 2f, cx - barW * 0.5f, cy + barH / 2f, mPaint);
                canvas.drawRect(cx + barW * 0.5f, cy - barH / 2f, cx + barW * 1.5f, cy + barH / 2f, mPaint);
            } else {
                mPath.reset();
                mPath.moveTo(cx - r * 0.3f, cy - r * 0.45f);
                mPath.lineTo(cx + r * 0.5f, cy);
                mPath.lineTo(cx - r * 0.3f, cy + r * 0.45f);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
