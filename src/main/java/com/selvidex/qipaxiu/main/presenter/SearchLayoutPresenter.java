/*
 * Keeps a short search history in the LitePal database for a search screen and pushes it to the
 * view. getHistoryList reads every stored row and hands it to the view; addHistory skips exact
 * duplicates and prunes older rows before saving; clearHistory wipes the table. The view is held
 * weakly, and cancel clears that reference.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.content.Context;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.main.contract.SearchLayoutContract;
import com.selvidex.qipaxiu.main.model.bean.SearchHistoryBean;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

public class SearchLayoutPresenter implements SearchLayoutContract.Presenter {

    private static final int MAX_HISTORY_COUNT = 6;
    private static final String TAG = "SearchLayoutPresenter";
    /**
     * Weak so the presenter does not keep the view alive after it has gone.
     */
    private WeakReference<SearchLayoutContract.View> mView;

    @Inject
    public SearchLayoutPresenter(Context context, SearchLayoutContract.View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void getHistoryList() {
        List<SearchHistoryBean> historyList = DataSupport.findAll(SearchHistoryBean.class);
        mView.get().showHistory(historyList);
    }

    @Override
    public void clearHistory() {
        DataSupport.deleteAll(SearchHistoryBean.class);
    }

    @Override
    public void addHistory(String searchText) {
        List<SearchHistoryBean> historyList = DataSupport.findAll(SearchHistoryBean.class);
        // Matching uses equals, so it is exact and case-sensitive; a repeated search returns early
        // without adding a row or refreshing its time.
        for (SearchHistoryBean history : historyList) {
            if (history.getmSearchText().equals(searchText)) {
                LogUtil.d(TAG, "history is exist " + searchText);
                return;
            }
        }
        // Pruning starts once six or more rows exist. With a last id of 10, minId is 6, and rows
        // with an id below 6 are deleted before the new row is saved.
        if (historyList.size() > MAX_HISTORY_COUNT - 1) {
            SearchHistoryBean bean = DataSupport.findLast(SearchHistoryBean.class);
            int lastId = bean.getId();
            LogUtil.d(TAG, "id is " + lastId);
            // Only rows with ids from lastId - 4 to lastId survive, at most five, so the table
            // holds at most six rows once the new one is saved.
            int minId = lastId - MAX_HISTORY_COUNT + 2;
            int count = DataSupport.deleteAll(SearchHistoryBean.class, "id < ?", "" + minId);
            LogUtil.d(TAG, "delete count is " + count);
        }
        SearchHistoryBean historyBean = new SearchHistoryBean();
        historyBean.setmSearchText(searchText);
        historyBean.setmCreatData(System.currentTimeMillis());
        historyBean.save();
    }

    public void cancel() {
        mView.clear();
    }
}
