/*
 * Builds the "mine" tab: a profile header, a three-column menu grid and rows that open other
 * screens. Profile data is loaded only through doInit. When a user id is stored, doInit shows the
 * logged-in header and sends a GET request. Its JSON body is parsed by fastjson into a PersonBean
 * and written into the header views; with no user id the login prompt shows instead. onResume and
 * doChildInit share mIsInit: whichever runs first only sets the flag, and every later call of
 * either runs doInit. mIsCancel, set in onDestroy, makes request callbacks skip their view and
 * toast work.
 */
package com.selvidex.qipaxiu.minePage.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selvidex.library.fragment.BaseFragment;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.model.bean.ShareItemBean;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.ShareUtils;
import com.selvidex.qipaxiu.main.view.widget.QiPaXiuShareDialog;
import com.selvidex.qipaxiu.minePage.activities.AssessActivity;
import com.selvidex.qipaxiu.minePage.activities.CityPickerActivity;
import com.selvidex.qipaxiu.minePage.activities.IntegralActivity;
import com.selvidex.qipaxiu.minePage.activities.MessageActivity;
import com.selvidex.qipaxiu.minePage.activities.MineChartsActivity;
import com.selvidex.qipaxiu.minePage.activities.MineConcernActivity;
import com.selvidex.qipaxiu.minePage.activities.MineDetailActivityNew;
import com.selvidex.qipaxiu.minePage.activities.MineHistoryActivity;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.selvidex.qipaxiu.minePage.activities.MineReplyActivity;
import com.selvidex.qipaxiu.minePage.activities.SetActivity;
import com.selvidex.qipaxiu.minePage.activities.ZhangBiActivity;
import com.selvidex.qipaxiu.minePage.adapter.MeAdapter;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.model.bean.PersonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 我的页面Fragment
 *
 */
public class MineFragment extends BaseFragment {

    private static final String TAG = "MineFragment";

    @BindView(R.id.iv_message_return)
    ImageView ivMessageReturn;
    @BindView(R.id.rl_message_return)
    RelativeLayout rlMessageReturn;
    /**
     * Settings entry handled through onViewClicked.
     */
    @BindView(R.id.iv_message_set)
    RelativeLayout ivMessageSet;
    /**
     * Second settings entry, wired separately in initListener.
     */
    @BindView(R.id.iv_message_set1)
    RelativeLayout ivMessageSet1;
    /**
     * Receives the circular avatar on a successful load; tapping it opens the user detail screen.
     */
    @BindView(R.id.iv_name_image)
    ImageView ivNameImage;
    @BindView(R.id.iv_name_image1)
    ImageView ivNameImage1;
    /**
     * Follow, fan and post counts come from the user's stat object in the response.
     */
    @BindView(R.id.tv_my_guanzhu_count)
    TextView tvMyGuanzhuCount;
    @BindView(R.id.tv_my_fensi_count)
    TextView tvMyFensiCount;
    @BindView(R.id.tv_my_fatie_count)
    TextView tvMyFatieCount;
    @BindView(R.id.tv_my_fensi_count1)
    TextView tvMyFensiCount1;
    @BindView(R.id.tv_my_guanzhu_count1)
    TextView tvMyGuanzhuCount1;
    @BindView(R.id.tv_my_fatie_count1)
    TextView tvMyFatieCount1;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_my_name1)
    TextView tvMyName1;
    @BindView(R.id.tv_me_sing)
    TextView tvMeSing;
    @BindView(R.id.tv_deng_ji)
    TextView tvDengJi;
    @BindView(R.id.tv_ji_fen_wo)
    TextView tvJiFenWo;
    @BindView(R.id.tv_my_guanzhu)
    LinearLayout tvMyGuanzhu;
    @BindView(R.id.tv_my_fatie)
    LinearLayout tvMyFatie;
    @BindView(R.id.tv_my_guanzhu1)
    LinearLayout tvMyGuanzhu1;
    @BindView(R.id.tv_my_fatie1)
    LinearLayout tvMyFatie1;
    @BindView(R.id.tv_my_fensi1)
    LinearLayout tvMyFensi1;
    @BindView(R.id.tv_my_fensi)
    LinearLayout tvMyFensi;
    @BindView(R.id.rl_feed_book)
    RelativeLayout rlFeedBook;
    @BindView(R.id.rl_recomment_layout)
    RelativeLayout rlRecommentLayout;
    @BindView(R.id.rl_shentie)
    RelativeLayout rlShentie;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    /**
     * Shown only when no user id is stored; tapping it opens the login screen.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Shown only when a user id is stored, in place of rlLoading.
     */
    @BindView(R.id.rl_no_show_login)
    RelativeLayout rlNoShowLogin;
    @BindView(R.id.gv_me_two)
    RecyclerView gvMeTwo;
    @BindView(R.id.tv_message)
    ImageView tvMessage;

    /**
     * Menu grid adapter; click positions 0 to 3 each open a screen, and any other position does
     * nothing.
     */
    private MeAdapter adapter;
    /**
     * Set by the first onResume or doChildInit call; that first call loads nothing. Example: the
     * first onResume only flips it to true, then a later doChildInit or the next onResume runs
     * doInit.
     */
    private boolean mIsInit = false;
    /**
     * Read by both request callbacks; once it is true they return without touching views or
     * showing toasts.
     */
    private boolean mIsCancel;

    @Override
    protected int setLayoutId() {
        return R.layout.minepage_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharePreferenceUtils.getUserid();
        if (mIsInit) {
            doInit();
        } else {
            mIsInit = true;
        }
    }

    @Override
    protected void initData() {
        adapter = new MeAdapter();
        // Three columns, so grid entries fill the rows three at a time.
        gvMeTwo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        gvMeTwo.setAdapter(adapter);
    }

    /**
     * 请求网络数据
     **/
    private void getDatas(String url) {
        LogUtil.d(TAG, "getDatas url is " + url);
        // tag(this) files the request under this fragment as its OkGo tag.
        OkGo.<String>get(url).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // After onDestroy the bound views may no longer be usable, so this flag blocks
                // every update below.
                if (!mIsCancel) {
                    // body() holds the raw JSON string; parsing assumes its shape matches
                    // PersonBean.
                    PersonBean personBean = JSON.parseObject(response.body().toString(), PersonBean.class);
                    int status = personBean.getStatus();
                    // Status 0 only shows a "no data" toast; status 1 fills the header; any other
                    // status changes nothing.
                    if (status == 0) {
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), "没有数据", Toast.LENGTH_SHORT)
                                .showInCenter();
                    } else if (status == 1) {
                        PersonBean.UserBean personBeanUser = personBean.getUser();
                        String username = personBeanUser.getNickname();
                        int follows = personBeanUser.getStat().getFollows();
                        int fans = personBeanUser.getStat().getFans();
                        int topics = personBeanUser.getStat().getSend_num();
                        int level = personBeanUser.getStat().getLevel();
                        int score = personBeanUser.getStat().getScore();
                        // The score is shown after a fixed label prefix and a space, so a score of
                        // 120 ends in " 120".
                        tvJiFenWo.setText("积分 " + score);
                        String sign = personBeanUser.getInfo().getSign();
                        // A null or empty signature falls back to the default_slogin string
                        // resource.
                        if (TextUtils.isEmpty(sign)) {
                            sign = getString(R.string.default_slogin);
                        }
                        tvMeSing.setText(sign);

                        //头像
                        String avatar = personBeanUser.getAvatar();
                        // An avatar without "http" is treated as a relative path and prefixed with
                        // the resource host, so "/a/b.png" becomes that host followed by
                        // "/a/b.png". A value containing "http" anywhere is used as is.
                        if (!avatar.contains("http")) {
                            avatar = "http://rs.funshow.example" + avatar;
                        }
                        LogUtil.d(TAG, "avatar is " + avatar);
                        GlideUtils.getInstance().GlideCircleImg(getActivity(), avatar, ivNameImage);
                        tvMyName.setText(username);
                        // Concatenating with "" turns each count into a string; passing the raw
                        // int to setText would be read as a string resource id.
                        tvMyGuanzhuCount.setText(follows + "");
                        tvMyFensiCount.setText(fans + "");
                        tvMyFatieCount.setText(topics + "");
                        // A level of 5 displays as "Lv.5".
                        tvDengJi.setText("Lv." + level);

                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows a retry toast unless the fragment is already destroyed.
                if (!mIsCancel) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), "加载失败，请稍后重试", Toast.LENGTH_SHORT)
                            .showInCenter();
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        adapter.setonItemClickListener(new MeAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        // Position 0 requires a stored user id; without one it opens login
                        // instead.
                        if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                            AcManager.getInstance().openActivity(getActivity(), LoginActivity1.class);
                        } else {
                            Intent intent = new Intent(getActivity(), IntegralActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // overridePendingTransition applies the slide animation pair to the
                            // activity just started, so it has to follow startActivity directly.
                            getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                        }
                        break;
                    case 1:
                        // Position 1 opens the charts screen with no login check.
                        AcManager.getInstance().openActivity(getActivity(), MineChartsActivity.class);
                        break;
                    // Position 2 opens the city picker with no login check.
                    case 2:
                        /**
                         * 本地
                         */
                        Intent intent1 = new Intent(getActivity(), CityPickerActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                        getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                        break;
                    // Position 3 builds its intent from the application instance rather than the
                    // activity, also with no login check.
                    case 3:
                        /**
                         * 扎比
                         */
                        Intent intent = new Intent(QiPaxiuApp.getIntance(), ZhangBiActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);

                        break;
                }
            }
        });
        // Unlike the iv_message_set case in onViewClicked, this settings entry adds no NEW_TASK
        // flag.
        ivMessageSet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSet = new Intent(QiPaxiuApp.getIntance(), SetActivity.class);
                startActivity(intentSet);
                getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);

            }
        });
    }

    /**
     * Public counterpart to onResume for the host to call. It shares mIsInit with onResume, so it
     * loads only after one of the two has already run once.
     */
    public void doChildInit() {
        LogUtil.d(TAG, "doChildInit come in");
        if (mIsInit) {
            doInit();
        } else {
            mIsInit = true;
        }
    }

    /**
     * Switches the header by login state and, when logged in, requests page 1 of the user index
     * for the stored id.
     */
    private void doInit() {


        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            // For a logged-in user the profile header is shown and the login prompt hidden; the
            // else branch does the reverse.
            rlNoShowLogin.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            //去获取网络数据
            getDatas("http://app.funshow.example/user/index?user_id=" + SharePreferenceUtils.getUserid() + "&p=1");
        } else {
            // Without a user id no request is sent, and the header text views keep whatever they
            // last showed.
            rlNoShowLogin.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Butter Knife routes clicks on every listed id to onViewClicked; ivMessageSet1 and the grid
     * are handled in initListener instead.
     */
    @OnClick({
            R.id.rl_feed_book,
            R.id.rl_history, R.id.rl_recomment_layout,
            R.id.rl_shentie, R.id.rl_message_return,
            R.id.iv_message_set, R.id.iv_name_image, R.id.tv_my_guanzhu, R.id.tv_my_fensi, R.id.tv_my_fatie,
            R.id.rl_loading
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The posts list opens without a login check.
            case R.id.tv_my_fatie:
                AcManager.getInstance().openActivity(getActivity(), MineNoteActivity.class);
                break;
            case R.id.tv_my_fensi:
                // Fans and follows open the same screen; only the "CHANNEL_TAG" value in the
                // "FOLLOW_INFO" bundle tells it which list to show.
                Bundle fansBundle = new Bundle();
                fansBundle.putString("CHANNEL_TAG", "粉丝");
                AcManager.getInstance().openActivityWithBundle(getActivity(), MineConcernActivity.class, "FOLLOW_INFO", fansBundle);
                break;
            case R.id.iv_message_set:
                Intent intentSet = new Intent(QiPaxiuApp.getIntance(), SetActivity.class);
                intentSet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentSet);
                getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.tv_my_guanzhu:
                Bundle bundle = new Bundle();
                bundle.putString("CHANNEL_TAG", "关注");
                AcManager.getInstance().openActivityWithBundle(getActivity(), MineConcernActivity.class, "FOLLOW_INFO", bundle);
                break;
            case R.id.rl_message_return:
                // Messages, post review, history and replies all require a stored user id and open
                // login otherwise.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(getActivity(), LoginActivity1.class);
                } else {
                    Intent intent = new Intent(QiPaxiuApp.getIntance(), MessageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                }
                break;
            case R.id.rl_shentie:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(getActivity(), LoginActivity1.class);
                } else {
                    Intent intentSHentie = new Intent(QiPaxiuApp.getIntance(), AssessActivity.class);
                    intentSHentie.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentSHentie);
                    getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                }

                break;
            case R.id.rl_recomment_layout:
                // Share dialog: each recognised menu item shares through its channel, then closes
                // the dialog.
                QiPaXiuShareDialog dialog = new QiPaXiuShareDialog(getActivity());
                dialog
                        .title(getResources().getString(R.string.share_title))
                        .layout(0)
                        .orientation(0)
                        .inflateMenu(R.menu.qipaxiu_share_menu2, new QiPaXiuShareDialog.OnItemClickListener() {
                            @Override
                            public void click(ShareItemBean item) {
                                // Item ids map one to one to a SHARE_MEDIA channel; an id not
                                // listed here leaves the dialog open and shares nothing.
                                switch (item.getId()) {
                                    case R.id.moments:
                                        shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                                        dialog.dismiss();
                                        break;
                                    case R.id.wechat:
                                        shareType(SHARE_MEDIA.WEIXIN);
                                        dialog.dismiss();
                                        break;
                                    case R.id.weibo:
                                        shareType(SHARE_MEDIA.SINA);
                                        dialog.dismiss();
                                        break;
                                    case R.id.qq:
                                        shareType(SHARE_MEDIA.QQ);
                                        dialog.dismiss();
                                        break;
                                    case R.id.qzone:
                                        shareType(SHARE_MEDIA.QZONE);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.rl_history:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(getActivity(), LoginActivity1.class);
                } else {
                    AcManager.getInstance().openActivity(getActivity(), MineHistoryActivity.class);
                }
                break;

            case R.id.rl_feed_book:
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(getActivity(), LoginActivity1.class);
                } else {
                    AcManager.getInstance().openActivity(getActivity(), MineReplyActivity.class);
                }
                break;
            // The avatar opens the detail screen whether or not a user id is stored.
            case R.id.iv_name_image:
                AcManager.getInstance().openActivity(getActivity(), MineDetailActivityNew.class);
                break;
            // The login prompt opens the login screen directly, with the NEW_TASK flag and the
            // slide animation.
            case R.id.rl_loading:

                Intent intent = new Intent(getActivity(), LoginActivity1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }

    /**
     * 分享事件的处理
     *
     * @param share_media
     */
    private void shareType(SHARE_MEDIA share_media) {
        // Every channel shares the same fixed page link, title, description and app icon; only
        // share_media differs between calls.
        ShareUtils.shareWeb(getActivity(), "http://m.funshow.example/app/index.html", "奇葩秀-好看、好玩、好搞笑", "你的好友给你推荐一款让她不能自拔的app",
                null, R.mipmap.qipaxiu_icon, share_media, 0);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so callbacks of a request still running afterwards skip all
        // UI work.
        mIsCancel = true;
    }
}
