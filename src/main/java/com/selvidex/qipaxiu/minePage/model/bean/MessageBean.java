/*
 * Models the notification list: a status and one page of entries. Each entry holds the acting
 * user's avatar and nickname, an image, some text, and a type code whose meaning is listed above.
 * The class does no branching on the type; choosing how to show each kind is left to the caller.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 消息提示列表（/usercenter/message?p=）
 * type：1 点赞 2 踩 3 评论 4 回复 5 评论点赞 6 关注 7 取消关注 8、9 系统消息
 */
public class MessageBean {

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
         * The type code is kept as a raw int and is not checked against the listed values.
         */
        private int type;
        private String avatar;
        private String nickname;
        /**
         * An image URL or name as sent by the server. This class does not say which message types
         * fill it.
         */
        private String image;
        /**
         * The message text itself; the system message types may rely mostly on this.
         */
        private String info;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        @Override
        public String toString() {
            // Prints every field for logging, including nulls for any field the server left out.
            return "ListBean{" +
                    "type=" + type +
                    ", avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", image='" + image + '\'' +
                    ", info='" + info + '\'' +
                    '}';
        }
    }
}
