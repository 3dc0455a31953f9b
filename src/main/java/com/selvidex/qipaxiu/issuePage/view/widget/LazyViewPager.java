/*
 * Wraps any PagerAdapter so that only the current page holds real content. ViewPager creates an
 * empty FrameLayout for every page it keeps. Each time the primary page changes, LazyAdapter
 * destroys the outer adapter's item in the old frame and then instantiates the new position into
 * the new frame. The outer adapter therefore never holds more than one live item. Its data-change
 * notifications are forwarded so the page count stays current.
 */
package com.selvidex.qipaxiu.issuePage.view.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 懒加载的ViewPager：只有当前页调用外部adapter的instantiateItem，左右的页只是空的容器。
 * 翻到某页时先销毁上一页的内容再创建这一页，所以外部adapter最后一次instantiateItem的总是当前页
 * （预览页靠这个取当前的路径、选中状态和页码）。
 */

public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is passed through unwrapped, which detaches the pager.
        super.setAdapter(adapter == null ? null : new LazyAdapter(adapter));
    }

    /**
     * 每页一个空的FrameLayout，成为当前页时才把外部adapter的内容放进去。
     */
    private static class LazyAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;
        private FrameLayout mFilledPage;
        /**
         * -1 marks no filled page; it is always reset together with mFilledPage and mFilledObject.
         */
        private int mFilledPosition = -1;
        private Object mFilledObject;

        LazyAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            // Forwards the outer adapter's notifyDataSetChanged, so a change in its count reaches
            // ViewPager.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Only a placeholder is created here, even for offscreen pages; the tag records its
            // position.
            FrameLayout page = new FrameLayout(container.getContext());
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // If ViewPager drops the frame that holds content, the outer item is destroyed first
            // so the outer adapter is not left holding a removed page.
            if (object == mFilledPage) {
                clearFilledPage();
            }
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // ViewPager calls setPrimaryItem again on each layout pass; this return stops the
            // content from being torn down and rebuilt every time.
            if (object == mFilledPage) {
                return;
            }
            // Example: moving from page 2 to page 3 destroys the outer item at position 2 inside
            // frame 2, then fills frame 3 with position 3.
            clearFilledPage();
            if (object == null) {
                return;
            }
            mFilledPage = (FrameLayout) object;
            mFilledPosition = position;
            // The frame is passed as the container, so the outer adapter adds its view into the
            // placeholder rather than into the pager.
            mFilledObject = mAdapter.instantiateItem(mFilledPage, position);
        }

        private void clearFilledPage() {
            if (mFilledPage != null) {
                mAdapter.destroyItem(mFilledPage, mFilledPosition, mFilledObject);
                mFilledPage = null;
                mFilledObject = null;
                mFilledPosition = -1;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // ViewPager only ever sees the placeholder frames, so identity with the object from
            // instantiateItem is enough.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mAdapter.getPageTitle(position);
        }

        @Override
        public Parcelable saveState() {
            // No state is saved, so after recreation the pages are rebuilt from the outer adapter.
            return null;
        }
    }
}
