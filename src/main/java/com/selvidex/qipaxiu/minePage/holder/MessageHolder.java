/*
 * Binds one message-list entry to a row view: the sender's avatar and nickname, an optional
 * attached image, a line of info text, and a count line and left icon chosen by the entry's
 * numeric type. The constructor inflates the row layout and binds the view fields before setData
 * can use them. The list reuses the holder, so each setData call overwrites what the previous
 * entry set, except where a type branch leaves a view untouched.
 */
package com.selvidex.qipaxiu.minePage.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.minePage.model.bean.MessageBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MessageHolder extends BaseViewHolder<MessageBean.ListBean> {
    private static final String TAG = "MessageHolder";
    @BindView(R.id.iv_message_itom)
    ImageView ivMessageItom;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_message_left)
    ImageView ivMessageLeft;
    @BindView(R.id.tv_message_next)
    TextView tvMessageNext;
    @BindView(R.id.iv_message_image)
    ImageView ivMessageImage;
    /**
     * Used by cases 8 and 9 to load the fixed avatar; it is set up once per holder in the
     * constructor.
     */
    private RequestOptions mOptions;

    public MessageHolder(ViewGroup parent) {
        super(parent, R.layout.item_message_layout);
        // This must run after super inflates the layout, since binding looks the views up in
        // itemView.
        ButterKnife.bind(this, itemView);
        //磁盘缓存，RESOURCE只缓存转换过的图
        mOptions = new RequestOptions();
        mOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    }

    @Override
    public void setData(MessageBean.ListBean person) {
        LogUtil.d(TAG, person.toString());
        GlideUtils.getInstance().GlideCircleImg(QiPaxiuApp.getIntance(), person.getAvatar(), ivMessageItom);
        tvMessageTitle.setText(person.getNickname());
        // Visibility depends only on whether the image string is empty; the load call below is
        // issued either way.
        if (TextUtils.isEmpty(person.getImage())) {
            ivMessageImage.setVisibility(View.GONE);
        } else {
            ivMessageImage.setVisibility(View.VISIBLE);
        }
        GlideUtils.getInstance().GlideMeImage(QiPaxiuApp.getIntance(), person.getImage(), ivMessageImage, R.mipmap.jiazaitupian_3, R.mipmap.jiazaitupian_3);
        tvMessageNext.setText(person.getInfo());
        // Types 1 and 2 set the left icon and make it visible, type 3 hides it, and types 4 to 9
        // leave its visibility as the previous bind set it. A type outside 1 to 9 changes neither
        // the icon nor the count text.
        switch (person.getType()) {
            case 1:
                ivMessageLeft.setVisibility(View.VISIBLE);
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_like).into(ivMessageLeft);
                tvMessageCount.setText("等人给你的帖子点赞");
                break;
            case 2:
                ivMessageLeft.setVisibility(View.VISIBLE);
                Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(R.mipmap.qipaxiu_unlike).into(ivMessageLeft);
                tvMessageCount.setText("等人彩你的帖子");
                break;
            case 3:
                ivMessageLeft.setVisibility(View.GONE);
                tvMessageCount.setText("评论了你的帖子");
                break;
            case 4:
                tvMessageCount.setText(person.getNickname() + "回复了评论");
                break;
            case 5:
                tvMessageCount.setText("等人给你评论点赞");
                break;
            case 6:
                tvMessageCount.setText(person.getNickname() + "关注了你");
                break;
            case 7:
                tvMessageCount.setText(person.getNickname() + "取消了关注");
                break;
            case 8:
                // Replaces the avatar loaded above with a fixed drawable, cropped to fill and then
                // to a circle; case 9 does the same.
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.xiaopa).apply(mOptions.placeholder(R.mipmap.touxiang)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))).into(ivMessageItom);
                break;
            case 9:
                Glide.with(QiPaxiuApp.getIntance()).load(R.mipmap.xiaopa).apply(mOptions.placeholder(R.mipmap.touxiang)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))).into(ivMessageItom);
                break;
        }
    }
}
