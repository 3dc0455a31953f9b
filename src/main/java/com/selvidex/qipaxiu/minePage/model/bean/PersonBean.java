/*
 * Holds a parsed user profile: a status and a UserBean that joins identity fields with two nested
 * groups, StatBean for counters and InfoBean for profile text. Counters are ints, so missing ones
 * read as 0. Profile fields are strings shown as they were received, so a missing one stays null.
 * Each level's toString includes the levels below it, so one log line shows the whole profile.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

/**
 * 用户主页数据（/user/index）
 */
public class PersonBean {
    private int status;
    /**
     * Null when the response carries no user, and then none of the nested data exists either.
     */
    private UserBean user;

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

    @Override
    public String toString() {
        return "PersonBean{" + "status=" + status + ", user=" + user + '}';
    }

    /**
     * 用户资料；is_follow 1 表示当前用户已关注
     */
    public static class UserBean {
        /**
         * Id of the profile being shown; is_follow relates this user to the current one.
         */
        private int user_id;
        private String nickname;
        private String avatar;
        /**
         * An int flag rather than a boolean. Only 1 is described as followed, and an absent value
         * reads as 0.
         */
        private int is_follow;
        /**
         * Counters and profile text live in separate objects, and either can be null independently
         * of the other.
         */
        private StatBean stat;
        private InfoBean info;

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

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return "UserBean{" + "user_id=" + user_id + ", nickname=" + nickname + ", avatar=" + avatar + ", is_follow=" + is_follow + ", stat=" + stat + ", info=" + info + '}';
        }

        /**
         * 关注数、粉丝数、发帖数（send_succ 为审核通过的）、收藏数、评论数、等级、积分
         */
        public static class StatBean {
            private int follows;
            private int fans;
            /**
             * send_num and send_succ are separate values from the response; nothing here derives
             * one from the other.
             */
            private int send_num;
            private int send_succ;
            /**
             * Nothing in this bean reacts to a favorite being removed; the value changes only
             * through setFavorites or a new parse.
             */
            private int favorites;
            private int reviews;
            /**
             * level and score are separate ints; nothing here derives the level from the score.
             */
            private int level;
            private int score;

            public int getFollows() {
                return follows;
            }

            public void setFollows(int follows) {
                this.follows = follows;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public int getSend_num() {
                return send_num;
            }

            public void setSend_num(int send_num) {
                this.send_num = send_num;
            }

            public int getSend_succ() {
                return send_succ;
            }

            public void setSend_succ(int send_succ) {
                this.send_succ = send_succ;
            }

            public int getFavorites() {
                return favorites;
            }

            public void setFavorites(int favorites) {
                this.favorites = favorites;
            }

            public int getReviews() {
                return reviews;
            }

            public void setReviews(int reviews) {
                this.reviews = reviews;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            @Override
            public String toString() {
                return "StatBean{" + "follows=" + follows + ", fans=" + fans + ", send_num=" + send_num + ", send_succ=" + send_succ + ", favorites=" + favorites + ", reviews=" + reviews + ", level=" + level + ", score=" + score + '}';
            }
        }

        /**
         * 签名、年龄、性别、星座、生日，都是直接显示的文字
         */
        public static class InfoBean {
            /**
             * Null when absent, and toString then prints it as "null".
             */
            private String sign;
            /**
             * A string, not a number, so it is shown as received and cannot be used in arithmetic
             * without parsing.
             */
            private String age;
            /**
             * Text as received, not an enum or code, so this class does no mapping.
             */
            private String sex;
            /**
             * Also text as received, not derived here from birthday.
             */
            private String constellation;
            /**
             * A string with no date parsing here; its format is whatever the response holds.
             */
            private String birthday;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getConstellation() {
                return constellation;
            }

            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            @Override
            public String toString() {
                return "InfoBean{" + "sign=" + sign + ", age=" + age + ", sex=" + sex + ", constellation=" + constellation + ", birthday=" + birthday + '}';
            }
        }
    }
}
