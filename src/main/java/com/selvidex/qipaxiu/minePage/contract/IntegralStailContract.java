/*
 * Pairs a view and a presenter: the presenter fetches entries by int type, and the view shows them
 * as JiFenStailBean list items.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.JiFenStailBean;

import java.util.List;

/**
 * Uses the same bean type as ExprerienceContract, so both screens can render the same list item
 * shape.
 */
public interface IntegralStailContract {
    interface View extends BaseView<Presenter> {
        void showIntegralInfo(List<JiFenStailBean.ListBean> listBeans);
    }

    interface Presenter extends BasePresenter<View> {
        void getIntegralInfo(int type);
    }
}
