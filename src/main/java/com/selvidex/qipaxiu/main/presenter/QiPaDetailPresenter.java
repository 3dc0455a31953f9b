/*
 * Loads one joke's details and comments, pages more comments, and posts a new comment, passing
 * each parsed result to a view held through a weak reference. Every request is tagged with this
 * presenter, so cancelHttp can cancel all of them at once and then drop the reference. Each
 * callback checks that reference before it touches the view. Responses are parsed with fastjson
 * into status-bearing beans: status 0 leads to an error or failure display, status 1 leads to
 * content, and any other value leads to no view call at all.
 */
package com.selvidex.qipaxiu.main.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;
import com.selvidex.qipaxiu.main.model.bean.CommendItemBean;
import com.selvidex.qipaxiu.main.model.bean.CommendListHeaderBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.utils.BeansUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QiPaDetailPresenter implements QiPaDetailContract.Presenter{

    /**
     * TAG
     */
    private static final String TAG = "QiPaDetailPresenter";

    /**
     * 创建对象的弱引用
     */
    private WeakReference<QiPaDetailContract.View> mView;

    /**
     * 唯一构造方法
     * @param view 弱引用对象
     */
    @Inject
    public QiPaDetailPresenter(QiPaDetailContract.View view){

        // Only a weak reference is kept, so the presenter never keeps the view alive. Once the
        // view is collected, get() returns null and the result is dropped.
        mView = new WeakReference<QiPaDetailContract.View>(view);
    }

    /**
     * One request returns both the joke and its first comments. The comments are split into
     * section headers plus one flat list whose sections appear in the same order.
     */
    @Override
    public void getCommendInfo(int joke_id) {

        // The joke id is appended as is, so 42 gives joke_id=42.
        final String url  = "https://api.funapp.example/joke/index?joke_id=" + joke_id;
        LogUtil.d("QiPaDetailPresenter", "url is " + url);
        // Tagging with this presenter is what lets cancelHttp's cancelTag(this) find and cancel
        // the request.
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // mView is null only after cancelHttp has run, so a callback that arrives
                        // later does nothing. A view that has been collected is also skipped.
                        if (QiPaDetailPresenter.this.mView != null && QiPaDetailPresenter.this.mView.get() != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            // The whole body is parsed, and the bean's status field picks the
                            // branch below.
                            TipsDetailCommendBean tipsDetailBean = JSON.parseObject(response.body().toString(), TipsDetailCommendBean.class);
                            LogUtil.d(TAG, "onResponse: " + tipsDetailBean.toString());
                            int status = tipsDetailBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            if (status == 0) {  //返回数据错误
                                mView.get().showErrorTip();
                            } else if (status == 1) {
                                HomeBean.ListBean tipsBean = tipsDetailBean.getJoke_info();
                                List<TipsDetailCommendBean.CommendBean> hotCommendList = tipsDetailBean.getHot_reviews();
                                List<TipsDetailCommendBean.CommendBean> newCommendList = tipsDetailBean.getList();
                                // Each non-empty section adds one header, with the hot section
                                // first and the new section second. commendList concatenates the
                                // items in the same order. For example, 3 hot items, 10 new items
                                // and a review_num of 57 give the headers (hot, 3) and (new, 57)
                                // and a list of 13 items.
                                List<CommendListHeaderBean> commendHeader = new ArrayList<CommendListHeaderBean>();
                                List<TipsDetailCommendBean.CommendBean> commendList = new ArrayList<TipsDetailCommendBean.CommendBean>();
                                if (null != hotCommendList && hotCommendList.size() > 0) {
                                    // The hot header's count is the number of hot items actually
                                    // returned.
                                    CommendListHeaderBean headerBean = BeansUtil.commendListHeaderBeanCreat(R.string.hot_commend, R.color.hot_commend_tag, hotCommendList.size());
                                    commendHeader.add(headerBean);
                                    commendList.addAll(hotCommendList);
                                }
                                if (null != newCommendList && newCommendList.size() > 0) {
                                    // The new header's count comes from the joke's total review
                                    // number rather than the list size. It stays 0 when the
                                    // response has no joke info.
                                    int reviewNum = 0;
                                    if (null != tipsBean){
                                        reviewNum = tipsBean.getJokeinfo().getReview_num();
                                    }
                                    CommendListHeaderBean headerBean = BeansUtil.commendListHeaderBeanCreat(R.string.new_commend, R.color.new_commend_tag,reviewNum);
                                    commendHeader.add(headerBean);
                                    commendList.addAll(newCommendList);
                                }
                                // When both sections are empty, one new-comment header with a
                                // count of 1 is added, together with a single bean flagged as
                                // empty. The view then gets one placeholder row to show instead of
                                // an empty list.
                                if (commendList.size() == 0){
                                    CommendListHeaderBean headerBean = BeansUtil.commendListHeaderBeanCreat(R.string.new_commend, R.color.new_commend_tag,1);
                                    commendHeader.add(headerBean);
                                    TipsDetailCommendBean.CommendBean emptyBean = new TipsDetailCommendBean.CommendBean();
                                    emptyBean.setEmpty(true);
                                    commendList.add(emptyBean);
                                }
                                // The joke details go through BeansUtil before the view sees them,
                                // and the details are shown before the comments.
                                mView.get().showDetailContent(BeansUtil.tipsDetailBeanCreat(tipsBean));
                                mView.get().showCommendContent(commendHeader,commendList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                        // On a network or parse failure the view gets the same error tip as for
                        // status 0, as long as it is still reachable.
                        super.onError(response);
                        if (QiPaDetailPresenter.this.mView != null && QiPaDetailPresenter.this.mView.get() != null) {
                            mView.get().showErrorTip();
                        }
                    }
                });
    }

    /**
     * Requests one further page of comments, for example joke_id=42&p=2. With status 1 the list is
     * passed straight to showMoreCommendContent, without headers or a placeholder. A failed
     * request only reaches the base onError, so the view is not told about it.
     */
    @Override
    public void getMoreCommendInfo(int joke_id, int page) {
        final String url  = "https://api.funapp.example/joke/getreviews?joke_id=" + joke_id + "&p=" + page;
        LogUtil.d("QiPaDetailPresenter", "getMoreCommendInfo url is " + url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (QiPaDetailPresenter.this.mView != null) {
                            LogUtil.d(TAG, "onSuccess: " + response.body());
                            TipsDetailCommendBean tipsDetailBean = JSON.parseObject(response.body().toString(), TipsDetailCommendBean.class);
                            LogUtil.d(TAG, "onResponse: " + tipsDetailBean.toString());
                            int status = tipsDetailBean.getStatus();
                            LogUtil.d(TAG, "onSuccess: " + status);
                            if (status == 0) {  //返回数据错误
                                mView.get().showErrorTip();
                            } else if (status == 1) {
                                List<TipsDetailCommendBean.CommendBean> commendList = tipsDetailBean.getList();
                                mView.get().showMoreCommendContent(commendList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                        super.onError(response);
                    }
        });
    }

    /**
     * Null or empty text sends nothing and produces no callback. Otherwise the comment is posted
     * as form parameters with review_id, sub_review_id and at_user_id all set to 0.
     */
    @Override
    public void sendCommendInfo(int jokeId, String info) {
        LogUtil.d(TAG, "jokeId is " +  jokeId + " info is " + info);
      if (!TextUtils.isEmpty(info)){
          OkGo.<String>post("https://api.funapp.example/jokeajax/review")
                  .tag(this)
                  .params("joke_id", jokeId)
                  .params("review_id" , 0)
                  .params("sub_review_id" , 0)
                  .params("at_user_id" , 0)
                  .params("info" , info)
                  .execute(new StringCallback() {
                      @Override
                      public void onSuccess(Response<String> response) {
                          if (QiPaDetailPresenter.this.mView != null) {
                              LogUtil.d(TAG, response.body().toString());
                              CommendItemBean itemBean = JSON.parseObject(response.body().toString(), CommendItemBean.class);
                              int status = itemBean.getStatus();
                              // Status 0 shows the server's message as the failure text. Status 1
                              // passes the returned data to the view as the new comment.
                              if (status == 0) {
                                  mView.get().showCommendFailed(itemBean.getMsg());
                              } else if (status == 1) {
                                  mView.get().showCommendSuccess(itemBean.getData());
                              }
                          }
                      }

                      @Override
                      public void onError(Response<String> response) {
                          // Only the base handler runs, so the view gets no failure notice for a
                          // network error.
                          super.onError(response);
                      }

                  });
      }
    }

    /**
     * Cancels every request tagged with this presenter, then clears and drops the view reference.
     * Any callback that still arrives fails its null check and returns.
     */
    public void cancelHttp() {

        OkGo.getInstance().cancelTag(this);
        mView.clear();
        mView = null;
    }
}
