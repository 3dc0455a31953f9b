/*
 * Holds a parsed user ranking: a status and a list of ranked users in display order. Each user has
 * an id, avatar, nickname, follow flag and a nested StatBean with fan count and level. toString
 * walks the same tree, so logging the bean prints every entry.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 用户排行榜（/rank/user）
 */
public class PaiHangUserBean {
    private int status;
    /**
     * The list order is the ranking order; nothing here sorts or numbers the entries.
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
        return "PaiHangUserBean{" + "status=" + status + ", list=" + list + '}';
    }

    /**
     * 上榜的用户，按名次排好；is_follow 1 表示当前用户已关注
     */
    public static class ListBean {
        /**
         * An int id that reads as 0 when absent.
         */
        private int user_id;
        /**
         * Kept as the string the response held; nothing here builds or checks a URL.
         */
        private String avatar;
        private String nickname;
        /**
         * An int rather than a boolean, so values other than 0 and 1 pass through unchanged.
         */
        private int is_follow;
        /**
         * Null when the entry has no stat object, and then fans and level cannot be read through
         * it.
         */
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

        @Override
        public String toString() {
            return "ListBean{" + "user_id=" + user_id + ", avatar=" + avatar + ", nickname=" + nickname + ", is_follow=" + is_follow + ", stat=" + stat + '}';
        }

        /**
         * 粉丝数、等级
         */
        public static class StatBean {
            /**
             * Both counts are ints that default to 0 when absent.
             */
            private int fans;
            private int level;

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            @Override
            public String toString() {
                return "StatBean{" + "fans=" + fans + ", level=" + level + '}';
            }
        }
    }
}
