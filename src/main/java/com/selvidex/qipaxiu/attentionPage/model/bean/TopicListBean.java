/*
 * Holds the full topic list as a status and ListBean items. Each item is a NewTopicBean topic plus
 * a subscription flag and a description string, and TopicDetailBean reuses this ListBean for its
 * topic.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import java.util.List;

/**
 * 全部话题
 */
public class TopicListBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "TopicListBean{" +
                "status=" + status +
                ", list=" + list +
                '}';
    }

    /**
     * Prints through the inherited TopicsBean.toString, so is_sub and info do not show in logs.
     */
    public static class ListBean extends NewTopicBean.TopicsBean {

        private int is_sub;//1已订阅
        private String info;

        public int getIs_sub() {
            return is_sub;
        }

        public void setIs_sub(int is_sub) {
            this.is_sub = is_sub;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
