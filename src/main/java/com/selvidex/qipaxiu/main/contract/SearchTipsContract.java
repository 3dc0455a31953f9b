/*
 * Connects the search-tips view to a presenter that searches by key with a count limit. Matches
 * are delivered as HomeBean.ListBean items.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;

import java.util.List;

/**
 * 搜索页面
 */

public interface SearchTipsContract {

    interface View extends BaseView<Presenter>{

        void showSearchInfo(List<HomeBean.ListBean> searchList);
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * 获取搜索信息
         */
        void getSearchInfo(String searchKey,int count);
    }
}
