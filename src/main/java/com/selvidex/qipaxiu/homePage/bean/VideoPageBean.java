/*
 * Holds the video channel response: a status and a list of channels, each with a cate_id and a
 * display name.
 */
package com.selvidex.qipaxiu.homePage.bean;

import java.util.List;

/**
 * 视频频道列表（/index/tv?cate_id= 返回）
 */
public class VideoPageBean {

    private int status;
    /**
     * joke_cate is null until set, so callers must guard it before iterating.
     */
    private List<JokeCateBean> joke_cate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<JokeCateBean> getJoke_cate() {
        return joke_cate;
    }

    public void setJoke_cate(List<JokeCateBean> joke_cate) {
        this.joke_cate = joke_cate;
    }

    @Override
    public String toString() {
        return "VideoPageBean{status=" + status + ", joke_cate=" + joke_cate + "}";
    }

    /**
     * 一个视频频道
     */
    public static class JokeCateBean {
        /**
         * Kept as a String, so it can go into the cate_id query value without conversion, but a
         * numeric comparison needs parsing first.
         */
        private String cate_id;
        private String name;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "JokeCateBean{cate_id=" + cate_id + ", name='" + name + "'}";
        }
    }
}
