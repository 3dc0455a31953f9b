/*
 * MVP contract for the topic page: one presenter call loads both lists, and the view receives them
 * through two separate methods.
 */
package com.selvidex.qipaxiu.attentionPage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;

import java.util.List;

/**
 * 圈子话题页面契约
 */
public interface TopicFragmentContract {
    interface View extends BaseView<Presenter> {
        /**
         * Receives the topics the user follows, typed as NewTopicBean.ListBean.
         */
        void showMyTopic(List<NewTopicBean.ListBean> myTopic);

        /**
         * Receives the hot topics, typed as NewTopicBean.TopicsBean, a different element type from
         * the followed list.
         */
        void showHotTopic(List<NewTopicBean.TopicsBean> hotTopic);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取热门话题和我关注的话题
         */
        void getTopicInfo(int topicTime);
    }
}
