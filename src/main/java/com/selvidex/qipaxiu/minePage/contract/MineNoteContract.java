/*
 * Defines a presenter that loads notes for a uid, which the view shows as home-page list items.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

public interface MineNoteContract {
    interface View extends BaseView<Presenter> {
        void showNoteList(List<HomeBean.ListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getNoteData(int uid);
    }
}
