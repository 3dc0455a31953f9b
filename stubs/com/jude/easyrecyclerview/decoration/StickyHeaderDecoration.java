// Stand-in for EasyRecyclerView's StickyHeaderDecoration (com.jude.easyrecyclerview.decoration,
// 4.x API), written from the app's calls: section headers from an IStickyHeaderAdapter, drawn
// above the first row of each run of equal header ids, the current one pinned at the top of the
// list (pushed up by the next one). With setIncludeHeader(false) the positions given to the
// adapter are data positions and the adapter's own header and footer rows get no section header.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /** Gives the section header of each position. A negative id means no header. */
    public interface IStickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(T viewholder, int position);
    }

    private final IStickyHeaderAdapter mAdapter;
    private final Map<Long, RecyclerView.ViewHolder> mHeaderCache = new HashMap<>();
    private boolean mIncludeHeader = true;

    public StickyHeaderDecoration(IStickyHeaderAdapter adapter) {
        mAdapter = adapter;
    }

    /** false: the list adapter's header rows get no section header, positions are data positions. */
    public void setIncludeHeader(boolean includeHeader) {
        mIncludeHeader = includeHeader;
    }

    /** The position to give the header adapter, or -1 for a row that has no section header. */
    private int toHeaderPosition(RecyclerView parent, int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) adapter;
            int headers = arrayAdapter.getHeaderCount();
            int count = arrayAdapter.getCount();
            if (mIncludeHeader) {
                return adapterPosition < headers + count ? adapterPosition : -1;
            }
            int position = adapterPosition - headers;
            return position >= 0 && position < count ? position : -1;
        }
        return adapter != null && adapterPosition < adapter.getItemCount() ? adapterPosition : -1;
    }

    /** True if position starts a new section. */
    private boolean startsSection(int position) {
        long id = mAdapter.getHeaderId(position);
        if (id < 0) {
            return false;
        }
        return position == 0 || mAdapter.getHeaderId(position - 1) != id;
    }

    /** The bound and laid-out header view of position. */
    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderCache.get(id);
        if (holder == null) {
            holder = mAdapter.onCreateHeaderViewHolder(parent);
            mHeaderCache.put(id, holder);
        }
        mAdapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec;
        if (params != null && params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        header.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = toHeaderPosition(parent, parent.getChildAdapterPosition(view));
        if (position >= 0 && startsSection(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        boolean pinnedDone = false;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = toHeaderPosition(parent, parent.getChildAdapterPosition(child));
            if (position < 0 || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            boolean first = !pinnedDone;
            if (!first && !startsSection(position)) {
                continue;
            }
            pinnedDone = true;
            View header = getHeader(parent, position);
            int height = header.getHeight();
            int top = child.getTop() + Math.round(child.getTranslationY()) - height;
            if (first) {
                // The first section on screen sticks to the top until the next one pushes it.
                top = Math.max(top, parent.getPaddingTop());
                int next = nextSectionTop(parent, i, position);
                if (next != Integer.MIN_VALUE) {
                    top = Math.min(top, next - height);
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /** Top of the next section's header below child index, or MIN_VALUE if none is on screen. */
    private int nextSectionTop(RecyclerView parent, int index, int position) {
        long id = mAdapter.getHeaderId(position);
        for (int j = index + 1; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int next = toHeaderPosition(parent, parent.getChildAdapterPosition(child));
            if (next >= 0 && mAdapter.getHeaderId(next) != id && startsSection(next)) {
                View header = getHeader(parent, next);
                return child.getTop() + Math.round(child.getTranslationY()) - header.getHeight();
            }
        }
        return Integer.MIN_VALUE;
    }
}
