/*
 * Lists the replies attached to one comment in a ListView-style adapter, with one CommentTextView
 * per reply. The adapter registers itself as each row's comment listener, so a click on either the
 * replier's name or the target's name comes back here and opens that user's profile page.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selvidex.library.util.AcManager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;
import com.selvidex.qipaxiu.main.view.widget.CommentTextView;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;

import java.util.List;

/*
 * 评论下的回复列表 适配器：每行 "A 回复 B：内容"，点名字进入个人主页
 */

public class ReplyCommendAdapter extends BaseAdapter implements CommentTextView.onCommentListener {

    private Context mContext;
    private List<TipsDetailCommendBean.CommendBean.AtreviewsBean> mReplies;

    /**
     * The reply list is read from the bean once; setting a different list on the bean afterwards
     * does not reach this adapter.
     */
    public ReplyCommendAdapter(Context context, TipsDetailCommendBean.CommendBean commendBean) {
        mContext = context;
        mReplies = commendBean.getAtreviews();
    }

    @Override
    public int getCount() {
        // A comment whose reply list is null shows zero rows.
        return mReplies == null ? 0 : mReplies.size();
    }

    @Override
    public Object getItem(int i) {
        return mReplies.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root has to be a CommentTextView, because both freshly inflated views
        // and recycled views are cast to it directly.
        CommentTextView textView;
        if (convertView == null) {
            textView = (CommentTextView) LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_reply_commend_item, parent, false);
        } else {
            textView = (CommentTextView) convertView;
        }
        // The listener and the data are set on every bind because recycled rows arrive still
        // holding an earlier reply.
        textView.setOnCommentListener(this);
        textView.setData(mReplies.get(position));
        return textView;
    }

    @Override
    public void onNickNameClick(int userId) {
        // mContext is cast to Activity, so the adapter must be built with an Activity context;
        // both name clicks open the same profile screen with the id under "USER_ID".
        AcManager.getInstance().openActivityWithIntTag((Activity) mContext, MineDetailActivityNew.class, "USER_ID", userId);
    }

    @Override
    public void onToNickNameClick(int toUserId) {
        AcManager.getInstance().openActivityWithIntTag((Activity) mContext, MineDetailActivityNew.class, "USER_ID", toUserId);
    }
}
