package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情头部订阅的人的头像
 */
public class TopicDetailFansAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeBean.ListBean.UserBean> mData;

    public TopicDetailFansAdapter(Context context, List<HomeBean.ListBean.UserBean> data) {
        this.mContext = context;
        // A null list from the server gives an empty grid.
        this.mData = data != null ? data : new ArrayList<HomeBean.ListBean.UserBean>();
    }

    public List<HomeBean.ListBean.UserBean> getAllData() {
        return mData;
    }

    public void add(HomeBean.ListBean.UserBean user) {
        mData.add(0, user);
        notifyDataSetChanged();
    }

    /**
     * Matches by user_id, because the caller builds a new bean holding only the id and avatar.
     */
    public void remove(HomeBean.ListBean.UserBean user) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUser_id() == user.getUser_id()) {
                mData.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The item layout is the avatar itself; Glide keeps its own tag on it.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_topic_detail_fans_item, viewGroup, false);
        }
        ImageView icon = (ImageView) view.findViewById(R.id.topic_detail_fans_icon);
        String avatar = mData.get(i).getAvatar();
        // relative avatar paths are prefixed with the resource host
        if (avatar != null && !avatar.contains("http")) {
            avatar = "http://rs.showapp.example" + avatar;
        }
        GlideUtils.getInstance().GlideCircleImg(mContext, avatar, icon);
        return view;
    }
}
