/*
 * Binds one feed entry (HomeBean.ListBean) into a shared list-item layout and handles taps on that
 * item. setData picks a header by entry type (type 5 uses the alternate header block, every other
 * type uses the author header), fills the body by type, then shows rank badges or delete buttons
 * depending on which ListBean subclass it was given. Taps go through onViewClicked to OkGo
 * requests, RxBus events or activity launches, and successful replies update both the cached entry
 * record and the footer views. mData and mNineAdapter are set on each bind and read later by the
 * media, share and report callbacks, so setData must run before any of them.
 */
package com.selvidex.qipaxiu.main.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ShearImageAndVideoUtils;
import com.selvidex.library.util.TimeFormatUtlis;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.library.widget.CustomPopupWindow;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.activities.TopicDetailActivity;
import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.homePage.bean.VisibilityItem;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.activities.OtherReptorActivity;
import com.selvidex.qipaxiu.main.activities.PhotoViewActivity;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.JuBaoBean;
import com.selvidex.qipaxiu.main.model.bean.ShareItemBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.main.utils.ShareUtils;
import com.selvidex.qipaxiu.main.view.widget.CheckedTextView;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuShareDialog;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.model.bean.ChartsBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineCollectBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineDeleteHistoryBean;
import com.selvidex.qipaxiu.minePage.model.bean.MineHistoryBean;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ufreedom.uikit.FloatingText;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ItemViewActiveListener so the entry's visibility tracking can start and stop type 3
 * media in this holder, and ScrollStateProvideListener so the grid adapter can ask whether the
 * owning list is scrolling.
 */
public class ChannelTabViewHolder extends BaseViewHolder<HomeBean.ListBean> implements VisibilityItem.ItemViewActiveListener, NineGridPicAdapter.ScrollStateProvideListener {
    private static final String TAG = "ChannelTabViewHolder";
    /**
     * Entry from the most recent setData call. Click handlers and network callbacks read it when
     * they run, not when they were created, so a recycled holder reads whatever entry it is bound
     * to at that moment.
     */
    private HomeBean.ListBean mData;

    /**
     * ButterKnife fills every annotated view in the constructor from qipaxiu_main_item. The layout
     * holds both the author-header block and the type 5 block, and setData toggles which one is
     * visible.
     */
    @BindView(R.id.tab_fragment_icon)
    ImageView tabFragmentIcon;
    @BindView(R.id.tab_fragment_name)
    TextView tabFragmentName;
    @BindView(R.id.tab_fragment_tag)
    TextView tabFragmentTag;
    @BindView(R.id.tab_fragment_time)
    TextView tabFragmentTime;
    @BindView(R.id.tab_fragment_concerned_bt)
    CheckedTextView tabFragmentConcernedBt;
    @BindView(R.id.tab_fragment_concerned_parent)
    RelativeLayout tabFragmentConcernedParent;
    @BindView(R.id.tab_fragment_level)
    TextView tabFragmentLevel;
    @BindView(R.id.tab_fragment_header_layout)
    LinearLayout tabFragmentHeaderLayout;
    @BindView(R.id.tab_fragment_title)
    TextView tabFragmentTitle;
    @BindView(R.id.tab_fragment_summary)
    TextView tabFragmentSummary;
    @BindView(R.id.qipaxiu_nine_pic)
    MeGridView qipaxiuNinePic;
    @BindView(R.id.tab_fragment_content)
    TextView tabFragmentContent;
    @BindView(R.id.tab_fragment_image)
    ImageView tabFragmentImage;
    @BindView(R.id.tab_fragment_footer_agger)
    LinearLayout tabFragmentFooterAgger;
    @BindView(R.id.tab_fragment_footer_agger_img)
    CheckedImageView tabFragmentFooterAggerImg;
    @BindView(R.id.tab_fragment_footer_agger_count)
    TextView tabFragmentFooterAggerCount;
    @BindView(R.id.tab_fragment_footer_disagger)
    LinearLayout tabFragmentFooterDisagger;
    @BindView(R.id.tab_fragment_footer_disagger_img)
    CheckedImageView tabFragmentFooterDisaggerImg;
    @BindView(R.id.tab_fragment_footer_disagger_count)
    TextView tabFragmentFooterDisaggerCount;
    @BindView(R.id.tab_fragment_footer_comment)
    LinearLayout tabFragmentFooterComment;
    @BindView(R.id.tab_fragment_footer_comment_img)
    ImageView tabFragmentFooterCommentImg;
    @BindView(R.id.tab_fragment_footer_comment_count)
    TextView tabFragmentFooterCommentCount;
    @BindView(R.id.tab_fragment_footer_share)
    LinearLayout tabFragmentFooterShare;
    @BindView(R.id.tab_fragment_footer_share_img)
    ImageView tabFragmentFooterShareImg;
    @BindView(R.id.tab_fragment_footer_share_count)
    TextView tabFragmentFooterShareCount;
    @BindView(R.id.tab_fragment_charts)
    RelativeLayout tabFragmentCharts;
    @BindView(R.id.tab_fragment_charts_bg)
    ImageView tabFragmentChartsBg;
    @BindView(R.id.tab_fragment_charts_num)
    TextView tabFragmentChartsNum;
    @BindView(R.id.qipaxiu_commend_view_like_img)
    CheckedImageView qipaxiuCommendViewLikeImg;
    @BindView(R.id.qipaxiu_commend_view_like_count)
    TextView qipaxiuCommendViewLikeCount;
    @BindView(R.id.qipaxiu_commend_view_like)
    LinearLayout qipaxiuCommendViewLike;
    @BindView(R.id.qipaxiu_commend_view_icon)
    ImageView qipaxiuCommendViewIcon;
    @BindView(R.id.qipaxiu_commend_view_content)
    TextView qipaxiuCommendViewContent;
    @BindView(R.id.qipaxiu_commend_view_name)
    TextView qipaxiuCommendViewName;
    @BindView(R.id.qipaxiu_commend_view_level)
    TextView qipaxiuCommendViewLevel;
    @BindView(R.id.qipaxiu_commend_view)
    RelativeLayout qipaxiuCommendView;
    @BindView(R.id.qipaxiu_commend_view_shentie)
    ImageView qipaxiuCommendViewShentie;
    @BindView(R.id.qipaxiu_commend_view_title)
    RelativeLayout qipaxiuCommendViewTitle;
    /**
     * Delete-history overlay for entries that are not type 5; setData shows it only for
     * MineHistoryBean.ListBean, and tapping it posts DELETE_HISTORY.
     */
    @BindView(R.id.ll_select_bg)
    RelativeLayout llSelectBg;
    @BindView(R.id.tab_fragment_qiwen_tag)
    TextView tabFragmentQiwenTag;
    @BindView(R.id.tab_fragment_qiwen_title)
    TextView tabFragmentQiwenTitle;
    @BindView(R.id.tab_fragment_qiwen_time)
    TextView tabFragmentQiwenTime;
    @BindView(R.id.tab_fragment_qiwen_by)
    TextView tabFragmentQiwenBy;
    @BindView(R.id.tab_fragment_qiwen_user)
    RelativeLayout tabFragmentQiwenUser;
    @BindView(R.id.qipaxiu_qiwen_view)
    RelativeLayout qipaxiuQiwenView;
    /**
     * Un-collect button for entries that are not type 5; setData shows it only for
     * MineCollectBean.ListBean.
     */
    @BindView(R.id.tab_fragment_collect_detele_bt)
    ImageView tabFragmentCollectDeteleBt;
    @BindView(R.id.tab_fragment_qiwen_charts_num)
    TextView tabFragmentQiwenChartsNum;
    @BindView(R.id.tab_fragment_qiwen_charts_bg)
    ImageView tabFragmentQiwenChartsBg;
    @BindView(R.id.tab_fragment_qiwen_charts)
    RelativeLayout tabFragmentQiwenCharts;
    /**
     * Type 5 counterpart of llSelectBg, shown only for history entries.
     */
    @BindView(R.id.tab_fragment_qiwen_detele_bg)
    ImageView tabFragmentQiwenDeteleBg;
    @BindView(R.id.tab_fragment_qiwen_collect_detele_bt)
    ImageView tabFragmentQiwenCollectDeteleBt;
    @BindView(R.id.tab_fragment_qiwen_title_layout)
    LinearLayout tabFragmentQiwenTitleLayout;
    /**
     * Report popup, built when the report menu item is picked; the report list's click handler
     * dismisses it after any choice.
     */
    private CustomPopupWindow reporyPop;
    /**
     * Grid adapter that setData creates for types 2, 3 and 4. startMedia and endMedia call into it
     * only when the entry is type 3, which is one of the types that creates it.
     */
    private NineGridPicAdapter mNineAdapter;

    /**
     * True only while bound to a MineCollectBean.ListBean. delelteCollect uses it to choose
     * between posting DELETE_COLLECT and calling the server directly.
     */
    private boolean mIsMineCollect;

    public ChannelTabViewHolder(ViewGroup parent) {
        // Binding must happen here, after BaseViewHolder has inflated itemView, so every annotated
        // field is non-null before the first setData.
        super(parent, R.layout.qipaxiu_main_item);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Renders one entry. The order is fixed: reset per-bind state, fill the footer counts and vote
     * states, build the header, build the body by type, and last add the list-specific extras
     * chosen by the entry's runtime class.
     */
    @Override
    public void setData(HomeBean.ListBean data) {
        LogUtil.d(TAG, "setData come in");
        super.setData(data);
        mData = data;
        // The holder is reused across lists and entries, so the collect-list flag is cleared on
        // every bind and set again only in the MineCollectBean branch below.
        this.mIsMineCollect = false;
        // Points the entry's active listener at this holder, so visibility changes for the entry
        // reach the holder that is showing it now.
        mData.setItemViewActiveListener(this);
        // Both type-specific body views are hidden first, and only the branch for the current type
        // shows one again. A rebound holder therefore does not keep the summary or grid of its
        // previous entry.
        tabFragmentSummary.setVisibility(View.GONE);
        qipaxiuNinePic.setVisibility(View.GONE);
        // Concatenating with an empty string turns each count into text, e.g. a good_num of 12
        // shows as "12".
        tabFragmentFooterAggerCount.setText("" + data.getJokeinfo().getGood_num());
        tabFragmentFooterDisaggerCount.setText("" + data.getJokeinfo().getBad_num());
        tabFragmentFooterCommentCount.setText("" + data.getJokeinfo().getReview_num());
        tabFragmentFooterShareCount.setText("" + data.getJokeinfo().getShare_num());
        // A record flag of 1 means the current user has already voted that way; any other value is
        // drawn as not voted, with the unchecked icon and the neutral footer colour.
        int agger = mData.getRecord().getIs_good();
        int disagger = mData.getRecord().getIs_bad();

        if (agger == 1) {
            tabFragmentFooterAggerImg.setChecked(true);
            tabFragmentFooterAggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_tab_checked));
        } else {
            tabFragmentFooterAggerImg.setChecked(false);
            tabFragmentFooterAggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_item_footer_tag));
        }
        if (disagger == 1) {
            tabFragmentFooterDisaggerImg.setChecked(true);
            tabFragmentFooterDisaggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_tab_checked));
        } else {
            tabFragmentFooterDisaggerImg.setChecked(false);
            tabFragmentFooterDisaggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_item_footer_tag));
        }
        // Type 5 uses the alternate header (title, topic tag, time, "By:" nickname); every other
        // type uses the avatar, name and level header.
        if (data.getType() == 5) {
            initQiWenHeader(data);
        } else {
            initheader(data);
        }
        switch (data.getType()) {
            case 1:
                // Type 1 shows only the first content string, so content must have at least one
                // element.
                tabFragmentSummary.setText(data.getContent().get(0));
                tabFragmentSummary.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Column count follows the image count so the grid stays balanced: 1 image gives 1
                // column, 2 or 4 images give 2 columns (4 makes a 2x2 square), and any other count
                // gives 3 columns (5 images make two rows of 3 and 2).
                int size = data.getContent().size();
                if (size == 1) {
                    qipaxiuNinePic.setNumColumns(1);
                } else if (size == 2 || size == 4) {
                    qipaxiuNinePic.setNumColumns(2);
                } else {
                    qipaxiuNinePic.setNumColumns(3);
                }
                // The adapter gets the full content list, mode 2 and this holder, so it can ask
                // scrollStateProvide whether the list is scrolling.
                mNineAdapter = new NineGridPicAdapter(getContext(), data.getContent(), 2, this);

                qipaxiuNinePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle b = new Bundle();
                        b.putInt("CURRENT_POSITION", position);
                        // The cast requires getContent() to return an ArrayList; another List
                        // implementation would throw ClassCastException here. PhotoViewActivity
                        // receives the tapped index and the whole URL list inside the IMAGEINFO
                        // bundle.
                        b.putStringArrayList("CURRENTIMGURL", (ArrayList<String>) mData.getContent());
                        // getContext() must be an Activity for this cast and for every other
                        // launch in this class.
                        AcManager.getInstance().openActivityWithBundle((Activity) getContext(), PhotoViewActivity.class, "IMAGEINFO", b);
                    }
                });
                qipaxiuNinePic.setAdapter(mNineAdapter);
                qipaxiuNinePic.setVisibility(View.VISIBLE);
                break;
            case 3:
                qipaxiuNinePic.setNumColumns(1);
                // Type 3 puts only the first content entry in the grid, so the grid holds one cell
                // and a tap opens the detail page rather than the photo viewer.
                List<String> imgList = new ArrayList<>();
                imgList.add(data.getContent().get(0));
                mNineAdapter = new NineGridPicAdapter(getContext(), imgList, 3, this);
                qipaxiuNinePic.setAdapter(mNineAdapter);
                qipaxiuNinePic.setVisibility(View.VISIBLE);
                qipaxiuNinePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The listener reads mData.getJoke_id() when the tap happens, so it uses
                        // the entry bound at that moment.
                        AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), QiPaDetailActivity.class, "TIPS_ID", mData.getJoke_id());
                    }
                });
                break;
            case 4:
                qipaxiuNinePic.setNumColumns(1);
                List<String> videoList = new ArrayList<>();
                // Unlike type 3, type 4 builds its single cell from getImage() rather than from
                // content.
                videoList.add(data.getImage());
                mNineAdapter = new NineGridPicAdapter(getContext(), videoList, 4, this);
                qipaxiuNinePic.setAdapter(mNineAdapter);
                qipaxiuNinePic.setVisibility(View.VISIBLE);
                qipaxiuNinePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), QiPaDetailActivity.class, "TIPS_ID", mData.getJoke_id());
                    }
                });
                break;
            case 5:
                tabFragmentContent.setText(data.getAbst());
                String url = data.getImage();
                // Paths without "http" are treated as relative and get the resource host prefixed.
                // A null image skips this check.
                if (url != null && !url.contains("http")) {
                    url = "http://rs.jokes-app.example" + url;
                }
                // The extension is appended in every case, so the stored image value is expected
                // to carry no extension.
                url = url + ".jpg";
                LogUtil.d(TAG, "qiwen img is " + url);
                // jiazaitupian_3 is passed as the placeholder shown while Glide loads the image.
                GlideUtils.getInstance().GlideImg(getContext(), url, tabFragmentImage, R.mipmap.jiazaitupian_3, 0);
                break;
            default:
                break;
        }
        // The extras depend on the runtime subclass of the entry, so the same holder serves the
        // feed, the charts list, history and collections. Plain HomeBean.ListBean entries match
        // none of these branches.
        if (data instanceof ChartsBean.ListBean) {
            // Rank numbers start at 1, e.g. adapter position 0 shows "1" and
            // LevelUtils.getChartsBg(1) picks its badge background.
            int index = getAdapterPosition() + 1;
            if (data.getType() == 5) {
                tabFragmentQiwenChartsBg.setImageResource(LevelUtils.getChartsBg(index));
                tabFragmentQiwenChartsNum.setText(index + "");
                tabFragmentQiwenCharts.setVisibility(View.VISIBLE);
            } else {
                tabFragmentChartsBg.setImageResource(LevelUtils.getChartsBg(index));
                tabFragmentChartsNum.setText(index + "");
                tabFragmentCharts.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof MineHistoryBean.ListBean) {
            if (data.getType() == 5) {
                tabFragmentQiwenDeteleBg.setVisibility(View.VISIBLE);
            } else {
                llSelectBg.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof MineCollectBean.ListBean) {
            LogUtil.d(TAG, "MineCollectBean.ListBean come in");
            // Set before the delete button is shown, so delelteCollect routes through the collect
            // list's RxBus handler for this entry.
            this.mIsMineCollect = true;
            if (data.getType() == 5) {
                tabFragmentQiwenCollectDeteleBt.setVisibility(View.VISIBLE);
            } else {
                tabFragmentCollectDeteleBt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the type 5 block and hides the author header and tag. data.getUser() must be non-null
     * because the nickname is read without a check.
     */
    private void initQiWenHeader(HomeBean.ListBean data) {
        qipaxiuQiwenView.setVisibility(View.VISIBLE);
        tabFragmentTag.setVisibility(View.GONE);
        tabFragmentHeaderLayout.setVisibility(View.GONE);
        tabFragmentQiwenTitle.setText(data.getTitle());
        // When the entry has no topic, the tag text is not set here and keeps whatever it held
        // before.
        if (data.getTopic() != null) {
            tabFragmentQiwenTag.setText(data.getTopic().getName());
        }
        tabFragmentQiwenTime.setText(TimeFormatUtlis.getTimeFormatText(data.getCreate_time()));
        tabFragmentQiwenBy.setText("By:" + data.getUser().getNickname());
    }

    /**
     * Shows the author header and hides the type 5 block. The user and its stat object must be
     * non-null, since the avatar, nickname and level are read without checks.
     */
    private void initheader(HomeBean.ListBean data) {
        HomeBean.ListBean.UserBean userBean = data.getUser();
        qipaxiuQiwenView.setVisibility(View.GONE);
        tabFragmentTag.setVisibility(View.VISIBLE);
        tabFragmentHeaderLayout.setVisibility(View.VISIBLE);
        String icon = userBean.getAvatar();
        // Relative avatar paths get the resource host prefixed; empty or null avatars are passed
        // to Glide unchanged.
        if (!TextUtils.isEmpty(icon) && !icon.contains("http")) {
            icon = "http://rs.jokes-app.example" + icon;
        }
        GlideUtils.getInstance().GlideCircleImg(getContext(), icon, tabFragmentIcon);
        tabFragmentName.setText(userBean.getNickname());
        int level = userBean.getStat().getLevel();
        // Level drives both the badge background through LevelUtils and the label, e.g. level 3
        // shows "Lv.3".
        tabFragmentLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        tabFragmentLevel.setText("Lv." + level);
        tabFragmentTitle.setText(data.getTitle());
        if (data.getTopic() != null) {
            tabFragmentTag.setText(data.getTopic().getName());
        }
    }

    /**
     * 点赞点踩 +1 浮动动画
     */
    private void showCheckedAnim(CheckedImageView checkedImageView) {
        // Builds a red "+1" in text size 24 that floats up from the given vote icon; the cast
        // requires an Activity context.
        FloatingText translateFloatingText = new FloatingText.FloatingTextBuilder((Activity) getContext())
                .textColor(0xffff0000)
                .textSize(24)//文本的尺寸
                .textContent("+1")
                .build();
        // The floating text has to be attached to the window before startFloating can animate it
        // above the anchor view.
        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(checkedImageView);
    }

    /**
     * Called through the entry's ItemViewActiveListener when the item becomes active; it only
     * forwards to startMedia.
     */
    @Override
    public void onActive() {
        LogUtil.d(TAG, "onActive come in ");
        getAdapterPosition();
        startMedia();
    }

    /**
     * Counterpart of onActive; forwards to endMedia so type 3 playback stops when the item is no
     * longer active.
     */
    @Override
    public void onDeactivate() {
        LogUtil.d(TAG, "onDeactivate come in");
        endMedia();
    }

    /**
     * Only type 3 entries start media. The call depends on mNineAdapter having been created by the
     * type 3 branch of setData for the current entry.
     */
    private void startMedia() {
        LogUtil.d(TAG, "startMedia come in " + mData.getType());
        if (mData.getType() == 3) {
            // The grid's first visible cell is passed as the start index; with the single-cell
            // grid of type 3 this is normally 0.
            int index = qipaxiuNinePic.getFirstVisiblePosition();
            mNineAdapter.startMedia(index);
        }

    }

    /**
     * Same type guard as startMedia, so endMedia is sent only to an adapter that setData built for
     * a type 3 entry.
     */
    private void endMedia() {
        if (mData.getType() == 3) {
            mNineAdapter.endMedia();
        }
    }


    /**
     * One handler for every tappable view in the item. The delete buttons, topic tags, author
     * views and footer actions each route by view id, and several ids share a branch.
     */
    @OnClick({R.id.tab_fragment_qiwen_detele_bg, R.id.tab_fragment_collect_detele_bt, R.id.tab_fragment_qiwen_tag, R.id.tab_fragment_qiwen_by, R.id.tab_fragment_icon, R.id.qipaxiu_commend_view_like, R.id.tab_fragment_footer_agger,R.id.tab_fragment_name,
            R.id.tab_fragment_footer_disagger, R.id.tab_fragment_footer_comment, R.id.tab_fragment_footer_share, R.id.tab_fragment_tag, R.id.tab_fragment_qiwen_collect_detele_bt, R.id.ll_select_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Both history delete views, for type 5 and for other types, post the same
            // DELETE_HISTORY event.
            case R.id.tab_fragment_qiwen_detele_bg:
            case R.id.ll_select_bg:
                LogUtil.d(TAG, "删除历史记录");
                delelte();
                break;
            // Both un-collect buttons share delelteCollect, which decides how to remove the entry.
            case R.id.tab_fragment_qiwen_collect_detele_bt:
            case R.id.tab_fragment_collect_detele_bt:
                LogUtil.d(TAG, "detele collect");
                delelteCollect();
                break;
            // Both topic tags open the topic page with the entry's topic_id.
            case R.id.tab_fragment_qiwen_tag:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), TopicDetailActivity.class, "TOPIC_ID", mData.getTopic_id());
                break;
            case R.id.tab_fragment_tag:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), TopicDetailActivity.class, "TOPIC_ID", mData.getTopic_id());
                break;
            // The "By:" label, avatar and name all open the author's page with user_id.
            case R.id.tab_fragment_qiwen_by:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), MineDetailActivityNew.class, "USER_ID", mData.getUser_id());
                break;
            case R.id.tab_fragment_icon:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), MineDetailActivityNew.class, "USER_ID", mData.getUser_id());
                break;
            case R.id.tab_fragment_name:
                AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), MineDetailActivityNew.class, "USER_ID", mData.getUser_id());
                break;
            case R.id.qipaxiu_commend_view_like:
                commendDoAgger();
                break;
            // Voting needs a stored user id; an empty id opens the login screen instead.
            case R.id.tab_fragment_footer_agger:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
                } else {
                    // Like and dislike are exclusive and final: if either icon is already checked,
                    // both buttons refuse with a toast and no request is sent.
                    if (tabFragmentFooterAggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_again_text), Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }
                    if (tabFragmentFooterDisaggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.disagger_again_text), Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }
                    doGood();
                }
                break;
            case R.id.tab_fragment_footer_disagger:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
                } else {
                    // Same checks as liking in mirror order, so a user who already liked cannot
                    // dislike and the reverse.
                    if (tabFragmentFooterDisaggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.disagger_again_text), Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }
                    if (tabFragmentFooterAggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_again_text), Toast.LENGTH_SHORT).showInCenter();
                        return;
                    }
                    doBad();
                }
                break;
            // Opening the detail page from the comment button also needs a logged-in user.
            case R.id.tab_fragment_footer_comment:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
                } else {
                    AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), QiPaDetailActivity.class, "TIPS_ID", mData.getJoke_id());
                }
                break;
            case R.id.tab_fragment_footer_share:
                doShare();
                break;
        }
    }

    /**
     * Share dialog from the latest doShare call; its item callback dismisses it after handling any
     * item.
     */
    private QiPaXiuShareDialog dialog;

    private void doShare() {
        // Sharing, collecting and reporting are all reached from this dialog, so logging in is
        // checked once here.
        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            AcManager.getInstance().openActivity((Activity) getContext(), LoginActivity1.class);
        } else {
            ShareItemBean replaceItem = null;
            // When the entry is already collected, the dialog's collect item is swapped for an
            // un-collect item with the yishoucang icon; otherwise the menu's own collect item
            // stays.
            if (mData.getRecord().getIs_favorite() == 1) {
                replaceItem = new ShareItemBean(R.id.collect, getContext().getString(R.string.dess_collect), getContext().getResources().getDrawable(R.mipmap.yishoucang));
            }
            dialog = new QiPaXiuShareDialog(getContext());
            // The dialog is filled from qipaxiu_share_menu, and click() receives the chosen
            // ShareItemBean.
            dialog.title("分享至").layout(1).replaceItem(replaceItem).orientation(1).inflateMenu(R.menu.qipaxiu_share_menu, new QiPaXiuShareDialog.OnItemClickListener() {
                @Override
                public void click(ShareItemBean item) {

                    // Each share menu id maps to the SHARE_MEDIA constant written in its case;
                    // shareType builds the shared page from mData.
                    switch (item.getId()) {

                        case R.id.moments:
                            shareType(SHARE_MEDIA.QQ);
                            break;
                        case R.id.wechat:
                            shareType(SHARE_MEDIA.WEIXIN);
                            break;
                        case R.id.weibo:
                            shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                        case R.id.qq:
                            shareType(SHARE_MEDIA.QZONE);

                            break;
                        case R.id.qzone:
                            shareType(SHARE_MEDIA.SINA);

                            break;
                        // The collect item toggles by the record flag: 1 removes the collection,
                        // anything else adds it. collectSuccess and dessCollectSuccess update that
                        // flag so the next dialog shows the right item.
                        case R.id.collect:
                            LogUtil.d(TAG, "collect click");
                            if (mData.getRecord().getIs_favorite() == 1) {
                                delelteCollect();
                            } else {
                                doCollect();
                            }

                            break;
                        case R.id.report:
                            // creatReportView returns before reporyPop is assigned, but its click
                            // handler only runs after the popup is shown, so reporyPop is set by
                            // then.
                            View view = creatReportView();
                            reporyPop = new CustomPopupWindow.PopupWindowBuilder(getContext())
                                    .setView(view)
                                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setAnimationStyle(R.style.DialogAnimation)
                                    .create()
                                    .showAtLocation(tabFragmentFooterShare, Gravity.BOTTOM, 0, 0);
                            break;
                    }
                    // Runs after every item, including unknown ids, so the dialog always closes on
                    // a tap.
                    dialog.dismiss();
                }
            }).show();
        }

    }

    private void delelte() {
        // The event carries the adapter position and joke id so the history list's subscriber can
        // remove both the row and the record.
        MineDeleteHistoryBean bean = new MineDeleteHistoryBean();
        bean.setmItemIndex(getAdapterPosition());
        bean.setmJokeId(mData.getJoke_id());
        RxBus.get().post("DELETE_HISTORY", bean);
    }

    /**
     * 收藏
     */
    public void doCollect() {
        // Adds the entry to the user's favourites. A status of 1 marks it collected, 0 shows the
        // server's msg, and any other status or unparsable body only logs.
        LogUtil.d(TAG, "mData is " + mData.getJoke_id());
        OkGo.<String>post("http://app.jokes-app.example/jokeajax/favorite")
                .params("joke_id", mData.getJoke_id())
                .params("foloer_id", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int status = jsonObject.optInt("status");
                            if (status == 1) {
                                collectSuccess();
                            } else if (status == 0) {
                                collectFailed(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "doCollect parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Passing an empty message makes collectFailed fall back to the default
                        // collect_failed text.
                        collectFailed("");
                    }
                });
    }

    private void collectSuccess() {
        ToastUtil.makeText(getContext(), getContext().getString(R.string.collect_success), Toast.LENGTH_SHORT).showInCenter();
        // Only the cached record changes; no view in this item reflects the favourite state, but
        // the next share dialog reads this flag.
        mData.getRecord().setIs_favorite(1);
    }

    private void collectFailed(String msg) {
        // A blank server message is replaced by the localized default, so the user never sees an
        // empty toast.
        msg = TextUtils.isEmpty(msg) ? getContext().getString(R.string.collect_failed) : msg;
        ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT).showInCenter();
    }

    private void dessCollectSuccess() {
        ToastUtil.makeText(getContext(), getContext().getString(R.string.dess_collect_success), Toast.LENGTH_SHORT).showInCenter();
        // Clearing the flag makes the next share dialog offer collect again.
        mData.getRecord().setIs_favorite(0);

    }

    private void dessCollectFail(String msg) {
        // Same fallback as collectFailed, using the un-collect failure text.
        msg = TextUtils.isEmpty(msg) ? getContext().getString(R.string.dess_collect_failed) : msg;
        ToastUtil.makeText(getContext(), msg, Toast.LENGTH_SHORT).showInCenter();
    }

    /**
     * 取消收藏
     */
    private void delelteCollect() {
        // In the collect list, removal is handed to the list's DELETE_COLLECT subscriber with the
        // row position and joke id; everywhere else the server is called directly and no row is
        // removed.
        LogUtil.d(TAG, "delelteCollect come in " + mData.getJoke_id());
        MineDeleteHistoryBean bean = new MineDeleteHistoryBean();
        bean.setmItemIndex(getAdapterPosition());
        bean.setmJokeId(mData.getJoke_id());
        if (mIsMineCollect) {
            RxBus.get().post("DELETE_COLLECT", bean);
        } else {
            deleteCollectItem(bean);
        }

    }

    /**
     * 删除收藏
     */
    private void deleteCollectItem(MineDeleteHistoryBean bean) {
        // Cancels the favourite on the server for bean's joke id; the item index travels only into
        // the log.
        LogUtil.d(TAG, "jokeId is " + bean.getmJokeId() + " itemIndex is " + bean.getmItemIndex());
        OkGo.<String>post("http://app.jokes-app.example/usercenterajax/cancelfavorite")
                .tag(this)
                .params("joke_id", bean.getmJokeId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, "response is " + response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int status = jsonObject.optInt("status");
                            // Status 0 shows the server's message or the default, 1 clears the
                            // favourite flag, and other values do nothing.
                            if (status == 0) {
                                dessCollectFail(jsonObject.optString("msg"));
                            } else if (status == 1) {
                                dessCollectSuccess();
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "deleteHistory parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failure shows the default un-collect failure text through the
                        // empty-message fallback.
                        dessCollectFail("");
                    }


                });
    }

    /**
     * 举报
     */
    public void jubao(JuBaoBean juBaoBean) {
        // Sends a report for the entry: joke_id carries the JuBaoBean's join id, and info carries
        // the chosen reason label.
        OkGo.<String>post("http://app.jokes-app.example/jokeajax/warning")
                .tag(this)
                .params("joke_id", juBaoBean.getJoin_id())
                .params("info", juBaoBean.getCount())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.d(TAG, response.body().toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int status = jsonObject.optInt("status");
                            // Status 1 shows the localized success text, status 0 shows the
                            // server's msg as is, and other values show nothing.
                            if (status == 1) {
                                ToastUtil.makeText(getContext(), getContext().getString(R.string.report_success), Toast.LENGTH_SHORT).showInCenter();
                            } else if (status == 0) {
                                ToastUtil.makeText(getContext(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText(getContext(), getContext().getString(R.string.report_failed), Toast.LENGTH_SHORT).showInCenter();
                    }
                });
    }

    /**
     * 点踩
     */
    private void doBad() {

        // Records a dislike. On status 1 the icon is checked, the cached flag and count are
        // updated, and the footer is redrawn from the cached count, so the display matches what
        // setData would show on the next bind.
        OkGo.<String>post("http://app.jokes-app.example/joke/bad")
                .tag(this)
                .params("joke_id", mData.getJoke_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.disagger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                            } else if (status == 1) {
                                // The +1 float starts from the dislike icon before its checked
                                // state changes.
                                showCheckedAnim(tabFragmentFooterDisaggerImg);
                                tabFragmentFooterDisaggerImg.setChecked(true);
                                mData.getRecord().setIs_bad(1);
                                // The count is bumped locally rather than refetched, e.g. a
                                // bad_num of 7 becomes 8 and the label shows "8".
                                mData.getJokeinfo().setBad_num(mData.getJokeinfo().getBad_num() + 1);
                                tabFragmentFooterDisaggerCount.setText(mData.getJokeinfo().getBad_num() + "");
                                tabFragmentFooterDisaggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_tab_checked));
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.disagger_text), Toast.LENGTH_SHORT).showInCenter();
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "doBad parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.disagger_failed_text), Toast.LENGTH_SHORT).showInCenter();

                    }
                });
    }


    /**
     * 点赞
     */
    private void doGood() {
        // Captures the entry now, because the holder can be rebound before the reply arrives. The
        // reply then updates the entry that was liked, not whatever mData holds at that time.
        final HomeBean.ListBean data = mData;

        OkGo.<String>post("http://app.jokes-app.example/joke/good")
                .tag(this)
                .params("joke_id", mData.getJoke_id())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            int status = jsonObject.optInt("status");
                            if (status == 0) {

                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                            } else if (status == 1) {
                                // The record and count are updated on the captured entry even when
                                // its row is no longer shown, so a later bind displays the like.
                                data.getRecord().setIs_good(1);
                                data.getJokeinfo().setGood_num(data.getJokeinfo().getGood_num() + 1);
                                // Views are touched only if this holder still shows the liked
                                // entry; otherwise they belong to another entry and are left
                                // alone.
                                if (data == mData) {
                                    showCheckedAnim(tabFragmentFooterAggerImg);
                                    tabFragmentFooterAggerImg.setChecked(true);
                                    tabFragmentFooterAggerCount.setText(data.getJokeinfo().getGood_num() + "");
                                    tabFragmentFooterAggerCount.setTextColor(getContext().getResources().getColor(R.color.main_page_tab_checked));
                                }
                                // The success toast is shown in both cases, whether or not the
                                // views were updated.
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_text), Toast.LENGTH_SHORT).showInCenter();
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "doGood parse JSONObject error");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getContext().getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                    }
                });
    }

    private void commendDoAgger() {

    }

    private View creatReportView() {

        // The reason labels come from report_pop_tag; a tapped row's index is used directly as an
        // index into this array.
        final String[] jubao = QiPaxiuApp.getIntance().getResources().getStringArray(R.array.report_pop_tag);
        ReportListAdapter adapter = new ReportListAdapter(getContext(), jubao);
        // Inflated with no parent, so the popup builder's MATCH_PARENT by WRAP_CONTENT size sets
        // the layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qipaxiu_report_pop_layout, null);
        EasyRecyclerView reportListView = (EasyRecyclerView) view.findViewById(R.id.qipaxiu_report_list);
        reportListView.setLayoutManager(new LinearLayoutManager(QiPaxiuApp.getIntance()));
        reportListView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row 8 opens the free-text report screen for this joke, row 9 only closes the
                // popup, and every other row sends its own label as the reason.
                switch (position) {
                    case 8://其他理由
                        AcManager.getInstance().openActivityWithIntTag((Activity) getContext(), OtherReptorActivity.class, "TIPS_ID", mData.getJoke_id());
                        break;
                    case 9: //取消

                        break;

                    default: //其他
                        JuBaoBean bean = new JuBaoBean();
                        // The reason sent is the row's label text, e.g. row 2 sends
                        // report_pop_tag[2].
                        bean.setCount(jubao[position]);
                        bean.setJoin_id(mData.getJoke_id());
                        jubao(bean);
                        break;

                }
                // Dismisses the popup for every row, including the one that opens another screen.
                reporyPop.dissmiss();
            }
        });
        return view;
    }

    private void shareType(SHARE_MEDIA shareType) {
        // The page link is built from the secret type and secret id, joined by File.separator (a
        // "/" on Android), e.g. type 3 and id 42 end in "/3/42.html".
        String url = "http://m.jokes-app.example" + File.separator + mData.getSecret_type() + File.separator + mData.getSecret_id() + ".html";
        LogUtil.e(TAG, url);
        // The preview depends on the entry type: type 5 uses the abstract with no image, types 2
        // and 3 use the first content URL with ".jpeg" appended, type 1 uses the first content
        // string as text, and type 4 sends a thumbnail built from the first content entry through
        // shareWeb1. Other types share nothing.
        if (mData.getType() == 5) {
            ShareUtils.shareWeb((android.app.Activity) getContext(), url, mData.getTitle(), mData.getAbst(), null, R.mipmap.qipaxiu_icon, shareType, mData.getJoke_id());
        } else if (mData.getType() == 2 || mData.getType() == 3) {
            ShareUtils.shareWeb((android.app.Activity) getContext(), url, mData.getTitle(), mData.getTitle(), (String) mData.getContent().get(0) + ".jpeg", R.mipmap.qipaxiu_icon, shareType, mData.getJoke_id());
        } else if (mData.getType() == 1) {
            ShareUtils.shareWeb((android.app.Activity) getContext(), url, mData.getTitle(), (String) mData.getContent().get(0), null, R.mipmap.qipaxiu_icon, shareType, mData.getJoke_id());
        } else if (mData.getType() == 4) {
            ShareUtils.shareWeb1((android.app.Activity) getContext(), url, mData.getTitle(), mData.getTitle(), ShearImageAndVideoUtils.createVideoThumbnail((String) mData.getContent().get(0)), R.mipmap.qipaxiu_icon, shareType, mData.getJoke_id());
        }
    }

    @Override
    public boolean scrollStateProvide() {
        // The owner must be a ChannelTabAdapter for this cast. When the holder has no owner, the
        // list is reported as not scrolling.
        ChannelTabAdapter adapter = (ChannelTabAdapter) getOwnerAdapter();
        return adapter != null ? adapter.isScroll() : false;
    }
}
