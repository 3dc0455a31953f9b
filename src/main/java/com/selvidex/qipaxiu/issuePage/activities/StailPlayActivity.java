/*
 * Plays one video, given by the videoUrl extra, in a JZVideoPlayer with a thumbnail loaded by
 * Glide, and releases playback when the screen pauses.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.selvidex.library.activity.BaseActivity;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

public class StailPlayActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_stail_play;
    }

    @Override
    protected void initData() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        videoplayer.setUp(videoUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
        // Glide takes a frame from the same video URL as the thumbnail.
        Glide.with(QiPaxiuApp.getIntance()).load(videoUrl).into(videoplayer.thumbImageView);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled back itself; only otherwise does the
        // activity close.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video so that playback does not go on after the screen leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
