/*
 * Shows a user profile page, either the signed-in user's own page or another user's, with a
 * header, a follow control, a private-message entry and a tab pager of post lists. initData
 * compares the intent's user id with the stored one to pick the mode, injects the presenter and
 * builds the fragments and adapter that initView later attaches. Each onResume asks the presenter
 * for fresh profile data, which returns through showMineUserDatail. Follow and unfollow requests
 * return through showAtten and showCancelAtten, which keep is_follow in step with the UI. An RxBus
 * event lowers the favorites tab count when a favorite is deleted elsewhere.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.utils.FragmentUtil;
import com.selvidex.qipaxiu.main.utils.GlideUtils;
import com.selvidex.qipaxiu.main.utils.LevelUtils;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.selvidex.qipaxiu.minePage.component.DaggerMineDetailComponent;
import com.selvidex.qipaxiu.minePage.contract.MineDetailContract;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;
import com.selvidex.qipaxiu.minePage.model.bean.PersonBean;
import com.selvidex.qipaxiu.minePage.modules.MineDetailModules;
import com.selvidex.qipaxiu.minePage.presenter.MineDetailPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MineDetailActivityNew extends BaseActivity implements MineDetailContract.View, TabLayout.OnTabSelectedListener {
    private static final String TAG = "MineDetailActivityNew";
    @Inject
    MineDetailPresenter mPresenter;
    @BindView(R.id.iv_is_add_guan_zhu)
    ImageView ivIsAddGuanZhu;
    @BindView(R.id.mine_page_left_bt_image)
    ImageView minePageLeftBtImage;
    @BindView(R.id.mine_page_left_bt)
    LinearLayout minePageLeftBt;
    @BindView(R.id.mine_page_medium_text)
    TextView minePageMediumText;
    @BindView(R.id.mine_page_right_bt)
    TextView minePageRightBt;
    @BindView(R.id.mine_page_right_img_bt)
    ImageView minePageRightImgBt;
    @BindView(R.id.mine_page_title_layout)
    Toolbar minePageTitleLayout;
    @BindView(R.id.mine_detail_header_icon)
    ImageView mineDetailHeaderIcon;
    @BindView(R.id.mine_detail_header_bg)
    ImageView mineDetailHeaderBg;
    @BindView(R.id.mine_detail_header_comment_count)
    TextView mineDetailHeaderCommentCount;
    @BindView(R.id.mine_detail_header_attention)
    LinearLayout mineDetailHeaderAttention;
    @BindView(R.id.mine_detail_header_fans_count)
    TextView mineDetailHeaderFansCount;
    @BindView(R.id.mine_detail_header_fans)
    LinearLayout mineDetailHeaderFans;
    @BindView(R.id.mine_detail_header)
    RelativeLayout mineDetailHeader;
    @BindView(R.id.mine_detail_tabs)
    TabLayout mineDetailTabs;
    @BindView(R.id.mine_detail_viewpager)
    ViewPager mineDetailViewpager;
    @BindView(R.id.mine_detail_content)
    LinearLayout mineDetailContent;
    @BindView(R.id.mine_detail_header_sum1)
    TextView mineDetailHeaderSum1;
    @BindView(R.id.mine_detail_header_sum2)
    TextView mineDetailHeaderSum2;
    @BindView(R.id.mine_detail_header_slogen)
    TextView mineDetailHeaderSlogen;
    @BindView(R.id.mine_detail_header_sum)
    TextView mineDetailHeaderSum;
    @BindView(R.id.ll_ke_tai)
    LinearLayout llKeTai;
    @BindView(R.id.mine_detail_header_jifen)
    TextView mineDetailHeaderJifen;
    @BindView(R.id.tv_deng_ji)
    TextView tvDengJi;
    @BindView(R.id.ll_me_add_guan_zhu)
    LinearLayout llMeAddGuanZhu;
    @BindView(R.id.ll_sex_age)
    LinearLayout llSexAge;
    @BindView(R.id.ll_privata_message)
    LinearLayout llPrivataMessage;
    @BindView(R.id.tv_is_guan_zhu)
    TextView tvIsGuanZhu;
    /**
     * Tab titles from a string array resource, indexed by tab position in creatTabLayoutItem.
     */
    private String[] mTabs;
    /**
     * Profile being shown; it is passed to the fragments, the presenter and the follow/fans
     * screens.
     */
    private int mUser_id;
    /**
     * Set to false after the first profile load, so later onResume reloads refresh the header but
     * not the tab views.
     */
    private boolean is_show_table_first = true;
    /**
     * Tab counts in tab order: posts, favorites, reviews. It is filled only once.
     */
    private ArrayList<Integer> me_tie_zi_data = new ArrayList<>();
    private List<Fragment> mFragments;
    private MainPageChildAdapter mPageAdapter;
    /**
     * True when mUser_id equals the stored user id, which selects the own-profile layout.
     */
    private boolean mIsMineDetail = false;
    /**
     * 1 means following and 0 means not following. Other values make a follow click do nothing.
     */
    private int is_follow;
    /**
     * Null until the first profile response arrives, so click handlers check it before use.
     */
    private PersonBean.UserBean mPersonBeanUser;


    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_detail_new_layout;
    }

    @Override
    protected void initData() {
        // Without a stored user id this stays 0, so an intent with no USER_ID extra, or with 0, is
        // treated as the own profile.
        int mineUser_id = 0;
        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            mineUser_id = Integer.valueOf(SharePreferenceUtils.getUserid());
        }
        mUser_id = getIntent().getIntExtra("USER_ID", mineUser_id);
        if (mUser_id == mineUser_id) {
            mIsMineDetail = true;
        }
        // The presenter is injected here, so onResume and the click handlers depend on initData
        // having run first.
        DaggerMineDetailComponent.builder().
                qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineDetailModules(new MineDetailModules(this))
                .build()
                .inject(this);

        // On the own profile the settings button shows and the follow/message row hides. On
        // another profile the row shows and both right buttons hide.
        if (mIsMineDetail) {
            minePageRightBt.setVisibility(View.VISIBLE);
            minePageRightImgBt.setVisibility(View.GONE);
            llKeTai.setVisibility(View.GONE);
        } else {
            llKeTai.setVisibility(View.VISIBLE);
            minePageRightBt.setVisibility(View.GONE);
            minePageRightImgBt.setVisibility(View.GONE);
        }
        mTabs = getResources().getStringArray(R.array.mine_page_tag);

        mFragments = FragmentUtil.getInstance().initChildFragmentList("我的", mTabs, mUser_id);
        // The adapter is created here and attached in initView, so initView must run after
        // initData.
        mPageAdapter = new MainPageChildAdapter(getSupportFragmentManager(), mFragments, mTabs);

        // Registration must be undone in onDestroy; it happens only after injection, which matches
        // the mPresenter null check there.
        RxBus.get().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from settings or follow screens refreshes the header.
        mPresenter.getDetailInfo(mUser_id);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true);
        mImmersionBar.init();
        ImmersionBar.setTitleBar(this, minePageTitleLayout);
    }

    @Override
    protected void initView() {
        mineDetailViewpager.setAdapter(mPageAdapter);
        // Binding the pager creates one tab per adapter page. showMineUserDatail later replaces
        // those tabs with custom views.
        mineDetailTabs.setupWithViewPager(mineDetailViewpager);
    }

    @Override
    protected void initListener() {
        mineDetailTabs.addOnTabSelectedListener(this);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
//    选中了tab的逻辑
        View view = tab.getCustomView();
        TextView tv_text = (TextView) view.findViewById(R.id.tab_text);
        TextView tv_count = (TextView) view.findViewById(R.id.tab_text_count);
        tv_text.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
        tv_count.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
//    未选中tab的逻辑
        View view = tab.getCustomView();
        TextView tv_text = (TextView) view.findViewById(R.id.tab_text);
        TextView tv_count = (TextView) view.findViewById(R.id.tab_text_count);
        tv_text.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
        tv_count.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Builds a custom tab view holding the title mTabs[position] and the count. For example,
     * position 1 with integer 3 shows the second title and "3". Only position 0 starts in the
     * selected colour; the rest keep the layout's default.
     */
    private View creatTabLayoutItem(int position, int integer) {
        View view = LayoutInflater.from(this).inflate(R.layout.qipaxiu_mine_tab_item, null);
        TextView tv_text = (TextView) view.findViewById(R.id.tab_text);
        TextView tv_count = (TextView) view.findViewById(R.id.tab_text_count);
        if (position == 0) {
            tv_text.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
            tv_count.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
        }
        LogUtil.d(TAG, mTabs.toString());
        tv_text.setText(mTabs[position]);
        tv_count.setText("" + integer);
        return view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {

    }

    @Override
    public void showAtten() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),
                getString(R.string.atten_success),
                0).showInCenter();
        tvIsGuanZhu.setText("已关注");
        Glide.with(QiPaxiuApp.getIntance()).
                asBitmap().
                load(R.mipmap.jiahaoyou).
                into(ivIsAddGuanZhu);
        is_follow = 1;

    }

    @Override
    public void showCancelAtten() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(),
                getString(R.string.dess_atten_success),
                0).showInCenter();
        tvIsGuanZhu.setText("加关注");
        Glide.with(QiPaxiuApp.getIntance()).
                asBitmap().
                load(R.mipmap.jiahaoyouhuise).
                into(ivIsAddGuanZhu);
        is_follow = 0;
    }

    @Override
    public void showMineUserDatail(PersonBean.UserBean personBeanUser) {
        mPersonBeanUser = personBeanUser;
        is_follow = personBeanUser.getIs_follow();
        if (is_follow == 0 && !mIsMineDetail) {
            tvIsGuanZhu.setText("加关注");
            Glide.with(QiPaxiuApp.getIntance()).
                    asBitmap().
                    load(R.mipmap.jiahaoyouhuise).
                    into(ivIsAddGuanZhu);
        } else if (is_follow == 1 && !mIsMineDetail) {
            tvIsGuanZhu.setText("已关注");
            Glide.with(QiPaxiuApp.getIntance()).
                    asBitmap().
                    load(R.mipmap.jiahaoyou).
                    into(ivIsAddGuanZhu);
        }

        // The first post count depends on the mode: send_num on the own profile, send_succ for
        // others. For example, an own profile with send_num 5, favorites 3 and reviews 2 gives [5,
        // 3, 2], and tab i shows entry i. Every tab needs an entry, so there can be at most three
        // tabs.
        if (is_show_table_first) {
            if (mIsMineDetail) {
                me_tie_zi_data.add(personBeanUser.getStat().getSend_num());
            } else {
                me_tie_zi_data.add(personBeanUser.getStat().getSend_succ());
            }

            me_tie_zi_data.add(personBeanUser.getStat().getFavorites());
            me_tie_zi_data.add(personBeanUser.getStat().getReviews());
            for (int i = 0; i < mineDetailTabs.getTabCount(); i++) {
                TabLayout.Tab tab = mineDetailTabs.getTabAt(i);
                tab.setCustomView(creatTabLayoutItem(i, me_tie_zi_data.get(i)));
            }

            is_show_table_first = false;
        }
        minePageMediumText.setText(personBeanUser.getNickname());
        mineDetailHeaderCommentCount.setText("" + personBeanUser.getStat().getFollows());
        mineDetailHeaderFansCount.setText("" + personBeanUser.getStat().getFans());
        mineDetailHeaderJifen.setText("积分 " + personBeanUser.getStat().getScore());
        int level = personBeanUser.getStat().getLevel();
        tvDengJi.setBackgroundResource(LevelUtils.getLevelColor(level));
        tvDengJi.setText("Lv." + level);
        mineDetailHeaderSum.setText(personBeanUser.getInfo().getAge());
        mineDetailHeaderSum1.setText(personBeanUser.getInfo().getSex());
        mineDetailHeaderSum2.setText(personBeanUser.getInfo().getConstellation());
        String slogin = personBeanUser.getInfo().getSign();
        // An empty or null sign falls back to the default slogan string.
        if (TextUtils.isEmpty(slogin)) {
            slogin = getString(R.string.default_slogin);
        }
        mineDetailHeaderSlogen.setText(slogin);

        String icon = personBeanUser.getAvatar();

        // Relative avatar paths are resolved against the resource host
        if (icon != null && !icon.contains("http")) {
            icon = "http://img.example" + icon;
        }
        LogUtil.d(TAG, "icon is " + icon);

        // The same URL feeds both the round header icon and the blurred background.
        GlideUtils.getInstance().GlideCircleImg(this, icon, mineDetailHeaderIcon);
        GlideUtils.getInstance().GlideBlurImg(this, icon, mineDetailHeaderBg);
    }

    /**
     * Runs on the main thread for the DELETE_COLLECT_NUM tag. Tab 1 is the favorites tab because
     * of the order in me_tie_zi_data. The num argument is only logged.
     */
    @Subscribe(tags = {@Tag("DELETE_COLLECT_NUM")}, thread = EventThread.MAIN_THREAD)
    public void deleteCollectNum(String num) {
        LogUtil.d(TAG, "deleteCollectNum come in " + num);
        if (mineDetailTabs != null) {
            TabLayout.Tab tab = mineDetailTabs.getTabAt(1);
            View view = tab.getCustomView();
            LogUtil.d(TAG, "view is " + view);
            TextView collectNum = (TextView) view.findViewById(R.id.tab_text_count);
            LogUtil.d(TAG, "collectNum is " + collectNum);
            String text = collectNum.getText().toString();
            LogUtil.d(TAG, "collectNum is " + text);
            // Lowers the shown count by one and never goes below zero. For example, "3" becomes
            // "2", while "0" and empty text stay unchanged.
            if (!TextUtils.isEmpty(text)) {
                int nn = Integer.parseInt(text);
                if (nn > 0) {
                    collectNum.setText("" + (nn - 1));
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            RxBus.get().unregister(this);
            mPresenter.cancelHttp();
        }
        if (mineDetailTabs != null) {
            mineDetailTabs.removeOnTabSelectedListener(this);
        }
    }

    @OnClick({2131690034, 2131690031, 2131690184, 2131690187, 2131690188, 2131690169, 2131690178})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_me_add_guan_zhu:
                LogUtil.d(TAG, "");
                // Following needs a login. With no stored user id, the login screen opens instead.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    AcManager.getInstance().openActivity(this, LoginActivity1.class);
                    return;
                }
                // is_follow 1 asks for confirmation before unfollowing. is_follow 0 follows right
                // away once the profile has loaded.
                if (is_follow == 1) {
                    showDialog();
                } else if (is_follow == 0 && mPersonBeanUser != null) {
                    mPresenter.doAtten(mPersonBeanUser.getUser_id());
                }
                break;
            case R.id.ll_privata_message:
//                进入私聊界面

                //判断是否 融云已经连接ok
                if (!TextUtils.isEmpty(SharePreferenceUtils.getRongUserid()) && mPersonBeanUser != null) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                            String.valueOf(mPersonBeanUser.getUser_id()), mPersonBeanUser.getNickname());
                }
                break;
            case R.id.mine_page_left_bt:
                finish();
                break;
            case R.id.mine_page_right_bt:
                //传递头像
                Bundle userBundle1 = new Bundle();
                if (mPersonBeanUser != null) {
                    userBundle1.putString("USER_ICON", mPersonBeanUser.getAvatar());
                    userBundle1.putString("USER_NAME", mPersonBeanUser.getNickname());
                    userBundle1.putString("USER_SEX", mPersonBeanUser.getInfo().getSex());
                    userBundle1.putString("USER_BIRTH", mPersonBeanUser.getInfo().getBirthday());
                    userBundle1.putString("USER_SLOGIN", mPersonBeanUser.getInfo().getSign());
                    LogUtil.d(TAG, "mPersonBeanUser.getInfo().getSex() is " + mPersonBeanUser.getInfo().getSex() + "mPersonBeanUser.getInfo().getBirthday() is " + mPersonBeanUser.getInfo().getBirthday());
                }
                AcManager.getInstance().openActivityWithBundle(this, MineSetterActivity.class, "USER_INFO", userBundle1);
                break;
            case R.id.mine_detail_header_fans:
                // Fans and follows open the same screen, told apart by CHANNEL_TAG and scoped to
                // mUser_id.
                Bundle bundle1 = new Bundle();
                bundle1.putString("CHANNEL_TAG", "粉丝");
                bundle1.putInt("USER_ID", mUser_id);
                AcManager.getInstance().openActivityWithBundle(MineDetailActivityNew.this, MineConcernActivity.class, "FOLLOW_INFO", bundle1);
                break;
            case R.id.mine_detail_header_attention:
                Bundle bundle = new Bundle();
                bundle.putString("CHANNEL_TAG", "关注");
                bundle.putInt("USER_ID", mUser_id);
                AcManager.getInstance().openActivityWithBundle(MineDetailActivityNew.this, MineConcernActivity.class, "FOLLOW_INFO", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Unfollow confirmation. The button labelled "关注" only closes the dialog. "取消关注" sends
     * cancalAtten, and its result arrives in showCancelAtten. The dialog opens only when is_follow
     * is 1, which is set only after a profile or follow response, so mPersonBeanUser is non-null
     * here.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);
        TextView mDialogViewById = (TextView) mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et = (TextView) mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish = (TextView) mDialog.findViewById(R.id.tv_et_finish);
        mDialogViewById.setText("你确定不关注了么？");
        tv_et.setText("关注");
        tv_et_finish.setText("取消关注");

        tv_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tv_et_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancalAtten(mPersonBeanUser.getUser_id());
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
}
