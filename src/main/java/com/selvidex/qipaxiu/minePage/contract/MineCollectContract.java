/*
 * Couples the collection view to its presenter: a paged load by page and state, and a delete
 * request whose result comes back as success or failure.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.MineCollectBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineDeleteHistoryBean;

import java.util.List;

public interface MineCollectContract {
    interface View extends BaseView<Presenter> {
        void showCollectList(List<MineCollectBean.ListBean> list);
        /**
         * The position lets the view remove the row that was deleted.
         */
        void showDeleteSuccess(int position);
        /**
         * Takes no arguments, so the view gets no detail about why the delete failed.
         */
        void showDeleteFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void getCollectData(int page, int state);
        void deleteCollectItem(MineDeleteHistoryBean mineDeleteHistoryBean);
    }
}
