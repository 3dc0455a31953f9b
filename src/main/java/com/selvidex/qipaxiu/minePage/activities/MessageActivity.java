/*
 * Shows a two-page message screen: a reminder page backed by MessageFragment and, when a Rong user
 * id is stored, a private conversation list from the Rong IM kit. initData builds the fragment
 * list and hands it to MessageAdapter on the ViewPager. initListener keeps the RadioGroup and the
 * pager in step: page swipes check the matching radio button and recolor both labels, and radio
 * checks move the pager. The back button finishes the activity with a custom transition.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.net.Uri;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.minePage.adapter.MessageAdapter;
import com.selvidex.qipaxiu.minePage.view.fragment.MessageFragment;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * 私信界面
 */
public class MessageActivity extends BaseActivity {
    private static final String TAG = "MessageActivity";
    @BindView(R.id.iv_message_back)//返回
            ImageView ivMessageBack;
    @BindView(R.id.rg_message_layout)//提示和私信布局
            RadioGroup rgMessageLayout;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;
    @BindView(R.id.rb_remind_layout)//提示单选
            RadioButton rbRemindLayout;
    @BindView(R.id.rb_private_layout)//私信单选
            RadioButton rbPrivateLayout;
    /**
     * Pages in display order: index 0 is the reminder fragment, and index 1 is the conversation
     * list when it was created.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MessageFragment messageFragment;
    private ConversationListFragment conversationListFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        initFragment();
        //在设置adapter前，先check指向提示
        rgMessageLayout.check(R.id.rb_remind_layout);

        MessageAdapter messageAdapter = new MessageAdapter(getSupportFragmentManager(),fragments);
        vpMessage.setAdapter(messageAdapter);
    }

    @Override
    protected void initListener() {
        //viewPager的监听
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 gives the reminder label the share_dialog_cancel_text color and the
                // other label fabu_title, and position 1 swaps them. Checking the button fires the
                // group listener below, which asks for the page already shown, so the round trip
                // stops there.
                if (0==position){
                    rbRemindLayout.setTextColor(getResources().getColor(R.color.share_dialog_cancel_text));
                    rbPrivateLayout.setTextColor(getResources().getColor(R.color.fabu_title));
                    rgMessageLayout.check(R.id.rb_remind_layout);
                }else if (1==position){
                    rbRemindLayout.setTextColor(getResources().getColor(R.color.fabu_title));
                    rbPrivateLayout.setTextColor(getResources().getColor(R.color.share_dialog_cancel_text));
                    rgMessageLayout.check(R.id.rb_private_layout);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //单选组的监听
        rgMessageLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkid) {
                // Maps the checked id to a page index; any other id leaves the pager where it is.
                if (checkid==R.id.rb_remind_layout) {
                    vpMessage.setCurrentItem(0);
                } else if (checkid==R.id.rb_private_layout) {
                    vpMessage.setCurrentItem(1);
                }
            }
        });
    }

    //初始化Fragments
    private void initFragment() {

        // Stored Rong user id; only whether it is empty matters here, because that decides whether
        // the conversation page exists.
        String conversationId= SharePreferenceUtils.getRongUserid();

        // The null checks keep repeated calls from adding the same fragment to the list twice.
        if (messageFragment==null) {
            messageFragment = new MessageFragment();
            fragments.add(messageFragment);
        }
        if (conversationListFragment==null) {
            // With no stored Rong id no conversation fragment is made, so the list holds only the
            // reminder page and position 1 never exists.
            if (!TextUtils.isEmpty(conversationId)) {
                conversationListFragment = new ConversationListFragment();
                Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversationlist")
                        .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话非聚合显示
                        .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组会话
                        .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组会话
                        .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号会话
                        .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统消息会话
                        .build();

                conversationListFragment.setUri(uri);
                fragments.add(conversationListFragment);
            }
        }

    }

    @OnClick({R.id.iv_message_back, R.id.rb_remind_layout, R.id.rb_private_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // finish() runs first, and the overridePendingTransition call after it sets the
            // animation used as this activity closes.
            case R.id.iv_message_back://返回
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            // Radio clicks need no work here because the RadioGroup listener already moves the
            // pager.
            case R.id.rb_remind_layout:
                break;
            case R.id.rb_private_layout:
                break;
        }
    }
}
