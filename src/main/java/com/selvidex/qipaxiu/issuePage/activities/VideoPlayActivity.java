/*
 * Previews the scanned videos one per page in a LazyViewPager and lets the user mark at most one
 * of them. The list, the start position and the current selection arrive in the "VIDEO_INFO"
 * bundle. setPrimaryItem keeps mCurBean and the check button in step with the visible page, while
 * the check listener stores or clears mCheckedBean. The end button returns the selection as result
 * 2005, and the back button finishes without a result.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.widget.CheckedImageView;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoBean;
import com.selvidex.qipaxiu.issuePage.view.widget.LazyViewPager;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

public class VideoPlayActivity extends BaseActivity implements CheckedImageView.OnCheckedChangeListener {

    @BindView(R.id.iv_back_parent)
    LinearLayout ivBackParent;
    @BindView(R.id.photo_view_checked_bt)
    CheckedImageView photoViewCheckedBt;
    @BindView(R.id.tv_current_count)
    TextView tvCurrentCount;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.photo_view_num)
    TextView photoViewNum;
    @BindView(R.id.photo_view_end)
    LinearLayout photoViewEnd;
    @BindView(R.id.qipaxiu_detail_image_content)
    LazyViewPager qipaxiuDetailImageContent;

    private int mPositions;    //从上一个Activity中获取到点击时viewPager当前的位置
    private VideoBean mCheckedBean;
    private MyAdapter mAdapter;
    /**
     * Full list sent from the grid; instantiateItem and setPrimaryItem index into it, so it must
     * be non-null once pages are built.
     */
    private ArrayList<VideoBean> mAllVideoInfo;
    /**
     * Bean of the page shown right now; setPrimaryItem updates it on each page change.
     */
    private VideoBean mCurBean;

    @Override
    protected int getLayoutID() {
        return R.layout.qipaxiu_detail_view_layout;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("VIDEO_INFO");
        // getBundleExtra must return a bundle here, and VideoActivity's onClick(int) always sends
        // one.
        mPositions = bundle.getInt("CURRENT_POSITION", 0);
        mCheckedBean = bundle.getParcelable("VIDEO_CHECKED_LIST");
        mAllVideoInfo = bundle.getParcelableArrayList("VIDEO_INFO");
        // mCurBean is set only when the start position is inside the list; otherwise it waits for
        // the first page to be shown.
        if (mAllVideoInfo != null && mAllVideoInfo.size() > mPositions) {
            mCurBean = mAllVideoInfo.get(mPositions);
        }
        mAdapter = new MyAdapter();
    }

    @Override
    protected void initView() {
        qipaxiuDetailImageContent.setAdapter(mAdapter);
        qipaxiuDetailImageContent.setCurrentItem(mPositions);
        // The counter is 1-based, so a start index of 2 shows "3".
        tvCurrentCount.setText((mPositions + 1) + "");
        tvAllCount.setText(mAllVideoInfo.size() + "");
        // Only one video can be checked, so this count is always 0 or 1.
        if (mCheckedBean == null) {
            photoViewNum.setText("0");
        } else {
            photoViewNum.setText("1");
        }
    }

    @Override
    protected void initListener() {
        photoViewCheckedBt.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CheckedImageView checkedImgeView, boolean isChecked) {
        if (isChecked) {
            // Checking marks the visible page's video and replaces any earlier pick, which keeps
            // the selection to a single video.
            mCheckedBean = mCurBean;
            photoViewNum.setText("1");
        } else {
            // Unchecking clears the selection even when it was made on another page.
            mCheckedBean = null;
            photoViewNum.setText("0");
        }
        photoViewCheckedBt.setChecked(isChecked);
    }

    @OnClick({R.id.iv_back_parent, R.id.photo_view_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_view_end: {
                activityFinish();
                break;
            }
            case R.id.iv_back_parent: {
                finish();
                break;
            }
        }
    }


    private void activityFinish() {
        // With nothing checked, the video on screen is returned, so confirming picks the page
        // being viewed.
        if (mCheckedBean == null) {
            mCheckedBean = mCurBean;
        }
        //当finish的时候返回需要改变了的数据
        Intent intent = new Intent();
        intent.putExtra("VIDEO_CHECKED_LIST", mCheckedBean);
        setResult(2005, intent);
        finish();
    }

    /**
     * 重写返回按钮的监听事件，如果处在全屏的情况下就退出全屏播放窗口
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止播放
        JZVideoPlayer.releaseAllVideos();
    }

    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A missing list gives zero pages rather than an exception.
            return (mAllVideoInfo == null) ? 0 : mAllVideoInfo.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is its own inflated view whose player is set up with the video's path;
            // Glide loads an image from the same path into the player's thumbnail.
            View view = View.inflate(VideoPlayActivity.this, R.layout.item_lage_video, null);
            final JZVideoPlayerStandard videoplayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
            String currentUrl = mAllVideoInfo.get(position).getVideoUrl();
            videoplayer.setUp(currentUrl, 0, "");
            Glide.with(QiPaxiuApp.getIntance()).load(currentUrl).into(videoplayer.thumbImageView);
            container.addView(view);
            return view;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            //设置当前属性
            mCurBean = mAllVideoInfo.get(position);
            String currentUrl = mCurBean.getVideoUrl();
            // The selection is matched by video URL, not by object identity.
            if (mCheckedBean != null && currentUrl.equals(mCheckedBean.getVideoUrl())) {
                photoViewCheckedBt.setChecked(true);
            } else {
                photoViewCheckedBt.setChecked(false);
            }
            tvCurrentCount.setText((position + 1) + "");
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, so it can be removed directly, and
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
