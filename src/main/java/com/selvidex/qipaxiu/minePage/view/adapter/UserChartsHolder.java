/*
 * Row holder for a user ranking list. setData fills the avatar, name, fan count, rank, level badge
 * and follow toggle from a ListBean, and keeps the bean in mData. A tap on the parent layout
 * toggles the CheckedTextView, whose change callback checks the stored login id, blocks following
 * oneself and then posts a follow or unfollow request with OkGo. When the server confirms, the
 * toggle and the bean's is_follow are set to the requested state and a success toast shows; on
 * failure only a failure toast shows.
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
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.model.bean.PaiHangUserBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserChartsHolder extends BaseViewHolder<PaiHangUserBean.ListBean> implements CheckedTextView.OnCheckedChangeListener {
    private static final String TAG = "UserChartsHolder";
    @BindView(R.id.charts_uesr_bg)
    ImageView   chartsUesrBg;
    @BindView(R.id.charts_uesr_num)
    TextView    chartsUesrNum;
    @BindView(R.id.charts_uesr)
    RelativeLayout  chartsUesr;
    @BindView(R.id.charts_uesr_icon)
    ImageView  chartsUesrIcon;
    @BindView(R.id.charts_uesr_name)
    TextView   chartsUesrName;
    @BindView(R.id.user_charts_level)
    TextView   userChartsLevel;
    @BindView(R.id.charts_uesr_count)
    TextView   chartsUesrCount;
    @BindView(R.id.charts_uesr_concern_bt)
    CheckedTextView   chartsUesrConcernBt;
    @BindView(R.id.charts_uesr_concern_pareen)
    RelativeLayout     chartsUesrConcernPareen;

    /**
     * Bean from the last setData; onCheckedChanged reads its user id, so setData must run before
     * any toggle.
     */
    private PaiHangUserBean.ListBean mData;
    public UserChartsHolder(ViewGroup parent) {
        super(parent, R.layout.qipaxiu_charts_user_item);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(PaiHangUserBean.ListBean data) {
        LogUtil.d(TAG,data.toString());
        mData = data;
        String icon = data.getAvatar();
        // Relative avatar paths get the static host prefixed; a null avatar is passed on
        // unchanged.
        if(icon != null && !icon.contains("http")){
            icon = "http://static.service.example" + icon;
        }
        GlideUtils.getInstance().GlideCircleImg(getContext(),icon,chartsUesrIcon);
        chartsUesrName.setText(data.getNickname());
        chartsUesrCount.setText(data.getStat().getFans()+"粉丝");
        // getAdapterPosition is zero-based, so the first row shows "1" and asks
        // LevelUtils.getChartsBg(1) for its background.
        int position = getAdapterPosition()+1;
        chartsUesrBg.setImageResource(LevelUtils.getChartsBg(position));
        chartsUesrNum.setText(position+"");
        int level = data.getStat().getLevel();
        userChartsLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        userChartsLevel.setText(level + "");
        chartsUesrConcernBt.setChecked(data.getIs_follow()==1);
        chartsUesrConcernBt.setOnCheckedChangeListener(this);
    }

    //关注监听事件
    @Override
    public void onCheckedChanged(CheckedTextView checkedTextView, boolean isChecked) {
        // An empty or missing stored id opens the login screen; the cast assumes the row's context
        // is an Activity.
        String  userId= SharePreferenceUtils.getUserid();
        if (TextUtils.isEmpty(userId)) {
            AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
        } else {
            // The stored id is parsed as an int, so a non-numeric value would throw
            // NumberFormatException here.
            if(mData.getUser_id() == Integer.parseInt(userId)){
                ToastUtil.makeText(getContext(),getContext().getString(R.string.cant_atten_self),Toast.LENGTH_SHORT).showInCenter();
                return;
            }
            doAtten(isChecked,mData.getUser_id());
        }
    }
    /**
     * isChecked picks the endpoint: true posts to follow, false to cancelfollow, both with
     * follow_user_id; the request is tagged with this holder.
     */
    private void doAtten(final boolean isChecked, int userId) {
        String url = "http://api.service.example/usercenterajax/follow";
        if (!isChecked) {
            url = "http://api.service.example/usercenterajax/cancelfollow";
        }
        LogUtil.d(TAG,"doAtten url is "+url+" userId is "+userId);
        OkGo.<String>post(url)//
                .tag(this)//
                .params("follow_user_id", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG,response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Status 1 is success. Status 0 with the "cannot follow twice" or
                            // "unfollow failed" messages is also treated as reaching the requested
                            // state. Any other status-0 message gives a failure toast. Other
                            // statuses, and a body that fails to parse, change nothing beyond a
                            // log line.
                            int status = jsonObject.optInt("status");
                            if (status == 1) {
                                attenCallbackSuccess(isChecked);
                            } else if (status == 0) {
                                String msg = jsonObject.optString("msg");
                                if ("不能重复关注!".equals(msg) || "取关失败!".equals(msg)) {
                                    attenCallbackSuccess(isChecked);
                                }else {
                                    showAttenFailed(isChecked);
                                }
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "doAtten parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or HTTP error only shows the failure toast for the requested
                        // action.
                        showAttenFailed(isChecked);
                    }
                });
    }

    @OnClick(R.id.charts_uesr_concern_pareen)
    public void onViewClicked() {
        // Flips the button; the change listener set in setData then handles login checks and the
        // request.
        chartsUesrConcernBt.toggle();
    }

    /**
     * Writing is_follow back into the bean lets a later setData on this row show the confirmed
     * state.
     */
    private void attenCallbackSuccess(boolean isChecked) {
        chartsUesrConcernBt.setChecked(isChecked);
        mData.setIs_follow(isChecked ? 1 : 0);
        showAttenSuccess(isChecked);
    }

    private void showAttenSuccess(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_success), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_success), Toast.LENGTH_SHORT).showInCenter();
        }
    }
    private void showAttenFailed(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.atten_failed), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_atten_failed), Toast.LENGTH_SHORT).showInCenter();
        }
    }
}
