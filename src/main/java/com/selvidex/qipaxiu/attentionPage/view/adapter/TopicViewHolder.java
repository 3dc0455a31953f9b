/*
 * Binds one topic row in a list and lets the user subscribe to it or unsubscribe from it. setData
 * stores the bound bean in mData and picks which widgets show from the bean's runtime subtype.
 * Only the TopicListBean.ListBean branch makes the concern toggle visible and registers a listener
 * on it. onCheckedChanged either opens the login screen or calls doAttenTopic, which posts to the
 * subscribe or unsubscribe endpoint. The asynchronous reply shows a toast and settles the toggle
 * only if the holder still shows the same bean.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selvidex.qipaxiu.attentionPage.model.bean.NewTopicBean;
import com.selvidex.qipaxiu.attentionPage.model.bean.TopicListBean;
import com.selvidex.qipaxiu.issuePage.model.bean.IssueTopicBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the toggle's listener itself, so each bind of a TopicListBean.ListBean registers this
 * holder on the toggle again.
 */
public class TopicViewHolder extends BaseViewHolder<NewTopicBean.TopicsBean> implements CheckedTextView.OnCheckedChangeListener {

    private static final String TAG = "TopicViewHolder";

    @BindView(R.id.topic_concerned_item_pic)
    ImageView topicConcernedItemPic;
    @BindView(R.id.topic_concerned_item_title)
    TextView topicConcernedItemTitle;
    @BindView(R.id.topic_concerned_item_count)
    TextView topicConcernedItemCount;
    @BindView(R.id.topic_concerned_item_update)
    TextView topicConcernedItemUpdate;
    @BindView(R.id.topic_concerned_item_concern)
    CheckedTextView topicConcernedItemConcern;
    @BindView(R.id.topic_concerned_item_parent)
    RelativeLayout topicConcernedItemParent;
    @BindView(R.id.topic_concerned_item_go)
    ImageView topicConcernedItemGo;

    /**
     * Bean of the current bind; a recycled holder overwrites it, which is why doAttenTopic
     * compares it with its captured copy before touching the toggle.
     */
    private NewTopicBean.TopicsBean mData;

    public TopicViewHolder(ViewGroup parent) {
        super(parent, R.layout.topic_concerned_topic_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewTopicBean.TopicsBean data) {
        mData = data;

        // A null image URL reaches GlideUtils unchanged, and any URL containing "http" anywhere is
        // treated as absolute.
        String imgUrl = data.getImage();
        // relative image paths are prefixed with the resource host
        if(imgUrl != null && !imgUrl.contains("http")) imgUrl = "http://rs.showcase.example" + imgUrl;
        LogUtil.d(TAG, "img is " + imgUrl);
        GlideUtils.getInstance().GlideImg(getContext(), imgUrl, topicConcernedItemPic);
        topicConcernedItemTitle.setText(data.getName());
        // Builds the count line; for example, follows 12 and joke_count 3 give "12人订阅 · 3篇帖子".
        StringBuilder spanStr = new StringBuilder();
        spanStr.append(data.getFollows()+"人订阅")
                .append(" · "+data.getJoke_count()+"篇帖子");
        topicConcernedItemCount.setText(spanStr);

        // Rows of this subtype are navigation-only. The update badge shows only for a positive
        // count (count 5 gives "5条更新"; 0 or less hides it), the arrow shows, and the toggle and
        // its layout are hidden.
        if(data instanceof NewTopicBean.ListBean){
            NewTopicBean.ListBean listData = (NewTopicBean.ListBean) data;
            if(listData != null && listData.getCount() > 0) {
                String updateCount = listData.getCount() + "条更新";
                topicConcernedItemUpdate.setText(updateCount);
                topicConcernedItemUpdate.setVisibility(View.VISIBLE);
            } else {
                topicConcernedItemUpdate.setVisibility(View.GONE);
            }
            topicConcernedItemGo.setVisibility(View.VISIBLE);
            topicConcernedItemConcern.setVisibility(View.GONE);
            topicConcernedItemParent.setVisibility(View.GONE);
        }

        // Subscribable rows set the toggle from is_sub before this holder is registered as its
        // listener; 1 means checked and any other value means unchecked. The toggle's layout is
        // shown so it can be clicked.
        if(data instanceof TopicListBean.ListBean){
            TopicListBean.ListBean listData = (TopicListBean.ListBean) data;
            topicConcernedItemConcern.setChecked(listData.getIs_sub() == 1);
            topicConcernedItemConcern.setOnCheckedChangeListener(this);
            topicConcernedItemUpdate.setVisibility(View.GONE);
            topicConcernedItemConcern.setVisibility(View.VISIBLE);
            topicConcernedItemParent.setVisibility(View.VISIBLE);
        }

        // Topics from the issue page show no subscribe controls.
        if(data instanceof IssueTopicBean.ListBean) {
            topicConcernedItemConcern.setVisibility(View.GONE);
            topicConcernedItemParent.setVisibility(View.GONE);
        }
    }

    /**
     * Without a stored user id the login screen opens and no request is sent; the context is cast
     * to Activity, so the holder must sit under an Activity context.
     */
    @Override
    public void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked) {
        if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
            AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
        } else {
            doAttenTopic(isChecked);
        }
    }

    /**
     * The endpoint follows the new state: checked subscribes and unchecked cancels.
     */
    private void doAttenTopic(boolean isChecked) {
        String url = "http://app.showcase.example/topicajax/cancelsub";
        if(isChecked) url = "http://app.showcase.example/topicajax/sub";
        LogUtil.d(TAG, "doAttenTopic url is " + url);
        // Captured so the callback updates the bean that was bound when the request started, even
        // if the holder is rebound meanwhile.
        final NewTopicBean.TopicsBean data = mData;
        // Tagging the request with this holder lets OkGo cancel it by tag.
        OkGo.<String>post(url)
                .tag(this)
                .params("topic_id", data.getTopic_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());
                        try {
                            JSONObject jsBody = new JSONObject(response.body().toString());
                            // optInt yields 0 when status is missing or not numeric, so such
                            // replies show the failure toast; values other than 0 and 1 show
                            // nothing.
                            int status = jsBody.optInt("status");
                            if(status == 1){
                                toastConcernSuccess(isChecked);
                                // The toggle is set only while the holder still shows the captured
                                // bean, but is_sub is written to that bean either way, so a later
                                // bind of it reflects the result.
                                if(mData == data) topicConcernedItemConcern.setChecked(isChecked);
                                if(data instanceof TopicListBean.ListBean) ((TopicListBean.ListBean) data).setIs_sub(isChecked ? 1 : 0);
                            } else if(status == 0){
                                toastConcernFailed(isChecked);
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object shows no toast, and the toggle
                            // keeps the state the user gave it.
                            LogUtil.e(TAG, "doAttenTopic parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures show the failure toast for the attempted
                        // direction and leave the toggle as the user set it.
                        toastConcernFailed(isChecked);
                    }
                });
    }

    /**
     * Chooses the subscribe or the unsubscribe success message from the attempted direction.
     */
    private void toastConcernSuccess(boolean isAttented) {
        if(isAttented){
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_topic_success), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_topic_success), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Chooses the subscribe or the unsubscribe failure message from the attempted direction.
     */
    private void toastConcernFailed(boolean isAttented){
        if(isAttented){
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_topic_failed), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_topic_failed), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Clicking the surrounding layout flips the toggle instead of calling doAttenTopic directly,
     * so any request depends on the toggle reporting the change to its listener.
     */
    @OnClick(R.id.topic_concerned_item_parent)
    public void onViewClicked() {
        topicConcernedItemConcern.toggle();
    }
}
