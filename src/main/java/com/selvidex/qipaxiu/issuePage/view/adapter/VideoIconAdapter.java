/*
 * Shows a grid of videos with a thumbnail, a formatted duration and a single-choice check box. The
 * selected video is held in mCheckedVideo and matched against each row by video URL. Checking a
 * box replaces the selection and unchecking clears it. Each toggle redraws the whole grid, so at
 * most one cell stays checked. Tapping the thumbnail only reports the row position to the
 * listener.
 */
package com.selvidex.qipaxiu.issuePage.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoBean;
import com.selvidex.qipaxiu.issuePage.util.StringUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :  视频选择适配器
 * </pre>
 */

public class VideoIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VideoIconAdapter";
    private Context mContext;
    private ArrayList<VideoBean> videoBeanArrayList;
    private OnItemClickListener mListener;
    /**
     * Null means no video is selected.
     */
    private VideoBean mCheckedVideo;//已选中的视频

    public VideoIconAdapter(Context context, ArrayList<VideoBean> videoBeanArrayList, VideoBean checkedVideo, OnItemClickListener listener) {
        mContext = context;
        this.videoBeanArrayList = videoBeanArrayList;
        mCheckedVideo = checkedVideo;
        mListener = listener;
    }

    public VideoBean getCheckedVideo() {
        return mCheckedVideo;
    }

    /**
     * Redraws every cell so the check marks follow the new selection.
     */
    public void setCheckedVideo(VideoBean mCheckedVideo) {
        this.mCheckedVideo = mCheckedVideo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item_video, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        // Final so the check-box handler can capture this row's video.
        final VideoBean curVidembean = videoBeanArrayList.get(position);
        final String url = curVidembean.getVideoUrl();
        // Glide is given the video's URL and draws its image into the thumbnail view.
        Glide.with(QiPaxiuApp.getIntance())
                .load(url)
                .into(myHolder.id_item_image);
        // The time is narrowed to int before StringUtils.formateMs turns it into display text.
        String duration = StringUtils.formateMs((int) curVidembean.getTime());
        LogUtil.d(TAG, "onBindViewHolder duration is : " + duration);
        myHolder.tv_video_time.setText(duration);
        // Cleared first because recycled holders keep the previous row's check mark.
        myHolder.id_item_select.setChecked(false);
        // Compares by URL, so a selected VideoBean built elsewhere still matches the row for the
        // same video.
        if (mCheckedVideo != null && url.equals(mCheckedVideo.getVideoUrl())) {
            myHolder.id_item_select.setChecked(true);
        }
        myHolder.id_item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
        // Selecting stores this row's bean and deselecting clears it; the full redraw then
        // unchecks any other cell.
        myHolder.id_item_select.setOnCheckedChangeListener(new CheckedImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckedImageView checkedImgeView, boolean isChecked) {
                if (isChecked) {
                    mCheckedVideo = curVidembean;
                } else {
                    mCheckedVideo = null;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return videoBeanArrayList == null ? 0 : videoBeanArrayList.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView id_item_image;//视频图片
        CheckedImageView id_item_select;//视频选择按钮
        TextView tv_video_time;//视频时长

        public MyHolder(View itemView) {
            super(itemView);
            id_item_image = itemView.findViewById(R.id.id_item_image);
            tv_video_time = itemView.findViewById(R.id.tv_video_time);
            id_item_select = itemView.findViewById(R.id.id_item_select);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
