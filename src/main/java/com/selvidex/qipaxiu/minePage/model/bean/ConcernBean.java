/*
 * Models the user lists for follows, fans and user search: a status plus users, reusing the user
 * type defined for the circle data.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import java.util.List;

/**
 * 关注、粉丝、搜索用户列表（/user/follows、/user/fans、/search/user）
 */
public class ConcernBean {
    private int status;
    /**
     * The element type comes from NewCircleBean, so a change to those fields changes this reply
     * too.
     */
    private List<NewCircleBean.UsersBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NewCircleBean.UsersBean> getList() {
        return list;
    }

    public void setList(List<NewCircleBean.UsersBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ConcernBean{" + "status=" + status + ", list=" + list + '}';
    }
}
