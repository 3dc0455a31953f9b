/*
 * Holds a status code and a list of topics, with plain accessors and a toString for logging.
 * ListBean adds nothing of its own, so each entry carries whatever fields TopicsBean defines.
 */
package com.selvidex.qipaxiu.issuePage.model.bean;

import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;

import java.util.List;

/**
 * 发帖选择话题的列表（/topic/index 与 /search/topic 的返回）
 */

public class IssueTopicBean {

    /**
     * status : 1
     * list : [{"topic_id":1,"name":"话题","image":"/uploads/a.jpg","follows":0,"joke_count":0}]
     */

    private int status;
    /**
     * Remains null until setList is called, so readers must handle a null list as well as an empty
     * one.
     */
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
        // The list is printed through List.toString, so each element's own toString decides how
        // the entries look.
        return "IssueTopicBean{" +
                "status=" + status +
                ", list=" + list +
                '}';
    }

    /**
     * topic_id, name, image, follows and joke_count come from TopicsBean.
     */
    public static class ListBean extends NewTopicBean.TopicsBean {
    }
}
