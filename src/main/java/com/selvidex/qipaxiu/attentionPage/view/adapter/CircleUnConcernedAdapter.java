/*
 * Fills a ListView with users, one row per user showing avatar, nickname, level badge and a follow
 * toggle, and follows or unfollows a user when that toggle changes. getView inflates a row the
 * first time a position is drawn and caches it in viewMap. Each row's holder listens to its
 * toggle, sends the user to login when no user id is stored, rejects following oneself, and
 * otherwise calls doAttenUser. doAttenUser posts to the follow or cancel-follow endpoint and, on a
 * confirmed result, updates the toggle, the bean and the optional callback. The context must be an
 * Activity because both inflation and the login redirect cast it.
 */
package com.selvidex.qipaxiu.attentionPage.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为关注Fragment的未关注适配器
 */

public class CircleUnConcernedAdapter extends BaseAdapter {

    private static final String TAG = "CircleUnConcernedAdapter";
    private Context mContext;
    private List<NewCircleBean.UsersBean> mList;
    /**
     * One inflated row per position, kept for the adapter's lifetime and never cleared, so rows
     * are reused by position rather than by the framework's convertView, and entries survive
     * setListData.
     */
    private HashMap<Integer,View> viewMap = new HashMap<>();

    /**
     * Optional; notified only after the server answers with status 1.
     */
    private CheckedChangeCallBack mListener;

    public CircleUnConcernedAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference and redraws.
     */
    public void setListData(List<NewCircleBean.UsersBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList!=null?mList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return mList!=null?mList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NewCircleBean.UsersBean item = mList.get(position);

        MyViewHolder viewholder;
        // A cached row is taken only when the framework offers some convertView; the cached view
        // for this position replaces it, and the holder is rebound to the current bean so the
        // toggle acts on the right user. Otherwise a new row is inflated and stored, replacing any
        // earlier entry for the position.
        if(viewMap.containsKey(position)&&convertView!=null){
            convertView = viewMap.get(position);
            viewholder = (MyViewHolder) convertView.getTag();
            viewholder.mUserBean = item;
        }else{
            convertView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.circle_fragment_unconcerned_item, parent, false);
            // The holder keeps the bean last bound to this row, and the follow button
            // acts on that bean.
            viewholder = new MyViewHolder(convertView,item);
            convertView.setTag(viewholder);
            viewMap.put(position,convertView);
        }
        String icon = item.getAvatar();
        if(!icon.contains("http")){
            icon = "http://rs.funshow.example"+icon;
        }
        GlideUtils.getInstance().GlideCircleImg(mContext,icon,viewholder.mIcon);
        viewholder.mName.setText(item.getNickname());
        int level = item.getStat().getLevel();
        viewholder.mLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        viewholder.mLevel.setText("Lv."+level);

        // An is_follow of 1 shows the toggle as checked; any other value shows it unchecked.
        viewholder.mConcernedBt.setChecked(item.getIs_follow()==1?true:false);

        return convertView;
    }

    /**
     * Holds one row's views and the user bound to it, and acts as the listener for that row's
     * follow toggle.
     */
    private class MyViewHolder implements CheckedTextView.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CheckedTextView v, boolean isChecked) {
            String userId = SharePreferenceUtils.getUserid();
            // An empty or missing stored user id means nobody is logged in, so the login screen
            // opens and no request is sent.
            if(TextUtils.isEmpty(userId)){
                AcManager.getInstance().openActivity((Activity) mContext, LoginActivity1.class);
            }else{
                // The stored id is parsed as an integer and compared with the row's user to block
                // following oneself.
                if(mUserBean.getUser_id()==Integer.parseInt(userId)){
                    ToastUtil.makeText(mContext,mContext.getString(R.string.cant_atten_self), Toast.LENGTH_SHORT).showInCenter();
                }else{
                    // The holder's own toggle is passed so that the response can set its state.
                    doAttenUser(isChecked,mUserBean,mConcernedBt);
                }
            }
        }

        ImageView mIcon;
        TextView mName;
        TextView mLevel;
        CheckedTextView mConcernedBt;
        NewCircleBean.UsersBean mUserBean;

        public MyViewHolder(View convertView, NewCircleBean.UsersBean item) {
            this.mIcon = (ImageView) convertView.findViewById(R.id.qipaxiu_circle_icon);
            this.mName = (TextView) convertView.findViewById(R.id.qipaxiu_circle_name);
            this.mLevel = (TextView) convertView.findViewById(R.id.qipaxiu_circle_level);
            this.mConcernedBt = (CheckedTextView) convertView.findViewById(R.id.qipaxiu_circle_concern_bt);
            this.mConcernedBt.setOnCheckedChangeListener(this);
            this.mUserBean = item;
        }
    }

    /**
     * 关注或取消关注别人
     * @param isAtten
     * @param user_id
     */
    private void doAttenUser(final boolean isAtten , final NewCircleBean.UsersBean user_id , final CheckedTextView view){
        String url = "http://app.funshow.example/usercenterajax/cancelfollow";
        if(isAtten){
            url = "http://app.funshow.example/usercenterajax/follow";
        }
        LogUtil.d(TAG,"doAttenUser url is "+url+"用户id"+user_id.getUser_id()+"用户nane="+user_id.getNickname());
        OkGo.<String>post(url).tag(this).params("follow_user_id",user_id.getUser_id()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d(TAG,response.body().toString());
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    int status = object.optInt("status");
                    // On status 1 the toast, the toggle, the bean's is_follow (1 followed, 0 not)
                    // and the callback all switch to the requested state.
                    if(status==1){
                        toastConcernSuccess(isAtten);
                        view.setChecked(isAtten);
                        user_id.setIs_follow(isAtten?1:0);//1已关注
                        if(mListener!=null){
                            mListener.onCheckedChange(isAtten);
                        }
                    }else if(status==0){
                        String msg = object.optString("msg");

                        // These two server messages, for a repeated follow and a failed unfollow,
                        // are handled like success for the toggle and the bean, but the callback
                        // is not told. Other status values do nothing, and a body that is not JSON
                        // is only logged.
                        if("不能重复关注!".equals(msg)||"取关失败!".equals(msg)){
                            view.setChecked(isAtten);
                            user_id.setIs_follow(isAtten?1:0);//1已关注
                            toastConcernSuccess(isAtten);
                        }else{
                            toastConcernFailed(isAtten);
                        }

                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG,"doAttenUser parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport error only shows the failure toast; the toggle and the bean keep
                // whatever state they had.
                super.onError(response);
                toastConcernFailed(isAtten);
            }
        });
    }

    /**
     * Picks the follow or the unfollow success text according to the requested action.
     */
    private void toastConcernSuccess(boolean isAtten){
        if(isAtten){
            ToastUtil.makeText(mContext,mContext.getString(R.string.atten_success), Toast.LENGTH_SHORT).showInCenter();
        }else{
            ToastUtil.makeText(mContext,mContext.getString(R.string.dess_atten_success), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Picks the follow or the unfollow failure text according to the requested action.
     */
    private void  toastConcernFailed(boolean isAtten){
        if(isAtten){
            ToastUtil.makeText(mContext,mContext.getString(R.string.atten_failed), Toast.LENGTH_SHORT).showInCenter();
        }else{
            ToastUtil.makeText(mContext,mContext.getString(R.string.dess_atten_failed), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    public void setCheckedChangeCallBack(CheckedChangeCallBack listener){
        this.mListener = listener;
    }

    /**
     * Receives the new followed state after the server confirms it with status 1.
     */
    public interface  CheckedChangeCallBack{
        void onCheckedChange(boolean checked);
    }
}
