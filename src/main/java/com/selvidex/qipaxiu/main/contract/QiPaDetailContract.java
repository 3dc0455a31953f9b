/*
 * Joins the joke-detail screen to its presenter. The presenter loads comments for a joke id, loads
 * more by type, and sends new comment text. The view receives the detail content, the header and
 * comment lists, appended pages, and the success or failure of a send.
 */
package com.selvidex.qipaxiu.main.contract;

import com.selvidex.library.Presenter.BasePresenter;
import com.selvidex.library.view.BaseView;
import com.selvidex.qipaxiu.main.model.bean.CommendListHeaderBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;

import java.util.List;

/**
 * 笑话详情合同类
 */

public interface QiPaDetailContract {

    interface View extends BaseView<Presenter>{
        void showDetailContent(TipsDetailBean data);

        void showCommendFailed(String data);

        void showCommendSuccess(TipsDetailCommendBean.CommendBean data);

        /**
         * Takes the header list and the comment list together, so both parts of the first page
         * arrive in one call.
         */
        void showCommendContent(List<CommendListHeaderBean> headerList, List<TipsDetailCommendBean.CommendBean> results);

        void showMoreCommendContent(List<TipsDetailCommendBean.CommendBean> results);
    }

    interface Presenter extends BasePresenter<View>{
        void getCommendInfo(int jokesID);

        /**
         * The extra type argument selects which further comments to fetch; results arrive through
         * showMoreCommendContent.
         */
        void getMoreCommendInfo(int jokesID,int type);

        void sendCommendInfo(int jokesID, String commendText);
    }
}
