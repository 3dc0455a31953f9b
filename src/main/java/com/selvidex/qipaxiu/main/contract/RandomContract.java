/*
 * Links the random page to its presenter. One argument-free request produces either a date string
 * or a raw list on the view.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;

import java.util.List;

public interface RandomContract {

    interface View extends BaseView<Presenter> {
        void showRandomDate(String data);
        void showRandomList(List randomList);
    }

    interface Presenter extends BasePresenter<View> {
        void getRandomInfo();
    }

}
