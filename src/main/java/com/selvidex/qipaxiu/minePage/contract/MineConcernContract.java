/*
 * Defines a presenter with two loaders, paged concern data and a keyword search for a uid. The
 * view offers a single list callback of NewCircleBean users.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;

import java.util.List;

public interface MineConcernContract {
    interface View extends BaseView<Presenter> {
        void showConcernList(List<NewCircleBean.UsersBean> list);
    }

    /**
     * The type parameter is a String here, while state is an int.
     */
    interface Presenter extends BasePresenter<View> {
        void getConcernData(int page, String type, int state);
        void getUserListwithKey(String keyword, int uid);
    }
}
