/*
 * Holds one response with a status code and a list of users. Each user carries an id, nickname,
 * avatar, an int follow flag and a nested stat object that holds a level.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import java.util.List;

/**
 * 葩友圈推荐葩友
 */
public class NewCircleBean {

    /**
     * status stays 0 and users stays null until their setters run, so readers must null-check the
     * list before iterating.
     */
    private int status;
    private List<UsersBean> users;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * Nested users print through UsersBean.toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "NewCircleBean{" +
                "status=" + status +
                ", users=" + users +
                '}';
    }

    public static class UsersBean {

        private int user_id;
        private String nickname;
        private String avatar;
        /**
         * Kept as an int rather than a boolean, so callers compare it against numbers.
         */
        private int is_follow;
        /**
         * stat is null until setStat runs, so getStat().getLevel() needs a null check.
         */
        private StatBean stat;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        /**
         * Leaves out avatar and stat, so log output shows only the id, the nickname and the follow
         * flag.
         */
        @Override
        public String toString() {
            return "UsersBean{" +
                    "user_id=" + user_id +
                    ", nickname='" + nickname + '\'' +
                    ", is_follow=" + is_follow +
                    '}';
        }

        public static class StatBean {

            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
