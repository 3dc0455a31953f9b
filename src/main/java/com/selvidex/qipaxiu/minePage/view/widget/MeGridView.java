/*
 * GridView that measures itself to the full height of all its rows instead of a scrolled window,
 * so it can sit inside a row of another scrolling list and show every cell.
 */
package com.selvidex.qipaxiu.minePage.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView：高度撑满全部内容，放在列表的条目里使用
 */
public class MeGridView extends GridView {

    public MeGridView(Context context) {
        super(context);
    }

    public MeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge bound lets GridView size itself to the sum of its rows;
        // shifting right by 2 keeps the size within the bits a MeasureSpec leaves below its two
        // mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
