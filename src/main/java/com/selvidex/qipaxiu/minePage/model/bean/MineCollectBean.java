/*
 * Holds a parsed favorites response: an int status, 0 when unset, and the list of saved posts.
 * Each post is a MineCollectBean.ListBean, so card code can tell saved posts apart from ordinary
 * feed posts.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import java.util.List;

/**
 * 我的收藏列表（/user/favorites）
 */
public class MineCollectBean {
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
        return "MineCollectBean{" + "status=" + status + ", list=" + list + '}';
    }

    /**
     * 收藏的帖子，和首页帖子一样；单独的类型让卡片显示“取消收藏”按钮
     */
    public static class ListBean extends HomeBean.ListBean {
    }
}
