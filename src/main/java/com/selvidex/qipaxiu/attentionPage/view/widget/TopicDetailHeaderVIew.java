/*
 * Builds and fills the header shown above a topic's detail list, and lets the user subscribe to or
 * leave the topic. onCreateView inflates the layout, binds its views through ButterKnife and wraps
 * the subscriber list in an adapter; onBindView then fills the views from the topic bean and
 * subscriber bean given to the constructor, so it must run after onCreateView. Toggling the
 * subscribe control posts a subscribe or cancel request. On a status of 1 it updates the topic's
 * flag, adds or removes the current user in the fans grid and shows a toast; on status 0 or a
 * network error it shows a failure toast. Every screen switch casts mContext to Activity, so the
 * constructor must be given an Activity.
 */
package com.selvidex.qipaxiu.attentionPage.view.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.activities.TopicFansListActivity;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicDetailBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.attentionPage.view.adapter.TopicDetailFansAdapter;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as an item view for a RecyclerArrayAdapter header and listens to its own subscribe control.
 */
public class TopicDetailHeaderVIew implements RecyclerArrayAdapter.ItemView, CheckedTextView.OnCheckedChangeListener {

    private static final String TAG = "TopicDetailHeaderVIew";
    @BindView(R.id.qipaxiu_topic_detail_icon)
    ImageView qipaxiuTopicDetailIcon;
    @BindView(R.id.qipaxiu_topic_detail_title)
    TextView qipaxiuTopicDetailTitle;
    @BindView(R.id.qipaxiu_topic_detail_summary)
    TextView qipaxiuTopicDetailSummary;
    @BindView(R.id.qipaxiu_topic_detail_text)
    LinearLayout qipaxiuTopicDetailText;
    @BindView(R.id.qipaxiu_topic_detail_fans)
    MeGridView qipaxiuTopicDetailFans;
    @BindView(R.id.qipaxiu_topic_detail_count)
    TextView qipaxiuTopicDetailCount;
    @BindView(R.id.qipaxiu_topic_detail_user)
    LinearLayout qipaxiuTopicDetailUser;
    @BindView(R.id.topic_concerned_item_concern)
    CheckedTextView topicConcernedItemConcern;
    @BindView(R.id.topic_concerned_item_concern_parent)
    RelativeLayout topicConcernedItemConcernParent;

    /**
     * Used for inflation, image loading and toasts, and cast to Activity to open screens.
     */
    private Context mContext;
    /**
     * Topic data shown in the header; its is_sub value is changed in place after a successful
     * request.
     */
    private TopicListBean.ListBean mDetailBean;
    /**
     * Holds the subscriber count and the list shown in the fans grid.
     */
    private TopicDetailBean.UsersBean mUserList;
    /**
     * Created in onCreateView; doAtten checks it for null because a request could finish before
     * the view was created.
     */
    private TopicDetailFansAdapter mFansAdapter;

    public TopicDetailHeaderVIew(Context mContext, TopicListBean.ListBean detailBean, TopicDetailBean.UsersBean mUserList) {
        this.mContext = mContext;
        this.mDetailBean = detailBean;
        this.mUserList = mUserList;
    }


    @Override
    public View onCreateView(ViewGroup parent) {
        // Not attached to the parent here, since the returned view is added by the adapter that
        // hosts the header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_topic_detail_header, parent, false);
        ButterKnife.bind(this, view);
        // The grid's data comes from the bean's list, so later changes go through this adapter,
        // not the bean.
        mFansAdapter = new TopicDetailFansAdapter(mContext, mUserList.getList());
        return view;
    }

    @Override
    public void onBindView(View headerView) {
        qipaxiuTopicDetailFans.setAdapter(mFansAdapter);
        qipaxiuTopicDetailFans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                List<HomeBean.ListBean.UserBean> data = mFansAdapter.getAllData();
                // Guards against a tap position beyond the adapter's current data, for example
                // after a remove.
                if (data != null && data.size() > i) {
                    AcManager.getInstance().openActivityWithIntTag((Activity) mContext
                            , MineDetailActivityNew.class, "USER_ID", data.get(i).getUser_id());
                }
            }
        });
        // relative image paths are prefixed with the resource host, absolute URLs pass unchanged
        GlideUtils.getInstance().GlideImg(mContext, String.valueOf(mDetailBean.getImage()).contains("http") ? mDetailBean.getImage() : "http://rs.showapp.example" + mDetailBean.getImage(), qipaxiuTopicDetailIcon);
        qipaxiuTopicDetailTitle.setText(mDetailBean.getName());
        qipaxiuTopicDetailSummary.setText(mDetailBean.getInfo());
        qipaxiuTopicDetailCount.setText(mUserList.getCount() + "人订阅");
        // An is_sub value of 1 means subscribed, and any other value leaves the control unchecked.
        topicConcernedItemConcern.setChecked(mDetailBean.getIs_sub() == 1);
        topicConcernedItemConcern.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked) {
        LogUtil.d(TAG, "onCheckedChanged come in " + isChecked);
        // Without a stored user id no request is sent and the login screen opens instead.
        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            AcManager.getInstance().openActivity((Activity) mContext, LoginActivity1.class);
        } else {
            doAtten(isChecked, mDetailBean.getTopic_id());
        }
    }

    /**
     * isChecked picks the endpoint: true posts to sub and false to cancelsub, both with the topic
     * id as the only parameter.
     */
    public void doAtten(final boolean isChecked, int topic_id) {
        String url = "http://app.showapp.example/topicajax/cancelsub";
        if (isChecked) {
            url = "http://app.showapp.example/topicajax/sub";
        }
        LogUtil.d(TAG, "guanziTopic url is " + url);
        OkGo.<String>post(url)
                .tag(this)
                .params("topic_id", topic_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());
                        try {
                            JSONObject json1 = new JSONObject(response.body().toString());
                            int status = json1.optInt("status");
                            if (status == 1) { // 成功
                                // Status values other than 1 and 0 change nothing and show no
                                // toast.
                                topicConcernedItemConcern.setChecked(isChecked);
                                mDetailBean.setIs_sub(isChecked ? 1 : 0);
                                // The user object is built from stored preferences: the id parsed
                                // from the stored string, or 0 when none is stored, plus the
                                // stored avatar.
                                if (mFansAdapter != null) {
                                    HomeBean.ListBean.UserBean user = new HomeBean.ListBean.UserBean();
                                    int user_id = 0;
                                    if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                                        user_id = Integer.parseInt(SharePreferenceUtils.getUserid());
                                    }
                                    user.setUser_id(user_id);
                                    user.setAvatar(SharePreferenceUtils.getuser_photo());
                                    if (isChecked) {
                                        mFansAdapter.add(user);
                                    } else {
                                        // Removal relies on the adapter matching this newly built
                                        // object against the one in its list.
                                        mFansAdapter.remove(user);
                                    }
                                }
                                showAttenTopicSuccess(isChecked);
                            } else if (status == 0) { // 失败
                                showAttenTopicFailed(isChecked);
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "guanziTopic parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showAttenTopicFailed(isChecked);
                    }
                });
    }

    /**
     * Picks the subscribe or unsubscribe success message by the direction of the request.
     */
    private void showAttenTopicSuccess(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(mContext, mContext.getString(R.string.atten_topic_success), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(mContext, mContext.getString(R.string.dess_atten_topic_success), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Same choice as above, for the failure messages.
     */
    private void showAttenTopicFailed(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(mContext, mContext.getString(R.string.atten_topic_failed), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(mContext, mContext.getString(R.string.dess_atten_topic_failed), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Receives clicks from both views; the binding class wraps them in debouncing listeners.
     */
    @OnClick({R.id.qipaxiu_topic_detail_count, R.id.topic_concerned_item_concern_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qipaxiu_topic_detail_count:
                // Opens the subscriber list for this topic, passing its id under the TOPIC_ID key.
                AcManager.getInstance().openActivityWithIntTag((Activity) mContext, TopicFansListActivity.class, "TOPIC_ID", mDetailBean.getTopic_id());
                break;
            case R.id.topic_concerned_item_concern_parent:
                // A tap anywhere on the parent layout flips the control, so the whole area acts as
                // the subscribe button.
                topicConcernedItemConcern.toggle();
                break;
            default:
                break;
        }
    }
}
