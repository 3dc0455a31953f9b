/*
 * Vertical strip of the letters A to Z that reports the letter under the finger.
 * dispatchTouchEvent maps the touch Y to a letter index and stores it in mChoose. It also calls
 * the listener and shows the letter on the optional overlay, then asks for a redraw. onDraw paints
 * the letter at mChoose in one color and all the others in a second color. Lifting or cancelling
 * clears the choice and hides the overlay.
 */
package com.selvidex.qipaxiu.minePage.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 奇葩百科列表右边的字母条：手指按到哪个字母就回调哪个字母，并在浮层 TextView 上显示它
 * 字母和 PinyinUtils.getFirstLetter 的结果一致（A～Z）
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted letter, or -1 while no finger is down; comparing against it keeps
     * the listener from firing again while the finger stays on one letter.
     */
    private int mChoose = -1;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView mOverlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * 按下字母时显示的浮层
     */
    public void setOverlay(TextView overlay) {
        this.mOverlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Each of the 26 letters gets an equal slice of the height; a 520 px view gives 20 px per
        // letter.
        float singleHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF5722") : Color.parseColor("#757575"));
            // Centers the glyph vertically in its slice: ascent is negative, so subtracting half
            // of ascent plus descent moves the baseline below the slice middle by half the text
            // height. Letter 0 of a 20 px slice is centered on y = 10.
            float y = singleHeight * i + singleHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same slicing as onDraw: y = 250 in a 520 px view gives 250 / 520 * 26 = 12.5, truncated
        // to 12, the letter M. Truncation toward zero maps a finger up to one slice above the top
        // to 0; at or below the bottom the index is 26 or more and the range check ignores it.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of letter notifies, updates the overlay and redraws.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (mOverlay != null) {
                        mOverlay.setText(LETTERS[index]);
                        mOverlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                break;
            default:
                // Any action other than down or move, including up and cancel, ends the selection.
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consumes every event without calling super, so neither onTouchEvent nor a touch listener
        // sees it, and the strip keeps the whole gesture.
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
