/*
 * Models both the points detail reply and the experience detail reply with one class. Each
 * endpoint fills only its own fields, points with create_time or experience with time, and the
 * shared info field describes the change. A caller has to know which endpoint it called in order
 * to read the right pair.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 积分明细（/usercenter/scores：score, info, create_time）和经验明细（/usercenter/exps：exp, info, time）共用
 */
public class JiFenStailBean {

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

    public static class ListBean {

        /**
         * score and exp are never both meaningful in one entry: the points reply carries no exp,
         * and the experience reply carries no score.
         */
        private int score;
        private int exp;
        private String info;
        /**
         * The two endpoints use different timestamp names, so the points reply fills create_time
         * and the experience reply fills time.
         */
        private String create_time;
        private String time;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
