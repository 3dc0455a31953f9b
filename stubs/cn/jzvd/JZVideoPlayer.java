// Stand-in for cn.jzvd.JZVideoPlayer (JiaoZiVideoPlayer 6.x, as changed for the app), written from
// the app's callers. It plays through Android's MediaPlayer onto a TextureView; only one player
// plays at a time.
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The playing core: {@link #setUp} names the video, the start button (in JZVideoPlayerStandard)
 * starts, pauses and resumes it. The static calls act on the player that is playing.
 */
public abstract class JZVideoPlayer extends FrameLayout {

    /** The player is shown in its place in the layout (the only mode this stand-in has). */
    public static final int SCREEN_WINDOW_NORMAL = 0;

    static final int STATE_NORMAL = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSE = 3;
    static final int STATE_COMPLETE = 4;
    static final int STATE_ERROR = 5;

    /** The player whose MediaPlayer is in use, if any. */
    private static JZVideoPlayer sCurrent;

    String mUrl;
    int mScreen = SCREEN_WINDOW_NORMAL;
    int mState = STATE_NORMAL;

    private final TextureView mTextureView;
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;

    public JZVideoPlayer(Context context) {
        this(context, null);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Names the video to play: a URL or a local file path. objects[0], if given, is the title.
     * A different URL stops this player if it was playing.
     */
    public void setUp(String url, int screen, Object... objects) {
        if (mUrl != null && mUrl.equals(url) && mState != STATE_NORMAL) {
            return;
        }
        if (sCurrent == this) {
            releaseAllVideos();
        }
        mUrl = url;
        mScreen = screen;
        String title = objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "";
        onTitle(title);
        setState(STATE_NORMAL);
    }

    /**
     * Leaves a full-screen or tiny window. This stand-in has only the normal window, so there is
     * never one to leave.
     *
     * @return true if the back press was used
     */
    public static boolean backPress() {
        return false;
    }

    /** Stops and releases the playing player, which goes back to its start state. */
    public static void releaseAllVideos() {
        JZVideoPlayer current = sCurrent;
        if (current != null) {
            current.releasePlayer();
            current.setState(STATE_NORMAL);
        }
    }

    /** Start button: start, pause or resume. */
    void onStartClicked() {
        switch (mState) {
            case STATE_PLAYING:
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
                setState(STATE_PAUSE);
                break;
            case STATE_PAUSE:
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    private void startVideo() {
        if (mUrl == null || mUrl.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        releaseAllVideos();
        sCurrent = this;
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        setState(STATE_PREPARING);
        try {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mMediaPlayer) {
                        return;
                    }
                    mp.start();
                    setState(STATE_PLAYING);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mMediaPlayer) {
                        return;
                    }
                    releasePlayer();
                    setState(STATE_COMPLETE);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mMediaPlayer) {
                        releasePlayer();
                        setState(STATE_ERROR);
                    }
                    return true;
                }
            });
            player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    mVideoWidth = width;
                    mVideoHeight = height;
                    requestLayout();
                }
            });
            player.setDataSource(getContext(), Uri.parse(mUrl));
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            setState(STATE_ERROR);
        }
    }

    private void releasePlayer() {
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        if (sCurrent == this) {
            sCurrent = null;
        }
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
        }
    }

    void setState(int state) {
        mState = state;
        onStateChanged(state);
    }

    /** The title given to setUp. */
    abstract void onTitle(String title);

    /** Lets the controls follow the playing state. */
    abstract void onStateChanged(int state);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the video's aspect ratio inside the player.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            int w = width;
            int h = (int) ((long) width * mVideoHeight / mVideoWidth);
            if (h > height) {
                h = height;
                w = (int) ((long) height * mVideoWidth / mVideoHeight);
            }
            mTextureView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sCurrent == this) {
            releaseAllVideos();
        }
    }
}
