/*
 * Shows one user in a follow list and lets the viewer follow or unfollow them. setData fills the
 * avatar, name and level, and sets the toggle from the bean's is_follow flag. A click on the row
 * toggles the button. Its change callback checks login and self-follow before posting to the
 * follow or unfollow endpoint. A successful reply updates the bean's flag and shows a toast, and
 * mData ties the reply to whatever bean the row shows at that moment.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.selvidex.qipaxiu.attentionPage.model.bean.NewCircleBean;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MineConcernHolder extends BaseViewHolder<NewCircleBean.UsersBean> implements
        CheckedTextView.OnCheckedChangeListener {

    private static final String TAG = "MineConcernHolder";

    @BindView(R.id.fans_icon)
    ImageView fansIcon;
    @BindView(R.id.fans_name)
    TextView fansName;
    @BindView(R.id.fans_concerned_bt)
    CheckedTextView fansConcernBt;
    @BindView(R.id.fans_level)
    TextView fansLevel;
    @BindView(R.id.fans_concerned_parent)
    RelativeLayout fansConcernedParent;

    /**
     * Bean currently bound to this row. It is replaced on each setData as the holder is reused.
     */
    private NewCircleBean.UsersBean mData;

    public MineConcernHolder(ViewGroup parent) {
        super(parent, R.layout.qipaxiu_mine_fans_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewCircleBean.UsersBean data) {
        this.mData = data;

        GlideUtils.getInstance().GlideCircleImg(getContext(), data.getAvatar(), fansIcon);
        fansName.setText(data.getNickname());

        int level = data.getStat().getLevel();
        fansLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        fansLevel.setText("Lv." + level);

        // An is_follow of 1 shows the button checked, and any other value shows it unchecked. The
        // listener is attached only after the state is set.
        fansConcernBt.setChecked(data.getIs_follow() == 1);
        fansConcernBt.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked) {
        // The stored user id serves as the login check and as the value compared with the row's
        // user below. Once it is non-empty, it must parse as an int.
        String userId = SharePreferenceUtils.getUserid();
        if (TextUtils.isEmpty(userId)) {
            // 没有登录，跳转到登录界面
            AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
            return;
        }

        // Following oneself is refused with a toast, and no request is sent.
        if (mData.getUser_id() == Integer.parseInt(userId)) {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.cant_atten_self),
                    Toast.LENGTH_SHORT).showInCenter();
            return;
        }

        doAttenUser(isChecked);
    }

    private void doAttenUser(final boolean isChecked) {
        // The checked state picks the endpoint: checked follows and unchecked unfollows. Both send
        // the target's id as follow_user_id.
        String url = "http://app.example/usercenterajax/cancelfollow";

        if (isChecked) {
            url = "http://app.example/usercenterajax/follow";
        }

        LogUtil.d(TAG, "doAttenUser url is " + url);

        // The bean is captured now because mData may point at another user by the time the reply
        // arrives on a reused row.
        final NewCircleBean.UsersBean data = mData;
        OkGo.<String>post(url).tag(this)
                .params("follow_user_id", mData.getUser_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Status 1 is success. Status 0 with either of the two exact messages
                            // below also takes the success path, and with any other message it
                            // shows the failure toast. Any other status value neither toasts nor
                            // updates the bean.
                            int status = jsonObject.optInt("status");
                            if (status == 1) {
                                attenCallbackSuccess(isChecked, data);
                            } else if (status == 0) {
                                String msg = jsonObject.optString("msg");
                                if ("不能重复关注!".equals(msg) || "取关失败!".equals(msg)) {
                                    attenCallbackSuccess(isChecked, data);
                                } else {
                                    toastConcernFailed(isChecked);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is logged and shows the failure toast.
                            LogUtil.e(TAG, "doAttenUser parse JSONObject error");
                            toastConcernFailed(isChecked);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP errors show only the failure toast. The bean keeps its
                        // old flag, and the button stays as the user left it.
                        toastConcernFailed(isChecked);
                    }
                });
    }

    /** The bean of the request takes the state; the button only while this row still shows it. */
    private void attenCallbackSuccess(boolean isChecked, NewCircleBean.UsersBean data) {
        if (mData == data) {
            fansConcernBt.setChecked(isChecked);
        }
        // Writing the flag into the bean means a later setData for this user shows the new state,
        // even if the row was rebound in the meantime.
        data.setIs_follow(isChecked ? 1 : 0);
        toastConcernSuccess(isChecked);
    }

    /**
     * isChecked picks the follow or the unfollow wording, matching toastConcernFailed.
     */
    private void toastConcernSuccess(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_success),
                    Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_success),
                    Toast.LENGTH_SHORT).showInCenter();
        }
    }

    private void toastConcernFailed(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_failed),
                    Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_failed),
                    Toast.LENGTH_SHORT).showInCenter();
        }
    }

    @OnClick(R.id.fans_concerned_parent)
    public void onViewClicked() {
        // This only flips the button. The request is started from onCheckedChanged, not from here.
        fansConcernBt.toggle();
    }
}
