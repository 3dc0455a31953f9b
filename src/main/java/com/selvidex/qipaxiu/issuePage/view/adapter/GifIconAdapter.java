/*
 * Shows a grid of animated-image URLs and lets at most one of them be selected, tracking the
 * choice as a URL string. Each bind loads the image with Glide, resets the check box and re-checks
 * it only when its URL equals the current selection. Toggling a check box replaces or clears that
 * selection and redraws the whole grid, which unchecks any previously chosen cell. Tapping the
 * image itself only reports its position to the listener.
 */
package com.selvidex.qipaxiu.issuePage.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :  动图单选适配器
 * </pre>
 */

public class GifIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GifIconAdapter";
    private Context mContext;
    private ArrayList<String> mAllUrls;
    private OnItemClickListener mListener;
    /**
     * The single selected URL, or null when nothing is selected; matched by string equality, not
     * by position.
     */
    private String mCheckedUrl;

    public GifIconAdapter(Context context, ArrayList<String> allUrls, String checkedGif, OnItemClickListener listener) {
        mContext = context;
        mAllUrls = allUrls;
        mCheckedUrl = checkedGif;
        mListener = listener;
    }

    public String getCheckedUrl() {
        return mCheckedUrl;
    }

    /**
     * Redraws every cell so the check marks follow the new selection.
     */
    public void setCheckedUrl(String mCheckedUrl) {
        this.mCheckedUrl = mCheckedUrl;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item_image, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Declared final so the check-box handler below can capture this row's URL.
        final String mCurUrl = mAllUrls.get(position);
        Glide.with(QiPaxiuApp.getIntance())
                .asBitmap()
                .load(mCurUrl)
                .into(myHolder.imageview);
        // Holders are recycled, so the box is cleared first or a reused cell would keep the
        // previous row's check mark.
        myHolder.imageButton.setChecked(false);
        // A null selection never equals a URL, so no cell is checked.
        if (mCurUrl.equals(mCheckedUrl)) {
            myHolder.imageButton.setChecked(true);
        }
        myHolder.imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
        // Checking stores this URL and unchecking clears it; the full redraw then unchecks every
        // other cell, keeping the choice single.
        myHolder.imageButton.setOnCheckedChangeListener(new CheckedImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckedImageView checkedImgeView, boolean isChecked) {
                if (isChecked) {
                    mCheckedUrl = mCurUrl;
                } else {
                    mCheckedUrl = null;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return mAllUrls == null ? 0 : mAllUrls.size();
    }

    /**
     * Replaces the listener given to the constructor; null disables the image-click callback.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageview;
        CheckedImageView imageButton;

        public MyHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.id_item_image);
            imageButton = itemView.findViewById(R.id.id_item_select);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
