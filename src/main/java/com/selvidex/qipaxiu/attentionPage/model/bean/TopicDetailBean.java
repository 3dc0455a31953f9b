/*
 * Holds the topic detail response. The topic is a TopicListBean.ListBean, so it carries the
 * subscription flag and info text on top of the common topic fields. A subscriber summary holds a
 * count and HomeBean poster users, and the posts are HomeBean.ListBean items, the same type the
 * home feed uses.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 话题详情：话题、订阅的人和第一页帖子
 */
public class TopicDetailBean {

    private int status;
    private TopicListBean.ListBean topic;
    private UsersBean users;
    private List<HomeBean.ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TopicListBean.ListBean getTopic() {
        return topic;
    }

    public void setTopic(TopicListBean.ListBean topic) {
        this.topic = topic;
    }

    public UsersBean getUsers() {
        return users;
    }

    public void setUsers(UsersBean users) {
        this.users = users;
    }

    public List<HomeBean.ListBean> getList() {
        return list;
    }

    public void setList(List<HomeBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Leaves out the post list, so logging this never prints the posts.
     */
    @Override
    public String toString() {
        return "TopicDetailBean{" +
                "status=" + status +
                ", topic=" + topic +
                ", users=" + users +
                '}';
    }

    public static class UsersBean {

        private int count;//订阅人数
        /**
         * count and list.size() are separate values, and nothing here keeps them equal.
         */
        private List<HomeBean.ListBean.UserBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<HomeBean.ListBean.UserBean> getList() {
            return list;
        }

        public void setList(List<HomeBean.ListBean.UserBean> list) {
            this.list = list;
        }

        /**
         * Prints only the count, not the user list.
         */
        @Override
        public String toString() {
            return "UsersBean{" +
                    "count=" + count +
                    '}';
        }
    }
}
