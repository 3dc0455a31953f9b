/*
 * Holds the result of posting a comment: status and msg describe the outcome, and data carries the
 * new comment in the same CommendBean shape that the comment lists use.
 */
package com.selvidex.qipaxiu.main.model.bean;

/**
 * 发表评论的返回（/jokeajax/review）：成功时data为新评论
 */
public class CommendItemBean {

    private int status;
    private String msg;
    private TipsDetailCommendBean.CommendBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TipsDetailCommendBean.CommendBean getData() {
        return data;
    }

    public void setData(TipsDetailCommendBean.CommendBean data) {
        this.data = data;
    }
}
