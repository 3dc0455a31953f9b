/*
 * MVP contract for the circle screen: the presenter asks for the user's circle information, and
 * the view is given a list of users through showUnconcernedView.
 */
package com.selvidex.qipaxiu.attentionPage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;

import java.util.List;

/**
 * 首页圈子界面契约
 */
public interface CircleFragmentContract {

    /**
     * Typed on Presenter so the view and presenter can hold each other.
     */
    interface View extends BaseView<Presenter> {

        void showUnconcernedView(List<NewCircleBean.UsersBean> circleBeans);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取圈子信息
         */
        void getMyCircleInfo();
    }
}
