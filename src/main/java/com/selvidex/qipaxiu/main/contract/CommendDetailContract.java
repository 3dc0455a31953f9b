/*
 * Pairs a comment-detail view with its presenter. The presenter loads a joke's comments page by
 * page and sends replies. Results come back through the view's list, error, single-comment and
 * parent-comment callbacks.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.main.model.bean.CommendDetailBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;

import java.util.List;

public interface CommendDetailContract {

    interface View extends BaseView<Presenter>{

        void showCommendInfo(List<TipsDetailCommendBean.CommendBean> commendList);

        void showCommendError(String errorMessage);

        /**
         * Receives one comment rather than a list, so the view can update its list with a single
         * entry without reloading a page.
         */
        void refreshCommendList(TipsDetailCommendBean.CommendBean commend);

        void showCommendParent(CommendDetailBean detailBean);
    }

    interface Presenter extends BasePresenter<View>{

        void getCommendInfo(int jokeId,int page);

        /**
         * The four ids place the reply relative to the joke, the review, the sub-review and the
         * user addressed, alongside the reply text.
         */
        void sendCommendInfo(int jokeId,int reviewId,int subReviewId,int atUserId,String commendText);

    }

}
