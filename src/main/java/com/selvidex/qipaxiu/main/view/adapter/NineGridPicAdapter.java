/*
 * Fills a grid of a post's images from a list of URL stems. The constructor picks the item layout
 * and placeholder from the image count and sets shared Glide options; getView adds a suffix by
 * type (3 gif, 4 video thumbnail, otherwise jpg) and loads it, skipping loading while the scroll
 * listener reports true. For gifs, startMedia and endMedia choose the one position whose full gif
 * plays, and the refresh they trigger reloads every visible item.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NineGridPicAdapter extends BaseAdapter {
    private static final String TAG = "NineGridPicAdapter";
    private Context mContext;
    private int mLayoutRes;
    private int mDefaultImg;
    /**
     * Shared by every item: getView changes its placeholder before each load, and the gif path
     * leaves the last thumbnail in it.
     */
    private RequestOptions mOptions;

    private int mType = 2;
    /**
     * Position whose full gif plays; -1 means none.
     */
    private int mPosition = -1;
    private List<String> mData;
    private ScrollStateProvideListener mScrollListener;
    private int mMaxWidth;

    public NineGridPicAdapter(Context context, List<String> data, int type,ScrollStateProvideListener scrollListener) {
        mContext = context;
        mData = data;
        mType = type;
        mScrollListener = scrollListener;
        // Maximum pixel width a gif thumbnail is scaled to.
        mMaxWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.dx702);

        if (data != null) {
            int size = data.size();
            // 设置布局
            if (size == 1) {
                mLayoutRes = R.layout.qipaxiu_nine_grid_one_item;
                mDefaultImg = R.mipmap.jiazaitupian_1;
            } else if (size == 2 || size == 4) {
                mLayoutRes = R.layout.qipaxiu_nine_grid_two_item;
                mDefaultImg = R.mipmap.jiazaitupian_2;
            } else {
                mLayoutRes = R.layout.qipaxiu_nine_grid_other_item;
                mDefaultImg = R.mipmap.jiazaitupian_3;
            }
            mOptions = new RequestOptions();
            // Decoded resources are cached on disk while the memory cache is skipped.
            mOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        }
    }

    public NineGridPicAdapter(Context context, List<String> data, int type) {
        this(context, data, type, null);
    }

    public RequestOptions getRequestOptions() {
        return mOptions;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        //1.得到子view对象
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutRes, viewGroup, false);
            viewHolder.itemPic = (GifImageView) convertView.findViewById(R.id.nine_grid_item_pic);
            viewHolder.gifTag = (ImageView) convertView.findViewById(R.id.nine_grid_item_gif);
            viewHolder.videoTag = (ImageView) convertView.findViewById(R.id.nine_grid_item_video);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Records which position this possibly recycled view now shows, so the asynchronous gif
        // callback can tell whether it still applies.
        viewHolder.boundPos = pos;
        // While the listener reports scrolling, the view is returned without starting any load, so
        // it keeps whatever image it last had.
        if (mScrollListener != null && mScrollListener.scrollStateProvide()){
            return convertView;
        }else {
            // 得到图片数据
            String gifThmUrl, gifUrl, videoUrl, picUrl;
            String itemUrl = mData.get(pos);
            // Stems without "http" get the resource host prefix before a suffix is added.
            if (itemUrl != null && !itemUrl.contains("http")) {
                itemUrl = "http://rs.comedy.example" + itemUrl;
            }
            LogUtil.e(TAG,"url is " + itemUrl);
            // 加载图片
            if (mType == 3) {  // gif动图
                gifThmUrl = itemUrl + ".gjpg";
                gifUrl = itemUrl + ".gif";
                ViewHolder finalViewHolder = viewHolder;
                // The thumbnail is fetched at original size first, only to learn its dimensions
                // before sizing the view.
                Glide.with(mContext).asDrawable().load(gifThmUrl).into(new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Drops the result if the view was rebound to another position while the
                        // thumbnail loaded.
                        if (finalViewHolder.boundPos != pos) {
                            return;
                        }
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();

                        // Scales to mMaxWidth keeping the aspect ratio, with +0.5f rounding: if
                        // mMaxWidth were 702, a 351 by 200 thumbnail gives ratio 2.0 and 702 by
                        // 400. A non-positive width leaves the intrinsic sizes unchanged.
                        if (width > 0) {
                            // 按最大宽度等比缩放
                            float ratio = (float) mMaxWidth / width;
                            width = mMaxWidth;
                            height = (int)(height * ratio + 0.5f);
                        }

                        // 设置imageview的宽高
                        ViewGroup.LayoutParams layoutParams = finalViewHolder.itemPic.getLayoutParams();
                        layoutParams.width = width;
                        layoutParams.height = height;
                        finalViewHolder.itemPic.setLayoutParams(layoutParams);

                        // 缩略图作为占位图
                        mOptions.placeholder(resource);
                        // Only the position set by startMedia loads the animated gif and hides the
                        // gif badge; the others show the still thumbnail with the badge.
                        if (mPosition == pos) {
                            finalViewHolder.gifTag.setVisibility(View.GONE);
                            Glide.with(mContext).asGif().load(gifUrl).apply(mOptions).into(finalViewHolder.itemPic);
                        } else {
                            finalViewHolder.gifTag.setVisibility(View.VISIBLE);
                            Glide.with(mContext).asDrawable().load(gifThmUrl).apply(mOptions).into(finalViewHolder.itemPic);
                        }
                    }
                 });

            } else if (mType == 4) {  //视频缩略图
                videoUrl = itemUrl  + ".bmp";
                viewHolder.videoTag.setVisibility(View.VISIBLE);
                // Video thumbnails and plain pictures use the count-based default image as
                // placeholder.
                mOptions.placeholder(mDefaultImg);
                Glide.with(mContext).asDrawable().load(videoUrl).apply(mOptions).into(viewHolder.itemPic);
            } else {
                picUrl = itemUrl + ".jpg";
                mOptions.placeholder(mDefaultImg);
                Glide.with(mContext).asDrawable().load(picUrl).apply(mOptions).into(viewHolder.itemPic);
            }
        }
        return convertView;
    }

    // 播放动画
    public void startMedia(int position) {
        // notifyDataSetChanged makes the grid call getView again for its items, which reloads them
        // so the chosen position starts playing.
        mPosition = position;
        this.notifyDataSetChanged();
    }

    // 停止动画
    public void endMedia() {
        // -1 matches no position, so every gif falls back to its thumbnail.
        mPosition = -1;
        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        public GifImageView itemPic;
        public ImageView gifTag;
        public ImageView videoTag;
        public int boundPos = -1;
    }

    public void setScrollStateProvideListener(ScrollStateProvideListener scrollListener){
        mScrollListener = scrollListener;
    }

    /**
     * Returning true makes getView skip image loading.
     */
    public interface ScrollStateProvideListener {
        boolean scrollStateProvide();
    }
}
