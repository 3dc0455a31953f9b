/*
 * Adds an update count and a follow flag to HotTopicBean's picture, title and count.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

/**
 * 话题bean
 */
public class TopicBean extends HotTopicBean {
    private String mTopicUpdateCount;//话题更新数量
    //话题是否关注
    private int mTopicAttenFlag = -1;

    public String getmTopicUpdateCount() {
        return mTopicUpdateCount;
    }

    public void setmTopicUpdateCount(String mTopicUpdateCount) {
        this.mTopicUpdateCount = mTopicUpdateCount;
    }

    public int getmTopicAttenFlag() {
        return mTopicAttenFlag;
    }

    public void setmTopicAttenFlag(int mTopicAttenFlag) {
        this.mTopicAttenFlag = mTopicAttenFlag;
    }
}
