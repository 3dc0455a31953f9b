/*
 * Once enable() is called, the ImageView draws through a matrix. A base matrix fits the drawable
 * into the view by the remembered scale type, and a supplementary matrix holds the user's zoom and
 * pan. Gestures edit only the supplementary matrix. After each edit, checkBoundsAndApply clamps
 * the pan, records which horizontal edge is reached and installs base followed by supplementary as
 * the image matrix. That edge record, together with requestDisallowInterceptTouchEvent, decides
 * when a parent such as a ViewPager may take over a horizontal drag.
 */
package com.selvidex.library.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

/**
 * 可缩放的 ImageView：调用 enable() 后支持双指缩放、拖动、双击放大/还原，单击触发 OnClickListener。
 * 按 setScaleType 设置的方式（如 FIT_CENTER）显示原图，放大后在 ViewPager 中拖到边缘才交给 ViewPager 翻页。
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Zoom bounds relative to the base fit: 1 means exactly the scale-type display, 4 is the
     * largest pinch result.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Which horizontal sides of the image touch the view bounds; onScroll releases the parent only
     * toward a touching side.
     */
    private static final int EDGE_NONE = 0;
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;
    private static final int EDGE_BOTH = 3;

    private boolean mZoomEnabled;
    /** 外部设置的显示方式，启用缩放后实际用 MATRIX 绘制 */
    private ScaleType mScaleType;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Reused buffer for reading matrix values in getScale, so no array is allocated per call.
     */
    private final float[] mValues = new float[9];
    private int mEdge = EDGE_BOTH;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If the superclass constructor already called the overridden setScaleType, mScaleType
        // holds that value; the field has no initializer, so it is not reset after super returns.
        // Otherwise the current type is read here.
        if (mScaleType == null) {
            mScaleType = super.getScaleType();
        }
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // NaN or infinite factors are skipped so they never get into the matrix.
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                // Example: current scale 3 and factor 2 clamp to 4, so delta = 4 / 3 and the
                // result is exactly the upper bound.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                float delta = target / scale;
                // The focus is shifted by the padding because the image matrix works in the
                // content area, which starts inside the padding.
                mSuppMatrix.postScale(delta, delta, detector.getFocusX() - getPaddingLeft(),
                        detector.getFocusY() - getPaddingTop());
                checkBoundsAndApply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes the detector keep tracking the gesture, so scroll,
                // tap and double-tap callbacks can follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A pinch also produces scroll events; ignoring them keeps two-finger movement
                // from panning at the same time.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // Scroll distances are previous position minus current, so they are negated to
                // move the image along with the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                checkBoundsAndApply();
                //横向拖到边缘时让父布局（ViewPager）接管
                ViewParent parent = getParent();
                // Checked after clamping, so mEdge reflects the new position. Dragging rightward
                // (distanceX < 0) at the left edge, or leftward at the right edge, hands the drag
                // to the parent.
                if (parent != null && (mEdge == EDGE_BOTH
                        || (mEdge == EDGE_LEFT && distanceX < 0)
                        || (mEdge == EDGE_RIGHT && distanceX > 0))) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Example: at scale 1 the target is 2.5 and delta 2.5; at scale 2 the target is 1
                // and delta 0.5. The 0.01 margin absorbs float drift near 1.
                float target = getScale() > MIN_SCALE + 0.01f ? MIN_SCALE : DOUBLE_TAP_SCALE;
                float delta = target / getScale();
                mSuppMatrix.postScale(delta, delta, e.getX() - getPaddingLeft(), e.getY() - getPaddingTop());
                checkBoundsAndApply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only confirmed single taps click, so the first tap of a double tap does not fire
                // the click listener.
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /** 打开缩放 */
    public void enable() {
        mZoomEnabled = true;
        // super is called directly, so the MATRIX mode does not overwrite the remembered scale
        // type.
        super.setScaleType(ScaleType.MATRIX);
        resetMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // While zoom is on, only MATRIX reaches the ImageView. Other types are stored and used
        // solely to compute the base matrix.
        if (scaleType == ScaleType.MATRIX || !mZoomEnabled) {
            super.setScaleType(scaleType);
        }
        if (scaleType != ScaleType.MATRIX) {
            mScaleType = scaleType;
            if (mZoomEnabled) {
                // Changing the type while zoomable also clears the current zoom and pan.
                resetMatrix();
            }
        }
    }

    @Override
    public ScaleType getScaleType() {
        //Glide 按这里返回的方式裁剪图片
        return mZoomEnabled && mScaleType != null ? mScaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image starts unzoomed.
        if (mZoomEnabled) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mZoomEnabled) {
            // The base matrix is recomputed for the new size while the supplementary zoom is kept,
            // then clamped again.
            updateBaseMatrix();
            checkBoundsAndApply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without zoom or a drawable, touches get plain ImageView handling, including ordinary
        // clicks.
        if (!mZoomEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        ViewParent parent = getParent();
        if (parent != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                //放大状态下先由自己处理拖动
                parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE + 0.01f);
            } else if (event.getPointerCount() > 1) {
                // With two or more fingers the parent is always blocked, so a pinch is never
                // turned into a page swipe.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Every event is consumed so the detectors see the whole gesture stream; clicks come only
        // from onSingleTapConfirmed.
        return true;
    }

    /**
     * Reads the horizontal scale of the supplementary matrix only. Scales here are always applied
     * equally on both axes, so it stands for the zoom level.
     */
    private float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Clears the zoom, then rebuilds the base fit and applies it.
     */
    private void resetMatrix() {
        mSuppMatrix.reset();
        updateBaseMatrix();
        checkBoundsAndApply();
    }

    /** 按 mScaleType 计算原始显示矩阵 */
    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout or without a measurable drawable, the base stays the identity.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        RectF src = new RectF(0, 0, dw, dh);
        RectF dst = new RectF(0, 0, vw, vh);
        ScaleType type = mScaleType == null ? ScaleType.FIT_CENTER : mScaleType;
        float scale;
        switch (type) {
            case CENTER:
                mBaseMatrix.postTranslate((vw - dw) / 2f, (vh - dh) / 2f);
                break;
            case CENTER_CROP:
                // Example: view 1000×500 and drawable 500×500 give scale max(2, 1) = 2, so the
                // image is 1000×1000, shifted by (0, -250) to center it.
                scale = Math.max(vw / dw, vh / dh);
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
                break;
            case CENTER_INSIDE:
                // Capped at 1, so the image is only ever shrunk, never enlarged.
                scale = Math.min(1f, Math.min(vw / dw, vh / dh));
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
                break;
            case FIT_XY:
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            default:
                // FIT_CENTER and every other type not handled above (for example FIT_START,
                // FIT_END or MATRIX) get a uniform centered fit.
                mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
    }

    /** 限制拖动范围：图片比控件小时居中，比控件大时不露出空白，然后应用矩阵 */
    private void checkBoundsAndApply() {
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // Example: an image 300 tall in a 500-tall area with top at 50 gets dy = 100 - 50 =
            // 50, centering it at 100.
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2f - rect.left;
                mEdge = EDGE_BOTH;
            } else if (rect.left >= 0) {
                dx = -rect.left;
                mEdge = EDGE_LEFT;
            } else if (rect.right <= vw) {
                dx = vw - rect.right;
                mEdge = EDGE_RIGHT;
            } else {
                mEdge = EDGE_NONE;
            }
            // The correction goes into the supplementary matrix, so later gestures start from the
            // clamped position.
            mSuppMatrix.postTranslate(dx, dy);
        }
        // Recomputed after the correction, and also on the path where no clamping ran because size
        // or drawable is missing; mEdge keeps its earlier value in that case.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }
}
