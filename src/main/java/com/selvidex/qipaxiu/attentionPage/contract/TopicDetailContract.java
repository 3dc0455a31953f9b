/*
 * MVP contract for topic detail: the presenter loads one topic by id and fetches further pages of
 * its posts, and the view shows the header and a post list.
 */
package com.selvidex.qipaxiu.attentionPage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicDetailBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 圈子话题详情
 */
public interface TopicDetailContract {
    interface View extends BaseView<Presenter>{

        /**
         * Takes the topic entry, a user entry and an int flag together, so the header is filled in
         * one call.
         */
        void showTopicDetailInfo(TopicListBean.ListBean listBean, TopicDetailBean.UsersBean usersBean, int hotFlag);

        void showTopicListInfo(List<HomeBean.ListBean> listBean);
    }

    interface Presenter extends BasePresenter<View>{

        void getTopicDetailInfo(int topicId);

        /**
         * Paging is by page number plus page size, unlike the fans and topic-list contracts, which
         * pass only a page.
         */
        void getMoreTipsList(int page, int pageSize);
    }
}
