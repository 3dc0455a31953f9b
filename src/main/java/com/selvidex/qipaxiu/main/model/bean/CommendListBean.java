/*
 * Carries the replies under one comment as a status plus a list of CommendBean items, and toString
 * prints both fields so a whole response can be read in logs.
 */
package com.selvidex.qipaxiu.main.model.bean;

import java.util.List;

/**
 * 评论的回复列表（/joke/getatreviews）
 */
public class CommendListBean {

    private int status;
    private List<TipsDetailCommendBean.CommendBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TipsDetailCommendBean.CommendBean> getList() {
        return list;
    }

    public void setList(List<TipsDetailCommendBean.CommendBean> list) {
        this.list = list;
    }

    /**
     * The list part of the text comes from the list's own toString, which calls toString on each
     * CommendBean.
     */
    @Override
    public String toString() {
        return "CommendListBean{status=" + status + ", list=" + list + "}";
    }
}
