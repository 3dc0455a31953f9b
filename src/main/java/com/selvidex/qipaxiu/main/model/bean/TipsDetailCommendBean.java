/*
 * Groups a status code, an item typed as HomeBean.ListBean and two lists of CommendBean entries
 * named hot_reviews and list. Each CommendBean carries its author as a UserBean and may hold
 * AtreviewsBean entries, which hold no further entries of their own, so nesting stops at two
 * levels. All three classes are plain mutable holders with default constructors and get/set pairs.
 * Nothing here validates, copies or links the values, so id fields and the objects beside them are
 * kept in step only by whoever fills them.
 */
package com.selvidex.qipaxiu.main.model.bean;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * Not Parcelable, unlike TipsDetailBean, so it cannot be written into a Parcel as it stands.
 */
public class TipsDetailCommendBean {

    /**
     * Any int is accepted; nothing here checks or interprets the value.
     */
    private int status;
    /**
     * The item is typed by HomeBean's nested ListBean, so this class depends on the homePage bean
     * package.
     */
    private HomeBean.ListBean joke_info;
    /**
     * Both lists share the CommendBean type and start as null. The getters hand back the stored
     * list itself, so a caller that adds or removes entries changes this bean.
     */
    private List<CommendBean> hot_reviews;
    private List<CommendBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public HomeBean.ListBean getJoke_info() {
        return joke_info;
    }

    public void setJoke_info(HomeBean.ListBean joke_info) {
        this.joke_info = joke_info;
    }

    public List<CommendBean> getHot_reviews() {
        return hot_reviews;
    }

    public void setHot_reviews(List<CommendBean> hot_reviews) {
        this.hot_reviews = hot_reviews;
    }

    public List<CommendBean> getList() {
        return list;
    }

    public void setList(List<CommendBean> list) {
        this.list = list;
    }

    /**
     * Static, so instances need no enclosing TipsDetailCommendBean and can be built on their own.
     */
    public static class CommendBean {

        /**
         * Stored apart from the atreviews list and never derived from it, so it can differ from
         * atreviews.size(), for instance 5 while the list holds 2 entries.
         */
        private int atreviews_count;
        private int id;
        private int review_id;
        private int sub_review_id;
        private int user_id;
        private int joke_id;
        private int at_user_id;
        private String info;
        private int good_num;
        private int status;
        private int type;
        private int is_warning;
        private String source;
        private String create_time;
        private int is_godreply;
        /**
         * MeBeans is used without an import, so it resolves to a class in this same package.
         */
        private MeBeans.UserBean user;
        /**
         * Kept alongside create_time as a separate string; nothing here converts one into the
         * other.
         */
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Null until set. AtreviewsBean has no list of its own, so entries cannot nest deeper than
         * this.
         */
        private List<AtreviewsBean> atreviews;

        /**
         * The getter shares the field's name, which Java allows because methods and fields live in
         * separate namespaces. The setter is named setEmpty, so the pair does not follow the usual
         * getX/isX and setX pattern.
         */
        public boolean mIsEmpty() {
            return mIsEmpty;
        }

        public void setEmpty(boolean empty) {
            mIsEmpty = empty;
        }

        /**
         * Defaults to false and is changed only through setEmpty.
         */
        private boolean mIsEmpty;

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }

        public int getSub_review_id() {
            return sub_review_id;
        }

        public void setSub_review_id(int sub_review_id) {
            this.sub_review_id = sub_review_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getJoke_id() {
            return joke_id;
        }

        public void setJoke_id(int joke_id) {
            this.joke_id = joke_id;
        }

        public int getAt_user_id() {
            return at_user_id;
        }

        public void setAt_user_id(int at_user_id) {
            this.at_user_id = at_user_id;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_warning() {
            return is_warning;
        }

        public void setIs_warning(int is_warning) {
            this.is_warning = is_warning;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_godreply() {
            return is_godreply;
        }

        public void setIs_godreply(int is_godreply) {
            this.is_godreply = is_godreply;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public MeBeans.UserBean getUser() {
            return user;
        }

        public void setUser(MeBeans.UserBean user) {
            this.user = user;
        }

        public int getAtreviews_count() {
            return atreviews_count;
        }

        public void setAtreviews_count(int atreviews_count) {
            this.atreviews_count = atreviews_count;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Declared apart from the other fields; like every other int here, it defaults to 0.
         */
        private int is_good;

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        public List<AtreviewsBean> getAtreviews() {
            return atreviews;
        }

        public void setAtreviews(List<AtreviewsBean> atreviews) {
            this.atreviews = atreviews;
        }

        /**
         * Repeats CommendBean's fields without atreviews_count, atreviews and mIsEmpty, and adds
         * atuser, so each entry holds both its author and a second UserBean.
         */
        public static class AtreviewsBean {

            private int id;
            private int review_id;
            private int sub_review_id;
            private int user_id;
            private int joke_id;
            private int at_user_id;
            private String info;
            private int good_num;
            private int status;
            private int type;
            private int is_warning;
            private String create_time;
            private int is_godreply;
            private int is_good;
            private String source;
            private MeBeans.UserBean user;
            /**
             * Independent of at_user_id, just as user is of user_id. Setting one never updates the
             * other, so an id and its object can disagree.
             */
            private MeBeans.UserBean atuser;
            /**
             * As in CommendBean, kept beside create_time with no conversion between the two.
             */
            private String time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReview_id() {
                return review_id;
            }

            public void setReview_id(int review_id) {
                this.review_id = review_id;
            }

            public int getSub_review_id() {
                return sub_review_id;
            }

            public void setSub_review_id(int sub_review_id) {
                this.sub_review_id = sub_review_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getJoke_id() {
                return joke_id;
            }

            public void setJoke_id(int joke_id) {
                this.joke_id = joke_id;
            }

            public int getAt_user_id() {
                return at_user_id;
            }

            public void setAt_user_id(int at_user_id) {
                this.at_user_id = at_user_id;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public int getGood_num() {
                return good_num;
            }

            public void setGood_num(int good_num) {
                this.good_num = good_num;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIs_godreply() {
                return is_godreply;
            }

            public void setIs_godreply(int is_godreply) {
                this.is_godreply = is_godreply;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public MeBeans.UserBean getUser() {
                return user;
            }

            public void setUser(MeBeans.UserBean user) {
                this.user = user;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public MeBeans.UserBean getAtuser() {
                return atuser;
            }

            public void setAtuser(MeBeans.UserBean atuser) {
                this.atuser = atuser;
            }

            public int getIs_good() {
                return is_good;
            }

            public void setIs_good(int is_good) {
                this.is_good = is_good;
            }
        }
    }
}
