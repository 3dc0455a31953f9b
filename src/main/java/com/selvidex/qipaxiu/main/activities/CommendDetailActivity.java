/*
 * Shows one comment and its paged replies and lets the user post a reply. The comment arrives as a
 * parcelable CommendDetailBean, which supplies the review and joke ids for every request. Dagger
 * injects the presenter, which loads replies page by page into showCommendInfo and reports a sent
 * reply through refreshCommendList. mPage tracks the last requested page and is rolled back when a
 * later page fails. mAtUserId and mSubReviewId decide whom the next reply targets and change only
 * when a reply row is tapped.
 */
package com.selvidex.qipaxiu.main.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerCommendDetailComponent;
import com.selvidex.qipaxiu.main.contract.CommendDetailContract;
import com.selvidex.qipaxiu.main.model.bean.CommendDetailBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.modules.CommendDetailModule;
import com.selvidex.qipaxiu.main.presenter.CommendDetailPresenter;
import com.selvidex.qipaxiu.main.view.adapter.DetailCommendAdapter;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuCommendItemView;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 评论详情：上面是这条评论（列表头），下面是它的回复（分页），底部输入框回复。
 * 默认回复这条评论本身；点某条回复后改为回复那条回复的作者。
 */
public class CommendDetailActivity extends BaseActivity implements CommendDetailContract.View, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnErrorListener {

    private static final String TAG = "CommendDetailActivity";

    @Inject
    CommendDetailPresenter mPresenter;
    @BindView(R.id.commend_detail_title_text)
    TextView commendDetailTitleText;
    @BindView(R.id.commend_detail_content)
    EasyRecyclerView commendDetailContent;
    @BindView(R.id.commend_detail_add_commend)
    EditText commendDetailAddCommend;

    private CommendDetailBean mDetailBean;
    private DetailCommendAdapter mReplyAdapter;
    /**
     * Page of the most recent reply request; it starts at 1 and grows by one per load-more.
     */
    private int mPage = 1;
    // 当前回复的对象：默认是这条评论的作者，sub_review_id 为0
    private int mAtUserId;
    private int mSubReviewId;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_commend_detail_layout;
    }

    @Override
    protected void initData() {
        // The intent must carry a bundle under COMMEND_ID holding the bean under COMMEND_DETAIL;
        // without either, the next line throws.
        Bundle bundle = getIntent().getBundleExtra("COMMEND_ID");
        mDetailBean = bundle.getParcelable("COMMEND_DETAIL");
        mAtUserId = mDetailBean.getUserID();
        mSubReviewId = 0;
        mReplyAdapter = new DetailCommendAdapter(this);
        // The comment itself sits above the list as a header, so the adapter's data holds replies
        // only.
        mReplyAdapter.addHeader(new QiPaXiuCommendItemView(this, mDetailBean));
        // Injection has to finish before the presenter call below, since mPresenter is null until
        // then.
        DaggerCommendDetailComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .commendDetailModule(new CommendDetailModule(this))
                .build().inject(this);
        mPresenter.getCommendInfo(mDetailBean.getReviewId(), mPage);
    }

    @Override
    protected void initView() {
        commendDetailTitleText.setText("评论详情");
        commendDetailContent.setLayoutManager(new LinearLayoutManager(this));
        commendDetailContent.setAdapter(mReplyAdapter);
        // The divider uses the item-divider color and the dm1 dimension, truncated to whole
        // pixels.
        commendDetailContent.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.main_page_item_divider), (int) getResources().getDimension(R.dimen.dm1)));
    }

    @Override
    protected void initListener() {
        // Reaching the load-more footer calls onLoadMore; an error footer calls onErrorShow and
        // onErrorClick.
        mReplyAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mReplyAdapter.setError(R.layout.qipaxiu_list_error, this);
        mReplyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                List<TipsDetailCommendBean.CommendBean> list = mReplyAdapter.getAllData();
                // The bounds check keeps a click outside the reply data from reading the list.
                if (position >= 0 && position < list.size()) {
                    TipsDetailCommendBean.CommendBean bean = list.get(position);
                    mAtUserId = bean.getUser_id();
                    // The reply's own id becomes the sub-review id, so the next send targets that
                    // reply instead of the parent comment.
                    mSubReviewId = bean.getId();
                    if (bean.getUser() != null) {
                        // The hint is only updated when user data is present; the target ids
                        // change either way.
                        commendDetailAddCommend.setHint("回复 " + bean.getUser().getNickname());
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {
        LogUtil.e(TAG, "get reply list error");
    }

    @Override
    public void showCommendInfo(List<TipsDetailCommendBean.CommendBean> commendList) {
        if (commendList == null) {
            // 加载失败：页码退回，暂停加载更多，由用户点击重试
            if (mPage > 1) {
                mPage--;
                // Example: the request for page 3 fails, mPage returns to 2 and loading pauses;
                // after the user retries, onLoadMore asks for page 3 again. A failure on page 1
                // leaves mPage at 1 and only returns.
                mReplyAdapter.pauseMore();
            }
            return;
        }
        // 空列表表示没有更多
        mReplyAdapter.addAll(commendList);
    }

    @Override
    public void showCommendError(String errorMessage) {
        // An empty or null server message falls back to the generic failure string.
        ToastUtil.makeText(this, TextUtils.isEmpty(errorMessage) ? getString(R.string.commend_failed) : errorMessage, Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void refreshCommendList(TipsDetailCommendBean.CommendBean commend) {
        if (commend != null) {
            // A new reply is appended after the replies already loaded, whatever page they came
            // from.
            mReplyAdapter.add(commend);
        }
        // Only the text is cleared; the reply target and hint stay, so the next send goes to the
        // same person.
        commendDetailAddCommend.setText("");
        ToastUtil.makeText(this, getString(R.string.commend_success), Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void showCommendParent(CommendDetailBean detailBean) {
        // Later sends and page loads read their ids from this new bean.
        mDetailBean = detailBean;
        mReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // mPage is raised before the request, and showCommendInfo lowers it again if that request
        // fails.
        mPage++;
        mPresenter.getCommendInfo(mDetailBean.getReviewId(), mPage);
    }

    @Override
    public void onErrorShow() {
        // Pausing stops the footer from calling onLoadMore again while the error is shown.
        mReplyAdapter.pauseMore();
    }

    @Override
    public void onErrorClick() {
        // Resuming lets the footer trigger onLoadMore, which repeats the page that failed.
        mReplyAdapter.resumeMore();
    }

    @OnClick({R.id.commend_detail_title_left_bt, R.id.commend_detail_add_commend_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commend_detail_title_left_bt:
                finish();
                break;
            case R.id.commend_detail_add_commend_bt:
                // A missing user id sends the user to login, and nothing is posted.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(this, LoginActivity1.class);
                    return;
                }
                String text = commendDetailAddCommend.getText().toString();
                // Whitespace-only text is refused, but the untrimmed text is what gets sent.
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtil.makeText(this, getString(R.string.add_comment), Toast.LENGTH_SHORT).showInCenter();
                    return;
                }
                // 参数顺序按 CommendDetailPresenter：joke_id, at_user_id, review_id, sub_review_id, info
                mPresenter.sendCommendInfo(mDetailBean.getJokeId(), mAtUserId, mDetailBean.getReviewId(), mSubReviewId, text);
                // The keyboard is hidden right after the send request starts, without waiting for
                // its result.
                hideInput();
                break;
        }
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(commendDetailAddCommend.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in initData, so the check avoids a crash if that never ran.
        if (mPresenter != null) {
            mPresenter.cancelHttp();
        }
    }
}
