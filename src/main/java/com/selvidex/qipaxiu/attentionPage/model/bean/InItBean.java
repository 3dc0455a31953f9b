/*
 * Holds two objects side by side: a user record of type MeBeans.UserBean and a SettingBean that
 * carries a large flat set of text settings. Both objects are plain mutable holders, with no
 * constructor logic, validation, derived values or cross-field checks. Whatever fills them does so
 * through the setters, and readers get values back unchanged through the matching getters. Any
 * field never set stays null, so every read has to cope with null.
 */
package com.selvidex.qipaxiu.attentionPage.model.bean;

import com.selvidex.qipaxiu.main.model.bean.MeBeans;

/**
 * Has no declared constructor, so the implicit no-argument one is the only way to create it, and
 * both fields start as null. The class adds no equals, hashCode or toString, so two instances with
 * the same contents still compare as different objects.
 */
public class InItBean {


    /**
     * Typed as the nested UserBean of MeBeans from the main model package, so this class depends
     * on that type and changes to it reach here. The value is stored as the given reference, so a
     * later change made through that reference is visible through getUser.
     */
    private MeBeans.UserBean user;
    /**
     * Points to the nested SettingBean below. It is separate from the user field and may be set
     * while the user field is still null, or the other way round.
     */
    private SettingBean setting;

    /**
     * Returns the stored reference as it is, or null if setUser was never called or was last
     * called with null.
     */
    public MeBeans.UserBean getUser() {
        return user;
    }

    /**
     * Accepts null and any instance without checks, and replaces the previous reference.
     */
    public void setUser(MeBeans.UserBean user) {
        this.user = user;
    }

    /**
     * Returns null until setSetting has been called with a non-null value, so a caller that goes
     * straight on to a SettingBean getter needs a null check first.
     */
    public SettingBean getSetting() {
        return setting;
    }

    /**
     * Stores the reference with no copy, so the caller and this object share one SettingBean
     * instance from then on.
     */
    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }



    /**
     * Declared static, so instances need no enclosing InItBean and can be created and filled on
     * their own. Every field is a String, including those whose names suggest counts, sizes,
     * ports, times or on/off flags. Any numeric or boolean meaning has to be worked out by whoever
     * reads the value. For example, a value of "5" has to go through Integer.parseInt to become 5,
     * and a null or non-numeric value would make that call throw NumberFormatException.
     */
    public static class SettingBean {

        /**
         * Begins the site group of fields. Like every field in this class, each one is null until
         * its setter runs, and an empty string is kept as it is, separate from null.
         */
        private String site_title;
        private String site_name;
        private String site_url;
        private String site_murl;
        private String site_seotitle;
        private String site_keyword;
        private String site_description;
        private String site_logo;
        private String site_qrcode;
        private String site_icp;
        private String site_tongji;
        private String site_pctongji;
        private String site_waptongji;
        private String site_copyright;
        /**
         * These flag-like fields hold text, not booleans, so the class itself gives no meaning to
         * any value. A reader must compare the string with whatever values the producer uses and
         * must also treat null as a separate case.
         */
        private String site_on;
        private String site_colse;
        private String banned_user;
        private String comment_open;
        private String comment_on;
        private String guestbook_on;
        private String publish_on;
        /**
         * Held as text even though its name mentions a time. No unit or range is enforced here, so
         * a caller that turns it into a number has to choose the unit and handle a value that does
         * not parse.
         */
        private String limit_reflesh_time;
        private String god_reply_num;
        /**
         * Spelled with a leading capital letter, unlike the other fields. Its getter and setter
         * are getPraiseon_on and setPraiseon_on, so references to it in other code must match that
         * exact spelling.
         */
        private String Praiseon_on;
        /**
         * The start and end fields for good and bad are four independent strings. No code here
         * links a start to its end, so nothing stops an end value from being smaller than its
         * start, or one of the pair from being null while the other is set.
         */
        private String good_start;
        private String good_end;
        private String bad_start;
        private String bad_end;
        private String site_jifen;
        private String ads_file;
        private String tmpl_cache_on;
        private String html_cache_on;
        private String html_cache_index;
        private String html_cache_list;
        private String html_cache_content;
        private String html_cache_other;
        /**
         * The upload fields are stored as text. A size limit in upload_size, for example, would
         * have to be parsed by the caller, and its unit is not set by this class.
         */
        private String upload_size;
        private String upload_img;
        private String upload_video;
        private String upload_file;
        private String upload_path;
        private String upload_style;
        private String upload_http;
        private String file_type;
        /**
         * Credential-like values such as keys and secrets are kept as plain String fields with
         * public getters, so any code holding this object can read them back.
         */
        private String qiniu_access_key;
        private String qiniu_secret_key;
        private String qiniu_siteurl;
        private String qiniu_sitename;
        private String qiniu_imgstyle1;
        private String qiniu_imgstyle2;
        private String qiniu_imgstyle3;
        private String qiniu_imgstyle4;
        private String qiniu_endpoint;
        private String qq_key;
        private String qq_secret;
        private String mqq_key;
        private String mqq_secret;
        private String sina_key;
        private String sina_secret;
        private String sina_callback;
        private String msina_key;
        private String msina_secret;
        private String msina_callback;
        /**
         * The watermark settings are independent text fields. Colour, size, position and alpha are
         * not checked or converted here, so a value such as an alpha in text form has to be parsed
         * and range-checked by the caller.
         */
        private String water_open;
        private String water_type;
        private String water_font;
        private String water_font_color;
        private String water_font_path;
        private String water_font_size;
        private String water_pos;
        private String water_img;
        private String water_alpha;
        private String caiji_authorize;
        private String caiji_userid;
        private String caiji_open;
        private String register_open;
        private String email_open;
        private String protocol_open;
        private String protocol;
        /**
         * The wx fields form one group, and the weixin and mweixin pairs near the end of the list
         * form another. Each field has its own getter and setter, and setting one never changes
         * the other.
         */
        private String wx_status;
        private String wx_appid;
        private String wx_appsecret;
        private String wx_token;
        private String wx_encodingaeskey;
        /**
         * The mail settings, including mail_smtp_port, are text. A port given as "25" has to be
         * turned into the number 25 by the caller before use, and a null port has no default here.
         */
        private String mail_model;
        private String mail_smtp;
        private String mail_smtp_port;
        private String mail_send_address;
        private String mail_smtp_address;
        private String mail_smtp_password;
        private String mail_fromname;
        private String sms_url;
        private String sms_account;
        private String sms_password;
        /**
         * The reward and penalty settings come in score and exp pairs that have no tie to each
         * other. Setting a score leaves the matching exp unchanged, and either value can be null
         * while the other is set.
         */
        private String login_reward_score;
        private String login_reward_exp;
        private String sign_reward_score;
        private String sign_reward_exp;
        private String publish_reward_score;
        private String publish_reward_exp;
        private String good_reward_score;
        private String good_reward_exp;
        private String bad_reward_score;
        private String bad_reward_exp;
        private String review_reward_score;
        private String review_reward_exp;
        private String share_reward_score;
        private String share_reward_exp;
        private String warning_reward_score;
        private String warning_reward_exp;
        private String examine_reward_score;
        private String examine_reward_exp;
        private String sex_select_score;
        private String sex_select_exp;
        private String age_select_score;
        private String age_select_exp;
        private String ed_select_score;
        private String ed_select_exp;
        private String essence_reward_score;
        private String essence_reward_exp;
        /**
         * The field name is used exactly as written in the field, getter and setter. Renaming any
         * one of the three without the others would break code that refers to the current names.
         */
        private String lllegal_reward_score;
        private String lllegal_reward_exp;
        private String comment_reward_score;
        private String comment_reward_exp;
        private String wastop_reward_score;
        private String wastop_reward_exp;
        private String beshare_reward_score;
        private String beshare_reward_exp;
        private String posttop_reward_score;
        private String posttop_reward_exp;
        /**
         * Routing and content-type settings are plain text. This class does not check them against
         * a list of allowed values.
         */
        private String html_suffix;
        private String rewrite_type;
        private String home_page;
        private String joke_text;
        private String joke_pic;
        private String joke_gif;
        private String joke_video;
        /**
         * This second set of sms fields sits alongside sms_url, sms_account and sms_password.
         * Nothing here decides which set applies, and all of them can be set at the same time.
         */
        private String sms_accesskey;
        private String sms_accesskey_secret;
        private String sms_tpl_checkcode;
        private String sms_sign;
        /**
         * The reduce fields mirror the reward pairs, but their values are stored as given. If a
         * sign is needed, for example whether "3" means a loss of 3, the caller has to apply it,
         * because this class does no arithmetic.
         */
        private String del_joke_reduce_score;
        private String del_joke_reduce_exp;
        private String del_review_reduce_score;
        private String del_review_reduce_exp;
        private String frozen_user_reduce_score;
        private String frozen_user_reduce_exp;
        private String audit_reward_score;
        private String audit_reward_exp;
        private String pass_joke_reward_score;
        private String pass_joke_reward_exp;
        /**
         * Holds text with no time unit or format enforced. Comparing it with a clock value is left
         * to the caller, after parsing.
         */
        private String review_time;
        /**
         * Video settings are plain strings. Even video_autoplay is text, so a caller must map its
         * value to a true or false itself.
         */
        private String video_appkey;
        private String video_logo;
        private String video_autoplay;
        private String video_skin;
        private String weixin_key;
        private String weixin_secret;
        private String mweixin_key;
        private String mweixin_secret;
        /**
         * Declared last, apart from qiniu_imgstyle1 to qiniu_imgstyle4, but otherwise handled the
         * same way. Field order has no effect on behaviour in this class.
         */
        private String qiniu_imgstyle5;

        /**
         * Each getter in this class returns its field directly, with no default, trimming or
         * copying. A missing value therefore comes back as null and never as an empty string.
         */
        public String getSite_title() {
            return site_title;
        }

        /**
         * Each setter in this class overwrites its field with the argument, null included, and has
         * no side effects on other fields.
         */
        public void setSite_title(String site_title) {
            this.site_title = site_title;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_url() {
            return site_url;
        }

        public void setSite_url(String site_url) {
            this.site_url = site_url;
        }

        public String getSite_murl() {
            return site_murl;
        }

        public void setSite_murl(String site_murl) {
            this.site_murl = site_murl;
        }

        public String getSite_seotitle() {
            return site_seotitle;
        }

        public void setSite_seotitle(String site_seotitle) {
            this.site_seotitle = site_seotitle;
        }

        public String getSite_keyword() {
            return site_keyword;
        }

        public void setSite_keyword(String site_keyword) {
            this.site_keyword = site_keyword;
        }

        public String getSite_description() {
            return site_description;
        }

        public void setSite_description(String site_description) {
            this.site_description = site_description;
        }

        public String getSite_logo() {
            return site_logo;
        }

        public void setSite_logo(String site_logo) {
            this.site_logo = site_logo;
        }

        public String getSite_qrcode() {
            return site_qrcode;
        }

        public void setSite_qrcode(String site_qrcode) {
            this.site_qrcode = site_qrcode;
        }

        public String getSite_icp() {
            return site_icp;
        }

        public void setSite_icp(String site_icp) {
            this.site_icp = site_icp;
        }

        public String getSite_tongji() {
            return site_tongji;
        }

        public void setSite_tongji(String site_tongji) {
            this.site_tongji = site_tongji;
        }

        public String getSite_pctongji() {
            return site_pctongji;
        }

        public void setSite_pctongji(String site_pctongji) {
            this.site_pctongji = site_pctongji;
        }

        public String getSite_waptongji() {
            return site_waptongji;
        }

        public void setSite_waptongji(String site_waptongji) {
            this.site_waptongji = site_waptongji;
        }

        public String getSite_copyright() {
            return site_copyright;
        }

        public void setSite_copyright(String site_copyright) {
            this.site_copyright = site_copyright;
        }

        public String getSite_on() {
            return site_on;
        }

        public void setSite_on(String site_on) {
            this.site_on = site_on;
        }

        /**
         * The accessor names follow the field spelling exactly, so callers must use getSite_colse
         * and setSite_colse as written.
         */
        public String getSite_colse() {
            return site_colse;
        }

        public void setSite_colse(String site_colse) {
            this.site_colse = site_colse;
        }

        public String getBanned_user() {
            return banned_user;
        }

        public void setBanned_user(String banned_user) {
            this.banned_user = banned_user;
        }

        public String getComment_open() {
            return comment_open;
        }

        public void setComment_open(String comment_open) {
            this.comment_open = comment_open;
        }

        public String getComment_on() {
            return comment_on;
        }

        public void setComment_on(String comment_on) {
            this.comment_on = comment_on;
        }

        public String getGuestbook_on() {
            return guestbook_on;
        }

        public void setGuestbook_on(String guestbook_on) {
            this.guestbook_on = guestbook_on;
        }

        public String getPublish_on() {
            return publish_on;
        }

        public void setPublish_on(String publish_on) {
            this.publish_on = publish_on;
        }

        /**
         * Returns the raw text of limit_reflesh_time. A caller that needs a number must parse it
         * and decide what to do when it is null.
         */
        public String getLimit_reflesh_time() {
            return limit_reflesh_time;
        }

        public void setLimit_reflesh_time(String limit_reflesh_time) {
            this.limit_reflesh_time = limit_reflesh_time;
        }

        /**
         * Returns the stored text unchanged. A count held here, such as "10", only becomes the
         * number 10 after the caller parses it.
         */
        public String getGod_reply_num() {
            return god_reply_num;
        }

        public void setGod_reply_num(String god_reply_num) {
            this.god_reply_num = god_reply_num;
        }

        /**
         * The method name keeps the capital P from the field name, so getPraiseon_on is the exact
         * name to call.
         */
        public String getPraiseon_on() {
            return Praiseon_on;
        }

        /**
         * The parameter is also named Praiseon_on, and this.Praiseon_on points to the field, so
         * the assignment still reaches the instance field.
         */
        public void setPraiseon_on(String Praiseon_on) {
            this.Praiseon_on = Praiseon_on;
        }

        /**
         * Returns only the start value. A caller that uses it together with getGood_end must check
         * both for null, since either can be unset on its own.
         */
        public String getGood_start() {
            return good_start;
        }

        public void setGood_start(String good_start) {
            this.good_start = good_start;
        }

        public String getGood_end() {
            return good_end;
        }

        public void setGood_end(String good_end) {
            this.good_end = good_end;
        }

        public String getBad_start() {
            return bad_start;
        }

        public void setBad_start(String bad_start) {
            this.bad_start = bad_start;
        }

        public String getBad_end() {
            return bad_end;
        }

        public void setBad_end(String bad_end) {
            this.bad_end = bad_end;
        }

        public String getSite_jifen() {
            return site_jifen;
        }

        public void setSite_jifen(String site_jifen) {
            this.site_jifen = site_jifen;
        }

        public String getAds_file() {
            return ads_file;
        }

        public void setAds_file(String ads_file) {
            this.ads_file = ads_file;
        }

        public String getTmpl_cache_on() {
            return tmpl_cache_on;
        }

        public void setTmpl_cache_on(String tmpl_cache_on) {
            this.tmpl_cache_on = tmpl_cache_on;
        }

        public String getHtml_cache_on() {
            return html_cache_on;
        }

        public void setHtml_cache_on(String html_cache_on) {
            this.html_cache_on = html_cache_on;
        }

        public String getHtml_cache_index() {
            return html_cache_index;
        }

        public void setHtml_cache_index(String html_cache_index) {
            this.html_cache_index = html_cache_index;
        }

        public String getHtml_cache_list() {
            return html_cache_list;
        }

        public void setHtml_cache_list(String html_cache_list) {
            this.html_cache_list = html_cache_list;
        }

        public String getHtml_cache_content() {
            return html_cache_content;
        }

        public void setHtml_cache_content(String html_cache_content) {
            this.html_cache_content = html_cache_content;
        }

        public String getHtml_cache_other() {
            return html_cache_other;
        }

        public void setHtml_cache_other(String html_cache_other) {
            this.html_cache_other = html_cache_other;
        }

        /**
         * The size comes back as unparsed text, so a caller using it as a limit must convert it
         * and choose what a null or unparsable value means.
         */
        public String getUpload_size() {
            return upload_size;
        }

        public void setUpload_size(String upload_size) {
            this.upload_size = upload_size;
        }

        public String getUpload_img() {
            return upload_img;
        }

        public void setUpload_img(String upload_img) {
            this.upload_img = upload_img;
        }

        public String getUpload_video() {
            return upload_video;
        }

        public void setUpload_video(String upload_video) {
            this.upload_video = upload_video;
        }

        public String getUpload_file() {
            return upload_file;
        }

        public void setUpload_file(String upload_file) {
            this.upload_file = upload_file;
        }

        public String getUpload_path() {
            return upload_path;
        }

        public void setUpload_path(String upload_path) {
            this.upload_path = upload_path;
        }

        public String getUpload_style() {
            return upload_style;
        }

        public void setUpload_style(String upload_style) {
            this.upload_style = upload_style;
        }

        public String getUpload_http() {
            return upload_http;
        }

        public void setUpload_http(String upload_http) {
            this.upload_http = upload_http;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getQiniu_access_key() {
            return qiniu_access_key;
        }

        public void setQiniu_access_key(String qiniu_access_key) {
            this.qiniu_access_key = qiniu_access_key;
        }

        /**
         * Returns the stored secret text as it is. This class has no masking or encoding step.
         */
        public String getQiniu_secret_key() {
            return qiniu_secret_key;
        }

        public void setQiniu_secret_key(String qiniu_secret_key) {
            this.qiniu_secret_key = qiniu_secret_key;
        }

        public String getQiniu_siteurl() {
            return qiniu_siteurl;
        }

        public void setQiniu_siteurl(String qiniu_siteurl) {
            this.qiniu_siteurl = qiniu_siteurl;
        }

        public String getQiniu_sitename() {
            return qiniu_sitename;
        }

        public void setQiniu_sitename(String qiniu_sitename) {
            this.qiniu_sitename = qiniu_sitename;
        }

        public String getQiniu_imgstyle1() {
            return qiniu_imgstyle1;
        }

        public void setQiniu_imgstyle1(String qiniu_imgstyle1) {
            this.qiniu_imgstyle1 = qiniu_imgstyle1;
        }

        public String getQiniu_imgstyle2() {
            return qiniu_imgstyle2;
        }

        public void setQiniu_imgstyle2(String qiniu_imgstyle2) {
            this.qiniu_imgstyle2 = qiniu_imgstyle2;
        }

        public String getQiniu_imgstyle3() {
            return qiniu_imgstyle3;
        }

        public void setQiniu_imgstyle3(String qiniu_imgstyle3) {
            this.qiniu_imgstyle3 = qiniu_imgstyle3;
        }

        public String getQiniu_imgstyle4() {
            return qiniu_imgstyle4;
        }

        public void setQiniu_imgstyle4(String qiniu_imgstyle4) {
            this.qiniu_imgstyle4 = qiniu_imgstyle4;
        }

        public String getQiniu_endpoint() {
            return qiniu_endpoint;
        }

        public void setQiniu_endpoint(String qiniu_endpoint) {
            this.qiniu_endpoint = qiniu_endpoint;
        }

        public String getQq_key() {
            return qq_key;
        }

        public void setQq_key(String qq_key) {
            this.qq_key = qq_key;
        }

        public String getQq_secret() {
            return qq_secret;
        }

        public void setQq_secret(String qq_secret) {
            this.qq_secret = qq_secret;
        }

        public String getMqq_key() {
            return mqq_key;
        }

        public void setMqq_key(String mqq_key) {
            this.mqq_key = mqq_key;
        }

        public String getMqq_secret() {
            return mqq_secret;
        }

        public void setMqq_secret(String mqq_secret) {
            this.mqq_secret = mqq_secret;
        }

        public String getSina_key() {
            return sina_key;
        }

        public void setSina_key(String sina_key) {
            this.sina_key = sina_key;
        }

        public String getSina_secret() {
            return sina_secret;
        }

        public void setSina_secret(String sina_secret) {
            this.sina_secret = sina_secret;
        }

        public String getSina_callback() {
            return sina_callback;
        }

        public void setSina_callback(String sina_callback) {
            this.sina_callback = sina_callback;
        }

        public String getMsina_key() {
            return msina_key;
        }

        public void setMsina_key(String msina_key) {
            this.msina_key = msina_key;
        }

        public String getMsina_secret() {
            return msina_secret;
        }

        public void setMsina_secret(String msina_secret) {
            this.msina_secret = msina_secret;
        }

        public String getMsina_callback() {
            return msina_callback;
        }

        public void setMsina_callback(String msina_callback) {
            this.msina_callback = msina_callback;
        }

        public String getWater_open() {
            return water_open;
        }

        public void setWater_open(String water_open) {
            this.water_open = water_open;
        }

        public String getWater_type() {
            return water_type;
        }

        public void setWater_type(String water_type) {
            this.water_type = water_type;
        }

        public String getWater_font() {
            return water_font;
        }

        public void setWater_font(String water_font) {
            this.water_font = water_font;
        }

        public String getWater_font_color() {
            return water_font_color;
        }

        public void setWater_font_color(String water_font_color) {
            this.water_font_color = water_font_color;
        }

        public String getWater_font_path() {
            return water_font_path;
        }

        public void setWater_font_path(String water_font_path) {
            this.water_font_path = water_font_path;
        }

        /**
         * Font size is returned as text. Turning "12" into the number 12 is left to the caller.
         */
        public String getWater_font_size() {
            return water_font_size;
        }

        public void setWater_font_size(String water_font_size) {
            this.water_font_size = water_font_size;
        }

        public String getWater_pos() {
            return water_pos;
        }

        public void setWater_pos(String water_pos) {
            this.water_pos = water_pos;
        }

        public String getWater_img() {
            return water_img;
        }

        public void setWater_img(String water_img) {
            this.water_img = water_img;
        }

        /**
         * Alpha comes back as raw text. This class imposes no range, such as 0 to 100 or 0 to 1,
         * on it.
         */
        public String getWater_alpha() {
            return water_alpha;
        }

        public void setWater_alpha(String water_alpha) {
            this.water_alpha = water_alpha;
        }

        public String getCaiji_authorize() {
            return caiji_authorize;
        }

        public void setCaiji_authorize(String caiji_authorize) {
            this.caiji_authorize = caiji_authorize;
        }

        public String getCaiji_userid() {
            return caiji_userid;
        }

        public void setCaiji_userid(String caiji_userid) {
            this.caiji_userid = caiji_userid;
        }

        public String getCaiji_open() {
            return caiji_open;
        }

        public void setCaiji_open(String caiji_open) {
            this.caiji_open = caiji_open;
        }

        public String getRegister_open() {
            return register_open;
        }

        public void setRegister_open(String register_open) {
            this.register_open = register_open;
        }

        public String getEmail_open() {
            return email_open;
        }

        public void setEmail_open(String email_open) {
            this.email_open = email_open;
        }

        public String getProtocol_open() {
            return protocol_open;
        }

        public void setProtocol_open(String protocol_open) {
            this.protocol_open = protocol_open;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getWx_status() {
            return wx_status;
        }

        public void setWx_status(String wx_status) {
            this.wx_status = wx_status;
        }

        public String getWx_appid() {
            return wx_appid;
        }

        public void setWx_appid(String wx_appid) {
            this.wx_appid = wx_appid;
        }

        public String getWx_appsecret() {
            return wx_appsecret;
        }

        public void setWx_appsecret(String wx_appsecret) {
            this.wx_appsecret = wx_appsecret;
        }

        public String getWx_token() {
            return wx_token;
        }

        public void setWx_token(String wx_token) {
            this.wx_token = wx_token;
        }

        public String getWx_encodingaeskey() {
            return wx_encodingaeskey;
        }

        public void setWx_encodingaeskey(String wx_encodingaeskey) {
            this.wx_encodingaeskey = wx_encodingaeskey;
        }

        public String getMail_model() {
            return mail_model;
        }

        public void setMail_model(String mail_model) {
            this.mail_model = mail_model;
        }

        public String getMail_smtp() {
            return mail_smtp;
        }

        public void setMail_smtp(String mail_smtp) {
            this.mail_smtp = mail_smtp;
        }

        /**
         * The port is returned as text. A caller opening a connection has to parse it, and a null
         * value has no fallback here.
         */
        public String getMail_smtp_port() {
            return mail_smtp_port;
        }

        public void setMail_smtp_port(String mail_smtp_port) {
            this.mail_smtp_port = mail_smtp_port;
        }

        public String getMail_send_address() {
            return mail_send_address;
        }

        public void setMail_send_address(String mail_send_address) {
            this.mail_send_address = mail_send_address;
        }

        public String getMail_smtp_address() {
            return mail_smtp_address;
        }

        public void setMail_smtp_address(String mail_smtp_address) {
            this.mail_smtp_address = mail_smtp_address;
        }

        public String getMail_smtp_password() {
            return mail_smtp_password;
        }

        public void setMail_smtp_password(String mail_smtp_password) {
            this.mail_smtp_password = mail_smtp_password;
        }

        public String getMail_fromname() {
            return mail_fromname;
        }

        public void setMail_fromname(String mail_fromname) {
            this.mail_fromname = mail_fromname;
        }

        public String getSms_url() {
            return sms_url;
        }

        public void setSms_url(String sms_url) {
            this.sms_url = sms_url;
        }

        public String getSms_account() {
            return sms_account;
        }

        public void setSms_account(String sms_account) {
            this.sms_account = sms_account;
        }

        public String getSms_password() {
            return sms_password;
        }

        public void setSms_password(String sms_password) {
            this.sms_password = sms_password;
        }

        /**
         * Returns the login reward score as text. Using it in arithmetic, for example adding "5"
         * to a total, needs parsing first.
         */
        public String getLogin_reward_score() {
            return login_reward_score;
        }

        public void setLogin_reward_score(String login_reward_score) {
            this.login_reward_score = login_reward_score;
        }

        /**
         * Returns the exp half of the login pair separately from the score half. Reading both
         * needs two calls, and the two values are not guaranteed to be set together.
         */
        public String getLogin_reward_exp() {
            return login_reward_exp;
        }

        public void setLogin_reward_exp(String login_reward_exp) {
            this.login_reward_exp = login_reward_exp;
        }

        public String getSign_reward_score() {
            return sign_reward_score;
        }

        public void setSign_reward_score(String sign_reward_score) {
            this.sign_reward_score = sign_reward_score;
        }

        public String getSign_reward_exp() {
            return sign_reward_exp;
        }

        public void setSign_reward_exp(String sign_reward_exp) {
            this.sign_reward_exp = sign_reward_exp;
        }

        public String getPublish_reward_score() {
            return publish_reward_score;
        }

        public void setPublish_reward_score(String publish_reward_score) {
            this.publish_reward_score = publish_reward_score;
        }

        public String getPublish_reward_exp() {
            return publish_reward_exp;
        }

        public void setPublish_reward_exp(String publish_reward_exp) {
            this.publish_reward_exp = publish_reward_exp;
        }

        public String getGood_reward_score() {
            return good_reward_score;
        }

        public void setGood_reward_score(String good_reward_score) {
            this.good_reward_score = good_reward_score;
        }

        public String getGood_reward_exp() {
            return good_reward_exp;
        }

        public void setGood_reward_exp(String good_reward_exp) {
            this.good_reward_exp = good_reward_exp;
        }

        public String getBad_reward_score() {
            return bad_reward_score;
        }

        public void setBad_reward_score(String bad_reward_score) {
            this.bad_reward_score = bad_reward_score;
        }

        public String getBad_reward_exp() {
            return bad_reward_exp;
        }

        public void setBad_reward_exp(String bad_reward_exp) {
            this.bad_reward_exp = bad_reward_exp;
        }

        public String getReview_reward_score() {
            return review_reward_score;
        }

        public void setReview_reward_score(String review_reward_score) {
            this.review_reward_score = review_reward_score;
        }

        public String getReview_reward_exp() {
            return review_reward_exp;
        }

        public void setReview_reward_exp(String review_reward_exp) {
            this.review_reward_exp = review_reward_exp;
        }

        public String getShare_reward_score() {
            return share_reward_score;
        }

        public void setShare_reward_score(String share_reward_score) {
            this.share_reward_score = share_reward_score;
        }

        public String getShare_reward_exp() {
            return share_reward_exp;
        }

        public void setShare_reward_exp(String share_reward_exp) {
            this.share_reward_exp = share_reward_exp;
        }

        public String getWarning_reward_score() {
            return warning_reward_score;
        }

        public void setWarning_reward_score(String warning_reward_score) {
            this.warning_reward_score = warning_reward_score;
        }

        public String getWarning_reward_exp() {
            return warning_reward_exp;
        }

        public void setWarning_reward_exp(String warning_reward_exp) {
            this.warning_reward_exp = warning_reward_exp;
        }

        public String getExamine_reward_score() {
            return examine_reward_score;
        }

        public void setExamine_reward_score(String examine_reward_score) {
            this.examine_reward_score = examine_reward_score;
        }

        public String getExamine_reward_exp() {
            return examine_reward_exp;
        }

        public void setExamine_reward_exp(String examine_reward_exp) {
            this.examine_reward_exp = examine_reward_exp;
        }

        /**
         * The select score and exp fields work like the reward pairs. Each value is independent
         * text, and no validation links it to the other values.
         */
        public String getSex_select_score() {
            return sex_select_score;
        }

        public void setSex_select_score(String sex_select_score) {
            this.sex_select_score = sex_select_score;
        }

        public String getSex_select_exp() {
            return sex_select_exp;
        }

        public void setSex_select_exp(String sex_select_exp) {
            this.sex_select_exp = sex_select_exp;
        }

        public String getAge_select_score() {
            return age_select_score;
        }

        public void setAge_select_score(String age_select_score) {
            this.age_select_score = age_select_score;
        }

        public String getAge_select_exp() {
            return age_select_exp;
        }

        public void setAge_select_exp(String age_select_exp) {
            this.age_select_exp = age_select_exp;
        }

        public String getEd_select_score() {
            return ed_select_score;
        }

        public void setEd_select_score(String ed_select_score) {
            this.ed_select_score = ed_select_score;
        }

        public String getEd_select_exp() {
            return ed_select_exp;
        }

        public void setEd_select_exp(String ed_select_exp) {
            this.ed_select_exp = ed_select_exp;
        }

        public String getEssence_reward_score() {
            return essence_reward_score;
        }

        public void setEssence_reward_score(String essence_reward_score) {
            this.essence_reward_score = essence_reward_score;
        }

        public String getEssence_reward_exp() {
            return essence_reward_exp;
        }

        public void setEssence_reward_exp(String essence_reward_exp) {
            this.essence_reward_exp = essence_reward_exp;
        }

        /**
         * The name follows the field spelling exactly, so any other code must call
         * getLllegal_reward_score as written.
         */
        public String getLllegal_reward_score() {
            return lllegal_reward_score;
        }

        public void setLllegal_reward_score(String lllegal_reward_score) {
            this.lllegal_reward_score = lllegal_reward_score;
        }

        public String getLllegal_reward_exp() {
            return lllegal_reward_exp;
        }

        public void setLllegal_reward_exp(String lllegal_reward_exp) {
            this.lllegal_reward_exp = lllegal_reward_exp;
        }

        public String getComment_reward_score() {
            return comment_reward_score;
        }

        public void setComment_reward_score(String comment_reward_score) {
            this.comment_reward_score = comment_reward_score;
        }

        public String getComment_reward_exp() {
            return comment_reward_exp;
        }

        public void setComment_reward_exp(String comment_reward_exp) {
            this.comment_reward_exp = comment_reward_exp;
        }

        public String getWastop_reward_score() {
            return wastop_reward_score;
        }

        public void setWastop_reward_score(String wastop_reward_score) {
            this.wastop_reward_score = wastop_reward_score;
        }

        public String getWastop_reward_exp() {
            return wastop_reward_exp;
        }

        public void setWastop_reward_exp(String wastop_reward_exp) {
            this.wastop_reward_exp = wastop_reward_exp;
        }

        public String getBeshare_reward_score() {
            return beshare_reward_score;
        }

        public void setBeshare_reward_score(String beshare_reward_score) {
            this.beshare_reward_score = beshare_reward_score;
        }

        public String getBeshare_reward_exp() {
            return beshare_reward_exp;
        }

        public void setBeshare_reward_exp(String beshare_reward_exp) {
            this.beshare_reward_exp = beshare_reward_exp;
        }

        public String getPosttop_reward_score() {
            return posttop_reward_score;
        }

        public void setPosttop_reward_score(String posttop_reward_score) {
            this.posttop_reward_score = posttop_reward_score;
        }

        public String getPosttop_reward_exp() {
            return posttop_reward_exp;
        }

        public void setPosttop_reward_exp(String posttop_reward_exp) {
            this.posttop_reward_exp = posttop_reward_exp;
        }

        public String getHtml_suffix() {
            return html_suffix;
        }

        public void setHtml_suffix(String html_suffix) {
            this.html_suffix = html_suffix;
        }

        public String getRewrite_type() {
            return rewrite_type;
        }

        public void setRewrite_type(String rewrite_type) {
            this.rewrite_type = rewrite_type;
        }

        public String getHome_page() {
            return home_page;
        }

        public void setHome_page(String home_page) {
            this.home_page = home_page;
        }

        public String getJoke_text() {
            return joke_text;
        }

        public void setJoke_text(String joke_text) {
            this.joke_text = joke_text;
        }

        public String getJoke_pic() {
            return joke_pic;
        }

        public void setJoke_pic(String joke_pic) {
            this.joke_pic = joke_pic;
        }

        public String getJoke_gif() {
            return joke_gif;
        }

        public void setJoke_gif(String joke_gif) {
            this.joke_gif = joke_gif;
        }

        public String getJoke_video() {
            return joke_video;
        }

        public void setJoke_video(String joke_video) {
            this.joke_video = joke_video;
        }

        public String getSms_accesskey() {
            return sms_accesskey;
        }

        public void setSms_accesskey(String sms_accesskey) {
            this.sms_accesskey = sms_accesskey;
        }

        public String getSms_accesskey_secret() {
            return sms_accesskey_secret;
        }

        public void setSms_accesskey_secret(String sms_accesskey_secret) {
            this.sms_accesskey_secret = sms_accesskey_secret;
        }

        public String getSms_tpl_checkcode() {
            return sms_tpl_checkcode;
        }

        public void setSms_tpl_checkcode(String sms_tpl_checkcode) {
            this.sms_tpl_checkcode = sms_tpl_checkcode;
        }

        public String getSms_sign() {
            return sms_sign;
        }

        public void setSms_sign(String sms_sign) {
            this.sms_sign = sms_sign;
        }

        /**
         * Returns the deduction amount as stored text. Whether it counts as a positive or negative
         * change is up to the caller.
         */
        public String getDel_joke_reduce_score() {
            return del_joke_reduce_score;
        }

        public void setDel_joke_reduce_score(String del_joke_reduce_score) {
            this.del_joke_reduce_score = del_joke_reduce_score;
        }

        public String getDel_joke_reduce_exp() {
            return del_joke_reduce_exp;
        }

        public void setDel_joke_reduce_exp(String del_joke_reduce_exp) {
            this.del_joke_reduce_exp = del_joke_reduce_exp;
        }

        public String getDel_review_reduce_score() {
            return del_review_reduce_score;
        }

        public void setDel_review_reduce_score(String del_review_reduce_score) {
            this.del_review_reduce_score = del_review_reduce_score;
        }

        public String getDel_review_reduce_exp() {
            return del_review_reduce_exp;
        }

        public void setDel_review_reduce_exp(String del_review_reduce_exp) {
            this.del_review_reduce_exp = del_review_reduce_exp;
        }

        /**
         * Returns the stored text without any check that it matches the related exp value.
         */
        public String getFrozen_user_reduce_score() {
            return frozen_user_reduce_score;
        }

        public void setFrozen_user_reduce_score(String frozen_user_reduce_score) {
            this.frozen_user_reduce_score = frozen_user_reduce_score;
        }

        public String getFrozen_user_reduce_exp() {
            return frozen_user_reduce_exp;
        }

        public void setFrozen_user_reduce_exp(String frozen_user_reduce_exp) {
            this.frozen_user_reduce_exp = frozen_user_reduce_exp;
        }

        public String getAudit_reward_score() {
            return audit_reward_score;
        }

        public void setAudit_reward_score(String audit_reward_score) {
            this.audit_reward_score = audit_reward_score;
        }

        public String getAudit_reward_exp() {
            return audit_reward_exp;
        }

        public void setAudit_reward_exp(String audit_reward_exp) {
            this.audit_reward_exp = audit_reward_exp;
        }

        public String getPass_joke_reward_score() {
            return pass_joke_reward_score;
        }

        public void setPass_joke_reward_score(String pass_joke_reward_score) {
            this.pass_joke_reward_score = pass_joke_reward_score;
        }

        public String getPass_joke_reward_exp() {
            return pass_joke_reward_exp;
        }

        public void setPass_joke_reward_exp(String pass_joke_reward_exp) {
            this.pass_joke_reward_exp = pass_joke_reward_exp;
        }

        /**
         * Returns review_time as raw text, with no unit or parsing applied.
         */
        public String getReview_time() {
            return review_time;
        }

        public void setReview_time(String review_time) {
            this.review_time = review_time;
        }

        public String getVideo_appkey() {
            return video_appkey;
        }

        public void setVideo_appkey(String video_appkey) {
            this.video_appkey = video_appkey;
        }

        public String getVideo_logo() {
            return video_logo;
        }

        public void setVideo_logo(String video_logo) {
            this.video_logo = video_logo;
        }

        /**
         * Autoplay is returned as text, not a boolean. A caller must compare the string with the
         * producer's values and must also handle null.
         */
        public String getVideo_autoplay() {
            return video_autoplay;
        }

        public void setVideo_autoplay(String video_autoplay) {
            this.video_autoplay = video_autoplay;
        }

        public String getVideo_skin() {
            return video_skin;
        }

        public void setVideo_skin(String video_skin) {
            this.video_skin = video_skin;
        }

        public String getWeixin_key() {
            return weixin_key;
        }

        public void setWeixin_key(String weixin_key) {
            this.weixin_key = weixin_key;
        }

        public String getWeixin_secret() {
            return weixin_secret;
        }

        public void setWeixin_secret(String weixin_secret) {
            this.weixin_secret = weixin_secret;
        }

        public String getMweixin_key() {
            return mweixin_key;
        }

        public void setMweixin_key(String mweixin_key) {
            this.mweixin_key = mweixin_key;
        }

        public String getMweixin_secret() {
            return mweixin_secret;
        }

        public void setMweixin_secret(String mweixin_secret) {
            this.mweixin_secret = mweixin_secret;
        }

        /**
         * Same as the other four image-style getters, even though it is declared after them. It
         * returns null until setQiniu_imgstyle5 has been called.
         */
        public String getQiniu_imgstyle5() {
            return qiniu_imgstyle5;
        }

        /**
         * Last setter in the class. Like every setter here, it replaces the field without
         * affecting qiniu_imgstyle1 to qiniu_imgstyle4.
         */
        public void setQiniu_imgstyle5(String qiniu_imgstyle5) {
            this.qiniu_imgstyle5 = qiniu_imgstyle5;
        }
    }
}
