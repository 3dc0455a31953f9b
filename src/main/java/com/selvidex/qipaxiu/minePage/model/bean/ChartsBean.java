/*
 * Models the ranking reply: a status and a list of ranked posts. Each ranked post reuses every
 * field of the home-page post by extending it and adds nothing of its own.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import java.util.List;

/**
 * 排行榜帖子列表（/rank/joke、/rank/video）
 */
public class ChartsBean {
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
        // The list part of the output relies on the toString of each element.
        return "ChartsBean{" + "status=" + status + ", list=" + list + '}';
    }

    /**
     * 上榜的帖子，和首页帖子一样；单独的类型让卡片显示名次
     */
    public static class ListBean extends HomeBean.ListBean {
    }
}
