/*
 * Lays out a picker grid whose first cell is a camera button and whose remaining cells show the
 * images of mImageList. Every image cell reads from and writes into mCheckedImages, a
 * multi-selection capped at mMaxCount. Checking adds a URL unless it is already held. Unchecking
 * removes it. Either change reports the new count to the listener. The camera cell shares the same
 * cap and shows a toast instead of calling back once the selection is full. Because the camera
 * occupies position 0, every image position is shifted by one when reading the list or reporting
 * clicks.
 */
package com.selvidex.qipaxiu.issuePage.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :  发布图片适配器
 * </pre>
 */

public class ImageIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ImageIconAdapter";
    /**
     * View type of the camera cell at position 0.
     */
    public static final int EMPTY_VIEW = 0x01;
    /**
     * View type of every image cell after position 0.
     */
    public static final int PROGRESS_VIEW = 0x02;
    private Context mContext;
    /**
     * Most images that may be checked at once; also blocks the camera once reached.
     */
    private int mMaxCount;
    private ArrayList<String> mImageList;
    public OnCheckedChangedListener mListener;
    /**
     * URLs currently checked, kept in the order they were checked.
     */
    private ArrayList<String> mCheckedImages;

    /**
     * The checked list is kept by reference, so changes here are visible to the caller; null
     * becomes an empty list.
     */
    public ImageIconAdapter(Context context, int maxCount, ArrayList<String> imageList, ArrayList<String> checkedImages, OnCheckedChangedListener listener) {
        mContext = context;
        mMaxCount = maxCount;
        mImageList = imageList;
        mCheckedImages = checkedImages;
        mListener = listener;
        if (mCheckedImages == null) {
            mCheckedImages = new ArrayList<>();
        }
    }

    /**
     * Returns the live selection list, not a snapshot.
     */
    public ArrayList<String> getCheckedImages() {
        return mCheckedImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only these two types come from getItemViewType, so the null fallback is never returned
        // for them.
        if (viewType == EMPTY_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.camera_image_icon, parent, false);
            holder = new CameraHolder(view);
        } else if (viewType == PROGRESS_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.grid_item_image, parent, false);
            holder = new MyHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CameraHolder) {
            CameraHolder cameraHolder = (CameraHolder) holder;
            cameraHolder.camear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Example: with mMaxCount 9 and 9 images checked, tapping the camera only
                    // shows the out-of-bound toast.
                    if (mCheckedImages.size() >= mMaxCount) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(),mContext.getString(R.string.issue_out_bound),Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }

                    if (mListener != null) {
                        mListener.onCameraClicked();
                    }
                }
            });
        } else if (holder instanceof MyHolder) {
            final MyHolder myHolder = (MyHolder) holder;
            // Position 0 is the camera, so grid position 5 shows list index 4.
            final String url = mImageList.get(position - 1);
            // Cleared first because recycled holders keep the previous row's state.
            myHolder.imageButton.setChecked(false);
            Glide.with(mContext)
                    .asBitmap()
                    .load(url)
                    .into(myHolder.imageview);
            // Linear scan by string equality; it stops at the first match.
            for (String path : mCheckedImages) {
                if (url.equals(path)) {
                    myHolder.imageButton.setChecked(true);
                    break;
                }
            }

            myHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the list index, not the grid position, matching how the URL was
                        // read above.
                        mListener.onItemClicked(position - 1);
                    }
                }
            });
            myHolder.imageButton.setOnCheckedChangeListener(new CheckedImageView.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CheckedImageView checkedImgeView, boolean isChecked) {
                    LogUtil.d(TAG, "onCheckedChanged come in " + isChecked);
                    if (isChecked) {//选中
                        // Refuses a new check at the cap and returns before adding or notifying
                        // the listener.
                        if (mCheckedImages.size() >= mMaxCount) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(),mContext.getString(R.string.issue_out_bound),Toast.LENGTH_SHORT).showInCenter();
                            return;
                        }

                        // Guards against storing the same URL twice if the check fires again for
                        // an already selected image.
                        if (!mCheckedImages.contains(url)) {
                            mCheckedImages.add(url);
                        }
                        myHolder.imageButton.setChecked(true);
                    } else {
                        if (mCheckedImages.contains(url)) {
                            mCheckedImages.remove(url);
                        }
                        myHolder.imageButton.setChecked(false);
                    }
                    // The listener receives the selection size after the change, for example 3
                    // after a fourth image is unchecked.
                    if (mListener != null) {
                        mListener.onChangeChecked(mCheckedImages.size());
                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the camera; every later slot is an image.
        return position == 0 ? EMPTY_VIEW : PROGRESS_VIEW;
    }

    @Override
    public int getItemCount() {
        // The camera cell is counted even with no image list, so an empty or null list still shows
        // one cell.
        return mImageList == null ? 1 : mImageList.size() + 1;
    }

    /**
     * 内容区域
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageview;
        CheckedImageView imageButton;

        public MyHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.id_item_image);
            imageButton = itemView.findViewById(R.id.id_item_select);
        }
    }

    /**
     * Replaces the constructor's listener; with null, clicks and selection changes are not
     * reported.
     */
    public void setOnClickListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    class CameraHolder extends RecyclerView.ViewHolder {

        ImageView camear;

        public CameraHolder(View itemView) {
            super(itemView);
            camear = itemView.findViewById(R.id.iv_camera);
        }
    }

    /**
     * onItemClicked receives an index into mImageList; onCameraClicked fires only while under the
     * cap.
     */
    public interface OnCheckedChangedListener {
        void onChangeChecked(int count);

        void onItemClicked(int position);

        void onCameraClicked();
    }
}
