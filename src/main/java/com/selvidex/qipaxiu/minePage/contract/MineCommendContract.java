/*
 * Defines the view and presenter for a paged list that the presenter loads by page and infoType.
 * The result reaches the view together with a MeBeans user.
 */
package com.selvidex.qipaxiu.minePage.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.minePage.model.bean.MineCommendBean;

import java.util.List;

public interface MineCommendContract {
    /**
     * Extends raw BaseView and BasePresenter, so the compiler does not tie this view and presenter
     * to each other's type.
     */
    interface View extends BaseView {
        void showCommendListInfo(MeBeans.UserBean infoBean, List<MineCommendBean.ListBean> listBeans);
    }

    interface Presenter extends BasePresenter {
        void getCommendListInfo(int page, int infoType);
    }
}
