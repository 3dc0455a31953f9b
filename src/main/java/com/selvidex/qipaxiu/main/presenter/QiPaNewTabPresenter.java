/*
 * Maps the tab name and sub-tag chosen in the UI to a list URL, fetches it with OkGo, and hands
 * the parsed list to the tab view through one of three callbacks. Pull-to-refresh uses
 * showRefreshData, the 关注 refresh uses refreshWithClearList, and paged loads use refreshNewsList.
 * Every request is tagged with this presenter so that cancelHttp can cancel them together;
 * cancelHttp also nulls the view, and each success callback returns early once the view is null. A
 * tab or tag that matches nothing sends no request. Only getRefreshData reports that case, through
 * its boolean result.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.contract.NewTabContract;
import com.selvidex.qipaxiu.minePage.model.bean.ChartsBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import javax.inject.Inject;

public class QiPaNewTabPresenter implements NewTabContract.Presenter {

    /**
     * TAG
     */
    private static final String TAG = "QiPaNewTabPresenter";

    /**
     * 标签页界面的接口对象
     */
    private NewTabContract.View mTabView;

    /**
     * 唯一构造方法
     *
     * @param ctx     上下文
     * @param tabView 标签页界面
     */
    @Inject
    public QiPaNewTabPresenter(Context ctx, NewTabContract.View tabView) {

        // The Context argument is accepted for injection but not stored.
        mTabView = tabView;
    }


    /**
     * Returns true when a refresh request was sent and false when the tab or tag matched nothing.
     * Because the request is asynchronous, true does not mean that data has arrived.
     */
    @Override
    public boolean getRefreshData(String tab, String tag, int id) {

        boolean hasData = true;
        LogUtil.d(TAG, "getRefreshData tag is " + tag + " tab is " + tab + " cateId is " + id);
        // Under 首页 the sub-tag picks the type number listed in the comment below, for example GIF
        // gives type=3.
        if ("首页".equals(tab)) {
                switch (tag) {
                    case "最新":  //type 0 最新 1 段子 2 趣图 3 GIF 4 视频 5 奇文

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=0");

                        break;
                    case "段子":

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=1");
                        break;
                    case "趣图":

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=2");
                        break;
                    case "GIF":

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=3");
                        break;
                    case "视频":

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=4");
                        break;
                    case "奇文":

                        getRefreshInfo("https://api.funapp.example/index/refresh?type=5");
                        break;
                    // An unrecognised 首页 tag sends no request and is reported as no data.
                    default:
                        LogUtil.d(TAG, "default tag is " + tag);
                        hasData = false;
                        break;
                }
        } else if ("视频".equals(tab)) {

                // The 视频 tab always uses type 4 and adds the category id, so an id of 7 gives
                // type=4&cate_id=7.
                getRefreshInfo("https://api.funapp.example/index/refresh?type=4" + "&cate_id=" + id);

        } else if ("关注".equals(tab)) {

                // The 关注 refresh always reloads page 1 and goes through refreshWithClearList, so
                // the view replaces its list instead of adding to it.
                getClearRefreshInfo("https://api.funapp.example/dynamic/joke?p=1");
        } else {
                // Any other tab, including 排行 and 我的, has no refresh request and returns false.
                hasData = false;
        }

        return hasData;
    }

    /**
     * With status 0 the view receives null, so showRefreshData must treat null as an error. With
     * status 1 it receives the parsed list. A failed request is only logged, and the view gets
     * nothing.
     */
    private void getRefreshInfo(String url) {


        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, "onSuccess: " + response.body());
                        // The method returns before parsing once cancelHttp has cleared the view,
                        // so a late response does no further work.
                        if (null == mTabView)
                            return;
                        HomeBean homeBeans = JSON.parseObject(response.body().toString(), HomeBean.class);
                        LogUtil.d(TAG, "onResponse: " + homeBeans.toString());
                        int status = homeBeans.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        if (status == 0) {  //返回数据错误
                            mTabView.showRefreshData(null);
                        } else if (status == 1) {
                            List<HomeBean.ListBean> homeBeansList = homeBeans.getList();
                            LogUtil.d(TAG, "onSuccess: " + homeBeansList.toString());
                            mTabView.showRefreshData(homeBeansList);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, "getRefreshInfo onError");
                    }

                });
    }

    /**
     * Builds the URL for one page of the selected list and sends it. Most results go to
     * refreshNewsList; 排行 results are fetched through getMeCharts instead. A tag that matches
     * nothing inside a known tab sends nothing, and an unknown tab is only logged.
     */
    @Override
    public void getQiPaNewsListData(String tab, String tag, int id, int page) {

        LogUtil.d(TAG, "getQiPaNewsListData tag is " + tag + " tab is " + tab + " cateId is " + id + " page is " + page);

        String url = "https://api.funapp.example/index/index?type=";

        if ("首页".equals(tab)) {
                switch (tag) {
                    case "最新":
                        // These use the same type numbers as the refresh, but on the paged index
                        // endpoint, so GIF on page 3 gives type=3&p=3.
                        getHomeData(appenSplitePageInfo(url + "0", page));

                        break;
                    case "段子":

                        getHomeData(appenSplitePageInfo(url + "1", page));

                        break;
                    case "趣图":
                        getHomeData(appenSplitePageInfo(url + "2", page));

                        break;
                    case "GIF":
                        getHomeData(appenSplitePageInfo(url + "3", page));

                        break;
                    case "视频":
                        getHomeData(appenSplitePageInfo(url + "4", page));

                        break;
                    case "奇文":
                        getHomeData(appenSplitePageInfo(url + "5", page));

                        break;
                }
        } else if ("视频".equals(tab)) {

                // The category id replaces the type parameter, and the page number is then added
                // after it.
                url = "https://api.funapp.example/index/tv?cate_id=" + id;
                getHomeData(appenSplitePageInfo(url, page));

        } else if ("排行".equals(tab)) {

                switch (tag) {
                    case "图文":

                        // Both ranking lists are paged through p alone and parsed as charts rather
                        // than home items.
                        url = "https://api.funapp.example/rank/joke?p=" + page;
                        getMeCharts(url);

                        break;
                    case "视频":

                        url = "https://api.funapp.example/rank/video?p=" + page;
                        getMeCharts(url);

                        break;
                }
        } else if ("我的".equals(tab)) {

                switch (tag) {

                    case "发帖":

                        // The stored user id counts as 0 when it is empty. Comparing it with id
                        // chooses between the user's own post list and another user's posts. For
                        // example, a stored 15 with id 15 takes the first branch, and id 20 takes
                        // the second; with nothing stored, an id of 0 also takes the first branch.
                        int userId = 0;
                        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                            userId = Integer.parseInt(SharePreferenceUtils.getUserid());
                        }

                        if (userId == id) {

                            // The user-center URL already carries p, so it is passed to
                            // getHomeData without appenSplitePageInfo.
                            url = "https://api.funapp.example/usercenter/jokes?p=" + page;
                            getHomeData(url);

                        } else {

                            url = "https://api.funapp.example/user/index?user_id=" + id;
                            getHomeData(appenSplitePageInfo(url, page));
                        }

                        break;
                    case "收藏":

                        // Favourites are always fetched by the given user id, whichever user that
                        // is.
                        url = "https://api.funapp.example/user/favorites?user_id=" + id;
                        getHomeData(appenSplitePageInfo(url, page));
                        break;
                }
        } else if ("关注".equals(tab)) {

                switch (tag) {
                    case "葩友圈":

                        // This uses the same endpoint as the 关注 refresh, but on the requested
                        // page, and the result goes to refreshNewsList instead of
                        // refreshWithClearList.
                        url = "https://api.funapp.example/dynamic/joke?p=" + page;
                        getHomeData(url);
                        break;
                }

        } else {
                LogUtil.d(TAG, " unkonwn tab " + tab + " : " + tag);
        }

    }


    /**
     * 获取排行
     */
    private void getMeCharts(String mePaiHangVieeo) {

        // Parses the response as ChartsBean, so refreshNewsList receives ChartsBean.ListBean items
        // here and HomeBean.ListBean items from getHomeData. Status 0 sends null, and an error is
        // only logged.
        OkGo.<String>get(mePaiHangVieeo)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (null == mTabView)
                            return;
                        ChartsBean paiHangVideoBean = JSON.parseObject(response.body().toString(), ChartsBean.class);
                        int status = paiHangVideoBean.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        if (status == 0) {  //返回数据错误
                            mTabView.refreshNewsList(null);
                        } else if (status == 1) {
                            List<ChartsBean.ListBean> chartsBeanList = paiHangVideoBean.getList();
                            mTabView.refreshNewsList(chartsBeanList);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, "getMeCharts onError");

                    }
                });
    }

    /**
     * 获取首页集合数据
     */
    private void getHomeData(String p) {

        LogUtil.d(TAG, "getHomeData url is " + p);
        // The argument is a complete URL that already includes its page parameter.
        OkGo.<String>get(p)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (null == mTabView)
                            return;
                        LogUtil.d(TAG, "onSuccess: " + response.body());
                        HomeBean homeBeans = JSON.parseObject(response.body().toString(), HomeBean.class);
                        LogUtil.d(TAG, "onResponse: " + homeBeans.toString());
                        int status = homeBeans.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        if (status == 0) {  //返回数据错误
                            mTabView.refreshNewsList(null);
                        } else if (status == 1) {
                            List<HomeBean.ListBean> homeBeansList = homeBeans.getList();
                            LogUtil.d(TAG, "onSuccess: " + homeBeansList.toString());
                            mTabView.refreshNewsList(homeBeansList);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, "getHomeData onError");

                    }
                });
    }

    private void getClearRefreshInfo(String url) {

        LogUtil.d(TAG, "getClearRefreshInfo url is " + url);
        // Parses the response the same way as getRefreshInfo, but sends the result to
        // refreshWithClearList, with null meaning status 0.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, "onSuccess: " + response.body());
                        if (null == mTabView)
                            return;
                        HomeBean homeBeans = JSON.parseObject(response.body().toString(), HomeBean.class);
                        LogUtil.d(TAG, "onResponse: " + homeBeans.toString());
                        int status = homeBeans.getStatus();
                        LogUtil.d(TAG, "onSuccess: " + status);
                        if (status == 0) {  //返回数据错误
                            mTabView.refreshWithClearList(null);
                        } else if (status == 1) {
                            List<HomeBean.ListBean> homeBeansList = homeBeans.getList();
                            LogUtil.d(TAG, "onSuccess: " + homeBeansList.toString());
                            mTabView.refreshWithClearList(homeBeansList);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, "getHomeData onError");
                    }
                });
    }


    /**
     * Appends the page with an ampersand, so the URL must already contain a query string. For
     * example, "...?type=1" with page 2 becomes "...?type=1&p=2".
     */
    private String appenSplitePageInfo(String url, int page) {

        return url + "&p=" + page;
    }

    public void cancelHttp() {

        // Dropping the view before cancelling means that any callback which still arrives returns
        // at its null check. Because the field is simply reassigned, calling this method again
        // does not throw.
        mTabView = null;
        OkGo.getInstance().cancelTag(this);
    }
}
