/*
 * Shows one post with its comment list. The post id from the launching intent drives the injected
 * presenter, which calls back into the show methods of this view. The post itself becomes the list
 * header, and for video posts a player and its own title bar replace the normal title bar.
 * Comments fill a paged list whose section headers come from a separate decoration adapter. Paging
 * lives in mPage: onLoadMore raises it, showErrorTip rolls it back and showCommendContent resets
 * it. Sending a comment needs a stored user id; on success the new comment is either inserted in
 * place or the whole list is reloaded.
 */
package com.selvidex.qipaxiu.main.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ScreenTools;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.CustomPopupWindow;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerDetailLayoutComponent;
import com.selvidex.qipaxiu.main.contract.QiPaDetailContract;
import com.selvidex.qipaxiu.main.model.bean.CommendDetailBean;
import com.selvidex.qipaxiu.main.model.bean.CommendListHeaderBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.modules.DetailLayoutModule;
import com.selvidex.qipaxiu.main.presenter.QiPaDetailPresenter;
import com.selvidex.qipaxiu.main.utils.BeansUtil;
import com.selvidex.qipaxiu.main.view.adapter.DetailCommendAdapter;
import com.selvidex.qipaxiu.main.view.adapter.DetailCommendDecorationAdapter;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuDetailContentItemView;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuShareDialog;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.gyf.barlibrary.ImmersionBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.easyrecyclerview.decoration.StickyHeaderDecoration;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import javax.inject.Inject;

public class QiPaDetailActivity extends BaseActivity implements QiPaDetailContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {

    private static final String TAG = "QiPaDetailActivity";
    @Inject
    QiPaDetailPresenter mPresenter;
    @BindView(R.id.detail_content_video)
    JZVideoPlayerStandard detailContentVideo;
    @BindView(R.id.detail_title_text)
    TextView detailTitleText;
    @BindView(R.id.qipaxiu_detail_title)
    RelativeLayout qipaxiuDetailTitle;
    @BindView(R.id.detail_content_commend)
    EasyRecyclerView detailContentCommend;
    @BindView(R.id.detail_content_add_commend)
    EditText detailContentAddCommend;
    @BindView(R.id.detail_content_add_commend_bt)
    TextView detailContentAddCommendBt;
    @BindView(R.id.detail_content_bottom_view)
    View detailContentBottomView;
    @BindView(R.id.qipaxiu_detail_video_title)
    RelativeLayout qipaxiuDetailVideoTitle;
    @BindView(R.id.detail_content_add_layout)
    LinearLayout detailContentAddLayout;
    @BindView(R.id.detail_layout)
    LinearLayout detailLayout;

    /**
     * Post id read from the "TIPS_ID" extra, 0 when the extra is absent, and passed unchanged to
     * every presenter request.
     */
    private int mTipsId;//帖子Id
    private DetailCommendAdapter mDetailCommendAdapter;
    private DetailCommendDecorationAdapter mDecorationAdapter;
    private QiPaXiuDetailContentItemView mQiPaXiuDetailContentItemView;
    /**
     * One-based number of the last comment page requested; it is raised before each load-more
     * request, so a failed request has to lower it again.
     */
    private int mPage = 1;
    /**
     * Set by the first detail result only, and used as the guard that stops later results from
     * adding a second header.
     */
    private TipsDetailBean mJokeInfo;
    private QiPaXiuShareDialog dialog;
    private CustomPopupWindow reporyPop;
    @Override
    public int getLayoutID() {
        return R.layout.qipaxiu_detail_layout;
    }

    @Override
    public void initData() {
        mTipsId = getIntent().getIntExtra("TIPS_ID", 0);
        // The adapters are created here, not in initView, because initView and initListener both
        // use them, so this method has to run before those two.
        mDetailCommendAdapter = new DetailCommendAdapter(this);
        mDecorationAdapter = new DetailCommendDecorationAdapter(this);
        // The module receives this activity as the view, and injection has to finish before
        // mPresenter is used two lines below.
        DaggerDetailLayoutComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .detailLayoutModule(new DetailLayoutModule(this))
                .build().inject(this);
        // Registered before the first request so the presenter can receive bus events while it
        // works; onDestroy undoes this.
        RxBus.get().register(mPresenter);
        // Starts the first load; results come back through showDetailContent and
        // showCommendContent.
        mPresenter.getCommendInfo(mTipsId);
    }

    @Override
    public void initView() {
        detailTitleText.setText("帖子详情");
        detailContentCommend.setLayoutManager(new LinearLayoutManager(this));
        detailContentCommend.setAdapter(mDetailCommendAdapter);
        DividerDecoration divider = new DividerDecoration(getResources().getColor(R.color.main_page_item_divider), (int) getResources().getDimension(R.dimen.dm4));
        detailContentCommend.addItemDecoration(divider);
        StickyHeaderDecoration headerDecoration = new StickyHeaderDecoration(mDecorationAdapter);
        // Keeps the sticky section labels off the adapter's header views, so the post content at
        // the top gets no section label.
        headerDecoration.setIncludeHeader(false);
        detailContentCommend.addItemDecoration(headerDecoration);
    }

    @Override
    public void initListener() {
        // Footer layouts for paging, with this activity as listener: reaching the footer calls
        // onLoadMore, and the error footer calls onErrorShow and onErrorClick.
        mDetailCommendAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mDetailCommendAdapter.setError(R.layout.qipaxiu_list_error, this);
        mDetailCommendAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<TipsDetailCommendBean.CommendBean> list = mDetailCommendAdapter.getAllData();
                // The bounds check keeps an out-of-range position from throwing.
                if (list != null && position < list.size()) {
                    TipsDetailCommendBean.CommendBean bean = list.get(position);
                    // Placeholder entries report mIsEmpty and open nothing; real comments are
                    // turned into a parcelable detail bean and passed to CommendDetailActivity
                    // under the "COMMEND_DETAIL" key.
                    if (!bean.mIsEmpty()) {
                        CommendDetailBean detailBean = BeansUtil.commendDetailBeanCreat(bean);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("COMMEND_DETAIL", detailBean);
                        AcManager.getInstance().openActivityWithBundle(QiPaDetailActivity.this, CommendDetailActivity.class, "COMMEND_ID", bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true).keyboardEnable(true);
        mImmersionBar.init();
        // Pads the normal title bar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, qipaxiuDetailTitle);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        LogUtil.e(TAG, "get tips commend error");
        // Only a load-more failure pauses the footer and rolls mPage back. For example, a failed
        // request for page 3 leaves mPage at 2, so the next attempt asks for page 3 again; a
        // failure on the first page changes nothing.
        if (mPage > 1) {
            mDetailCommendAdapter.pauseMore();
            mPage--;
        }
    }

    @Override
    public void showDetailContent(TipsDetailBean jokeInfo) {
        // Repeat calls are ignored, so only one header view is ever added and registered with
        // RxBus.
        if (mJokeInfo == null) {
            mJokeInfo = jokeInfo;
            mQiPaXiuDetailContentItemView = new QiPaXiuDetailContentItemView(this, jokeInfo);
            mDetailCommendAdapter.addHeader(mQiPaXiuDetailContentItemView);
            RxBus.get().register(mQiPaXiuDetailContentItemView);
            switch (jokeInfo.getTipType()) {
                // video post
                case 4:
                    // The thumbnail URL is the post image URL with ".bmp" appended.
                    String videoThmUrl = jokeInfo.getTipImg() + ".bmp";
                    LogUtil.d(TAG, "video url is " + videoThmUrl);
                    // For video posts the video title bar replaces the normal one, and the first
                    // entry of the content list is used as the video URL.
                    qipaxiuDetailVideoTitle.setVisibility(View.VISIBLE);
                    qipaxiuDetailTitle.setVisibility(View.GONE);
                    detailLayout.setSystemUiVisibility(View.INVISIBLE);
                    detailContentVideo.setUp(jokeInfo.getTipContent().get(0), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
                    Glide.with(this).load(videoThmUrl).into(detailContentVideo.thumbImageView);
                    detailContentVideo.setOnTopViewVisibleListener(new JZVideoPlayerStandard.OnTopViewVisibleListener() {
                        @Override
                        public void onViewVisible(int visible) {
                            // The video title bar follows the player's top controls. The null
                            // check matters because unbind sets this field to null while the
                            // player can still call back.
                            if (qipaxiuDetailVideoTitle != null) {
                                qipaxiuDetailVideoTitle.setVisibility(visible);
                            }
                        }
                    });
                    detailContentVideo.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Non-video posts hide the player and keep the normal title bar.
                    detailContentVideo.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void showCommendContent(List<CommendListHeaderBean> headerBeanList, List<TipsDetailCommendBean.CommendBean> commendInfo) {
        LogUtil.d(TAG, "showCommendContent come in");
        // A full load restarts paging at page 1 and replaces both the comments and the section
        // headers, so the two adapters stay in step.
        mPage = 1;
        mDecorationAdapter.clear();
        mDetailCommendAdapter.clear();
        mDetailCommendAdapter.addAll(commendInfo);
        mDecorationAdapter.setAllData(headerBeanList);
    }

    @Override
    public void showMoreCommendContent(List<TipsDetailCommendBean.CommendBean> commendInfo) {
        // Appends one page without touching the section headers.
        mDetailCommendAdapter.addAll(commendInfo);
    }

    @Override
    public void showCommendSuccess(TipsDetailCommendBean.CommendBean commendBean) {
        // isExist becomes true only when the list holds real comments (its first item is not a
        // placeholder) and a "new comments" section header exists.
        boolean isExist = false;
        List<CommendListHeaderBean> headerList = mDecorationAdapter.getAllData();
        List<TipsDetailCommendBean.CommendBean> commendData = mDetailCommendAdapter.getAllData();
        if (commendData != null && commendData.size() > 0) {
            TipsDetailCommendBean.CommendBean topBean = mDetailCommendAdapter.getAllData().get(0);
            if (!topBean.mIsEmpty() && headerList != null && headerList.size() > 0) {
                for (CommendListHeaderBean bean : headerList) {
                    if (bean.getmHeaderName() == R.string.new_commend) {
                        isExist = true;
                        break;
                    }
                }
            }
        }
        if (!isExist) {
            // Without a "new comments" section there is no place to insert, so the whole list is
            // fetched again, and showCommendContent then resets paging.
            mPresenter.getCommendInfo(mTipsId);
        } else {
            // insert the new comment right after the hot comments
            int index = 0;
            if (headerList != null && headerList.size() > 0) {
                for (CommendListHeaderBean bean : headerList) {
                    if (bean.getmHeaderName() == R.string.hot_commend) {
                        // The hot-comment count is the index of the first new comment. For
                        // example, 3 hot comments put the new one at position 3, the top of the
                        // new section; with no hot section it goes to position 0.
                        index = bean.getmCommendCount();
                        break;
                    }
                }
            }
            mDetailCommendAdapter.insert(commendBean, index);
        }
        ToastUtil.makeText(this, getResources().getString(R.string.commend_success), Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void showCommendFailed(String msg) {
        // Falls back to the generic failure text when the presenter gives no message.
        ToastUtil.makeText(this, TextUtils.isEmpty(msg) ? getString(R.string.commend_failed) : msg, Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void onLoadMore() {
        mPage++;
        mPresenter.getMoreCommendInfo(mTipsId, mPage);
    }

    @Override
    public void onErrorShow() {
        // Stops further load-more calls while the error footer shows; onErrorClick resumes them so
        // the user can retry.
        mDetailCommendAdapter.pauseMore();
    }

    @Override
    public void onErrorClick() {
        mDetailCommendAdapter.resumeMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch that starts outside the input bar while the keyboard is open only closes the
        // keyboard. Returning true consumes the touch, so it does not also reach the view
        // underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ScreenTools.isShouldHideInput(ev, detailContentAddLayout) && ScreenTools.isSoftShowing(getWindow(), getWindowManager())) {
                LogUtil.d(TAG, "isShouldHideInput come in");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(detailContentAddCommend.getWindowToken(), 0);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the video player does not handle the back press itself.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            RxBus.get().unregister(mPresenter);
            // Pending requests are cancelled along with the bus registration.
            mPresenter.cancelHttp();
        }
        if (mQiPaXiuDetailContentItemView != null) {
            RxBus.get().unregister(mQiPaXiuDetailContentItemView);
        }
    }

    @OnClick({R.id.detail_title_left_bt, R.id.detail_title_video_left_bt, R.id.detail_title_right_bt, R.id.detail_title_video_right_bt, R.id.detail_content_add_commend_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_title_left_bt:
            case R.id.detail_title_video_left_bt:
                finish();
                break;
            case R.id.detail_title_right_bt:
            case R.id.detail_title_video_right_bt:
                // Sharing works only once the post has loaded and the header view exists.
                if (mQiPaXiuDetailContentItemView != null) {
                    mQiPaXiuDetailContentItemView.doShare();

                }
                break;
            case R.id.detail_content_add_commend_bt:
                // An empty stored user id means no one is logged in, so the login screen opens
                // instead of sending.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(this, LoginActivity1.class);
                } else {
                    String text = detailContentAddCommend.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.makeText(this, getString(R.string.add_comment), Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }
                    mPresenter.sendCommendInfo(mTipsId, text);
                    // The keyboard is hidden and the input cleared right after the request is
                    // sent, before its result reaches showCommendSuccess or showCommendFailed.
                    hintInput();
                    detailContentAddCommend.setText("");
                }
                break;
        }
    }

    private void hintInput() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(detailContentAddCommend.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library so share flows started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
