/*
 * Lists the device's videos from MediaStore in a three-column grid so the user can pick one for
 * posting. Scanning runs on a background thread after the storage permission check and fills
 * videoBeanArrayList. It then signals myHandle, which builds the adapter on the main thread.
 * Tapping a cell opens VideoPlayActivity as a preview (request 1006), and a 2005 reply from it is
 * handled like pressing the confirm button. The picked video and the topic passed in are returned
 * as result 2004 when the caller set ACTIVITY_OPEN_FLAG, or else forwarded to ResetVideoActivity.
 * mIsOpen gates both the scan loop and attaching the adapter, and onDestroy clears it.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoBean;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoInfo;
import com.selvidex.qipaxiu.issuePage.view.adapter.VideoIconAdapter;
import com.selvidex.qipaxiu.issuePage.view.widget.GridDividerDecoration;
import com.selvidex.qipaxiu.issuePage.view.widget.VideoPopWindow;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoActivity extends BaseActivity implements VideoIconAdapter.OnItemClickListener {
    private static final String TAG = "VideoActivity";
    @BindView(R.id.ib_finish)
    ImageButton ibFinish;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_staile_icon)
    RecyclerView rvStaileIcon;
    @BindView(R.id.tv_show_popwindow)
    TextView tvShowPopwindow;

    private int picSize;
    /**
     * Filled by showVideo on the scan thread in cursor order, then read by data2View and by the
     * preview launch in onClick(int).
     */
    private ArrayList<VideoBean> videoBeanArrayList = new ArrayList<VideoBean>();
    private String videoUrl;
    private long size;
    private long duration;
    private VideoIconAdapter mVideoAdapter;
    /**
     * Video that was checked when this screen opened; it is handed to the adapter so that video
     * starts selected.
     */
    private VideoBean mCheckedBean;
    /**
     * True when launched with ACTIVITY_OPEN_FLAG; decides whether the pick goes back to the caller
     * or on to ResetVideoActivity.
     */
    private boolean mOpenFlag = false;
    private String dirPath;
    private HashMap<String, VideoInfo> mDirPaths = new HashMap<>();
    private ArrayList<VideoInfo> mVideoFloders = new ArrayList<>();
    private VideoPopWindow videoPopWindow;
    /**
     * Set once reading storage is allowed and cleared in onDestroy; it ends the cursor loop early
     * and keeps data2View from attaching an adapter afterwards.
     */
    private boolean mIsOpen;
    /**
     * Topic received as "topic_video" and "topic_id_video", passed on under "topic" and "topic_id"
     * when a video is picked.
     */
    private String topic_hua_ti;
    private int topic_id_hua_ti;

    /**
     * Created along with the activity, so it is bound to the main thread's looper and runs
     * data2View there whichever thread sends the message.
     */
    private Handler myHandle = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            data2View();

        }
    };

    /**
     * Builds the folder popup at full screen width and 70% of the height, so a 1080x1920 display
     * gives 1080x1344. Dismissing it restores the window alpha to fully opaque.
     */
    private void initListDirPopupWindw() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        screenHeight = (int) (screenHeight * 0.7);
        videoPopWindow = new VideoPopWindow(screenWidth, screenHeight, this, mVideoFloders);

        videoPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void data2View() {
        // An empty scan only shows a toast and leaves the grid with no adapter, so the confirm
        // button then reports that nothing is checked.
        if (videoBeanArrayList.size() == 0) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_video_null), Toast.LENGTH_SHORT).showInCenter();
        } else {
            LogUtil.d(TAG, "videoBeanArrayList size is " + videoBeanArrayList.size());
            mVideoAdapter = new VideoIconAdapter(this, videoBeanArrayList, mCheckedBean, this);
            // 避免activity销毁后上下文还执行，这里判断一下
            if (mIsOpen) {
                rvStaileIcon.setAdapter(mVideoAdapter);
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {
        topic_hua_ti = getIntent().getStringExtra("topic_video");
        topic_id_hua_ti = getIntent().getIntExtra("topic_id_video", 0);
        // Without the "VIDEO_INFO" bundle, mOpenFlag stays false and no video starts checked.
        Bundle bundle = getIntent().getBundleExtra("VIDEO_INFO");
        if (bundle != null) {
            mOpenFlag = bundle.getBoolean("ACTIVITY_OPEN_FLAG");
            mCheckedBean = bundle.getParcelable("VIDEO_CHECKED_LIST");
        }
        // Scanning starts here, and the adapter is attached later from the handler, not in
        // initView.
        getVideos();
    }

    @Override
    protected void initView() {
        rvStaileIcon.setLayoutManager(new GridLayoutManager(this, 3));
        GridDividerDecoration divider = new GridDividerDecoration(getResources().getDimensionPixelOffset(R.dimen.dx9));
        rvStaileIcon.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.ib_finish, R.id.tv_comment, R.id.tv_show_popwindow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_finish: {
                finish();
                break;
            }
            // The selection is read from the adapter; before the scan finishes, or when there are
            // no videos, there is no adapter and the toast is shown instead.
            case R.id.tv_comment: {
                VideoBean checkedBean = null;
                if (mVideoAdapter != null) {
                    checkedBean = mVideoAdapter.getCheckedVideo();
                }
                if (checkedBean != null) {
                    openActivityByFlag(checkedBean);
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_video_check_null), Toast.LENGTH_SHORT).showInCenter();
                }
                break;
            }
        }
    }

    private void openActivityByFlag(VideoBean checkedBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("VIDEO_CHECKED_LIST", checkedBean);
        // The topic is forwarded under the keys "topic" and "topic_id" in both branches below.
        bundle.putString("topic",topic_hua_ti);
        bundle.putInt("topic_id",topic_id_hua_ti);
        // Both branches end in finish(), so this picker leaves the back stack after every pick.
        if (mOpenFlag) {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_INFO", bundle);
            setResult(2004, intent);
        } else {
            AcManager.getInstance().openActivityWithBundle(this, ResetVideoActivity.class, "VIDEO_INFO", bundle);
        }
        finish();
    }

    /**
     * The permission check runs off the main thread; when permission is missing, the scan waits
     * for onRequestPermissionsResult with request code 1.
     */
    private void getVideos() {
        new Thread() {
            public void run() {
                super.run();
                if (ContextCompat.checkSelfPermission(VideoActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VideoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    mIsOpen = true;
                    showVideo();
                }
            }
        }.start();
    }

    private void showVideo() {
        ContentResolver contentResolver = getContentResolver();
        // Only the path, duration and size columns are requested, and each row looks them up by
        // column name.
        Cursor cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE}, null, null, null);
        // moveToNext runs before the mIsOpen check, so a destroyed activity stops after its
        // current row and keeps the rows already read.
        while ((cursor.moveToNext()) && mIsOpen) {
            videoUrl = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            // Read as an int and widened to long; MediaStore gives duration in milliseconds.
            duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            LogUtil.d(TAG, "video duraction is : " + duration);
            size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            VideoBean videoBean = new VideoBean();
            videoBean.setTime(duration);
            videoBean.setVideoUrl(videoUrl);
            // The bean keeps only this display string, formatted with this context's locale, not
            // the raw byte count.
            String sizes = Formatter.formatFileSize(this, size);
            videoBean.setSize(sizes);
            videoBeanArrayList.add(videoBean);
        }
        // The cursor is closed before the handler is signalled, and the message is sent even when
        // no row was read so that data2View can report an empty library.
        cursor.close();
        //通知handler扫描视频完成
        myHandle.sendEmptyMessage(0);
    }

    @Override
    public void onClick(int position) {
        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_POSITION", position);
        bundle.putParcelable("VIDEO_CHECKED_LIST", mVideoAdapter == null ? null : mVideoAdapter.getCheckedVideo());
        bundle.putParcelableArrayList("VIDEO_INFO", videoBeanArrayList);
        intent.putExtra("VIDEO_INFO", bundle);
        startActivityForResult(intent, 1006);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Code 1 matches the request made in getVideos; when it is granted, the rescan runs on
            // a new thread just as getVideos does.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mIsOpen = true;
                    new Thread() {
                        public void run() {
                            super.run();
                            showVideo();
                        }
                    }.start();
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_read_permission_failed), Toast.LENGTH_SHORT).showInCenter();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A 2005 reply from the preview holds the video to use, and it goes through
        // openActivityByFlag just like the confirm button, which finishes this screen.
        if (requestCode == 1006 && resultCode == 2005) {
            VideoBean checkedBean = intent.getParcelableExtra("VIDEO_CHECKED_LIST");
            openActivityByFlag(checkedBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsOpen = false;
    }
}
