/*
 * Shows one comment row and handles its taps. setData fills the avatar, nickname, level badge,
 * time, like state and count, text and an optional reply grid, and stores the bean in mData, which
 * the click handler and the like request both read. Tapping the avatar or name opens the author's
 * profile; tapping the like area passes login, self-like and already-liked checks before
 * doCommendAgree posts the like. A successful reply updates the bean and, when the row still shows
 * that bean, the check mark, count and a floating "+1".
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ufreedom.uikit.FloatingText;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailCommendViewHolder extends BaseViewHolder<TipsDetailCommendBean.CommendBean> {
    private static final String TAG = "DetailCommendViewHolder";
    @BindView(R.id.detail_comment_icon)
    ImageView detailCommentIcon;
    @BindView(R.id.detail_comment_name)
    TextView detailCommentName;
    @BindView(R.id.detail_comment_level)
    TextView detailCommentLevel;
    @BindView(R.id.detail_comment_title)
    RelativeLayout detailCommentTitle;
    @BindView(R.id.detail_comment_time)
    TextView detailCommentTime;
    @BindView(R.id.detail_comment_like_img)
    CheckedImageView detailCommentLikeImg;
    @BindView(R.id.detail_comment_like_count)
    TextView detailCommentLikeCount;
    @BindView(R.id.detail_comment_like)
    LinearLayout detailCommentLike;
    @BindView(R.id.detail_comment_content)
    TextView detailCommentContent;
    @BindView(R.id.detail_comment_reply)
    MeGridView detailCommentReply;
    @BindView(R.id.detail_comment_shentie)
    ImageView detailCommentShentie;
    private ReplyCommendAdapter mCommentAdapter;
    private TipsDetailCommendBean.CommendBean mData;
    private Context context;

    public DetailCommendViewHolder(ViewGroup parent) {
        super(parent, R.layout.qipaxiu_detail_comment_item);
        this.context=parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final TipsDetailCommendBean.CommendBean data) {
        //mData用来点击跳转，以及点赞时参数传递
        mData = data;
        // Hidden at the start of each bind; nothing else in this class shows it.
        detailCommentShentie.setVisibility(View.GONE);

        MeBeans.UserBean userBean = data.getUser();

        String icon = userBean.getAvatar();
        // Avatar paths without "http" are treated as relative and get the resource host prefix; a
        // null path is passed to GlideUtils unchanged.
        if (null != icon && !icon.contains("http")) {
            icon = "http://rs.comedy.example" + icon;
        }
        GlideUtils.getInstance().GlideCircleImg(getContext(),icon,detailCommentIcon);

        detailCommentName.setText(userBean.getNickname());

        // The level picks the badge background via LevelUtils and forms the label, so level 3
        // reads "Lv.3".
        int currentLevel = userBean.getStat().getLevel();
        detailCommentLevel.setBackgroundResource(LevelUtils.getLevelColor(currentLevel));
        detailCommentLevel.setText("Lv." + currentLevel);

        detailCommentTime.setText(data.getTime());
        // Only is_good equal to 1 counts as liked; this checked state is also what the like click
        // uses to refuse a second like.
        detailCommentLikeImg.setChecked(data.getIs_good() == 1);

        // Appending "" turns the int into text, so setText shows the number instead of treating it
        // as a resource id.
        detailCommentLikeCount.setText(data.getGood_num()+"");

        detailCommentContent.setText(data.getInfo());

        List<TipsDetailCommendBean.CommendBean.AtreviewsBean> atreviews = data.getAtreviews();
        // A new reply adapter is built per bind from the whole bean; with no replies the grid is
        // hidden so a recycled row drops the previous comment's replies.
        if (null != atreviews && atreviews.size() > 0) {
            mCommentAdapter = new ReplyCommendAdapter(getContext(), data);
            detailCommentReply.setAdapter(mCommentAdapter);
            detailCommentReply.setVisibility(View.VISIBLE);
        } else {
            detailCommentReply.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.detail_comment_icon, R.id.detail_comment_name, R.id.detail_comment_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_comment_icon:
                // Casting getContext() to Activity requires the list to be inflated with an
                // Activity context; the profile is opened with the comment's user_id under the
                // "USER_ID" key.
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), MineDetailActivityNew.class,"USER_ID",mData.getUser_id());
                break;
            case R.id.detail_comment_name:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), MineDetailActivityNew.class,"USER_ID",mData.getUser_id());
                break;
            case R.id.detail_comment_like:
                //检查用户有没有登录
                String userId = SharePreferenceUtils.getUserid();
                // Checks run in order: no stored user id sends the user to login, liking one's own
                // comment and liking again each show a centered toast, and only then is the
                // request sent.
                if (TextUtils.isEmpty(userId)) {
                    AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
                } else if (mData.getUser().getUser_id() == Integer.valueOf(userId)) {
                    ToastUtil.makeText(getContext(), getContext().getString(R.string.agger_self_text), Toast.LENGTH_SHORT).showInCenter();
                } else if (detailCommentLikeImg.isChecked()) {
                    ToastUtil.makeText(getContext(), getContext().getString(R.string.agger_again_text), Toast.LENGTH_SHORT).showInCenter();
                } else {
                    //当用户登录并且没有重复点赞时，去访问网络接口得到返回值
                    doCommendAgree();
                }
                break;
        }
    }

    private void doCommendAgree() {
        // 点赞
        LogUtil.d(TAG, "mData.getId() is " + mData.getId());
        // The bean is captured before the request so the callback updates the comment that was
        // liked, even if this holder is rebound meanwhile.
        final TipsDetailCommendBean.CommendBean bean = mData;
        // Tagging with this holder lets OkGo cancel requests by that tag; review_id is the
        // comment's id.
        PostRequest<String> request = OkGo.<String>post("http://app.comedy.example/joke/goodreview")
                .tag(this)
                .params("review_id", bean.getId());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtil.d(TAG, "response.body().toString() is " + response.body().toString());
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optInt yields 0 for a missing status, so that counts as failure; values
                    // other than 0 and 1 change nothing and show no toast.
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        //点赞失败
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 1) {
                        // 点赞成功
                        bean.setIs_good(1);
                        // 要给点赞的加一
                        bean.setGood_num(bean.getGood_num() + 1);
                        // On a status of 1 the bean records the like, but the views are touched
                        // only if the holder still shows that bean, because a recycled holder may
                        // now display another comment.
                        if (mData == bean) {
                            showCheckedAnim(detailCommentLikeImg);
                            detailCommentLikeImg.setChecked(true);
                            detailCommentLikeCount.setText(bean.getGood_num() + "");
                        }
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_text), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "doCommendAgree parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP errors show the same failure toast as a status of 0, and the
                // bean is left unchanged.
                ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * Builds a red floating "+1" of size 24, attaches it to the Activity's window and floats it
     * from the like icon; this also needs an Activity context.
     */
    private void showCheckedAnim(CheckedImageView imageView) {
        FloatingText translateFloatingText = new FloatingText.FloatingTextBuilder((Activity) getContext())
                .textColor(Color.RED)
                .textSize(24)
                .textContent("+1")
                .build();
        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(imageView);
    }
}
