/*
 * Models the points and levels page: a status, the user's stats nested as user → stat, and one
 * TaskBean for each of six daily tasks. Each TaskBean holds only a count of how many times that
 * task was done today. The class holds data only and does no checking or math on the counts.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

/**
 * 积分等级页面的数据（/usercenter/task）：积分、经验、等级和今天各项任务完成的次数
 */
public class JiFenBean {

    /**
     * The server's status code, stored as it arrives and not checked here.
     */
    private int status;
    private UserBean user;
    private TaskBean publish;//发布内容
    private TaskBean audit;//审核新帖
    private TaskBean share;//分享
    private TaskBean review;//评论
    private TaskBean good;//点赞
    /**
     * One of six task counters, each in the same TaskBean form. Reading a task the reply omitted
     * gives null, so a caller must check before calling getNum.
     */
    private TaskBean material;//编辑资料

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public TaskBean getPublish() {
        return publish;
    }

    public void setPublish(TaskBean publish) {
        this.publish = publish;
    }

    public TaskBean getAudit() {
        return audit;
    }

    public void setAudit(TaskBean audit) {
        this.audit = audit;
    }

    public TaskBean getShare() {
        return share;
    }

    public void setShare(TaskBean share) {
        this.share = share;
    }

    public TaskBean getReview() {
        return review;
    }

    public void setReview(TaskBean review) {
        this.review = review;
    }

    public TaskBean getGood() {
        return good;
    }

    public void setGood(TaskBean good) {
        this.good = good;
    }

    public TaskBean getMaterial() {
        return material;
    }

    public void setMaterial(TaskBean material) {
        this.material = material;
    }

    /**
     * Wraps the stats one level deep to match the reply's nesting, so points are read through
     * getUser().getStat().getScore().
     */
    public static class UserBean {

        private StatBean stat;

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        public static class StatBean {

            /**
             * Points balance, experience total and current level, all whole numbers.
             */
            private int score;
            private int exp;
            private int level;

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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }

    /**
     * 一项任务今天完成的次数
     */
    public static class TaskBean {

        /**
         * The completion count for one task; a caller can compare it with a daily limit.
         */
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
