/*
 * Defines a presenter that loads ranking users for an int tab type, which the view shows as
 * PaiHangUserBean list items.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;

import java.util.List;

public interface UserChartsContract {
    interface View extends BaseView<Presenter> {
        void showUserCharts(List<PaiHangUserBean.ListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserChartsData(int tabType);
    }
}
