/*
 * Backs a grid of up to nine picked image URLs that ends with an "add" tile while there is room.
 * getCount and getItemViewType share the rule that the slot after the last image becomes the add
 * tile only when fewer than MAX_COUNT images are held. getView binds image cells with Glide and a
 * delete button that removes that URL from the list and redraws. It binds the add tile to a
 * callback that receives the same list. Because the adapter works on the caller's list reference,
 * deletions made here are visible to whoever passed the list in.
 */
package com.selvidex.qipaxiu.issuePage.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

public class CameraAdapter extends BaseAdapter {

    private static final String TAG = "CameraAdapter";
    /**
     * Upper bound on grid cells, so the add tile disappears once this many images are held.
     */
    private static final int MAX_COUNT = 9;
    /**
     * View type of an ordinary image cell; getViewTypeCount's 2 covers it and IMG_ADD_TAG.
     */
    private static final int IMG_NOR = 0;
    private static final int IMG_ADD_TAG = 1;
    /**
     * Overwritten with the current URL on every image-cell bind; only the delete log line reads it
     * afterwards.
     */
    private String imageUrl;
    private Activity mAtivity;
    private ArrayList<String> mUrlImages;
    public OnItemClickListener mListener;

    /**
     * Stores the given list itself, not a copy, so removals in getView change the caller's list; a
     * null list becomes an empty one so the grid still shows the add tile.
     */
    public CameraAdapter(ArrayList<String> imageUrlData, Activity ativity, OnItemClickListener listener) {
        mUrlImages = imageUrlData;
        mAtivity = ativity;
        mListener = listener;
        if (mUrlImages == null) {
            mUrlImages = new ArrayList<>();
        }
    }

    /**
     * Returns the live list, already reflecting any deletions made from the grid.
     */
    public ArrayList<String> getCheckedUrls() {
        return mUrlImages;
    }

    /**
     * Replaces the list and redraws; a null list leaves getCount at 1, which is only the add tile.
     */
    public void setCheckedUrls(ArrayList<String> checkedUrls) {
        mUrlImages = checkedUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mUrlImages != null) {
            int count = mUrlImages.size();
            // With 3 URLs this gives 4 cells (3 images plus add); with 9 or more it stays at 9, so
            // no add tile and any extra URLs are not shown.
            return count < MAX_COUNT ? count + 1 : MAX_COUNT;
        }
        return 1;
    }

    @Override
    public Object getItem(int i) {
        if (mUrlImages != null) {
            // Throws for the add-tile position, which has no URL behind it, so callers should only
            // ask for image positions.
            return mUrlImages.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case IMG_NOR:
                ViewHolderNormal holderNor;
                if (view == null) {
                    view = LayoutInflater.from(mAtivity).inflate(R.layout.activity_add_photo_gv_items, viewGroup, false);
                    holderNor = new ViewHolderNormal(view);
                    view.setTag(holderNor);
                } else {
                    holderNor = (ViewHolderNormal) view.getTag();
                }
                // position is always an image index here, because getItemViewType sends only the
                // trailing slot to the add branch.
                imageUrl = mUrlImages.get(position);

                Glide.with(mAtivity)
                        .load(imageUrl)
                        .into(holderNor.imageView);
                // The click reports the position captured at bind time, which stays correct
                // because every deletion triggers a full rebind.
                holderNor.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onItemClick(position);
                    }
                });
                holderNor.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d(TAG, "onClick: " + position + "....." + String.valueOf(mUrlImages)
                                + "...." + imageUrl);
                        // Removing by index shifts later URLs down one place; notifyDataSetChanged
                        // rebinds every cell so each click handler captures its new position.
                        mUrlImages.remove(position);
                        notifyDataSetChanged();
                    }
                });
                break;
            case IMG_ADD_TAG:
                ViewHolderAddFlag holderAdd;
                if (view == null) {
                    // The add tile is inflated with the application context and no parent, unlike
                    // image cells, which use the activity and the grid as parent.
                    view = View.inflate(QiPaxiuApp.getIntance(), R.layout.activity_add_dynamic_img, null);
                    holderAdd = new ViewHolderAddFlag(view);
                    view.setTag(holderAdd);
                } else {
                    holderAdd = (ViewHolderAddFlag) view.getTag();
                }

                holderAdd.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onAddClick(mUrlImages);
                    }
                });
                break;
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        int size = 0;
        if (mUrlImages != null) {
            size = mUrlImages.size();
        }
        int count = getCount() - 1;
        // Example: 3 URLs give count 4, so position 3 is the add tile; with 9 URLs count is 9,
        // position 8 is compared, but size is not below 9, so it stays an image.
        return count == position && size < MAX_COUNT ? IMG_ADD_TAG : IMG_NOR;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let the list recycle views per type, so the convertView handed to getView
        // carries a holder matching the branch that casts it.
        return 2;
    }

    // 不需要添加标记的图片
    class ViewHolderNormal {
        ImageView imageView;
        ImageView checkBox;

        public ViewHolderNormal(View view) {
            imageView = view.findViewById(R.id.main_gridView_item_photo);
            checkBox = view.findViewById(R.id.main_gridView_item_cb);
        }
    }

    // 需要添加标记的图片
    class ViewHolderAddFlag {
        ImageView imageView;

        public ViewHolderAddFlag(View view) {
            imageView = view.findViewById(R.id.id_activity_add_dynamic_img);
        }
    }

    /**
     * onItemClick gets an image index; onAddClick gets the adapter's live URL list, not a copy.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAddClick(ArrayList<String> images);
    }
}
