/*
 * Holds one response with a status and two topic lists: hot topics as plain TopicsBean items, and
 * subscribed topics as ListBean items that add an update count to the same topic fields. Because
 * ListBean extends TopicsBean, both lists can feed code typed on the parent class, such as
 * TopicAdapter, whose items are TopicsBean.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import java.util.List;

/**
 * 热门话题和我订阅的话题
 */
public class NewTopicBean {

    /**
     * status is 0 and both lists are null until set, so either list may be absent independently of
     * the other.
     */
    private int status;
    private List<TopicsBean> topics;//热门话题
    private List<ListBean> list;//我订阅的话题

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "NewTopicBean{" +
                "status=" + status +
                ", topics=" + topics +
                ", list=" + list +
                '}';
    }

    /**
     * 话题，其他话题列表项的父类
     */
    public static class TopicsBean {

        private int topic_id;
        private String name;
        private String image;
        private int follows;//订阅数
        private int joke_count;//帖子数

        public int getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getFollows() {
            return follows;
        }

        public void setFollows(int follows) {
            this.follows = follows;
        }

        public int getJoke_count() {
            return joke_count;
        }

        public void setJoke_count(int joke_count) {
            this.joke_count = joke_count;
        }

        /**
         * Omits image. A ListBean prints through this same method, so its count never appears in
         * the output.
         */
        @Override
        public String toString() {
            return "TopicsBean{" +
                    "topic_id=" + topic_id +
                    ", name='" + name + '\'' +
                    ", follows=" + follows +
                    ", joke_count=" + joke_count +
                    '}';
        }
    }

    /**
     * Inherits every getter and setter of TopicsBean, so a ListBean fits in any List<TopicsBean>.
     * Reading count from such a list needs an instanceof check and a cast.
     */
    public static class ListBean extends TopicsBean {

        private int count;//更新数

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
