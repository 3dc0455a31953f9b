/*
 * Plain holder for one followed user's avatar, name and follow count, filled through the
 * constructor or through the setters.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

/**
 * 关注bean
 */
public class AttentionBean {
    private String mAttentionIcon;//头像
    private String mAttentionName;//用户名称
    /**
     * Kept as a String, so callers must parse it before doing arithmetic.
     */
    private String mAttentionCount;//关注数

    /**
     * Leaves all three fields null until they are set.
     */
    public AttentionBean() {
    }

    public AttentionBean(String attentionIcon, String attentionName, String attentionCount) {
        mAttentionIcon = attentionIcon;
        mAttentionName = attentionName;
        mAttentionCount = attentionCount;
    }

    /**
     * Accessors keep the field's m prefix in their names, so getters read as getm..., which
     * matters for any code that matches on property names.
     */
    public String getmAttentionIcon() {
        return mAttentionIcon;
    }

    public void setmAttentionIcon(String mAttentionIcon) {
        this.mAttentionIcon = mAttentionIcon;
    }

    public String getmAttentionName() {
        return mAttentionName;
    }

    public void setmAttentionName(String mAttentionName) {
        this.mAttentionName = mAttentionName;
    }

    public String getmAttentionCount() {
        return mAttentionCount;
    }

    public void setmAttentionCount(String mAttentionCount) {
        this.mAttentionCount = mAttentionCount;
    }
}
