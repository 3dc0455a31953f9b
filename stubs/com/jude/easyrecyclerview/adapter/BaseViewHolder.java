// Stand-in for EasyRecyclerView's BaseViewHolder (com.jude.easyrecyclerview.adapter, 4.x API),
// written from the app's calls: a RecyclerView.ViewHolder that inflates its layout into the
// parent (not attached) and takes its row's data through setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** The adapter that created this holder. */
    RecyclerArrayAdapter mOwnerAdapter;

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Called with the row's item on every bind. */
    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected RecyclerArrayAdapter getOwnerAdapter() {
        return mOwnerAdapter;
    }
}
