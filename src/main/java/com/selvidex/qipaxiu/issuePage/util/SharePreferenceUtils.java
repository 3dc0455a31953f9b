/*
 * Static getters and setters for values kept through PreferencesLoader: user id and name, photo,
 * tokens, login flags, an image-loading switch, and profile fields from third-party login. Every
 * method builds a new loader from the application instance with identical arguments and reads or
 * writes one fixed key. Nothing is cached here, so each call goes straight to the loader.
 * PopMenuUtil reads getUserid to decide whether publishing or login opens.
 */
package com.selvidex.qipaxiu.issuePage.util;

import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

public class SharePreferenceUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private SharePreferenceUtils(){

    }

    public static  void setcamameUrl(String userID){
        // Writes its argument under the key cameUrl, the same key getcamameUrl reads. The
        // parameter name userID does not affect which key is used.
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("cameUrl",userID);
    }

    public static  String getcamameUrl(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        return loader.getString("cameUrl");
    }

    /**
     * ismore
     * @param userID
     */
    public static  void setismore(String userID){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Key ismore holds a string, not a boolean; getismore reads it back with getString.
        loader.saveString("ismore",userID);
    }

    public static  String getismore(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        return loader.getString("ismore");
    }

    /**
     * qntoken
     * @param qntoken
     */
    public static  void setqntoken(String qntoken){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Key qntoken, the same key getqntoken reads.
        loader.saveString("qntoken",qntoken);
    }

    public static  String getqntoken(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        return loader.getString("qntoken");
    }

    /**
     * ronguserid
     * @return ronguserid
     */
    public static String getRongUserid(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key ronguserid, which setRongUserid writes.
        return loader.getString("ronguserid");
    }

    public static void setRongUserid(String ronguserid){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("ronguserid", ronguserid);
    }

    /**
     * userid
     * @return userid
     */
    public static String getUserid(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key userid. PopMenuUtil treats a null or empty result as not logged in and routes
        // every publish tap to login.
        return loader.getString("userid");
    }

    public static void setUserid(String userid){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Storing a non-empty id here is what lets PopMenuUtil open the publishing screens instead
        // of login.
        loader.saveString("userid", userid);
    }

    /**
     * user_photo
     * @return user_photo
     */
    public static String getuser_photo(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key user_photo, which setuser_photo writes.
        return loader.getString("user_photo");
    }

    public static void setuser_photo(String  user_photo){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("user_photo", user_photo);
    }

    /**
     * rong_token
     * @return rong_token
     */
    public static String getrong_token(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key rong_token, which setrong_token writes.
        return loader.getString("rong_token");
    }

    public static void setrong_token(String  rong_token){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("rong_token", rong_token);
    }

    /**
     * user_name
     * @return user_name
     */
    public static String getuser_name(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key user_name, which setuser_name writes.
        return loader.getString("user_name");
    }

    public static void setuser_name(String user_name){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("user_name", user_name);
    }


    /**
     * 判断是否可以非无图模式下加载图片
     * @param agger
     */
    public static void setLoadImgUnWifi(boolean agger){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Stored with saveBoolean under loadImgUnWifi, the key getLoadImgUnWifi reads.
        loader.saveBoolean("loadImgUnWifi", agger);
    }

    public static boolean getLoadImgUnWifi(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Unlike getIsBind and getIsFirstLogin, this read passes an explicit default of true.
        return loader.getBoolean("loadImgUnWifi",true);
    }

    /**
     * login_style
     * @return login_style
     */
    public static String getlogin_style(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Reads key login_style, which setlogin_style writes, as a string.
        return loader.getString("login_style");
    }

    public static void setlogin_style(String login_style){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("login_style", login_style);
    }

    /**
     * IsBind
     * @return IsBind
     */
    public static boolean getIsBind(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Uses the one-argument getBoolean, so the value for a missing IsBind key is whatever
        // PreferencesLoader supplies.
        return loader.getBoolean("IsBind");
    }

    public static void setIsBind(boolean IsBind){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveBoolean("IsBind", IsBind);
    }

    /**
     * IsFirstLogin
     * @return IsFirstLogin
     */
    public static boolean getIsFirstLogin(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Also uses the one-argument getBoolean, so a missing IsFirstLogin falls back to
        // PreferencesLoader's own default.
        return loader.getBoolean("IsFirstLogin");
    }

    public static void setIsFirstLogin(boolean IsFirstLogin){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveBoolean("IsFirstLogin", IsFirstLogin);
    }

    // 第三方登陆性别
    public static String getsex(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        // Keys sex, birth and sign are each read and written as plain strings by their paired
        // methods.
        return loader.getString("sex");
    }

    public static void setsex(String sex){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("sex", sex);
    }

    //第三方登录生日
    public static String getbirth(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        return loader.getString("birth");
    }

    public static void setbirth(String birth){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("birth", birth);
    }

    //第三方登录签名
    public static String getsign(){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        return loader.getString("sign");
    }

    public static void setsign(String sign){
        PreferencesLoader loader=new PreferencesLoader(QiPaxiuApp.getIntance(),"");
        loader.saveString("sign", sign);
    }

}
