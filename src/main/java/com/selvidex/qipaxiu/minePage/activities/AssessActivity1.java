/*
 * Runs a paged review of items fetched from the audit endpoint, one ShengTieFragment per item in a
 * ViewPager. Each successful fetch appends items to mDatas and fragments to the adapter in the
 * same order, so page index i always matches mDatas.get(i). The user votes "good" or "bad" on the
 * current page; a successful vote ticks the icon, bumps a counter, floats a "+1" and moves to the
 * next page after 500 ms. Selecting the last loaded page fetches more. RxBus events tagged
 * REPORT_FLAG open a report popup whose choices post a report or open another screen. mIsCancel
 * makes the callbacks ignore responses once the activity is destroyed.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.library.widget.CustomPopupWindow;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.activities.OtherReptorActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.utils.BeansUtil;
import com.selvidex.qipaxiu.main.view.adapter.ReportListAdapter;
import com.selvidex.qipaxiu.minePage.adapter.SnengHeAdapter;
import com.selvidex.qipaxiu.minePage.view.fragment.ShengTieFragment;
import com.selvidex.qipaxiu.minePage.view.widget.CanotSlidingViewpager;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ufreedom.uikit.FloatingText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssessActivity1 extends BaseActivity {
    private static final String TAG = "AssessActivity1";
    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;
    @BindView(R.id.sheng_he_bottom_view)
    View shengHeBottomView;
    @BindView(R.id.vp_sheng_he)
    CanotSlidingViewpager vpShengHe;
    @BindView(R.id.iv_mei_yi_shi)
    CheckedImageView ivMeiYiShi;
    @BindView(R.id.iv_gou_qi_pa)
    CheckedImageView ivGouQiPa;
    @BindView(R.id.tv_assess_mei_yi_shi)
    TextView tvAssessMeiYiShi;
    @BindView(R.id.tv_assess_gou_qi_pa)
    TextView tvAssessGouQiPa;
    @BindView(R.id.tv_mei_yi_shi_count)
    TextView tvMeiYiShiCount;
    @BindView(R.id.tv_gou_qi_pa_count)
    TextView tvGouQiPaCount;
    @BindView(R.id.ll_mei_yi_shi)
    LinearLayout llMeiYiShi;
    @BindView(R.id.ll_gou_qi_pa)
    LinearLayout llGouQiPa;
    /**
     * Items in page order; only ever appended, alongside the matching fragments, so indices line
     * up with the pager.
     */
    private List<HomeBean.ListBean> mDatas = new ArrayList<>();
    private SnengHeAdapter mAdapter;
    /**
     * Updated only by onPageSelected; the initial value 0 matches the setCurrentItem(0) call in
     * initData.
     */
    private int mCurPosition = 0;
    private boolean mIsCancel;
    /**
     * Blocks new votes while a request is in flight. After a successful vote it stays true until
     * the page changes, so each page accepts at most one successful vote.
     */
    private boolean mIsAssessing;
    /**
     * Tallies of successful votes in this activity's lifetime only; they start at zero and are
     * never reloaded from the server.
     */
    private int mei_yi_count = 0;
    private int gou_qi_pa_count = 0;
    /**
     * Holds the most recently shown report popup so the item click handler can dismiss it.
     */
    private CustomPopupWindow reporyPop;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_assess1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ivTopTitle.setText("审核");
        mAdapter = new SnengHeAdapter(getSupportFragmentManager());
        vpShengHe.setAdapter(mAdapter);
        vpShengHe.setCurrentItem(0);
        // Registration lets showReportPop receive REPORT_FLAG events; onDestroy unregisters it.
        RxBus.get().register(this);

        setData("http://api.sample.example/usercenter/audit");
    }

    /**
     * Appends pages on status 1 and shows a toast on status 0. Any other status changes nothing.
     * Later calls from onPageSelected go through the same path.
     */
    private void setData(String url) {
        LogUtil.d(TAG, url);
        OkGo.<String>get(url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            // The body is parsed as HomeBean; the status field decides between the
                            // empty-data toast and adding pages.
                            HomeBean bean = JSON.parseObject(response.body().toString(), HomeBean.class);
                            int status = bean.getStatus();
                            if (status == 0) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "没有数据", Toast.LENGTH_LONG).showInCenter();
                            } else if (status == 1) {
                                List<HomeBean.ListBean> shenTieBeamList = bean.getList();
                                initFragment(shenTieBeamList);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!mIsCancel) {
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), "加载失败，请稍后重试", Toast.LENGTH_SHORT).showInCenter();
                        }

                    }
                });

    }

    /**
     * Builds one ShengTieFragment per item, passing a TipsDetailBean made from the item under the
     * key "data". mDatas is extended only after the loop, in the same order as the fragments,
     * which keeps page positions and item indices equal.
     */
    private void initFragment(List<HomeBean.ListBean> shenTieBeanList) {
        LogUtil.d(TAG, "shenTieBeanList size is " + shenTieBeanList.size());
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < shenTieBeanList.size(); i++) {
            Fragment fragment = new ShengTieFragment();
            HomeBean.ListBean tipsBean = shenTieBeanList.get(i);
            LogUtil.d(TAG, "title is " + tipsBean.getTitle());
            LogUtil.d(TAG, "list content is " + tipsBean.getContent().get(0));
            TipsDetailBean detailBean = BeansUtil.tipsDetailBeanCreat(tipsBean);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", detailBean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        mDatas.addAll(shenTieBeanList);
        mAdapter.addAll(fragments);

    }

    @Override
    protected void initListener() {
        // The pager is set up before this listener is added, so no selection event fires for the
        // first page.
        vpShengHe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurPosition = position;
                LogUtil.d(TAG, "position is " + position);
                ivMeiYiShi.setChecked(false);
                ivGouQiPa.setChecked(false);
                mIsAssessing = false;
                if (mDatas != null) {
                    if (mDatas.size() == position + 1) {
                        setData("http://api.sample.example/usercenter/audit");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * curData stays null until an item exists at the current position, so taps on the vote areas
     * before the first load do nothing.
     */
    @OnClick({R.id.iv_set_finish, R.id.ll_mei_yi_shi, R.id.ll_gou_qi_pa})
    public void onViewClicked(View view) {
        HomeBean.ListBean curData = null;
        if (mDatas.size() > mCurPosition) {
            curData = mDatas.get(mCurPosition);
        }
        switch (view.getId()) {
            case R.id.iv_set_finish:
                finish();
                break;
            case R.id.ll_mei_yi_shi:
                LogUtil.d(TAG, "ll_mei_yi_shi come in " + curData);
                // A vote is sent only if this icon is not already ticked and no vote is pending or
                // already accepted on this page.
                if (curData != null && !ivMeiYiShi.isChecked() && !mIsAssessing) {
                    // The two vote areas map to the "bad" and "good" types posted to the server.
                    doAssess(curData.getJoke_id(), "bad");
                }
                break;
            case R.id.ll_gou_qi_pa:
                LogUtil.d(TAG, "ll_gou_qi_pa come in " + curData);
                if (curData != null && !ivGouQiPa.isChecked() && !mIsAssessing) {
                    doAssess(curData.getJoke_id(), "good");
                }
                break;
        }
    }

    private void doAssess(final int joke_id, final String type) {
        LogUtil.d(TAG, "doGood joke_id is " + joke_id + " type is " + type +
                " ServerUrl.TIPS_AUDIT is http://api.sample.example/jokeajax/audit");
        // Set before the request starts, so a second tap during the request is rejected by
        // onViewClicked.
        mIsAssessing = true;
        OkGo.<String>post("http://api.sample.example/jokeajax/audit")
                .tag(this)
                .params("joke_id", joke_id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (!mIsCancel) {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                LogUtil.d(TAG, "text is " + response.body().toString());
                                int staus = jsonObject.optInt("status");
                                // Status 1 keeps the flag true to lock this page; any other status
                                // clears it so the user can retry.
                                mIsAssessing = staus == 1;
                                if (staus == 1) {
                                    if ("good".equals(type)) {
                                        // The animation, check mark and counter update happen
                                        // right away; the page turn waits 500 ms so the change
                                        // stays visible.
                                        showCheckedAnim(ivGouQiPa);
                                        ivGouQiPa.setChecked(true);
                                        gou_qi_pa_count = gou_qi_pa_count + 1;
                                        tvGouQiPaCount.setText("" + gou_qi_pa_count);
                                        //  状态改变后 0.5秒 切换到下页
                                        tvGouQiPaCount.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                int curPos = vpShengHe.getCurrentItem();
                                                int nextPos = curPos + 1;
                                                // ViewPager clamps out-of-range positions, so on the
                                                // last page this call leaves the current page in
                                                // place.
                                                vpShengHe.setCurrentItem(nextPos);
                                            }
                                        }, 500);
                                    } else if ("bad".equals(type)) {
                                        showCheckedAnim(ivMeiYiShi);
                                        ivMeiYiShi.setChecked(true);
                                        mei_yi_count = mei_yi_count + 1;
                                        tvMeiYiShiCount.setText("" + mei_yi_count);
                                        //  状态改变后 0.5秒 切换到下页
                                        tvMeiYiShiCount.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                int curPos = vpShengHe.getCurrentItem();
                                                int nextPos = curPos + 1;
                                                vpShengHe.setCurrentItem(nextPos);
                                            }
                                        }, 500);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON unlocks voting just as a failed
                            // request does.
                            mIsAssessing = false;
                            LogUtil.e(TAG, "doAssess parse JSONObject error");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failure clears the flag so the same vote can be tried
                        // again.
                        mIsAssessing = false;

                    }
                });
    }

    /**
     * Shared by both vote icons despite the parameter name; it attaches a red 24-size "+1" text to
     * the window and floats it from the given view.
     */
    private void showCheckedAnim(CheckedImageView ivGouQiPa) {
        FloatingText translateFloatingText = new FloatingText.FloatingTextBuilder(this)
                .textColor(Color.RED)
                .textSize(24)
                .textContent("+1")
                .build();

        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(ivGouQiPa);
    }

    /**
     * Delivered on the main thread for any REPORT_FLAG post. Each event builds a new full-width
     * popup at the bottom of shengHeBottomView and replaces reporyPop with it.
     */
    @Subscribe(
            tags = {
                    @Tag("REPORT_FLAG")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void showReportPop(String msg) {
        View reportView = creatReportView();
        reporyPop = new CustomPopupWindow.PopupWindowBuilder(this)
                .setView(reportView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.DialogAnimation)
                .create()
                .showAtLocation(shengHeBottomView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the popup list from the report_pop_tag string array. A click reports against the
     * current item's joke id, or 0 if no item is loaded. Position 8 opens OtherReptorActivity with
     * that id as "TIPS_ID", position 9 only closes, and any other position posts the tag text at
     * that index. The popup is dismissed in every case.
     */
    private View creatReportView() {
        final String[] tags = getResources().getStringArray(R.array.report_pop_tag);
        final ReportListAdapter adapter = new ReportListAdapter(this, tags);
        View reportView = LayoutInflater.from(this).inflate(R.layout.qipaxiu_report_pop_layout, null);
        EasyRecyclerView reportListView = (EasyRecyclerView) reportView.findViewById(R.id.qipaxiu_report_list);
        reportListView.setLayoutManager(new LinearLayoutManager(this));
        reportListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int tipsId = 0;
                if (mDatas != null) {
                    if (mDatas.size() > mCurPosition) {
                        tipsId = mDatas.get(mCurPosition).getJoke_id();
                    }
                }

                switch (position) {
                    case 8://  其他举报
                        AcManager.getInstance().openActivityWithIntTag(AssessActivity1.this, OtherReptorActivity.class,
                                "TIPS_ID", tipsId);
                        break;
                    case 9://  取消
                        break;
                    default:
                        doReport(tags[position], tipsId);
                        break;
                }
                reporyPop.dissmiss();
            }
        });

        return reportView;
    }

    /**
     * Posts the item id and report text. Status 1 shows a success toast, status 0 shows the
     * server's "msg" field, and any other status shows nothing.
     */
    public void doReport(String info, int joke_id) {
        OkGo.<String>post("http://api.sample.example/jokeajax/warning")
                .tag(this)
                .params("joke_id", joke_id)
                .params("info", info)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());
                        try {
                            if (!mIsCancel) {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                int status = jsonObject.optInt("status");
                                if (status == 1) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "举报成功", Toast.LENGTH_SHORT)
                                            .showInCenter();
                                } else if (status == 0) {
                                    String msg = jsonObject.optString("msg");
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), msg, Toast.LENGTH_SHORT)
                                            .showInCenter();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further REPORT_FLAG events; mIsCancel makes any pending request
        // callbacks that check it skip their work.
        RxBus.get().unregister(this);
        mIsCancel = true;
    }
}
