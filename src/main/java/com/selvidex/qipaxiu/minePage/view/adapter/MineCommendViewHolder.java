/*
 * Binds one comment row. The author block (avatar, nickname, level badge) comes from the user
 * passed in at construction. The time, text, optional picture and article title come from the item
 * bean. ButterKnife fills the annotated view fields in the constructor, so they are usable from
 * setData on. When no user is set, the author views are left untouched, so a reused row keeps the
 * previous binding's values there.
 */
package com.selvidex.qipaxiu.minePage.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.TimeFormatUtlis;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.minePage.model.bean.MineCommendBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MineCommendViewHolder extends BaseViewHolder<MineCommendBean.ListBean> {

    private static final String TAG = "MineCommendViewHolder";

    @BindView(R.id.mine_commend_icon)
    ImageView mineCommendIcon;
    @BindView(R.id.mine_commend_name)
    TextView mineCommendName;
    @BindView(R.id.mine_commend_level)
    TextView mineCommendLevel;
    @BindView(R.id.mine_commend_title)
    RelativeLayout mineCommendTitle;
    @BindView(R.id.mine_commend_time)
    TextView mineCommendTime;
    @BindView(R.id.mine_commend_content)
    TextView mineCommendContent;
    @BindView(R.id.mine_commend_pic)
    ImageView mineCommendPic;
    @BindView(R.id.mine_commend_article_title)
    TextView mineCommendArticleTitle;

    /**
     * Fixed for the life of this holder, and shared by every item it binds.
     */
    private MeBeans.UserBean mUser;

    public MineCommendViewHolder(ViewGroup parent, MeBeans.UserBean user) {
        super(parent, R.layout.qipaxiu_mine_commend_item);
        ButterKnife.bind(this, itemView);
        this.mUser = user;
    }

    @Override
    public void setData(MineCommendBean.ListBean data) {
        LogUtil.d(TAG, data.toString());
        if (mUser != null) {
            String icon = mUser.getAvatar();
            // An avatar path that does not contain "http" is treated as relative and gets the
            // fixed resource host prefixed.
            if (!icon.contains("http")) {
                icon = "http://res.example" + icon;
            }
            GlideUtils.getInstance().GlideCircleImg(getContext(), icon, mineCommendIcon);

            mineCommendName.setText(mUser.getNickname());
            int level = mUser.getStat().getLevel();
            // LevelUtils picks the badge background from the level, and the badge shows text such
            // as "Lv.5".
            mineCommendLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
            mineCommendLevel.setText("Lv." + level);
        }
        String time = TimeFormatUtlis.getTimeFormatText(data.getCreate_time());
        mineCommendTime.setText(time);

        // Both the picture and the title read getJoke(), so every item must carry a joke object.
        String img = data.getJoke().getImage();

        // A non-empty image name gets ".jpg" appended and the picture is shown. A null or empty
        // name hides it, since a reused row may still show the last row's picture.
        if (img != null && img.length() > 0) {
            img = img + ".jpg";
            GlideUtils.getInstance().GlideImg(getContext(), img, mineCommendPic);
            mineCommendPic.setVisibility(View.VISIBLE);
        } else {
            mineCommendPic.setVisibility(View.GONE);
        }


        mineCommendContent.setText(data.getInfo());

        LogUtil.d(TAG, "data.getJoke().getTitle() is " + data.getJoke().getTitle());

        mineCommendArticleTitle.setText(data.getJoke().getTitle());
    }

}
