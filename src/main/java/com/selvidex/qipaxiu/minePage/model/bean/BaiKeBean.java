/*
 * Models the encyclopedia list reply: a status plus a flat list of entries with id, name and
 * directory name. Each entry's toString prints its three fields for logging.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 奇葩百科列表（/baike/index），按名字的拼音首字母排好
 */
public class BaiKeBean {

    /**
     * The server's status code, stored as it arrives. This class does not check it.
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
     * One encyclopedia entry. Its id is the key used to request the detail reply.
     */
    public static class ListBean {

        private int id;
        private String name;
        private String listdir;//拼音目录名，搜索和分享链接用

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

        public String getListdir() {
            return listdir;
        }

        public void setListdir(String listdir) {
            this.listdir = listdir;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", listdir='" + listdir + '\'' +
                    '}';
        }
    }
}
