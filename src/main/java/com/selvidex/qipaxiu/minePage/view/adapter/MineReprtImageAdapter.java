/*
 * Shows the picked images in a grid or list followed by one trailing "add" cell. The adapter keeps
 * the list it was given and edits it in place, so the caller sees every removal. Image cells load
 * their URL with Glide, and their delete icon removes that entry and redraws. The add cell opens
 * ImageActivity unless three images are already held, in which case it shows a limit toast.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.activities.ImageActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.List;

public class MineReprtImageAdapter extends BaseAdapter {
    /**
     * View type ids returned by getItemViewType; BaseAdapter needs them in the range 0 to
     * getViewTypeCount()-1, so 0 and 1 here.
     */
    private final static int IMG_TAG=0;
    private final static int ADD_TAG=1;
    private List<String> mData;
    private Activity mActivity;

    public MineReprtImageAdapter(Activity activity, List<String> imageData) {
        this.mActivity = activity;
        this.mData = imageData;
    }


    @Override
    public int getCount() {
        // One slot more than the images for the add cell: 2 images give 3 cells, with positions 0
        // and 1 as images and 2 as add; a null list gives the add cell alone.
        return mData!=null?mData.size()+1:1;
    }

    @Override
    public Object getItem(int i) {
        // For the add cell i equals the list size, so this returns null instead of throwing.
        return mData!=null&&mData.size()>i?mData.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, or every position when the list is null, is the add cell; the
        // rest map one to one onto mData.
        return mData==null||position ==getCount()-1?ADD_TAG:IMG_TAG;
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep the recycler from handing an add layout to an image row, which the getTag
        // casts in getView rely on.
        return 2;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        switch (getItemViewType(i)) {

            case IMG_TAG:
                IMGViewHolder imgholder;
                if (view == null) {
                    imgholder = new IMGViewHolder();
                    view = LayoutInflater.from(mActivity).inflate(R.layout.qipaxiu_mine_reprt_image_item, viewGroup, false);
                    imgholder.mImg = (ImageView) view.findViewById(R.id.mine_reprt_image_pic);
                    imgholder.mDelete = (ImageView) view.findViewById(R.id.mine_reprt_image_select);
                    view.setTag(imgholder);
                } else {
                    imgholder = (IMGViewHolder) view.getTag();
                }
                // Safe to index because getItemViewType sent the last position to ADD_TAG, so i is
                // below the list size here.
                final String imageUrl=mData.get(i);
                Glide.with(mActivity).load(imageUrl).into(imgholder.mImg);
                imgholder.mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by value, so with duplicate URLs the first equal entry goes, not
                        // necessarily position i; the listener is replaced on each bind, so i
                        // matches the current binding.
                        mData.remove(mData.get(i));
                        notifyDataSetChanged();
                    }
                });
                break;

            case ADD_TAG:
                ADDViewHolder addholder;
                if(view==null){
                    addholder=new ADDViewHolder();
                    view = LayoutInflater.from(mActivity).inflate(R.layout.qipaxiu_mine_reprt_image_add,viewGroup,false);
                    addholder.mAdd= (ImageView) view.findViewById(R.id.mine_reprt_add_img);
                    view.setTag(addholder);
                }else{
                    addholder= (ADDViewHolder) view.getTag();
                }
                addholder.mAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // At three or more images the picker is not opened and a centred toast is
                        // shown instead.
                        if(mData.size()>=3){
                            ToastUtil.makeText(QiPaxiuApp.getIntance(),"选择图片数量已达到上限",Toast.LENGTH_LONG).showInCenter();
                        }else{
                        // Starts ImageActivity as a plain launch with no result code; nothing in
                        // this adapter adds the chosen image to mData.
                        Intent intent = new Intent(mActivity, ImageActivity.class);
                        mActivity.startActivity(intent);
                        }
                    }
                });
                break;
        }
        return view;
    }

    /**
     * Holders are stored with setTag on the inflated view so recycled views skip findViewById.
     */
    private  static class ADDViewHolder{
        public ImageView mAdd;
    }

    private static class IMGViewHolder {
        public ImageView mImg;
        public ImageView mDelete;
    }

}
