/*
 * Defines a presenter that loads a user's detail and sends follow or unfollow requests by userId.
 * The view has callbacks for the detail and for each follow-state change.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.PersonBean;

public interface MineDetailContract {
    /**
     * These are raw BaseView and BasePresenter types, so no compile-time link to each other
     * exists.
     */
    interface View extends BaseView {
        void showMineUserDatail(PersonBean.UserBean userBean);
        void showAtten();
        void showCancelAtten();
    }

    interface Presenter extends BasePresenter {
        void getDetailInfo(int userId);
        void doAtten(int userId);
        void cancalAtten(int userId);
    }
}
