/*
 * Pairs the home list view with its presenter. The presenter fetches items using width and height
 * strings, a count and a type. The view appends, replaces or shows refreshed data. All lists are
 * raw, untyped Lists.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;

import java.util.List;

public interface NewTabContract {

    interface View extends BaseView<Presenter> {
        void refreshNewsList(List newsList);

        void refreshWithClearList(List newsList);
        void showRefreshData(List newsList);
    }

    interface Presenter extends BasePresenter<View> {
        void getQiPaNewsListData(String widthCount, String heightCount, int count, int type);
        /**
         * Unlike the other request it returns a boolean, so the caller gets an immediate yes or no
         * alongside any later view callback.
         */
        boolean getRefreshData(String widthCount, String heightCount, int count);
    }

}
