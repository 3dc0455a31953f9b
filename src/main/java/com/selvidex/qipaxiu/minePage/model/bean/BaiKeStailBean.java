/*
 * Models the encyclopedia detail reply in three parts: a status, the entry itself in
 * BaikeInfoBean, and a list of recommended entries in CommendBean. The recommended entries hold
 * only an id and a name, so opening one takes another detail request made with that id.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 百科详情（/baike/detail?baike_id=）：词条内容和相关推荐
 */
public class BaiKeStailBean {

    private int status;
    private BaikeInfoBean baike_info;
    private List<CommendBean> commend;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public List<CommendBean> getCommend() {
        return commend;
    }

    public void setCommend(List<CommendBean> commend) {
        this.commend = commend;
    }

    public static class BaikeInfoBean {

        private String name;
        /**
         * Kept as a raw string from the server, with no date parsing in this class.
         */
        private String create_time;
        private int clicks;//看过的人数
        private String info;//正文 HTML
        /**
         * A short summary string, separate from the full HTML in info.
         */
        private String abst;
        /**
         * The same directory name that the list entries carry.
         */
        private String listdir;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getAbst() {
            return abst;
        }

        public void setAbst(String abst) {
            this.abst = abst;
        }

        public String getListdir() {
            return listdir;
        }

        public void setListdir(String listdir) {
            this.listdir = listdir;
        }
    }

    /**
     * A recommended entry. Its id is the same kind of key as the baike_id used to request this
     * detail.
     */
    public static class CommendBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
