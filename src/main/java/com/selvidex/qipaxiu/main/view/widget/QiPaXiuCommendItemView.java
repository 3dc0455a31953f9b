/*
 * Header-style item for a RecyclerArrayAdapter that shows one top-level comment from a
 * CommendDetailBean and handles its clicks. onCreateView inflates the layout and binds the
 * annotated views through ButterKnife, which must happen before onBindView fills them from the
 * bean. Tapping the avatar or the name opens the author's profile. Tapping the like area checks
 * login, self-likes and repeat likes locally, then posts the like; on a success status it updates
 * the icon, the bean and the count together.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.selvidex.qipaxiu.main.model.bean.CommendDetailBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.ufreedom.uikit.FloatingText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Discription 评论的item的view
 */

public class QiPaXiuCommendItemView implements RecyclerArrayAdapter.ItemView {
	private static final String TAG = "QiPaXiuCommendItemView";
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
	/**
	 * Used to inflate, load images, show toasts and start activities; the click and animation code
	 * casts it to Activity, so it must be one.
	 */
	private Context mContext;
	//适配器数据
	private CommendDetailBean mDetailBean;
	
	public QiPaXiuCommendItemView(Context context , CommendDetailBean detailBean) {
		mContext = context;
		mDetailBean = detailBean;
	}
	
	@Override
	public View onCreateView(ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_detail_comment_item, parent, false);
		// Fills the @BindView fields and wires the @OnClick handler; onBindView and the click code
		// rely on these fields being set.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onBindView(View headerView) {
        // The shentie image is always hidden for this item.
        detailCommentShentie.setVisibility(View.GONE);
		String icon = mDetailBean.getUserIcon();
		// 相对路径补全为完整地址
		if (icon != null && !icon.contains("http")) {
			// Any icon without "http" in it is treated as a path on the image host; a null icon is
			// passed on unchanged.
			icon = "http://rs.demo.example" + icon;
		}
		GlideUtils.getInstance().GlideCircleImg(mContext, icon, detailCommentIcon);
		
		detailCommentName.setText(mDetailBean.getUserNickName());
		int level = mDetailBean.getUserLevel();
		detailCommentLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
		// E.g. level 3 shows "Lv.3" on the background that LevelUtils picks for 3.
		detailCommentLevel.setText("Lv." + level);
		detailCommentTime.setText(mDetailBean.getTime());
		detailCommentLikeCount.setText(mDetailBean.getGoodNum() + "");
		// Only an isGood of exactly 1 counts as liked; any other value shows the unliked icon.
		detailCommentLikeImg.setChecked(mDetailBean.getIsGood()==1);
		detailCommentContent.setText(mDetailBean.getReviewContent());
	}

	@OnClick({R.id.detail_comment_icon,R.id.detail_comment_name, R.id
			.detail_comment_like})
	public void onViewClicked(View view) {
		// The avatar and the name lead to the same profile screen, passing the author's id under
		// USER_ID.
		switch (view.getId()) {
			case R.id.detail_comment_icon:
				//跳转到个人主页
				AcManager.getInstance().openActivityWithIntTag((Activity) mContext, MineDetailActivityNew.class, "USER_ID", mDetailBean.getUserID());
				break;
			case R.id.detail_comment_name:
				//跳转到个人主页
				AcManager.getInstance().openActivityWithIntTag((Activity) mContext, MineDetailActivityNew.class, "USER_ID", mDetailBean.getUserID());
				break;
			case R.id.detail_comment_like:
                // An empty stored user id means nobody is logged in, so the login screen opens
                // instead.
                if(TextUtils.isEmpty(SharePreferenceUtils.getUserid())){
                    AcManager.getInstance().openActivity((Activity) mContext, LoginActivity1.class);
                    return;
                }
                // The stored id is parsed as an integer and compared with the author's id, so a
                // user's own comment is refused with a toast.
                if(mDetailBean.getUserID() == Integer.valueOf(SharePreferenceUtils.getUserid())){
                    ToastUtil.makeText(mContext, mContext.getString(R.string.agger_self_text),Toast.LENGTH_SHORT).showInCenter();
                    return;
                }
                // A checked icon stands for an existing like, so no second request is sent from
                // this item.
                if (detailCommentLikeImg.isChecked()) {
                    ToastUtil.makeText(mContext, mContext.getString(R.string.agger_again_text),Toast.LENGTH_SHORT).showInCenter();
                    return;
                }
                doCommendAgree();
				break;
		}
	}
	
	/**
	 * 进行点赞
	 */
	private void doCommendAgree() {
		LogUtil.d(TAG, "mDetailBean.getReviewId() is " + mDetailBean.getReviewId());
        // Sends review_id and tags the request with this item, which OkGo uses to cancel requests
        // by tag.
        OkGo.<String>post("http://app.demo.example/joke/goodreview")
				.tag(this)
				.params("review_id",mDetailBean.getReviewId())
				.execute(new StringCallback() {
					@Override
					public void onSuccess(com.lzy.okgo.model.Response<String> response) {
						try {
							JSONObject jsonObject = new JSONObject(response.body().toString());
							// optInt yields 0 when status is missing, which is handled like a
							// failure; values other than 0 and 1 show nothing.
							int status = jsonObject.optInt("status");
							if(status == 0){//点赞失败
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_failed_text),Toast.LENGTH_SHORT).showInCenter();
							}else if(status == 1){//点赞成功
								//+1标志
                                showCheckedAnim(detailCommentLikeImg);
                                // The icon is checked only after the server reports success, so a
                                // failed request leaves the item unliked.
                                detailCommentLikeImg.setChecked(true);
                                // The bean keeps the like and the raised count, so a later
                                // onBindView shows them again.
                                mDetailBean.setIsGood(1);
                                // E.g. a count of 4 becomes 5, and the label is then set from the
                                // bean rather than from the old text.
                                mDetailBean.setGoodNum(mDetailBean.getGoodNum() + 1);
                                detailCommentLikeCount.setText(mDetailBean.getGoodNum() + "");
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_text),Toast.LENGTH_SHORT).showInCenter();
							}
						} catch (JSONException e) {
							// A body that is not JSON is only logged; the user sees no toast.
							LogUtil.e(TAG,"doCommendAgree parse JSONObject error");
						}
					}
					
					@Override
					public void onError(com.lzy.okgo.model.Response<String> response) {
						// Network or server errors show the same failure toast as status 0.
						super.onError(response);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_failed_text),Toast.LENGTH_SHORT).showInCenter();
					}
				});
	}
	
	/**
	 * 显示选中动画
	 * @param imageView
	 */
	private void showCheckedAnim(final CheckedImageView imageView) {
        // Floats a red "+1" up from the like icon; the builder needs the hosting Activity so it
        // can attach to its window.
        FloatingText translateFloatingText = new FloatingText.FloatingTextBuilder((Activity) mContext)
                .textColor(Color.RED)
                .textSize(24)
                .textContent("+1")
                .build();
        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(imageView);
    }
}
