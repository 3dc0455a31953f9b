/*
 * Holds one page of a topic's subscribers as a status and a list of HomeBean poster users.
 * TopicDetailBean.UsersBean and TopicDetailFansAdapter use the same user type, so these results
 * can be passed to that adapter.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 话题粉丝列表
 */
public class TopicFansListBean {

    private int status;
    private List<HomeBean.ListBean.UserBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<HomeBean.ListBean.UserBean> getList() {
        return list;
    }

    public void setList(List<HomeBean.ListBean.UserBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "TopicFansListBean{" +
                "status=" + status +
                ", list=" + list +
                '}';
    }
}
