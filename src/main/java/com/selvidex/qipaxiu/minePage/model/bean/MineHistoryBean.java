/*
 * Holds a parsed browsing-history response: an int status, 0 when unset, and the list of viewed
 * posts. Each post is a MineHistoryBean.ListBean, which carries every HomeBean.ListBean field and
 * adds none of its own.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import java.util.List;

/**
 * 浏览历史列表（/usercenter/historys）
 */
public class MineHistoryBean {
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
        return "MineHistoryBean{" + "status=" + status + ", list=" + list + '}';
    }

    /**
     * 看过的帖子，和首页帖子一样；单独的类型让卡片显示“删除”按钮
     */
    public static class ListBean extends HomeBean.ListBean {
    }
}
