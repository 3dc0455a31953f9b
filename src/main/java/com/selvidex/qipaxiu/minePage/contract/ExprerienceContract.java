/*
 * Pairs a view and a presenter: the presenter fetches entries for an int type, and the view shows
 * them as JiFenStailBean list items.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;

import java.util.List;

public interface ExprerienceContract {
    interface View extends BaseView<Presenter> {
        void showExprerienceInfo(List<JiFenStailBean.ListBean> listBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getExprerienceInfo(int type);
    }
}
