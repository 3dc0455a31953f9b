/*
 * Holds one random-travel response: a status, the day shown in the title bar and that day's posts.
 * Its ListBean subclass adds no fields, so BaseTipsFragment.addPage, which accepts a list of any
 * HomeBean.ListBean subtype, can append these posts directly.
 */
package com.selvidex.qipaxiu.main.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 随机穿越（/index/through）：某一天的帖子
 */
public class RandomBean {
    private int status;
    //标题栏显示的日期
    private String day;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "RandomBean{" + "status=" + status + ", day='" + day + '\'' + ", list=" + list + '}';
    }

    /**
     * 穿越到的帖子，和首页帖子一样，放进同一个卡片列表
     */
    public static class ListBean extends HomeBean.ListBean {
    }
}
