/*
 * Extends TopicBean with one int, mUserIndex, stored and returned through its getter and setter
 * and 0 until set.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.attentionPage.model.bean.TopicBean;

/**
 * 关注的用户
 * */
public class UserBean extends TopicBean {
    private int mUserIndex;

    public int getmUserIndex() {
        return mUserIndex;
    }

    public void setmUserIndex(int mUserIndex) {
        this.mUserIndex = mUserIndex;
    }
}
