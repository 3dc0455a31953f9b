/*
 * MVP contract for the topic list: the presenter loads a page either unfiltered or filtered by a
 * search key, and the view shows a list of topic entries.
 */
package com.selvidex.qipaxiu.attentionPage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;

import java.util.List;

/**
 * 话题列表
 */
public interface TopicListContract {
    interface View extends BaseView<Presenter> {
        void showTopicList(List<TopicListBean.ListBean> listBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getTopicListData( int getPage);

        /**
         * Keyword variant of getTopicListData; both variants deliver results through the same
         * showTopicList.
         */
        void getTopicListDataWithKey(String key, int getPage);
    }
}
