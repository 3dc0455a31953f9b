/*
 * Models a feed response: a status code and a list of posts. Each post carries its own scalar
 * fields plus four nested objects for the author, the counters, the current user's flags and the
 * owning topic. The post class extends VisibilityItem, so feed lists can treat posts as items with
 * visibility state. The nested classes hold data only and are reused elsewhere, for example the
 * author type in topic subscriber lists.
 */
package com.selvidex.qipaxiu.homePage.bean;

import java.util.List;

/**
 * 首页列表数据（/index/index、/index/refresh、/index/tv 等接口返回）
 */
public class HomeBean {

    /**
     * status defaults to 0 and list to null until set. This outer class has no toString, so
     * logging it prints only the class name and hash.
     */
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

    /**
     * 一条帖子。继承VisibilityItem，列表滚动时用来判断哪一条处于活动状态（GIF自动播放）
     */
    public static class ListBean extends VisibilityItem {
        /**
         * type：1 段子，2 图片，3 GIF，4 视频，5 奇文
         */
        private int joke_id;
        /**
         * Kept as a bare int, so any branching on it compares against the numeric codes listed
         * above. An unset type reads as 0, which matches none of them.
         */
        private int type;
        private String title;
        /**
         * create_time is a String, so no date parsing or time zone handling happens in this class.
         */
        private String create_time;
        private String image;
        /**
         * Getters return the stored list itself, so a caller that edits it changes this post.
         * image holds one string while content holds several.
         */
        private List<String> content;
        private String abst;
        /**
         * secret_id and secret_type are Strings, unlike the int ids beside them.
         */
        private String secret_id;
        private String secret_type;
        /**
         * topic_id and user_id repeat ids also found in the nested topic and user objects. Nothing
         * here keeps them in step, so code should read one of them consistently.
         */
        private int topic_id;
        private int user_id;
        /**
         * Each nested object is null until set, so a post without a record or topic needs a guard
         * before its fields are read.
         */
        private UserBean user;
        private JokeinfoBean jokeinfo;
        private RecordBean record;
        private TopicBean topic;

        public int getJoke_id() {
            return joke_id;
        }

        public void setJoke_id(int joke_id) {
            this.joke_id = joke_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public String getAbst() {
            return abst;
        }

        public void setAbst(String abst) {
            this.abst = abst;
        }

        public String getSecret_id() {
            return secret_id;
        }

        public void setSecret_id(String secret_id) {
            this.secret_id = secret_id;
        }

        public String getSecret_type() {
            return secret_type;
        }

        public void setSecret_type(String secret_type) {
            this.secret_type = secret_type;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public JokeinfoBean getJokeinfo() {
            return jokeinfo;
        }

        public void setJokeinfo(JokeinfoBean jokeinfo) {
            this.jokeinfo = jokeinfo;
        }

        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        /**
         * Prints only the id, type and title and leaves out the nested objects, so logs stay
         * short.
         */
        @Override
        public String toString() {
            return "ListBean{joke_id=" + joke_id + ", type=" + type + ", title='" + title + "'}";
        }

        /**
         * 发帖人
         */
        public static class UserBean {
            /**
             * The same type stands for subscribers in TopicDetailBean and TopicFansListBean, and
             * their adapter matches users by user_id.
             */
            private int user_id;
            /**
             * May be a relative path. TopicDetailFansAdapter adds a host prefix when the value
             * lacks http.
             */
            private String avatar;
            private String nickname;
            private int is_follow;
            /**
             * stat is null until set, so reading the level needs a guard.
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

            /**
             * Has the same shape as NewCircleBean.UsersBean.StatBean but is a separate type, so
             * values cannot pass between the two without copying.
             */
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

        /**
         * 赞、踩、评论、分享数
         */
        public static class JokeinfoBean {
            /**
             * Plain int counters that start at 0. This class never adjusts them itself, so any
             * change has to go through the setters.
             */
            private int good_num;
            private int bad_num;
            private int review_num;
            private int share_num;

            public int getGood_num() {
                return good_num;
            }

            public void setGood_num(int good_num) {
                this.good_num = good_num;
            }

            public int getBad_num() {
                return bad_num;
            }

            public void setBad_num(int bad_num) {
                this.bad_num = bad_num;
            }

            public int getReview_num() {
                return review_num;
            }

            public void setReview_num(int review_num) {
                this.review_num = review_num;
            }

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }
        }

        /**
         * 当前用户对该帖的记录：是否赞过、踩过、收藏、举报（1 是 0 否）
         */
        public static class RecordBean {
            /**
             * A flag that is never set reads 0, which the encoding above treats as no.
             */
            private int is_good;
            private int is_bad;
            private int is_favorite;
            private int is_warning;

            public int getIs_good() {
                return is_good;
            }

            public void setIs_good(int is_good) {
                this.is_good = is_good;
            }

            public int getIs_bad() {
                return is_bad;
            }

            public void setIs_bad(int is_bad) {
                this.is_bad = is_bad;
            }

            public int getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(int is_favorite) {
                this.is_favorite = is_favorite;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }
        }

        /**
         * 所属话题
         */
        public static class TopicBean {
            /**
             * Named id here, not topic_id as in NewTopicBean.TopicsBean, so the two topic types
             * cannot be swapped for one another.
             */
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
}
