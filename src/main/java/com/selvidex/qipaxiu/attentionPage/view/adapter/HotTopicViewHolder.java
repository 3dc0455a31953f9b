/*
 * Binds one hot-topic row: the topic name, a summary line with subscriber and post counts, and a
 * cover image loaded through GlideUtils. ButterKnife binds the views in the constructor, so the
 * fields are set before setData runs.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class HotTopicViewHolder extends BaseViewHolder<NewTopicBean.TopicsBean> {

    private static final String TAG = "HotTopicViewHolder";
    @BindView(R.id.hotTipic_item_pic)
    ImageView hotTipicItemPic;
    @BindView(R.id.hotTipic_item_title)
    TextView hotTipicItemTitle;
    @BindView(R.id.hotTipic_item_count)
    TextView hotTipicItemCount;

    public HotTopicViewHolder(ViewGroup parent) {
        super(parent, R.layout.topic_hot_topic_item);
        ButterKnife.bind(this,itemView);

    }

    @Override
    public void setData(NewTopicBean.TopicsBean data) {
        // The superclass call comes first so that the base holder keeps the bound item.
        super.setData(data);
        hotTipicItemTitle.setText(data.getName());
        StringBuilder sb = new StringBuilder();
        // With follows 12 and joke_count 3 the line reads "12人订阅 · 3篇帖子".
        sb.append(data.getFollows()+"人订阅").append(" · "+data.getJoke_count()+"篇帖子");
        hotTipicItemCount.setText(sb.toString());
        String img = data.getImage();
        // A null image is left null; a path without "http" is prefixed with the resource host.
        if(img!=null&&!img.contains("http")){
            img = "http://rs.funshow.example"+img;
        }
        LogUtil.d(TAG,"img is "+img);
        GlideUtils.getInstance().GlideImg(getContext(),img,hotTipicItemPic);
    }
}
