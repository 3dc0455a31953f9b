/*
 * MVP contract for a topic's fans: the presenter fetches one page of fans for a topic id, and the
 * view receives them as a list of users.
 */
package com.selvidex.qipaxiu.attentionPage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 话题粉丝列表
 */
public interface TopicFansListContract {
    interface View extends BaseView<Presenter> {
        void showFansList(List<HomeBean.ListBean.UserBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getFansData(int id, int getPage);
    }
}
