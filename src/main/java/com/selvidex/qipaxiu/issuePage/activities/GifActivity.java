/*
 * Lets the user pick one GIF from the device's media store and passes its file path on. initData
 * reads the topic extras and the optional GIF_INFO bundle, then getGif checks storage permission
 * on a worker thread. If access is granted, showGif collects GIF paths and posts to the handler,
 * whose data2View builds the grid adapter on the main thread; otherwise the permission result
 * restarts the query. A chosen path, confirmed here or returned from the StailGifActivity preview,
 * goes through openActivityByFlag. It either returns the path to the caller or opens
 * ResetGifActivity, then finishes. mIsOpen gates both the query loop and attaching the adapter.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvidex.library.activity.BaseActivity;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.adapter.GifIconAdapter;
import com.selvidex.qipaxiu.issuePage.view.widget.GridDividerDecoration;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.util.ArrayList;

/**
 * des:表情包
 *
 */

public class GifActivity extends BaseActivity implements GifIconAdapter.OnItemClickListener {
    private static final String TAG = "GifActivity";
    @BindView(R.id.ib_finish)
    ImageButton ibFinish;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_show_popwindow)
    TextView tvShowPopwindow;
    @BindView(R.id.rv_staile_icon)
    RecyclerView rvStaileIcon;
    /**
     * Absolute paths, newest first by modification date; filled on the worker thread and passed
     * whole to the preview.
     */
    public ArrayList<String> mAllGifUrls = new ArrayList<>();// 所有的图片
    private GifIconAdapter mGifAdapter;
    private boolean mIsOpen;
    private String topic_hua_ti;
    private int topic_id_hua_ti;
    /**
     * Path preselected in the grid, taken from the caller's bundle; null when none is passed.
     */
    private String mCheckedGif;
    //为true时把选中结果返回给调用页面
    private boolean mOpenFlag = false;
    /**
     * Built without an explicit Looper while the activity is being created, so it is bound to the
     * main thread; the message content is ignored, and any message just triggers data2View.
     */
    private Handler myHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            data2View();
        }
    };

    private void data2View() {
        LogUtil.d(TAG, mAllGifUrls.toString());

        // An empty result shows a toast and leaves the grid without an adapter, so the confirm
        // button then finds nothing checked.
        if (mAllGifUrls.size() == 0) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_gif_null), Toast.LENGTH_SHORT).showInCenter();
        } else {//加载的照片不为空
            mGifAdapter = new GifIconAdapter(this, mAllGifUrls, mCheckedGif, this);
            // Skipped once onDestroy has cleared mIsOpen.
            if(mIsOpen) {
                rvStaileIcon.setAdapter(mGifAdapter);
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_image;
    }

    @Override
    protected void initData() {
        topic_hua_ti = getIntent().getStringExtra("topic");
        topic_id_hua_ti = getIntent().getIntExtra("topic_id", 0);
        // Both GIF_INFO values are optional; without the bundle nothing is preselected and the
        // result goes to ResetGifActivity.
        Bundle bundle = getIntent().getBundleExtra("GIF_INFO");
        if (bundle != null) {
            mCheckedGif = bundle.getString("GIF_CHECKED_LIST");
            mOpenFlag = bundle.getBoolean("ACTIVITY_OPEN_FLAG");
        }

        getGif();
    }

    @Override
    protected void initView() {
        tvShowPopwindow.setText("选择Gif");
        tvComment.setText("确定");
        // Three-column grid with a divider the size of the dx9 dimension between cells.
        rvStaileIcon.setLayoutManager(new GridLayoutManager(this, 3));
        GridDividerDecoration divider = new GridDividerDecoration(getResources().getDimensionPixelOffset(R.dimen.dx9));
        rvStaileIcon.addItemDecoration(divider);
    }

    @Override
    protected void initListener() {

    }


    private void getGif() {

        new Thread() {

            @Override
            public void run() {
                //运行时权限处理
                if (ContextCompat.checkSelfPermission(GifActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is matched in onRequestPermissionsResult, which reruns the
                    // query if access is granted.
                    ActivityCompat.requestPermissions(GifActivity.this, new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 1);
                } else {
                    mIsOpen = true;
                    showGif();
                }
            }
        }.start();
    }

    private void showGif() {
        Uri mImageUriss = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        //只查询gif图片
        Cursor mCursor = mContentResolver.query(mImageUriss, null, "mime_type in(?)", new String[]{
                        "image/gif"},
                "date_modified desc");
        // Stops early once mIsOpen turns false, which onDestroy does; the DATA column holds each
        // file's absolute path.
        while (mCursor.moveToNext() && mIsOpen) {
            //获取图片的绝对路径
            String path = mCursor.getString(mCursor.getColumnIndex
                    (MediaStore.Images.Media.DATA));
            LogUtil.d(TAG, path);
            mAllGifUrls.add(path);
        }
        mCursor.close();

        // Sent even when nothing was found, so data2View can show the empty-list toast.
        myHandle.sendEmptyMessage(0);
    }

    @Override
    public void onClick(int position) {
        // Opens the preview at the tapped index with the whole list and the current choice; its
        // answer arrives in onActivityResult under request code 1007.
        Intent intent = new Intent(GifActivity.this, StailGifActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_POSITION", position);
        bundle.putString("GIF_CHECKED_LIST", mGifAdapter == null ? null : mGifAdapter.getCheckedUrl());
        bundle.putStringArrayList("VIDEO_INFO", mAllGifUrls);
        intent.putExtra("GIF_INFO", bundle);
        startActivityForResult(intent, 1007);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                //这下面是获得了存储的权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mIsOpen = true;
                    new Thread() {
                        @Override
                        public void run() {
                            showGif();
                        }
                    }.start();
                } else {
                    //get permission failed
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_read_permission_failed), Toast
                            .LENGTH_SHORT).showInCenter();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1007:
                // Only result code 2006 from the preview carries a choice; any other result leaves
                // this screen open.
                if (resultCode == 2006) {
                    String checkedBean = data.getStringExtra("GIF_CHECKED_LIST");
                    openActivityByFlag(checkedBean);
                }
                break;
            default:
                break;
        }
    }

    private void openActivityByFlag(String checkedBean) {
        // The bundle carries the chosen path plus the topic name and id read in initData, whether
        // it is returned with result 2007 or handed to ResetGifActivity; both branches then close
        // this screen.
        Bundle bundle = new Bundle();
        bundle.putString("GIF_CHECKED_LIST", checkedBean);
        bundle.putString("topic", topic_hua_ti);
        bundle.putInt("topic_id", topic_id_hua_ti);
        if (mOpenFlag) {//把结果返回给调用页面
            Intent intent = new Intent();
            intent.putExtra("GIF_INFO", bundle);
            setResult(2007, intent);
        } else {
            AcManager.getInstance().openActivityWithBundle(GifActivity.this, ResetGifActivity.class, "GIF_INFO", bundle);
        }
        finish();
    }

    @OnClick({R.id.ib_finish, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_comment:
                String checkedUrl = null;
                if (mGifAdapter != null) {
                    checkedUrl = mGifAdapter.getCheckedUrl();
                }
                // Confirming requires a non-empty chosen path; with no adapter or no choice, a
                // toast is shown and the screen stays open.
                if (TextUtils.isEmpty(checkedUrl)) {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_gif_check_null), Toast
                            .LENGTH_SHORT).showInCenter();
                    return;
                }
                openActivityByFlag(checkedUrl);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops a running query loop and keeps a late handler message from
        // attaching the adapter.
        mIsOpen = false;
    }
}
