/*
 * Lets the search screen's presenter read, clear and append search history. showHistory hands the
 * view the stored list of SearchHistoryBean records.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;

import java.util.List;

/**
 * 搜索布局合同类
 */

public interface SearchLayoutContract {
    interface View extends BaseView<Presenter>{
        void showHistory(List<SearchHistoryBean> recordList);
    }

    /**
     * Mutating calls return nothing, so a view that wants fresh data calls getHistoryList again.
     */
    interface Presenter extends BasePresenter<View>{
        void getHistoryList();

        void clearHistory();

        void addHistory(String key);
    }
}
