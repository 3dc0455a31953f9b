/*
 * Defines the history view and presenter: the presenter loads history pages and clears history,
 * while the view shows the list, clears it, refreshes a row, or shows failure toasts.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.MineHistoryBean;

import java.util.List;

public interface MineHistoryContract {
    interface View extends BaseView<Presenter> {
        void showAllHistory(List<MineHistoryBean.ListBean> listBeans);
        void clearAllHistory();
        /**
         * Takes a position, so the view can update a single row.
         */
        void refreshHistoryList(int position);
        void showClearFailedToast();
        /**
         * This callback is separate from showClearFailedToast, so a failed single-item removal can
         * be told apart from a failed clear-all.
         */
        void showClearItemFailedToast();
    }

    interface Presenter extends BasePresenter<View> {
        void getAllHistory(int page);
        void clearAllHistory();
    }
}
