/*
 * Wraps one user record, used for commenters, for reply targets and for the signed-in user. The
 * outer object only holds a UserBean, which holds identity fields and a nested StatBean of
 * counters. Every class here is a plain getter/setter holder with no checks, so values that were
 * never set stay null for objects and 0 for ints.
 */
package com.selvidex.qipaxiu.main.model.bean;

/**
 * 用户信息（评论人、被回复人、启动时的当前用户）
 */
public class MeBeans {

    /**
     * user is null until it is set, so callers reading getUser() have to handle a missing user.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Identity of one user: numeric id, avatar, nickname and phone, plus the stat block, which
     * stays null when it is not supplied.
     */
    public static class UserBean {
        private int user_id;
        private String avatar;
        private String nickname;
        private String phone;
        private StatBean stat;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        /**
         * 等级、发帖数、关注数
         */
        public static class StatBean {
            private int level;
            private int send_num;
            private int follows;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getSend_num() {
                return send_num;
            }

            public void setSend_num(int send_num) {
                this.send_num = send_num;
            }

            public int getFollows() {
                return follows;
            }

            public void setFollows(int follows) {
                this.follows = follows;
            }
        }
    }
}
