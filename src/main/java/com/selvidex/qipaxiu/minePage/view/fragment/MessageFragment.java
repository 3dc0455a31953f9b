/*
 * Shows the paged notice list. initData builds the adapter and requests page 1, initView attaches
 * the adapter with a divider and an empty view, and initListener wires the load-more and error
 * footers. Each reply is parsed with fastjson and appended. A failure past page 1 rolls the page
 * back and pauses loading, while a failure on page 1 shows the empty page. onDestroy sets a flag
 * and cancels the tagged requests, so late replies change nothing.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.minePage.holder.MessageHolder;
import com.selvidex.qipaxiu.minePage.model.bean.MessageBean;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 消息界面的"提示"页：点赞、踩、评论、回复、关注和系统消息的列表（GET /usercenter/message?p=）
 */
public class MessageFragment extends BaseFragment implements RecyclerArrayAdapter.OnLoadMoreListener,
        RecyclerArrayAdapter.OnErrorListener {
    private static final String TAG = "MessageFragment";
    @BindView(R.id.message_list_content)
    EasyRecyclerView messageListContent;
    /**
     * Created in initData and used by initView and initListener, so initData must run before both.
     */
    private RecyclerArrayAdapter<MessageBean.ListBean> mAdapter;
    /**
     * Page of the latest request; onLoadMore raises it before asking, and showErrorTip lowers it
     * on failure.
     */
    private int mPage = 1;
    /**
     * Set in onDestroy; the callbacks check it so that a reply arriving after destruction does not
     * touch the adapter.
     */
    private boolean mIsCancel;

    @Override
    protected int setLayoutId() {
        return R.layout.qipaxiu_message_fragment_layout;
    }

    @Override
    protected void initData() {
        mAdapter = new RecyclerArrayAdapter<MessageBean.ListBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageHolder(parent);
            }
        };
        getMessageList(mPage);
    }

    @Override
    protected void initView() {
        messageListContent.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListContent.setEmptyView(R.layout.qipaxiu_message_empty_layout);
        messageListContent.setAdapterWithProgress(mAdapter);
        DividerDecoration divider = new DividerDecoration(
                getResources().getColor(R.color.reptor_layout_report_uncheck_bt_bg),
                getResources().getDimensionPixelOffset(R.dimen.dm1));
        messageListContent.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
        mAdapter.setMore(R.layout.qipaxiu_list_more, this);
        mAdapter.setError(R.layout.qipaxiu_list_error, this);
    }

    private void getMessageList(int page) {
        String url = "http://app.example/usercenter/message?p=" + page;
        LogUtil.d(TAG, url);
        // Tagging the request with the fragment lets cancelTag(this) in onDestroy cancel it.
        OkGo.<String>get(url).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            MessageBean bean = JSON.parseObject(response.body(), MessageBean.class);
                            // Only status 1 counts as success; any other value, including 0, goes
                            // to showErrorTip.
                            if (bean.getStatus() == 1) {
                                //空列表表示没有更多了
                                mAdapter.addAll(bean.getList());
                            } else {
                                showErrorTip();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!mIsCancel) {
                            showErrorTip();
                        }
                    }
                });
    }

    private void showErrorTip() {
        // Example: if page 3 fails, mPage drops to 2 and the footer pauses, so the next load asks
        // for page 3 again.
        if (mPage > 1) {
            mPage--;
            mAdapter.pauseMore();
        } else {
            //第一页失败时显示空页面
            mAdapter.addAll(null);
        }
    }

    @Override
    public void onLoadMore() {
        mPage++;
        getMessageList(mPage);
    }

    @Override
    public void onErrorShow() {

    }

    @Override
    public void onErrorClick() {
        // Resumes the paused footer so onLoadMore can fire again and retry the rolled-back page.
        mAdapter.resumeMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the cancel call, so any callback that still runs sees it.
        mIsCancel = true;
        OkGo.getInstance().cancelTag(this);
    }
}
