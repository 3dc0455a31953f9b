/*
 * Renders the top of one post's detail page, the author header, the body and the
 * vote/comment/share footer, as a view item for an EasyRecyclerView adapter. onCreateView inflates
 * the layout and binds every view with ButterKnife, and onBindView then fills those views from the
 * TipsDetailBean passed to the constructor. Tip type 5 uses its own header and shows HTML in a
 * WebView. Other types use the standard header with text, an image grid or a single media item.
 * Follow toggles, votes, favorites and reports each send an OkGo POST, and on a status 1 reply
 * they update both the views and the bean. Votes and favorites then post a TIPS_ECHO event through
 * RxBus.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.activities.OtherReptorActivity;
import com.selvidex.qipaxiu.main.activities.PhotoViewActivity;
import com.selvidex.qipaxiu.main.activities.QiPaDetailActivity;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.EchoBean;
import com.selvidex.qipaxiu.main.model.bean.JuBaoBean;
import com.selvidex.qipaxiu.main.model.bean.ShareItemBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.main.utils.ShareUtils;
import com.selvidex.qipaxiu.main.view.adapter.NineGridPicAdapter;
import com.selvidex.qipaxiu.main.view.adapter.ReportListAdapter;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.view.widget.MeGridView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ufreedom.uikit.FloatingText;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides building the item, this object is the check listener for both follow buttons, so
 * onCheckedChanged serves the standard header and the type-5 header alike. All bound fields stay
 * null until onCreateView has run.
 */
public class QiPaXiuDetailContentItemView implements RecyclerArrayAdapter.ItemView, CheckedTextView.OnCheckedChangeListener {

    private final static String TAG = "QiPaXiuDetailContentItemView";

    /**
     * The constructor casts its Context to this activity type, so creating the item from any other
     * Context throws ClassCastException.
     */
    private QiPaDetailActivity mContext;
    /**
     * This bean is the only record of the post's state. The request callbacks write isFollow,
     * isGood, isBad, isFavorite and shareNum back into it, so later checks such as
     * doCollectOrDisCollect and the favorite item in doShare see the latest values.
     */
    private TipsDetailBean mJokeInfo;

    /**
     * The dialog is kept in a field so the menu listener can dismiss it after handling a choice.
     * doShare builds a new dialog on each call.
     */
    private QiPaXiuShareDialog dialog;

    /*
     * 举报弹窗
     * */
    private CustomPopupWindow reporyPop;
    /**
     * The report content view is built once and reused. reporyPop is replaced on every doReply
     * call, and the list listener dismisses whichever popup is current when an item is tapped.
     */
    private View reportView;


    //段子header
    @BindView(R.id.tab_fragment_icon)
    ImageView tabFragmentIcon;
    @BindView(R.id.tab_fragment_name)
    TextView tabFragmentName;
    @BindView(R.id.tab_fragment_level)
    TextView tabFragmentLevel;
    @BindView(R.id.tab_fragment_time)
    TextView tabFragmentTime;
    /**
     * Its check state means "following the author". Changes reach onCheckedChanged, which sends
     * the follow or unfollow request.
     */
    @BindView(R.id.tab_fragment_concerned_bt)
    CheckedTextView tabFragmentConcernedBt;
    @BindView(R.id.tab_fragment_title)
    TextView tabFragmentTitle;
    @BindView(R.id.tab_fragment_summary)
    TextView tabFragmentSummary;
    @BindView(R.id.qipaxiu_detail_pic)
    MeGridView qipaxiuDetailPic;
    @BindView(R.id.tab_fragment_concerned_parent)
    RelativeLayout tabFragmentConcernedParent;
    @BindView(R.id.tab_fragment_header_layout)
    LinearLayout tabFragmentHeaderLayout;


    //底部
    @BindView(R.id.tab_fragment_footer_agger_img)
    CheckedImageView tabFragmentFooterAggerImg;
    @BindView(R.id.tab_fragment_footer_agger_count)
    TextView tabFragmentFooterAggerCount;
    @BindView(R.id.tab_fragment_footer_disagger_img)
    CheckedImageView tabFragmentFooterDisaggerImg;
    @BindView(R.id.tab_fragment_footer_disagger_count)
    TextView tabFragmentFooterDisaggerCount;
    @BindView(R.id.tab_fragment_footer_comment_img)
    ImageView tabFragmentFooterCommentImg;
    @BindView(R.id.tab_fragment_footer_comment_count)
    TextView tabFragmentFooterCommentCount;
    @BindView(R.id.tab_fragment_footer_share_img)
    ImageView tabFragmentFooterShareImg;
    @BindView(R.id.tab_fragment_footer_share_count)
    TextView tabFragmentFooterShareCount;
    @BindView(R.id.tab_fragment_footer_share)
    LinearLayout tabFragmentFooterShare;
    @BindView(R.id.tab_fragment_footer_agger)
    LinearLayout tabFragmentFooterAgger;
    @BindView(R.id.tab_fragment_footer_disagger)
    LinearLayout tabFragmentFooterDisagger;
    @BindView(R.id.tab_fragment_footer_comment)
    LinearLayout tabFragmentFooterComment;

    @BindView(R.id.qipaxiu_detail_qiwen_title)
    TextView qipaxiuDetailQiwenTitle;
    @BindView(R.id.qipaxiu_detail_qiwen_icon)
    ImageView qipaxiuDetailQiwenIcon;
    @BindView(R.id.qipaxiu_detail_qiwen_name)
    TextView qipaxiuDetailQiwenName;
    @BindView(R.id.qipaxiu_detail_qiwen_time)
    TextView qipaxiuDetailQiwenTime;
    @BindView(R.id.qipaxiu_detail_qiwen_concern)
    CheckedTextView qipaxiuDetailQiwenConcern;
    @BindView(R.id.qipaxiu_detail_qiwen_concern_parent)
    RelativeLayout qipaxiuDetailQiwenConcernParent;
    /**
     * Shown only for tip type 5, where the first content entry holds an HTML page.
     */
    @BindView(R.id.qipaxiu_detail_qiwen_content)
    WebView qipaxiuDetailQiwenContent;

    @BindView(R.id.qipaxiu_detail_qiwen)
    LinearLayout qipaxiuDetailQiwen;

    @BindView(R.id.qipaxiu_detail_tag)
    TextView qipaxiuDetailTag;

    public QiPaXiuDetailContentItemView(Context context, TipsDetailBean jokeInfo) {
        mContext = (QiPaDetailActivity) context;
        mJokeInfo = jokeInfo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params and leaves attaching it to the adapter.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_detail_header_view, parent, false);
        // Binding here fills every @BindView field and wires onViewClicked, which onBindView and
        // all the handlers depend on.
        ButterKnife.bind(this, headerView);
        return headerView;
    }

    @Override
    public void onBindView(View headerView) {
        qipaxiuDetailTag.setText(mJokeInfo.getTopicTitle());
        // Only a value of 1 means already liked. The highlight colour is applied only in that
        // case, and any other value shows the icon unchecked.
        int isGood = mJokeInfo.getIsGood();
        if (isGood == 1) {
            tabFragmentFooterAggerCount.setTextColor(mContext.getResources().getColor(R.color.main_page_tab_checked));
        }
        tabFragmentFooterAggerImg.setChecked(isGood == 1 ? true : false);
        // The empty-string concatenation turns the int into text. Passing the bare int to setText
        // would be read as a string resource id.
        tabFragmentFooterAggerCount.setText(mJokeInfo.getGoodNum() + "");

        int isBad = mJokeInfo.getIsBad();
        if (isBad == 1) {
            tabFragmentFooterDisaggerCount.setTextColor(mContext.getResources().getColor(R.color.main_page_tab_checked));
        }
        tabFragmentFooterDisaggerImg.setChecked(isBad == 1 ? true : false);
        tabFragmentFooterDisaggerCount.setText(mJokeInfo.getBadNum() + "");

        tabFragmentFooterCommentCount.setText(mJokeInfo.getReviewNum() + "");
        tabFragmentFooterShareCount.setText(mJokeInfo.getShareNum() + "");
        qipaxiuDetailQiwenContent.setHorizontalScrollBarEnabled(false);
        qipaxiuDetailQiwenContent.setVerticalScrollBarEnabled(false);

        // Tip type 5 shows the separate header block and hides the standard one. Every other type
        // does the reverse, so only one header is ever visible.
        if (mJokeInfo.getTipType() == 5) {
            qipaxiuDetailQiwen.setVisibility(View.VISIBLE);
            tabFragmentHeaderLayout.setVisibility(View.GONE);
            initQiWenHeader();
        } else {
            tabFragmentHeaderLayout.setVisibility(View.VISIBLE);
            qipaxiuDetailQiwen.setVisibility(View.GONE);
            initHeader();
        }
        LogUtil.d(TAG, "showDetailContent come in " + mJokeInfo.getTipType());
        List<String> content = mJokeInfo.getTipContent();
        // A copy of the image list, made final for the click listener below, so the listener never
        // sees null: a null content list gives an empty copy.
        final ArrayList<String> imgContent = content == null ? new ArrayList<String>() : new ArrayList<String>(content);
        LogUtil.d(TAG, "content is " + content);
        // When the content list is null the body stays empty, but the header and footer have
        // already been filled above.
        if (content != null) {
            switch (mJokeInfo.getTipType()) {
                case 1:
                    // Assumes at least one entry. An empty list throws IndexOutOfBoundsException
                    // here, and the same holds for the get(0) calls in cases 3 and 5.
                    tabFragmentSummary.setText(content.get(0));
                    tabFragmentSummary.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // The column count depends on the image count. One image gets 1 column. Two or
                    // four get 2, so four images form a 2x2 grid. Anything else gets 3, so five
                    // images lay out as a row of 3 and a row of 2.
                    int size = content.size();
                    if (size == 1) {
                        qipaxiuDetailPic.setNumColumns(1);
                    } else if (size == 2 || size == 4) {
                        qipaxiuDetailPic.setNumColumns(2);
                    } else {
                        qipaxiuDetailPic.setNumColumns(3);
                    }
                    // The last argument matches the tip type: 2 here, and 3 for the single media
                    // item below.
                    NineGridPicAdapter mNineAdapter = new NineGridPicAdapter(mContext, content, 2);
                    qipaxiuDetailPic.setAdapter(mNineAdapter);
                    qipaxiuDetailPic.setVisibility(View.VISIBLE);
                    qipaxiuDetailPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle bundle = new Bundle();
                            // The tapped index and the full URL list go into a Bundle, which is
                            // opened under the "IMAGEINFO" key so the viewer can start on the
                            // tapped picture.
                            bundle.putInt("CURRENT_POSITION", position);
                            bundle.putStringArrayList("CURRENTIMGURL", imgContent);
                            AcManager.getInstance().openActivityWithBundle(mContext, PhotoViewActivity.class, "IMAGEINFO", bundle);
                        }
                    });
                    break;
                case 3:
                    // Type 3 shows only the first entry in a single column. startMedia(0) is
                    // called right after the adapter is set, so the one item starts without a tap.
                    qipaxiuDetailPic.setNumColumns(1);
                    List<String> imgList = new ArrayList<>();
                    imgList.add(content.get(0));
                    NineGridPicAdapter mGifAdapter = new NineGridPicAdapter(mContext, imgList, 3);
                    qipaxiuDetailPic.setAdapter(mGifAdapter);
                    mGifAdapter.startMedia(0);
                    qipaxiuDetailPic.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    // The HTML is loaded with a null base URL. JavaScript is enabled so the
                    // javascript: URL in imgReset can run, and MyWebViewClient supplies the
                    // onPageFinished hook that calls it.
                    qipaxiuDetailQiwenContent.loadDataWithBaseURL(null, content.get(0), "text/html", "UTF-8", null);
                    qipaxiuDetailQiwenContent.getSettings().setJavaScriptEnabled(true);
                    qipaxiuDetailQiwenContent.setWebViewClient(new MyWebViewClient());
                    break;
                default:
                    break;
            }
        }
    }

    private void initHeader() {
        //头像为相对地址时补全服务器前缀
        String icon = mJokeInfo.getUserIcon();
        // An icon path without "http" anywhere in it is treated as relative and gets the server
        // prefix. A full URL is used as is, and a null icon would throw here.
        if (!icon.contains("http")) {
            icon = "http://rs.sample-site.example" + icon;
        }
        GlideUtils.getInstance().GlideCircleImg(mContext, icon, tabFragmentIcon);
        tabFragmentName.setText(mJokeInfo.getUserNickName());
        int level = mJokeInfo.getUserLevel();
        tabFragmentLevel.setBackgroundResource(LevelUtils.getLevelColor(level));
        tabFragmentLevel.setText("Lv." + level);
        String time = mJokeInfo.getTime();
        tabFragmentTime.setText(TimeFormatUtlis.getTimeFormatText(time));
        tabFragmentTime.setVisibility(View.VISIBLE);
        tabFragmentConcernedBt.setChecked(mJokeInfo.getIsFollow()==1);

        tabFragmentConcernedBt.setOnCheckedChangeListener(this);

        // Stays 0 when no user is stored, so the comparison below then matches only a post whose
        // author id is 0. A stored id that is not numeric makes parseInt throw
        // NumberFormatException.
        int userId = 0;
        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            userId = Integer.parseInt(SharePreferenceUtils.getUserid());
        }

        // The author cannot follow themselves, so the button is hidden when the post belongs to
        // the logged-in user.
        if (mJokeInfo.getUserId() == userId) {//当前登录用户头部不显示关注
            tabFragmentConcernedBt.setVisibility(View.GONE);
        } else {
            tabFragmentConcernedBt.setVisibility(View.VISIBLE);
        }
        tabFragmentTitle.setText(mJokeInfo.getTipTitle());
    }

    /**
     * Unlike initHeader, this header has no level badge and never hides its follow button.
     * Following oneself is stopped in onCheckedChanged instead.
     */
    private void initQiWenHeader() {
        qipaxiuDetailQiwenTitle.setText(mJokeInfo.getTipTitle());
        String icon = mJokeInfo.getUserIcon();
        if (!icon.contains("http")) {
            icon = "http://rs.sample-site.example" + icon;
        }
        GlideUtils.getInstance().GlideCircleImg(mContext, icon, qipaxiuDetailQiwenIcon);
        qipaxiuDetailQiwenName.setText(mJokeInfo.getUserNickName());
        String time = mJokeInfo.getTime();
        qipaxiuDetailQiwenTime.setText(TimeFormatUtlis.getTimeFormatText(time));
        qipaxiuDetailQiwenConcern.setChecked(mJokeInfo.getIsFollow()==1);
        qipaxiuDetailQiwenConcern.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedTextView buttonView, boolean isChecked) {
        String userId = SharePreferenceUtils.getUserid();
        if (TextUtils.isEmpty(userId)) {
            AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
        } else {
            if (mJokeInfo.getUserId() == Integer.parseInt(userId)) {
                ToastUtil.makeText(mContext, mContext.getString(R.string.cant_atten_self), Toast.LENGTH_SHORT).showInCenter();
            } else {
                doAtten(isChecked, mJokeInfo.getUserId());
            }
        }
    }

    @OnClick({R.id.qipaxiu_detail_qiwen_icon, R.id.qipaxiu_detail_qiwen_name, R.id.tab_fragment_footer_agger, R.id.tab_fragment_footer_disagger, R.id.tab_fragment_footer_comment, R.id.tab_fragment_footer_share, R.id.tab_fragment_concerned_parent, R.id.qipaxiu_detail_qiwen_concern_parent,R.id.tab_fragment_icon, R.id.tab_fragment_name,R.id.qipaxiu_detail_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the area around the button toggles it, and the toggle then reaches
            // onCheckedChanged, so the whole area behaves as the follow button.
            case R.id.tab_fragment_concerned_parent:
                tabFragmentConcernedBt.toggle();
                return;
            case R.id.qipaxiu_detail_qiwen_concern_parent:
                qipaxiuDetailQiwenConcern.toggle();
                return;
            // The avatar and the name in either header open the author's profile by user id.
            case R.id.tab_fragment_icon:
            case R.id.tab_fragment_name:
            case R.id.qipaxiu_detail_qiwen_icon:
            case R.id.qipaxiu_detail_qiwen_name:
                AcManager.getInstance().openActivityWithIntTag(mContext, MineDetailActivityNew.class,"USER_ID",mJokeInfo.getUserId());
                break;
            case R.id.qipaxiu_detail_tag:
                AcManager.getInstance().openActivityWithIntTag(mContext, TopicDetailActivity.class,"TOPIC_ID",mJokeInfo.getTopicId());
                break;
            case R.id.tab_fragment_footer_agger:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
                } else {
                    // Like and dislike are mutually exclusive: if either one is checked, both taps
                    // only show a toast. For example, with dislike checked, tapping like shows
                    // disagger_again_text and sends nothing.
                    if (tabFragmentFooterAggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_again_text), Toast.LENGTH_SHORT).showInCenter();
                    } else if (tabFragmentFooterDisaggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.disagger_again_text), Toast.LENGTH_SHORT).showInCenter();
                    } else {
                        doGood();
                    }
                }
                break;
            case R.id.tab_fragment_footer_disagger:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
                } else {
                    // Mirrors the like branch with the two checks swapped, so each tap reports its
                    // own repeat first.
                    if (tabFragmentFooterDisaggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.disagger_again_text), Toast.LENGTH_SHORT).showInCenter();
                    } else if (tabFragmentFooterAggerImg.isChecked()) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_again_text), Toast.LENGTH_SHORT).showInCenter();
                    } else {
                        doBad();
                    }
                }
                break;
            case R.id.tab_fragment_footer_comment:
                // This branch only sends logged-out users to login. A logged-in tap does nothing
                // here.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
                }
                break;
            case R.id.tab_fragment_footer_share:
                doShare();
                break;
            default:
                break;
        }
    }

    /**
     * File.separator is '/' on Android, so a secret type "a" with id 7 gives the host followed by
     * /a/7.html. The shared description depends on the type: abs for type 5, the title for types 2
     * and 3 (plus the first content entry with ".jpeg" as the image), the first content entry for
     * type 1, and a video thumbnail of the first entry through shareWeb1 for type 4. Any other
     * type shares nothing.
     */
    private void shareType(SHARE_MEDIA type) {
        String url = "http://m.sample-site.example" + File.separator + mJokeInfo.getSecret_type() + File.separator+mJokeInfo.getSecret_id()+".html";
        if (mJokeInfo.getTipType() == 5) {
            ShareUtils.shareWeb(mContext, url , mJokeInfo.getTipTitle(), mJokeInfo.getAbs(), null, R.mipmap.qipaxiu_icon, type, mJokeInfo.getJoke_id());
        } else if (mJokeInfo.getTipType() == 2 || mJokeInfo.getTipType() == 3) {
            ShareUtils.shareWeb(mContext, url , mJokeInfo.getTipTitle(), mJokeInfo.getTipTitle(), mJokeInfo.getTipContent().get(0) + ".jpeg", R.mipmap.qipaxiu_icon, type, mJokeInfo.getJoke_id());
        } else if (mJokeInfo.getTipType() == 1) {
            ShareUtils.shareWeb(mContext, url, mJokeInfo.getTipTitle(), mJokeInfo.getTipContent().get(0), null, R.mipmap.qipaxiu_icon, type, mJokeInfo.getJoke_id());
        } else if (mJokeInfo.getTipType() == 4) {
            ShareUtils.shareWeb1(mContext, url, mJokeInfo.getTipTitle(), mJokeInfo.getTipTitle(), ShearImageAndVideoUtils.createVideoThumbnail(mJokeInfo.getTipContent().get(0)), R.mipmap.qipaxiu_icon, type, mJokeInfo.getJoke_id());
        }
    }

    /**
     * 关注用户
     */
    private void doAtten(final boolean isChecked, final int userId) {
        // The login check is repeated here, so a call that skips onCheckedChanged still cannot
        // send a request without a user.
        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
        } else {
            // The endpoint follows the requested state: unfollow by default, follow when the
            // button is now checked.
            String url = "http://app.sample-site.example/usercenterajax/cancelfollow";
            if (isChecked) {
                url = "http://app.sample-site.example/usercenterajax/follow";
            }
            LogUtil.d(TAG, "doAtten url is " + url);
            PostRequest request = OkGo.post(url)
                    .tag(this)
                    .params("follow_user_id", userId);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    LogUtil.d(TAG, response.body().toString());
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A status of 1 is success. A status of 0 is also treated as success when
                        // msg is one of the two exact texts below, so the button keeps the
                        // requested state. Any other status changes nothing, and an unparsable
                        // body is only logged.
                        int status = jsonObject.optInt("status");
                        if (status == 1) {
                            attenCallbackSuccess(isChecked);
                        } else if (status == 0) {
                            String msg = jsonObject.optString("msg");
                            if ("不能重复关注!".equals(msg) || "取关失败!".equals(msg)) {
                                attenCallbackSuccess(isChecked);
                            } else {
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
                    // On a network error only a failure toast is shown, and the button keeps
                    // whatever state the user toggled it to.
                    showAttenFailed(isChecked);
                }
            });
        }
    }

    /**
     * Updates whichever follow button is visible for this tip type, then records the new state in
     * the bean so a rebind shows it.
     */
    private void attenCallbackSuccess(boolean isChecked) {
        if (mJokeInfo.getTipType() == 5) {
            qipaxiuDetailQiwenConcern.setChecked(isChecked);
        } else {
            tabFragmentConcernedBt.setChecked(isChecked);
        }
        mJokeInfo.setIsFollow(isChecked ? 1 : 0);
        showAttenSuccess(isChecked);
    }

    /**
     * 段子点赞
     */
    private void doGood() {
        // Posts the tip id. No local state changes until the server replies with status 1.
        PostRequest request = OkGo.post("http://app.sample-site.example/joke/good")
                .tag(this)
                .params("joke_id", mJokeInfo.getTipId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 1) {
                        showCheckedAnim(tabFragmentFooterAggerImg);
                        tabFragmentFooterAggerImg.setChecked(true);
                        // The displayed count is the bean's goodNum plus one, and goodNum itself
                        // is left unchanged. If goodNum is 10, the label reads 11. Setting isGood
                        // to 1 keeps a rebind showing the icon as liked.
                        tabFragmentFooterAggerCount.setText("" + (mJokeInfo.getGoodNum() + 1));
                        mJokeInfo.setIsGood(1);
                        tabFragmentFooterAggerCount.setTextColor(mContext.getResources().getColor(R.color.main_page_tab_checked));
                        // Echo type 0 is used for a like. This file also uses 1 for a dislike, 3
                        // for favorite changes and 2 for the share count.
                        sendEcho(mJokeInfo.getJoke_id(), 0, true);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_text), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "doGood parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.agger_failed_text), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * 段子反对
     */
    private void doBad() {
        // Same flow as doGood, but it uses the dislike views, isBad and echo type 1.
        PostRequest request = OkGo.post("http://app.sample-site.example/joke/bad")
                .tag(this)
                .params("joke_id", mJokeInfo.getTipId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.disagger_failed_text), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 1) {
                        showCheckedAnim(tabFragmentFooterDisaggerImg);
                        tabFragmentFooterDisaggerImg.setChecked(true);
                        mJokeInfo.setIsBad(1);
                        // As with likes, the count shown is badNum plus one, and badNum in the
                        // bean is not changed.
                        tabFragmentFooterDisaggerCount.setText("" + (mJokeInfo.getBadNum() + 1));
                        tabFragmentFooterDisaggerCount.setTextColor(mContext.getResources().getColor(R.color.main_page_tab_checked));
                        sendEcho(mJokeInfo.getJoke_id(), 1, true);
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.disagger_text), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "doBad parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.makeText(QiPaxiuApp.getIntance(), mContext.getResources().getString(R.string.disagger_failed_text), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * 段子分享
     */

    public void doShare() {
        // Sharing requires login. A logged-out tap opens the login screen instead of the dialog.
        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            AcManager.getInstance().openActivity(mContext, LoginActivity1.class);//未登录状态，跳转到登陆界面
        } else {
            ShareItemBean replaceItem = null;
            // For a post that is already a favorite, the collect entry is replaced by an item with
            // the uncollect label and icon. Otherwise replaceItem stays null.
            if (mJokeInfo.getIsFavorite() == 1) {
                replaceItem = new ShareItemBean(R.id.collect, mContext.getString(R.string.dess_collect), mContext.getResources().getDrawable(R.mipmap.yishoucang));
            }
            dialog = new QiPaXiuShareDialog(mContext);
            dialog.title("分享至")
                    .layout(1)
                    .replaceItem(replaceItem)
                    .orientation(1)
                    .inflateMenu(R.menu.qipaxiu_share_menu, new QiPaXiuShareDialog.OnItemClickListener() {
                        @Override
                        public void click(ShareItemBean item) {
                            // Each menu id maps to one SHARE_MEDIA target. The collect and report
                            // entries run their own flows, and the dialog is dismissed after any
                            // choice, unknown ids included.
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
                                case R.id.collect:
                                    doCollectOrDisCollect();
                                    break;
                                case R.id.report://举报
                                    doReply();
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Runs on the main thread for TIPS_ECHO events. The view update below is done directly in the
     * handler.
     */
    @Subscribe(
            tags = {
                    @Tag("TIPS_ECHO")
            },
            thread = EventThread.MAIN_THREAD)
    public void doEcho(EchoBean echoBean) {
        LogUtil.e(TAG, "echo tip is " + echoBean.getJokeId() + " echo type is " + echoBean.getType());
        // Only a type 2 echo for this same joke id counts. The like, dislike and favorite echoes
        // this class posts itself are ignored.
        if (mJokeInfo != null && mJokeInfo.getJoke_id() == echoBean.getJokeId() && 2 == echoBean.getType()) {
            int num = mJokeInfo.getShareNum() + 1;
            mJokeInfo.setShareNum(num);
            tabFragmentFooterShareCount.setText(num + "");
        }
    }

    /**
     * Chooses add or remove from the bean's isFavorite flag, which both collect callbacks keep
     * current.
     */
    public void doCollectOrDisCollect() {
        if (mJokeInfo.getIsFavorite() == 1) {
            doDissCollect(mJokeInfo.getJoke_id());
        } else {
            doCollect(mJokeInfo.getJoke_id());
        }
    }

    private void doCollect(final int jokeId) {
        // Sends the joke id with a foloer_id of 0.
        PostRequest postRequest = OkGo.post("http://app.sample-site.example/jokeajax/favorite")
                .params("joke_id", jokeId)
                .params("foloer_id", 0)
                ;

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d(TAG, response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        // Setting isFavorite makes the next share dialog offer the uncollect item,
                        // and makes doCollectOrDisCollect take the remove path.
                        mJokeInfo.setIsFavorite(1);
                        sendEcho(mJokeInfo.getJoke_id(), 3, true);
                        ToastUtil.makeText(mContext, mContext.getString(R.string.collect_success), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 0) {
                        // On status 0 the server's own msg text is shown, not a fixed string.
                        ToastUtil.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "doCollect parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.makeText(mContext, mContext.getString(R.string.collect_failed), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    private void doDissCollect(int jokeId) {
        LogUtil.d(TAG, "doDissCollect jokeId is " + jokeId);
        // Unlike doCollect, this request sends only the joke id.
        PostRequest request = OkGo.post("http://app.sample-site.example/usercenterajax/cancelfavorite")
                .tag(this)
                .params("joke_id", jokeId);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d(TAG, "response is " + response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int status = jsonObject.optInt("status");
                    if (status == 0) {//取消收藏失败了
                        ToastUtil.makeText(mContext, mContext.getString(R.string.dess_collect_failed), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 1) { //取消收藏成功
                        // Clearing the flag sends the next collect action back to doCollect, and
                        // the echo carries false to mark the removal.
                        mJokeInfo.setIsFavorite(0);
                        sendEcho(mJokeInfo.getJoke_id(), 3, false);
                        ToastUtil.makeText(mContext, mContext.getString(R.string.dess_collect_success), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "deleteHistory parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.makeText(mContext, mContext.getString(R.string.dess_collect_failed), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * 段子举报
     */
    private void doReply() {
        // The report list view is built on first use only. Later calls reuse it and wrap it in a
        // new popup.
        if (reportView == null) {
            reportView = creatReportView();
        }
        // The popup spans the full width, wraps its height and is shown at the bottom of the
        // window, using the share footer view as its anchor.
        reporyPop = new CustomPopupWindow.PopupWindowBuilder(mContext)
                .setView(reportView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.DialogAnimation)
                .create()
                .showAtLocation(tabFragmentFooterShare, Gravity.BOTTOM, 0, 0);
    }

    private View creatReportView() {
        // The report reasons come from the report_pop_tag string array, and the list adapter shows
        // them in order, so each list position indexes this array.
        final String[] tags = mContext.getResources().getStringArray(R.array.report_pop_tag);
        ReportListAdapter adapter = new ReportListAdapter(mContext, tags);
        View reportView = LayoutInflater.from(mContext).inflate(R.layout.qipaxiu_report_pop_layout, null);
        EasyRecyclerView reportListView = (EasyRecyclerView) reportView.findViewById(R.id.qipaxiu_report_list);
        reportListView.setLayoutManager(new LinearLayoutManager(mContext));
        reportListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 8 opens a separate report screen with the tip id, and position 9 only
                // closes the popup. Every other position submits tags[position] as the reason, so
                // tapping position 3 posts tags[3].
                switch (position) {
                    case 8:
                        AcManager.getInstance().openActivityWithIntTag(mContext, OtherReptorActivity.class, "TIPS_ID", mJokeInfo.getTipId());
                        break;
                    case 9:
                        break;
                    default:
                        JuBaoBean juBaoBean = new JuBaoBean();
                        juBaoBean.setCount(tags[position]);
                        juBaoBean.setJoin_id(mJokeInfo.getTipId());
                        jubao(juBaoBean);
                        break;
                }
                // The popup is read from the field when an item is tapped, so the popup from the
                // latest doReply call is the one dismissed.
                reporyPop.dissmiss();
            }
        });
        return reportView;
    }

    private void jubao(final JuBaoBean juBaoBean) {
        // The reason text travels in JuBaoBean's count field and is posted as "info".
        LogUtil.d(TAG, "id is " + juBaoBean.getJoin_id() + " count is " + juBaoBean.getCount());
        PostRequest postRequest = OkGo.post("http://app.sample-site.example/jokeajax/warning")
                .tag(this)
                .params("joke_id", juBaoBean.getJoin_id())
                .params("info", juBaoBean.getCount());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.d(TAG, response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        ToastUtil.makeText(mContext, mContext.getString(R.string.report_success), Toast.LENGTH_SHORT).showInCenter();
                    } else if (status == 0) {
                        // On status 0 the server's msg text is shown to the user.
                        ToastUtil.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).showInCenter();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "jubao get error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.makeText(mContext, mContext.getString(R.string.report_failed), Toast.LENGTH_SHORT).showInCenter();
            }
        });
    }

    /**
     * Posts on the same TIPS_ECHO tag that doEcho subscribes to, so any subscriber for this tag,
     * including doEcho, can react to the change.
     */
    private void sendEcho(int jokeId, int type, boolean isClicked) {
        EchoBean echoBean = new EchoBean();
        echoBean.setJokeId(jokeId);
        echoBean.setType(type);
        echoBean.setIsClick(isClicked);
        RxBus.get().post("TIPS_ECHO", echoBean);
    }

    private void showAttenSuccess(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(mContext, mContext.getString(R.string.atten_success), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(mContext, mContext.getString(R.string.dess_atten_success), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    private void showAttenFailed(boolean isChecked) {
        if (isChecked) {
            ToastUtil.makeText(mContext, mContext.getString(R.string.atten_failed), Toast.LENGTH_SHORT).showInCenter();
        } else {
            ToastUtil.makeText(mContext, mContext.getString(R.string.dess_atten_failed), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * Shows a red "+1" at text size 24 that floats up from the given view. The same method is used
     * for both the like and the dislike icons.
     */
    private void showCheckedAnim(CheckedImageView tabFragmentFooterAggerImg) {
        FloatingText translateFloatingText = new FloatingText.FloatingTextBuilder(mContext)
                .textColor(0xFFFF0000)
                .textSize(24)
                .textContent("+1")
                .build();
        // The floating text has to be attached to the window before it can start floating.
        translateFloatingText.attach2Window();
        translateFloatingText.startFloating(tabFragmentFooterAggerImg);
    }

    /**
     * Runs script in the loaded page that caps every img at the WebView's width and keeps its
     * height proportional, so wide images do not force horizontal scrolling.
     */
    private void imgReset() {
        qipaxiuDetailQiwenContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Resizes images once the page finishes loading, keeps link navigation inside this WebView,
     * and stops loading on SSL errors.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps tapped links inside this WebView
            // instead of passing them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load whenever the certificate check fails, so such a page is
            // never shown.
            handler.cancel();
        }
    }
}
