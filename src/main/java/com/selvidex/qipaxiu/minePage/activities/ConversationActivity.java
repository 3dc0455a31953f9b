/*
 * Shows a RongIM chat conversation screen. initData reads the target id and title from the
 * launching Intent's data Uri and puts the title in the top bar. initListener installs a RongIM
 * conversation behavior listener that opens a user detail screen when a portrait is tapped.
 * getDatas fetches a user record with OkGo, parses it into PersonBean with fastjson and, on status
 * 1, gives RongIM the user's id, nickname and avatar as the current user. mIsCancel, set in
 * onDestroy, keeps that callback from acting once the screen is gone.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.model.bean.PersonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 功能描述：消息详情
 */

public class ConversationActivity extends BaseActivity {
    public static final String TAG = "ConversationActivity";
    private String targetId;
    /**
     * Set to true in onDestroy; the success callback in getDatas checks it first, because a
     * response can arrive after the activity is destroyed.
     */
    private boolean mIsCancel;

    @BindView(R.id.iv_set_finish)
    LinearLayout ivSetFinish;
    @BindView(R.id.iv_top_title)
    TextView ivTopTitle;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initData() {
        // The activity must be started with a data Uri, or getData() is null and this throws. A
        // missing targetId query parameter yields null, which is passed on as is to LogUtil and
        // setUserInfo.
        targetId = getIntent().getData().getQueryParameter("targetId");
        LogUtil.d(TAG, targetId);
        setUserInfo(targetId);
        // For a query of ?targetId=12&title=Chat, the top bar shows "Chat".
        String title = getIntent().getData().getQueryParameter("title");
        ivTopTitle.setText(title);

    }

    private void setUserInfo(String targetId) {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // Registered through a static RongIM method rather than on a view; the anonymous listener
        // keeps ConversationActivity.this so it can start the detail screen.
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            // Integer.valueOf needs the user id to be a decimal integer string, or it throws
            // NumberFormatException. Like every callback here, this one returns false.
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                //打开用户详细资料界面
                AcManager.getInstance().openActivityWithIntTag(ConversationActivity.this, MineDetailActivityNew.class, "USER_ID", Integer.valueOf(userInfo.getUserId()));
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    @OnClick(R.id.iv_set_finish)
    public void onViewClicked() {
        finish();
        // Must come right after finish() so the pre_in/pre_out animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);



    }

    /**
     * user_id is passed to OkGo.get as the whole request URL, not as a parameter added to one.
     */
    private void getDatas(String user_id){

        OkGo.<String>get(user_id)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.e(TAG,response.body().toString());
                            PersonBean personBean = JSON.parseObject(response.body().toString(), PersonBean.class);
                            // Status 0 shows a centered "no data" toast, status 1 sets the RongIM
                            // current user, and any other value is ignored.
                            int startus = personBean.getStatus();
                            if (startus == 0) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "没有数据", Toast.LENGTH_SHORT).showInCenter();
                            } else if (startus == 1) {
                                PersonBean.UserBean personBeanUser = personBean.getUser();
                                // The numeric user_id becomes a String for RongIM, and the avatar
                                // string is parsed into a Uri.
                                RongIM.getInstance().setCurrentUserInfo(new UserInfo(String.valueOf(personBeanUser.getUser_id()),
                                        personBeanUser.getNickname(), Uri.parse(personBeanUser.getAvatar())));
                                //设置消息体内是否携带用户信息
                                RongIM.getInstance().setMessageAttachedUserInfo(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors get only the default StringCallback handling; nothing is shown to
                        // the user.
                        super.onError(response);

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on, a late success callback returns without acting.
        mIsCancel = true;
    }


}
