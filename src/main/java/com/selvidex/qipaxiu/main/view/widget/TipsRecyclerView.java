/*
 * Extends EasyRecyclerView with a header view that the caller supplies and whose visibility the
 * caller switches; this class never creates or attaches that view, it only toggles it.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * 帖子列表：EasyRecyclerView 加一个顶部提示条（"更新了N条数据"），提示条由所在页面的布局提供
 */
public class TipsRecyclerView extends EasyRecyclerView {

    private View mHeaderView;

    public TipsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void showHeader() {
        // Does nothing until setHeaderView has supplied a view, so showHeader and hideHeader can
        // be called before the header exists.
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.VISIBLE);
        }
    }

    public void hideHeader() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(View.GONE);
        }
    }
}
