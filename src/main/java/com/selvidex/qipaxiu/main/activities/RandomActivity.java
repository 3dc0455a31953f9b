/*
 * Hosts a RandomFragment in the content frame and acts as its title bar. A date posted on RxBus
 * with the "RANDOM_DATE" tag is shown in the title, and the random button calls the fragment's
 * doRandom. initData adds the fragment and registers with the bus, and onDestroy unregisters.
 */
package com.selvidex.qipaxiu.main.activities;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.view.fragments.RandomFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class RandomActivity extends BaseActivity {

    private static final String TAG = "RandomActivity";
    @BindView(R.id.qipaxiu_random_title_back)
    LinearLayout qipaxiuRandomTitleBack;
    @BindView(R.id.qipaxiu_random_title_date)
    TextView qipaxiuRandomTitleDate;
    @BindView(R.id.qipaxiu_random_title_random)
    LinearLayout qipaxiuRandomTitleRandom;
    @BindView(R.id.qipaxiu_random_content)
    FrameLayout qipaxiuRandomContent;

    private RandomFragment mRandomFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_random_layout;
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mRandomFragment = new RandomFragment();
        // Replacing puts only this fragment in the frame, and the "RandomFragment" tag lets the
        // fragment manager find it again.
        transaction.replace(R.id.qipaxiu_random_content, mRandomFragment, "RandomFragment");
        transaction.commit();
        // Registering makes showRandomDate a bus subscriber; onDestroy unregisters so the bus
        // stops delivering to a destroyed activity.
        RxBus.get().register(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Delivered on the main thread, so the title view can be set directly.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("RANDOM_DATE")})
    public void showRandomDate(String date) {
        qipaxiuRandomTitleDate.setText(date);
    }

    @OnClick({R.id.qipaxiu_random_title_back, R.id.qipaxiu_random_title_random})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qipaxiu_random_title_back:
                finish();
                break;
            case R.id.qipaxiu_random_title_random:
                LogUtil.d(TAG, "click to random");
                // The null check keeps the button harmless if the fragment was never created.
                if (mRandomFragment != null) {
                    mRandomFragment.doRandom();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
