// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude.easyrecyclerview.adapter, 4.x
// API), written from the app's calls: a RecyclerView.Adapter over a list of items, with header
// ItemViews before the rows, a load-more / error footer from the app's layouts (setMore, setError,
// pauseMore, resumeMore) and item clicks reported as data positions.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A header row made by the app. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        /** position: index into getAllData(). */
        void onItemClick(int position);
    }

    private static final int TYPE_FOOTER = -1000;
    /** Header i has view type TYPE_HEADER - i. */
    private static final int TYPE_HEADER = -2000;

    /** Footer states: hidden, "more" shown, error shown, no more pages (hidden). */
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_ERROR = 2;
    private static final int FOOTER_NO_MORE = 3;

    private final List<T> mObjects;
    private final List<ItemView> mHeaders = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnItemClickListener mItemClickListener;

    private int mMoreLayout;
    private OnLoadMoreListener mMoreListener;
    private int mErrorLayout;
    private OnErrorListener mErrorListener;
    private int mFooterState = FOOTER_NONE;
    /** onLoadMore was fired for the current "more" footer; reset by addAll/pause/resume/clear. */
    private boolean mLoadFired;
    /** The next bind of the error footer (the one pauseMore causes) skips onErrorShow. */
    private boolean mSkipErrorShow;

    public RecyclerArrayAdapter(Context context) {
        mObjects = new ArrayList<>();
    }

    // ---------------------------------------------------------------- what subclasses give

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** View type of the row at data position. */
    public int getViewType(int position) {
        return 0;
    }

    /** Binds the row at data position. */
    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    // ---------------------------------------------------------------- data

    /** A copy of the list, holding the same items. */
    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** Number of data rows (no headers, no footer). */
    public int getCount() {
        return mObjects.size();
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    /**
     * Appends the items. A null or empty collection means there are no more pages: the footer
     * goes away and onLoadMore is not fired again.
     */
    public void addAll(Collection<? extends T> collection) {
        boolean hadFooter = hasFooter();
        int start = mObjects.size();
        int added = 0;
        if (collection != null && !collection.isEmpty()) {
            mObjects.addAll(collection);
            added = collection.size();
        }
        if (mMoreListener != null || mErrorListener != null) {
            mFooterState = added > 0 ? FOOTER_MORE : FOOTER_NO_MORE;
            mLoadFired = false;
        }
        if (added > 0) {
            notifyItemRangeInserted(mHeaders.size() + start, added);
        }
        notifyFooter(hadFooter);
        if (added == 0 && !hadFooter) {
            // Nothing moved; still tell the observers (the list view's empty state).
            notifyDataSetChanged();
        }
    }

    /** Appends one item; the footer state stays as it is. */
    public void add(T object) {
        mObjects.add(object);
        notifyItemInserted(mHeaders.size() + mObjects.size() - 1);
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        notifyItemInserted(mHeaders.size() + index);
    }

    public void insertAll(Collection<? extends T> collection, int index) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        mObjects.addAll(index, collection);
        notifyItemRangeInserted(mHeaders.size() + index, collection.size());
    }

    /** Removes the row at data position. */
    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(mHeaders.size() + position);
    }

    /** Removes all rows and hides the footer until the next addAll. */
    public void clear() {
        mObjects.clear();
        mFooterState = FOOTER_NONE;
        mLoadFired = false;
        mSkipErrorShow = false;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        mHeaders.add(view);
        notifyItemInserted(mHeaders.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    // ---------------------------------------------------------------- footer

    /** The "more" footer shows once rows are added; onLoadMore fires when it comes into view. */
    public void setMore(@LayoutRes int layoutRes, OnLoadMoreListener listener) {
        mMoreLayout = layoutRes;
        mMoreListener = listener;
        if (mFooterState == FOOTER_NONE && !mObjects.isEmpty()) {
            boolean hadFooter = hasFooter();
            mFooterState = FOOTER_MORE;
            notifyFooter(hadFooter);
        }
    }

    /** The error footer shows after pauseMore; a tap on it calls onErrorClick. */
    public void setError(@LayoutRes int layoutRes, OnErrorListener listener) {
        mErrorLayout = layoutRes;
        mErrorListener = listener;
    }

    /** Shows the error footer. */
    public void pauseMore() {
        boolean hadFooter = hasFooter();
        mFooterState = FOOTER_ERROR;
        mSkipErrorShow = true;
        mLoadFired = false;
        notifyFooter(hadFooter);
    }

    /** Shows the "more" footer again and asks for the next page at once. */
    public void resumeMore() {
        boolean hadFooter = hasFooter();
        mFooterState = FOOTER_MORE;
        mLoadFired = true;
        notifyFooter(hadFooter);
        if (mMoreListener != null) {
            mMoreListener.onLoadMore();
        }
    }

    private boolean hasFooter() {
        return mFooterState == FOOTER_MORE || mFooterState == FOOTER_ERROR;
    }

    private void notifyFooter(boolean hadFooter) {
        int footerPosition = mHeaders.size() + mObjects.size();
        boolean hasFooter = hasFooter();
        if (hadFooter && hasFooter) {
            notifyItemChanged(footerPosition);
        } else if (hadFooter) {
            notifyItemRemoved(footerPosition);
        } else if (hasFooter) {
            notifyItemInserted(footerPosition);
        }
    }

    private void bindFooter(FooterHolder holder) {
        holder.show(mFooterState);
        if (mFooterState == FOOTER_MORE) {
            if (!mLoadFired && mMoreListener != null) {
                mLoadFired = true;
                // Not during the bind: the app may change the adapter in onLoadMore.
                final OnLoadMoreListener listener = mMoreListener;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mFooterState == FOOTER_MORE) {
                            listener.onLoadMore();
                        }
                    }
                });
            }
        } else if (mFooterState == FOOTER_ERROR) {
            if (mSkipErrorShow) {
                mSkipErrorShow = false;
            } else if (mErrorListener != null) {
                final OnErrorListener listener = mErrorListener;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onErrorShow();
                    }
                });
            }
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public final int getItemCount() {
        return mHeaders.size() + mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER - position;
        }
        int dataPosition = position - mHeaders.size();
        if (dataPosition >= mObjects.size()) {
            return TYPE_FOOTER;
        }
        return getViewType(dataPosition);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_FOOTER) {
            holder = new FooterHolder(parent, mMoreLayout, mErrorLayout, this);
        } else if (viewType <= TYPE_HEADER && TYPE_HEADER - viewType < mHeaders.size()) {
            holder = new ItemViewHolder(mHeaders.get(TYPE_HEADER - viewType).onCreateView(parent));
        } else {
            holder = OnCreateViewHolder(parent, viewType);
            final BaseViewHolder rowHolder = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = rowHolder.getAdapterPosition() - mHeaders.size();
                    if (mItemClickListener != null && position >= 0 && position < mObjects.size()) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        holder.mOwnerAdapter = this;
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            bindFooter((FooterHolder) holder);
        } else if (holder instanceof ItemViewHolder) {
            mHeaders.get(position).onBindView(holder.itemView);
        } else {
            OnBindViewHolder(holder, position - mHeaders.size());
        }
    }

    // ---------------------------------------------------------------- internal holders

    private static class ItemViewHolder extends BaseViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Holds the "more" view and the error view; shows one or none. */
    private static class FooterHolder extends BaseViewHolder {
        private View mMoreView;
        private View mErrorView;

        FooterHolder(ViewGroup parent, int moreLayout, int errorLayout, final RecyclerArrayAdapter<?> adapter) {
            super(new FrameLayout(parent.getContext()));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout container = (FrameLayout) itemView;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (moreLayout != 0) {
                mMoreView = inflater.inflate(moreLayout, container, false);
                container.addView(mMoreView);
            }
            if (errorLayout != 0) {
                mErrorView = inflater.inflate(errorLayout, container, false);
                mErrorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.mErrorListener != null) {
                            adapter.mErrorListener.onErrorClick();
                        }
                    }
                });
                container.addView(mErrorView);
            }
        }

        void show(int state) {
            if (mMoreView != null) {
                mMoreView.setVisibility(state == FOOTER_MORE ? View.VISIBLE : View.GONE);
            }
            if (mErrorView != null) {
                mErrorView.setVisibility(state == FOOTER_ERROR ? View.VISIBLE : View.GONE);
            }
        }
    }
}
