/*
 * Hosts the four main tabs and the issue button. Tab fragments are built in initData and placed
 * into a non-swipeable pager in initView. The presenter then loads user data and, on success,
 * tells every fragment to run its own init through showInitSuccess. The radio group is the only
 * way to change tabs, and the issue button opens a shared pop-up menu that back closes first.
 * Share SDK results are forwarded from onActivityResult, and pending requests are cancelled on
 * destroy.
 */
package com.selvidex.qipaxiu.main.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.widget.CustomViewPager;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.attentionPage.view.fragment.AttentionFragment;
import com.selvidex.qipaxiu.homePage.view.fragments.HomeFragment;
import com.selvidex.qipaxiu.issuePage.util.PopMenuUtil;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.main.component.DaggerMainComponent;
import com.selvidex.qipaxiu.main.contract.MainContract;
import com.selvidex.qipaxiu.main.modules.MainModule;
import com.selvidex.qipaxiu.main.presenter.MainPresenter;
import com.selvidex.qipaxiu.main.view.adapter.MainPageChildAdapter;
import com.selvidex.qipaxiu.minePage.view.fragment.MineFragment;
import com.selvidex.qipaxiu.videoPage.view.fragment.VideoFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 主界面：首页、视频、关注、我的四个标签页和中间的发布按钮
 */
public class MainActivity extends BaseActivity implements MainContract.View {

    private static final String TAG = "MainActivity";

    /**
     * The four radio buttons below are main_page, video_page, attention_page and mine_page, and
     * they map to pager pages 0 to 3 in that order.
     */
    @BindView(R.id.main_viewPager)
    CustomViewPager mainViewPager;
    @BindView(R.id.main_page)
    RadioButton workfortodo;
    @BindView(R.id.video_page)
    RadioButton rbDaibanWork;
    @BindView(R.id.issue_bt)
    ImageView issueBt;
    @BindView(R.id.attention_page)
    RadioButton rbProjectLibrary;
    @BindView(R.id.mine_page)
    RadioButton rbLeader;
    @BindView(R.id.radiogroup_un_leader)
    RadioGroup radiogroupUnLeader;

    @Inject
    MainPresenter mPresenter;

    private HomeFragment mHomeFragment;
    private VideoFragment mVideoFragment;
    private AttentionFragment mAttentionFragment;
    private MineFragment mMineFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_main_layout;
    }

    @Override
    protected void initData() {
        // Injects mPresenter; initView calls it later, so injection must run first.
        DaggerMainComponent.builder()
                .qiPaXiuAppComponent(QiPaxiuApp.getIntance().getAppComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        // initView reads these fields, so it relies on initData having run before it.
        mHomeFragment = new HomeFragment();
        mVideoFragment = new VideoFragment();
        mAttentionFragment = new AttentionFragment();
        mMineFragment = new MineFragment();
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mHomeFragment);
        fragments.add(mVideoFragment);
        fragments.add(mAttentionFragment);
        fragments.add(mMineFragment);
        // Titles come from the radio labels in the same order as the fragments, so index i names
        // tab i.
        List<String> titles = Arrays.asList(workfortodo.getText().toString(), rbDaibanWork.getText().toString(),
                rbProjectLibrary.getText().toString(), rbLeader.getText().toString());
        mainViewPager.setAdapter(new MainPageChildAdapter(getSupportFragmentManager(), fragments, titles));
        // With swiping off, only the radio group moves the pager.
        mainViewPager.setScrollable(false);
        // A limit of 3 keeps all four pages alive, since there are three offscreen pages around
        // the current one.
        mainViewPager.setOffscreenPageLimit(3);
        // Success arrives in showInitSuccess and failure in showInitFailed.
        mPresenter.initUserData();
    }

    @Override
    protected void initListener() {
        radiogroupUnLeader.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.main_page:
                        // false switches pages without the scroll animation.
                        mainViewPager.setCurrentItem(0, false);
                        break;
                    case R.id.video_page:
                        mainViewPager.setCurrentItem(1, false);
                        break;
                    case R.id.attention_page:
                        mainViewPager.setCurrentItem(2, false);
                        break;
                    case R.id.mine_page:
                        mainViewPager.setCurrentItem(3, false);
                        break;
                }
            }
        });
        issueBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop-up belongs to a shared PopMenuUtil instance, which onBackPressed checks.
                PopMenuUtil.getInstance().showPop(MainActivity.this, issueBt);
            }
        });
    }

    @Override
    public void showInitSuccess() {
        LogUtil.d(TAG, "showInitSuccess");
        // Every tab starts its own loading only after user data is ready.
        mHomeFragment.doChildInit();
        mVideoFragment.doChildInit();
        mAttentionFragment.doChildInit();
        mMineFragment.doChildInit();
    }

    @Override
    public void showInitFailed() {
        LogUtil.e(TAG, "showInitFailed");
    }

    @Override
    public void onBackPressed() {
        // Back closes an open issue pop-up first; a second press then leaves the activity.
        if (PopMenuUtil.getInstance().popIsShowing()) {
            PopMenuUtil.getInstance().closePopWindow();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the results of activities it launched to finish its share or login
        // flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the base teardown so callbacks do not reach a
        // destroyed view.
        mPresenter.cancelHttp();
        super.onDestroy();
    }
}
