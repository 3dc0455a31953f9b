/*
 * Mutable holder for a hot topic's picture, title and count; all fields stay null until set, and
 * TopicBean extends it.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

/**
 * 热门话题bean
 */
public class HotTopicBean {
    private String mHotTopicPic; //热门话题图
    private String mHotTopicTitle;//热门话题标题
    /**
     * The count is a String, not a number, so no range is enforced here.
     */
    private String mHotTopicCount;//热门话题数量

    /**
     * Getter and setter names include the m prefix.
     */
    public String getmHotTopicPic() {
        return mHotTopicPic;
    }

    public void setmHotTopicPic(String mHotTopicPic) {
        this.mHotTopicPic = mHotTopicPic;
    }

    public String getmHotTopicTitle() {
        return mHotTopicTitle;
    }

    public void setmHotTopicTitle(String mHotTopicTitle) {
        this.mHotTopicTitle = mHotTopicTitle;
    }

    public String getmHotTopicCount() {
        return mHotTopicCount;
    }

    public void setmHotTopicCount(String mHotTopicCount) {
        this.mHotTopicCount = mHotTopicCount;
    }
}
