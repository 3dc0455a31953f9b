/*
 * Shows a user's profile page with a collapsing header, follow and message actions, and a pager of
 * per-tab lists. initData works out whether the viewed id is the logged-in user's own, injects the
 * presenter, and builds the pager adapter. onResume asks the presenter for profile data, which
 * comes back through showMineUserDatail; that method fills the header and, on the first result
 * only, puts counts on the tabs. The title-bar behavior reports scroll progress to onOffestChange,
 * which fades the bar in. Follow and unfollow go through the presenter, whose callbacks update
 * is_follow, the field the click handler branches on.
 */
package com.selvidex.qipaxiu.minePage.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.selvidex.qipaxiu.minePage.view.Behavior.MineTabBehavior;
import com.selvidex.qipaxiu.minePage.view.widget.NestedRelativeLayout;
import com.gyf.barlibrary.ImmersionBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the scroll listener for the title-bar behavior and as the MVP view that the
 * injected presenter calls back into.
 */
public class MineDetailActivity extends BaseActivity implements MineTabBehavior.OnOffestChangeListener, MineDetailContract.View {

    private static final String TAG = "MineDetailActivity";
    @BindView(R.id.mine_page_left_bt_image)
    ImageView minePageLeftBtImage;
    @BindView(R.id.mine_page_left_bt)
    LinearLayout minePageLeftBt;
    @BindView(R.id.mine_page_medium_text)
    TextView minePageMediumText;
    @BindView(R.id.mine_page_right_img_bt)
    ImageView minePageRightImgBt;
    @BindView(R.id.mine_page_right_bt)
    TextView minePageRightBt;
    @BindView(R.id.mine_page_title_layout)
    RelativeLayout minePageTitleLayout;
    @BindView(R.id.mine_detail_header_icon)
    ImageView mineDetailHeaderIcon;
    @BindView(R.id.mine_detail_header_attention)
    LinearLayout mineDetailHeaderAttention;
    @BindView(R.id.mine_detail_header_fans)
    LinearLayout mineDetailHeaderFans;
    @BindView(R.id.mine_detail_header_comment_count)
    TextView mineDetailHeaderCommentCount;
    @BindView(R.id.mine_detail_header_fans_count)
    TextView mineDetailHeaderFansCount;
    @BindView(R.id.mine_detail_header_jifen)
    TextView mineDetailHeaderJifen;
    @BindView(R.id.mine_detail_header_sum)
    TextView mineDetailHeaderSum;
    @BindView(R.id.mine_detail_header_sum1)
    TextView mineDetailHeaderSum1;
    @BindView(R.id.mine_detail_header_sum2)
    TextView mineDetailHeaderSum2;
    @BindView(R.id.mine_detail_header_slogen)
    TextView mineDetailHeaderSlogen;
    @BindView(R.id.mine_detail_header_bg)
    ImageView mineDetailHeaderBg;
    @BindView(R.id.mine_detail_header)
    NestedRelativeLayout mineDetailHeader;
    @BindView(R.id.mine_detail_tabs)
    TabLayout mineDetailTabs;
    @BindView(R.id.mine_detail_viewpager)
    ViewPager mineDetailViewpager;
    @BindView(R.id.mine_detail_content)
    LinearLayout mineDetailContent;
    @BindView(R.id.ll_me_add_guan_zhu)
    LinearLayout llMeAddGuanZhu;
    @BindView(R.id.ll_sex_age)
    LinearLayout llSexAge;
    @BindView(R.id.tv_deng_ji)
    TextView tvDengJi;
    @BindView(R.id.iv_is_add_guan_zhu)
    ImageView ivIsAddGuanZhu;
    @BindView(R.id.tv_is_guan_zhu)
    TextView tvIsGuanZhu;
    @BindView(R.id.ll_privata_message)
    LinearLayout llPrivataMessage;
    @BindView(R.id.ll_ke_tai)
    LinearLayout llKeTai;
    /**
     * Read from the title layout's CoordinatorLayout params in initData; initListener relies on it
     * already being set.
     */
    private MineTabBehavior mTabBehavior;
    private MainPageChildAdapter mPageAdapter;
    private String[] mTabs;
    private List<Fragment> mFragments;

    /**
     * These paired flags make the icon and colour swap in onOffestChange run once per crossing of
     * target 1 instead of on every scroll tick. Both start true, so the first call always applies
     * one of the two looks.
     */
    private boolean mIsChangeDrak = true;
    private boolean mIsChangeLight = true;
    /**
     * Custom tab views are built only from the first detail result, because onResume fetches again
     * on every return to the page.
     */
    private boolean is_show_table_first = true;

    /**
     * Profile being shown; it falls back to the logged-in id, or 0 when nobody is logged in.
     */
    private int mUser_id;

    /**
     * 1 means following and 0 means not. It is set from server data and after each follow or
     * unfollow success, and it picks the branch taken when the follow button is clicked.
     */
    private int is_follow;

    @Inject
    MineDetailPresenter mPresenter;

    private String icon;
    private PersonBean.UserBean mPersonBeanUser;

    /**
     * Counts in tab order (sent, favorites, reviews); creatTabLayoutItem reads index i for tab i.
     */
    private ArrayList<Integer> me_tie_zi_data = new ArrayList<>();
    /**
     * Also ends up true when nobody is logged in and no USER_ID extra was passed, since both ids
     * are then 0.
     */
    private boolean mIsMineDetail = false;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_mine_detail_layout;
    }

    protected void initData() {
        int mineUser_id = 0;
        if (!TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
            // Integer.valueOf throws NumberFormatException if the stored id is not numeric.
            mineUser_id = Integer.valueOf(SharePreferenceUtils.getUserid());
        }
        // When no USER_ID extra is given, the page opens on the logged-in user's own profile.
        mUser_id = getIntent().getIntExtra("USER_ID", mineUser_id);
        if (mUser_id==mineUser_id){
            mIsMineDetail=true;
        }
        CoordinatorLayout.LayoutParams tabLayoutParams = (CoordinatorLayout.LayoutParams) minePageTitleLayout.getLayoutParams();
        // The cast fails with ClassCastException unless the title layout's behavior is a
        // MineTabBehavior.
        mTabBehavior = (MineTabBehavior) tabLayoutParams.getBehavior();

        DaggerMineDetailComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mineDetailModules(new MineDetailModules(this))
                .build()
                .inject(this);

        // On your own profile the text button is shown and the more icon and ll_ke_tai are hidden;
        // on someone else's profile the reverse applies.
        if (mIsMineDetail) {
            minePageRightBt.setVisibility(View.VISIBLE);
            minePageRightImgBt.setVisibility(View.GONE);
            llKeTai.setVisibility(View.GONE);
        } else {
            llKeTai.setVisibility(View.VISIBLE);
            minePageRightBt.setVisibility(View.GONE);
            minePageRightImgBt.setVisibility(View.VISIBLE);
        }
        mTabs = getResources().getStringArray(R.array.mine_page_tag);
        // One fragment per tab title, each built for the profile being viewed.
        mFragments = FragmentUtil.getInstance().initChildFragmentList("我的", mTabs, mUser_id);
        mPageAdapter = new MainPageChildAdapter(getSupportFragmentManager(), mFragments, mTabs);
        // Paired with the unregister in onDestroy.
        RxBus.get().register(mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so profile data is fetched again whenever the page comes back
        // into view; the result arrives in showMineUserDatail.
        mPresenter.getDetailInfo(mUser_id);
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true);
        mImmersionBar.init();
        // Adds status-bar padding to the title layout so the bar can sit under a transparent
        // status bar.
        ImmersionBar.setTitleBar(this, minePageTitleLayout);
    }

    protected void initView() {
        mineDetailViewpager.setAdapter(mPageAdapter);
        // Creates the tabs from the adapter's titles. These plain tabs get custom views later in
        // showMineUserDatail, which reads getTabCount and so needs this call made first.
        mineDetailTabs.setupWithViewPager(mineDetailViewpager);
    }

    protected void initListener() {
        mTabBehavior.setOnOffestChangeListener(this);
        // Recolours the custom tab views. Until data arrives the tabs have no custom view, so the
        // null checks skip them.
        mineDetailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;
                TextView text = view.findViewById(R.id.tab_text);
                TextView count = view.findViewById(R.id.tab_text_count);
                text.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
                count.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) return;
                TextView text = view.findViewById(R.id.tab_text);
                TextView count = view.findViewById(R.id.tab_text_count);
                text.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
                count.setTextColor(getResources().getColor(R.color.reptor_layout_edit_hint));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onOffestChange(float target) {
        // blendARGB interpolates every channel, alpha included, from transparent black toward the
        // background colour. For example, an opaque white background at target 0.5 gives
        // 0x7F7F7F7F, and target 1 gives the full colour.
        minePageTitleLayout.setBackgroundColor(ColorUtils.blendARGB(0x00000000, ContextCompat.getColor(this, R.color.main_page_item_bg), target));
        // At target 1 or more the bar is fully opaque, so the dark icons and text are used; below
        // that the white versions stay readable over the header image.
        if (target >= 1) {
            if (mIsChangeDrak) {
                mIsChangeDrak = false;
                mIsChangeLight = true;
                minePageLeftBtImage.setImageResource(R.mipmap.qipaxiu_fanhui);
                minePageRightImgBt.setImageResource(R.mipmap.qipaxiu_gengduo);
                minePageMediumText.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
                minePageRightBt.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
            }
        } else {
            if (mIsChangeLight) {
                mIsChangeDrak = true;
                mIsChangeLight = false;
                minePageLeftBtImage.setImageResource(R.mipmap.qipaxiu_fanhui_baise);
                minePageRightImgBt.setImageResource(R.mipmap.qipaxiu_gengduo_baise);
                minePageMediumText.setTextColor(getResources().getColor(R.color.level_text));
                minePageRightBt.setTextColor(getResources().getColor(R.color.level_text));
            }
        }
    }

    /**
     * Builds one tab's custom view. Tab 0 is coloured as selected here because it is already
     * selected when the view is attached, so no select callback fires for it.
     */
    private View creatTabLayoutItem(int position, int integer) {
        View item = LayoutInflater.from(this).inflate(R.layout.qipaxiu_mine_tab_item, null);
        TextView text = item.findViewById(R.id.tab_text);
        TextView count = item.findViewById(R.id.tab_text_count);
        if (position == 0) {
            text.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
            count.setTextColor(getResources().getColor(R.color.main_page_tab_unchecked));
        }
        LogUtil.d(TAG, mTabs.toString());
        text.setText(mTabs[position]);
        // Turns the int count into text.
        count.setText(integer + "");
        return item;
    }

    /**
     * The loading and error callbacks are empty, so the page shows no loading or error UI.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip() {

    }

    /**
     * Setting is_follow to 1 means the next click on the follow button opens the unfollow
     * confirmation instead of following again.
     */
    @Override
    public void showAtten() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.atten_success), Toast.LENGTH_SHORT).showInCenter();
        tvIsGuanZhu.setText("已关注");
        Glide.with(QiPaxiuApp.getIntance()).asBitmap().
                load(R.mipmap.jiahaoyou)
                .into(ivIsAddGuanZhu);
        is_follow = 1;
    }

    /**
     * Resets is_follow to 0, so the next click sends a follow request again.
     */
    @Override
    public void showCancelAtten() {
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.dess_atten_success), Toast.LENGTH_SHORT).showInCenter();
        tvIsGuanZhu.setText("加关注");
        Glide.with(QiPaxiuApp.getIntance()).asBitmap().
                load(R.mipmap.jiahaoyouhuise)
                .into(ivIsAddGuanZhu);
        is_follow = 0;
    }

    @Override
    public void showMineUserDatail(PersonBean.UserBean personBeanUser) {
        mPersonBeanUser = personBeanUser;

        is_follow = personBeanUser.getIs_follow();
        // The follow label is updated only for other users' profiles; on your own profile it keeps
        // its layout default.
        if (is_follow == 0 && !mIsMineDetail) {
            tvIsGuanZhu.setText("加关注");
            Glide.with(QiPaxiuApp.getIntance()).asBitmap().
                    load(R.mipmap.jiahaoyouhuise)
                    .into(ivIsAddGuanZhu);
        } else if (is_follow == 1 && !mIsMineDetail) {
            tvIsGuanZhu.setText("已关注");
            Glide.with(QiPaxiuApp.getIntance()).asBitmap().
                    load(R.mipmap.jiahaoyou)
                    .into(ivIsAddGuanZhu);
        }

        // Without this guard, each resume would append three more counts and rebuild the tab
        // views. It runs once, adding the three counts in tab order.
        if (is_show_table_first) {
            me_tie_zi_data.add(personBeanUser.getStat().getSend_num());
            me_tie_zi_data.add(personBeanUser.getStat().getFavorites());
            me_tie_zi_data.add(personBeanUser.getStat().getReviews());

            for (int i = 0; i < mineDetailTabs.getTabCount(); i++) {
                LogUtil.d(TAG, mineDetailTabs.getTabCount() + "");
                // getTabAt returns non-null for every index below getTabCount.
                TabLayout.Tab tab = mineDetailTabs.getTabAt(i);
                tab.setCustomView(creatTabLayoutItem(i, me_tie_zi_data.get(i)));
            }
            is_show_table_first = false;
        }

        minePageMediumText.setText(personBeanUser.getNickname());
        mineDetailHeaderCommentCount.setText(personBeanUser.getStat().getFollows() + "");
        mineDetailHeaderFansCount.setText(personBeanUser.getStat().getFans() + "");
        mineDetailHeaderJifen.setText("积分 " + personBeanUser.getStat().getScore());

        int level = personBeanUser.getStat().getLevel();
        // LevelUtils maps the level number to a background resource; the text then reads, for
        // example, "Lv.3".
        tvDengJi.setBackgroundResource(LevelUtils.getLevelColor(level));
        tvDengJi.setText("Lv." + level);

        mineDetailHeaderSum.setText(personBeanUser.getInfo().getAge());
        mineDetailHeaderSum1.setText(personBeanUser.getInfo().getSex());
        mineDetailHeaderSum2.setText(personBeanUser.getInfo().getConstellation());
        mineDetailHeaderSlogen.setText(personBeanUser.getInfo().getSign());

        // Avatars stored as relative paths, meaning any value without "http" in it, get a host
        // prefixed. A null value is passed to Glide unchanged.
        icon = personBeanUser.getAvatar();

        //相对路径的头像补全域名
        if (icon != null && !icon.contains("http")) {
            icon = "http://media.example" + icon;
        }

        // The same URL is loaded twice: cropped to a circle for the icon and blurred for the
        // header background.
        GlideUtils.getInstance().GlideCircleImg(this, icon, mineDetailHeaderIcon);
        GlideUtils.getInstance().GlideBlurImg(this, icon, mineDetailHeaderBg);
    }

    /**
     * The annotation binds the handler by raw numeric ids while the switch compares against R.id
     * constants, so a click reaches a case only when its view id appears in both.
     */
    @OnClick({2131690034, 2131690031, 2131690184, 2131690187, 2131690188, 2131690169, 2131690178})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_page_left_bt:
                finish();
                break;
            // Opens the settings screen, passing the current avatar URL under the "photoview" tag.
            case R.id.mine_page_right_bt:
                AcManager.getInstance().openActivityWithTag(this,
                        MineSetterActivity.class, "photoview", icon);
                break;
            case R.id.ll_me_add_guan_zhu:
                LogUtil.d(TAG, "");
                // With no stored user id, the user is sent to log in. If already following, a
                // confirmation dialog opens. Otherwise a follow request is sent, but only after
                // profile data has loaded, so clicks before the first result do nothing.
                if (TextUtils.isEmpty(SharePreferenceUtils.getUserid())) {
                    //未登录去登录
                    AcManager.getInstance().
                            openActivity(this, LoginActivity1.class);
                } else if (is_follow == 1) {
                    //点击取消关注;
                    showDialog();
                } else if (is_follow == 0 && mPersonBeanUser != null) {
                    //关注
                    mPresenter.doAtten(mPersonBeanUser.getUser_id());
                }
                break;
            case R.id.ll_privata_message:
                // Opens a chat only when a Rong id is stored and the profile has loaded; the peer
                // id is the viewed user's id as a string, with the nickname as the title.
                if (!TextUtils.isEmpty(SharePreferenceUtils.getRongUserid()) && mPersonBeanUser != null) {
                    RongIM.getInstance().startConversation(this,
                            Conversation.ConversationType.PRIVATE,
                            String.valueOf(mPersonBeanUser.getUser_id()),
                            mPersonBeanUser.getNickname());
                }
                break;
            // The following and fans entries open the same screen for mUser_id and differ only in
            // the CHANNEL_TAG value.
            case R.id.mine_detail_header_attention:
                Bundle bundle = new Bundle();
                bundle.putString("CHANNEL_TAG", "关注");
                bundle.putInt("USER_ID", mUser_id);
                AcManager.getInstance().openActivityWithBundle(this, MineConcernActivity.class, "FOLLOW_INFO", bundle);
                break;
            case R.id.mine_detail_header_fans:
                Bundle fansBundle = new Bundle();
                fansBundle.putString("CHANNEL_TAG", "粉丝");
                fansBundle.putInt("USER_ID", mUser_id);
                AcManager.getInstance().openActivityWithBundle(this, MineConcernActivity.class, "FOLLOW_INFO", fansBundle);
                break;
        }
    }

    /**
     * Asks for confirmation before unfollowing. The "关注" button only closes the dialog, while
     * "取消关注" calls the presenter, and that result comes back through showCancelAtten.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(this, R.style.MyDialog);
        mDialog.setContentView(R.layout.mydialog);

        //拿到自定义对话框中的控件
        TextView mDialogViewById = mDialog.findViewById(R.id.tv_app_edit);
        TextView tv_et = mDialog.findViewById(R.id.tv_et);
        TextView tv_et_finish = mDialog.findViewById(R.id.tv_et_finish);
        //给对话框中的控件赋值
        mDialogViewById.setText("你确定不关注了么？");
        tv_et.setText("关注");
        tv_et_finish.setText("取消关注");
        //给对话框中的控件添加事件
        tv_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        tv_et_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.cancalAtten(mPersonBeanUser.getUser_id());
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a presenter that was never injected; it undoes the RxBus registration
        // from initData and cancels the presenter's pending requests.
        if (mPresenter != null) {
            RxBus.get().unregister(mPresenter);
            mPresenter.cancelHttp();
        }
    }
}
