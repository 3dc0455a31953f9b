/*
 * Lets the main screen's presenter run user-data initialisation and report the result as a success
 * or failure callback.
 */
package com.selvidex.qipaxiu.main.contract;

/**
 * 主界面初始化结果合同类
 */

public interface MainContract {

    interface View{

        void showInitSuccess();

        void showInitFailed();

    }

    interface Presenter{

        void initUserData();
    }

}
