/*
 * Defines the topic screen's view and presenter pair: the presenter loads topics by page with
 * optional keywords, and the view shows either the plain list or the search list.
 */
package com.selvidex.qipaxiu.issuePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;

import java.util.List;

/**
 * 话题列表页面
 */

public interface IssueTopicContract {

    interface View extends BaseView<IssueTopicContract.Presenter> {

        void showTopicList(List list);

        void showSearchList(List list);
    }

    interface Presenter extends BasePresenter<IssueTopicContract.View> {

        void getTopicDataWord(int p, String words);

    }

}
