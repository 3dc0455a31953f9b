/*
 * Holds the bound third-party accounts: a status and a list whose first OpenidBean has one field
 * per platform. Each platform field has its own subclass of AccountBean, so the three share openid
 * and username while keeping separate types.
 */
package com.selvidex.qipaxiu.minePage.model.bean;

import java.util.List;

/**
 * 已绑定的第三方账号（/usercenter/security）
 * 只读 openid 的第 0 个元素；某个平台的对象存在即表示已绑定
 */
public class OtherBindBean {

    private int status;
    /**
     * A null or empty list leaves no element at index 0 to read.
     */
    private List<OpenidBean> openid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<OpenidBean> getOpenid() {
        return openid;
    }

    public void setOpenid(List<OpenidBean> openid) {
        this.openid = openid;
    }

    public static class OpenidBean {

        /**
         * Null when that platform has no bound account; the same holds for qq and sina.
         */
        private WeixinBean weixin;
        private QqBean qq;
        private SinaBean sina;

        public WeixinBean getWeixin() {
            return weixin;
        }

        public void setWeixin(WeixinBean weixin) {
            this.weixin = weixin;
        }

        public QqBean getQq() {
            return qq;
        }

        public void setQq(QqBean qq) {
            this.qq = qq;
        }

        public SinaBean getSina() {
            return sina;
        }

        public void setSina(SinaBean sina) {
            this.sina = sina;
        }

        /** 一个第三方平台绑定的账号 */
        public static class AccountBean {

            /**
             * The account id on that platform, kept as a string.
             */
            private String openid;
            private String username;

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Adds nothing to AccountBean; the type only marks the platform, as do QqBean and
         * SinaBean.
         */
        public static class WeixinBean extends AccountBean {
        }

        public static class QqBean extends AccountBean {
        }

        public static class SinaBean extends AccountBean {
        }
    }
}
