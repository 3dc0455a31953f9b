/*
 * Binds one follower row: a circular avatar, the nickname and a level badge. ButterKnife fills the
 * view fields in the constructor before setData is called. Unlike the hot-topic row, the avatar
 * URL is passed to GlideUtils unchanged, with no host prefix added.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class TopicFansListViewHolder extends BaseViewHolder<HomeBean.ListBean.UserBean> {

    @BindView(R.id.topic_fans_icon)
    ImageView topicFansIcon;
    @BindView(R.id.topic_fans_name)
    TextView topicFansName;
    @BindView(R.id.topic_fans_level)
    TextView topicFansLevel;

    public TopicFansListViewHolder(ViewGroup parent) {
        super(parent, R.layout.qipaxiu_topic_fans_list_item);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(HomeBean.ListBean.UserBean data) {
        GlideUtils.getInstance().GlideCircleImg(getContext(),data.getAvatar(),topicFansIcon);
        topicFansName.setText(data.getNickname());
        // The level sets both the badge colour, through LevelUtils, and its text, so level 5 shows
        // "Lv.5".
        int level = data.getStat().getLevel();
        topicFansLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        topicFansLevel.setText("Lv."+level);
    }
}
