/*
 * At process start the app stores itself as the static instance and builds the app component
 * around its own Context. It then initializes the OkGo HTTP client and the LitePal database
 * library. The other fields are plain values that are read and written through getters and
 * setters.
 */
package com.selvidex.qipaxiu.main.app;

import android.app.Application;

import com.lzy.okgo.OkGo;

import org.litepal.LitePal;

/**
 * 应用入口：保存全局实例、应用组件和启动时从服务器取得的数据
 */
public class QiPaxiuApp extends Application {

    private static QiPaxiuApp mInstance;

    private QiPaXiuAppComponent mAppComponent;

    //用户是否已经使用过app（有关注或发过帖）
    private boolean mIsOpen = false;

    //七牛图片域名
    private String mQiNiuDomain;

    //用户绑定的手机号
    private String mUserPhone;

    /**
     * Returns null until onCreate has run.
     */
    public static QiPaxiuApp getIntance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so anything reached during the rest of startup can already call
        // getIntance.
        mInstance = this;
        mAppComponent = DaggerQiPaXiuAppComponent.builder()
                .qiPaXiuAppModule(new QiPaXiuAppModule(this))
                .build();
        OkGo.getInstance().init(this);
        LitePal.initialize(this);
    }

    public QiPaXiuAppComponent getAppComponent() {
        return mAppComponent;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        mIsOpen = isOpen;
    }

    public String getQiNiuDomain() {
        return mQiNiuDomain;
    }

    public void setmQiNiuDomain(String qiNiuDomain) {
        mQiNiuDomain = qiNiuDomain;
    }

    public String getmUserPhone() {
        return mUserPhone;
    }

    public void setmUserPhone(String userPhone) {
        mUserPhone = userPhone;
    }
}
