/*
 * Holds a parsed comment-list response in three levels. The top object carries the status, the
 * commenting user and a list. Each list entry holds one comment, and its nested JokeBean
 * identifies the post that was commented on. The nested toString calls print the whole tree, with
 * "null" where a part is missing.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import java.util.List;

/**
 * 用户的评论列表（/user/reviews），user 是评论人
 */
public class MineCommendBean {
    private int status;
    private MeBeans.UserBean user;
    /**
     * Stays null when nothing sets it, so a missing list and an empty list are different values
     * here.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MeBeans.UserBean getUser() {
        return user;
    }

    public void setUser(MeBeans.UserBean user) {
        this.user = user;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MineCommendBean{" + "status=" + status + ", user=" + user + ", list=" + list + '}';
    }

    /**
     * 一条评论：时间、内容、评论的帖子
     */
    public static class ListBean {
        /**
         * Kept as the text the response held; nothing here parses it into a time.
         */
        private String create_time;
        private String info;
        /**
         * Null when the entry carries no post object.
         */
        private JokeBean joke;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public JokeBean getJoke() {
            return joke;
        }

        public void setJoke(JokeBean joke) {
            this.joke = joke;
        }

        @Override
        public String toString() {
            // joke prints through JokeBean.toString, so one line shows both the comment and its
            // post.
            return "ListBean{" + "create_time=" + create_time + ", info=" + info + ", joke=" + joke + '}';
        }

        /**
         * 被评论的帖子；image 不带扩展名，显示时加 .jpg，空表示没有图
         */
        public static class JokeBean {
            /**
             * An int, so an absent id reads as 0 rather than null.
             */
            private int joke_id;
            private String title;
            private String image;

            public int getJoke_id() {
                return joke_id;
            }

            public void setJoke_id(int joke_id) {
                this.joke_id = joke_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            @Override
            public String toString() {
                return "JokeBean{" + "joke_id=" + joke_id + ", title=" + title + ", image=" + image + '}';
            }
        }
    }
}
