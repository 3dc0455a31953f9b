/*
 * Lets the user pick up to a maximum number of JPEG and PNG images from the media store, or take a
 * new photo, and passes the chosen paths on. initData reads the topic extras and the optional
 * IMAGEINFO bundle, then getImages checks storage permission on a worker thread. showImage
 * collects paths and posts to the handler, whose data2View builds the grid adapter on the main
 * thread. The adapter reports checks, camera taps and item taps back through the listener methods.
 * The camera and the PhotoViewActivity1 preview share request code 1001, and onActivityResult
 * tells them apart by result code. Every choice ends in openTargetActivity, which returns the list
 * with result 2001 or opens ResetImageActivity, then finishes.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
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
import com.selvidex.qipaxiu.issuePage.model.bean.ImageFloder;
import com.selvidex.qipaxiu.issuePage.util.FileUtil;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.issuePage.view.adapter.ImageIconAdapter;
import com.selvidex.qipaxiu.issuePage.view.widget.GridDividerDecoration;
import com.selvidex.qipaxiu.issuePage.view.widget.ListPopWindow;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * des:选择图片
 *
 */

public class ImageActivity extends BaseActivity implements ImageIconAdapter.OnCheckedChangedListener {

    private static final String TAG = "ImageActivity";
    int currentapiVersion = Build.VERSION.SDK_INT;
    /**
     * Kept in a field so the camera permission result can start the capture with the same Uri that
     * carmeamImage prepared.
     */
    Uri fileUri = null;
    private ArrayList<String> mImageList = new ArrayList<>();// 所有的图片
    private HashMap<String, ImageFloder> mDirPaths = new HashMap<>();// 文件夹名和图片
    private ArrayList<ImageFloder> mImageFloders = new ArrayList<>();// 文件夹集合
    //列表界面的适配器
    private ImageIconAdapter mImageAdapter;
    private String topic_hua_ti;
    private int topic_id_hua_ti;
    /**
     * Default cap of 9 checked images, replaced by MAX_COUNT from the caller's bundle.
     */
    private int mMaxCount = 9;
    /**
     * Paths preselected in the grid; initData turns this into an empty list when the caller passes
     * none.
     */
    private ArrayList<String> mCheckedImages;
    private ListPopWindow listPopWindpw;
    //为true时把选中结果返回给调用页面
    private boolean mOpenFlag = false;

    @BindView(R.id.tv_show_popwindow)
    TextView tvShowPopwindow;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_staile_icon)
    RecyclerView rvStaileIcon;

    // 拍照标志
    private File tempFile;
    //判断是否已经获取权限
    private boolean mThridOpen = false;
    /**
     * Created on the main thread during activity creation, so data2View runs there; the message
     * content is ignored.
     */
    Handler myhandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            data2View();
        }
    };

    //绑定数据
    private void data2View() {
        LogUtil.e(TAG, "image size is " + mImageList.size());

        // Only a non-empty list gets an adapter; otherwise a toast is shown, and confirm then
        // finds nothing checked.
        if (mImageList.size() > 0) {
            mImageAdapter = new ImageIconAdapter(this, mMaxCount, mImageList, mCheckedImages, this);
            // Not attached once onDestroy has cleared mThridOpen.
            if(mThridOpen) {
                rvStaileIcon.setAdapter(mImageAdapter);
            }
        } else {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_image_null), Toast.LENGTH_SHORT).showInCenter();
        }
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initListDirPopupWindw() {
        // Sizes the folder popup to the full screen width and 70% of the screen height; for
        // example, 1920 pixels tall gives (int)(1920 * 0.7) = 1344.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        int screenHeight = dm.heightPixels;
        screenHeight = (int) (screenHeight * 0.7);
        listPopWindpw = new ListPopWindow(screenWidth, screenHeight, this, mImageFloders);
        // 当popuwindow关闭时的事件
        listPopWindpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 拍照获取图片
     */
    private void carmeamImage() {
        // The photo path is saved to preferences before the camera starts, so onActivityResult can
        // read it back.
        tempFile = FileUtil.createImageStoragePath(this);
        // Below API 24 the camera gets a plain file Uri; from 24 on it gets a FileProvider Uri
        // under the com.selvidex.qipaxiu.FileProvider authority.
        if (currentapiVersion < 24) {
            fileUri = Uri.fromFile(tempFile);
        } else {
            fileUri = FileProvider.getUriForFile(this, "com.selvidex.qipaxiu.FileProvider", tempFile);
        }
        //将拍照获取到的路径存入sharepreference中
        SharePreferenceUtils.setcamameUrl(tempFile.getAbsolutePath());
        //运行时权限处理
        if (ContextCompat.checkSelfPermission(ImageActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 is matched in onRequestPermissionsResult, which starts the capture if
            // the camera permission is granted.
            ActivityCompat.requestPermissions(ImageActivity.this, new String[]{Manifest.permission
                    .CAMERA}, 2);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The photo comes back under 1001 with RESULT_OK and is handled in onActivityResult.
            startActivityForResult(intent, 1001);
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
        Bundle bundle = getIntent().getBundleExtra("IMAGEINFO");
        if (bundle != null) {
            mMaxCount = bundle.getInt("MAX_COUNT", 9);
            mOpenFlag = bundle.getBoolean("ACTIVITY_OPEN_FLAG", false);
            mCheckedImages = bundle.getStringArrayList("CHECKED_LIST");
        }
        if (mCheckedImages == null) {
            mCheckedImages = new ArrayList<>();
        }
        // The label shows the checked count over the cap; two preselected paths with cap 9 give
        // 确定(2/9). tvComment must already be bound at this point.
        int curCount = 0;
        if (mCheckedImages != null && mCheckedImages.size() > 0) {
            curCount = mCheckedImages.size();
        }
        tvComment.setText("确定(" + curCount + "/" + mMaxCount + ")");
        //获得数据
        getImages();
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

    /**
     * 得到所有图片
     */
    public void getImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //运行时权限处理
                if (ContextCompat.checkSelfPermission(ImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 reruns the query from onRequestPermissionsResult if access is
                    // granted.
                    ActivityCompat.requestPermissions(ImageActivity.this, new String[]{Manifest.permission
                            .READ_EXTERNAL_STORAGE}, 1);
                } else {
                    mThridOpen = true;
                    showImage();
                }
            }
        }).start();
    }

    public void showImage() {
        Uri mImageUriss = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        //只查询jpg和png的图片
        Cursor mCursor = mContentResolver.query(mImageUriss, null, "mime_type in(?, ?)", new String[]{
                "image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        LogUtil.e(TAG, "image count is " + mCursor.getCount());
        // Stops early once onDestroy clears mThridOpen; DATA holds each file's absolute path,
        // added newest first by the date-modified sort.
        while (mCursor.moveToNext() && mThridOpen) {
            //获取图片的绝对路径
            String path = mCursor.getString(mCursor.getColumnIndex
                    (MediaStore.Images.Media.DATA));
            mImageList.add(path);
        }
        mCursor.close();

        // Posted even when no rows matched, so data2View can show the empty-list toast.
        myhandle.sendEmptyMessage(0);
    }

    /**
     * Called by the adapter with the new checked count, which replaces the number in the confirm
     * label.
     */
    @Override
    public void onChangeChecked(int checkedNum) {
        //这里改变确定的文字之类的
        tvComment.setText("确定(" + checkedNum + "/" + mMaxCount + ")");
    }

    @Override
    public void onCameraClicked() {
        carmeamImage();
    }

    @Override
    public void onItemClicked(int position) {
        // Opens the preview at the tapped index with the full list and the current checks; the
        // preview answers under 1001 with result code 2003 and its own CHECKED_LIST.
        Intent intent = new Intent(ImageActivity.this, PhotoViewActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_POSITION", position);
        bundle.putStringArrayList("CHECKED_IMAGE_INFO", mImageAdapter == null ? null :
                mImageAdapter.getCheckedImages());
        bundle.putStringArrayList("CURRENTIMGURL", mImageList);
        intent.putExtra("IMAGEINFO", bundle);
        startActivityForResult(intent, 1001);
    }


    @OnClick({R.id.ib_finish, R.id.tv_comment, R.id.tv_show_popwindow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_comment:
                // Starts as an empty list so that, with no adapter, the size check below shows the
                // toast instead of going on.
                ArrayList<String> checkedImageUrl = new ArrayList<>();
                if (mImageAdapter != null) {
                    checkedImageUrl = mImageAdapter.getCheckedImages();
                }
                if (checkedImageUrl.size() > 0) {
                    openTargetActivity(checkedImageUrl);
                } else {
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_check_null), Toast.LENGTH_SHORT).showInCenter();
                }
                break;
            default:
                break;
        }

    }

    /**
     * The bundle holds the checked paths plus the topic name and id from initData. With mOpenFlag
     * it is returned under IMAGEINFO with result 2001; otherwise it starts ResetImageActivity.
     * Either way this screen finishes.
     */
    private void openTargetActivity(ArrayList checkedImageUrl) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("CHECKED_LIST", checkedImageUrl);
        bundle.putString("topic", topic_hua_ti);
        bundle.putInt("topic_id", topic_id_hua_ti);

        LogUtil.d(TAG, "mOpenFlag is " + mOpenFlag);

        if (mOpenFlag) {//把结果返回给调用页面
            Intent intent = new Intent();
            intent.putExtra("IMAGEINFO", bundle);
            setResult(2001, intent);
        } else {
            AcManager.getInstance().openActivityWithBundle(ImageActivity.this, ResetImageActivity.class, "IMAGEINFO",
                    bundle);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "requestCode is " + requestCode + " resultCode is " + resultCode + " data is " + data);

        // RESULT_OK under 1001 means the camera finished: the saved photo path is appended to the
        // current checks and the list is sent on.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String pathUrl = SharePreferenceUtils.getcamameUrl();
            LogUtil.d(TAG, "onActivityResult come in mImageAdapter is " + mImageAdapter);
            // Without an adapter, as when no images were found, the photo is not sent on, but the
            // scan broadcast below still runs.
            if (mImageAdapter != null) {
                ArrayList<String> checkedImg = mImageAdapter.getCheckedImages();
                checkedImg.add(pathUrl);
                openTargetActivity(checkedImg);
            }
            // Asks the media scanner to index the new file so it appears in later media store
            // queries.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + pathUrl)));
        } else if (requestCode == 1001 && resultCode == 2003) {
            // Result 2003 comes from the preview and carries its own checked list under
            // CHECKED_LIST.
            LogUtil.d(TAG, "PHOTOVIEW_ACTIVITY1_RESULT_CODE come in");
            ArrayList<String> checkedImgUrl = data.getStringArrayListExtra("CHECKED_LIST");
            openTargetActivity(checkedImgUrl);
        }

    }

    //获取权限返回的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                //这下面是获得了存储的权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Sets the flag before the query so both its loop and data2View go ahead, and
                    // runs the query on a new thread rather than the main thread.
                    mThridOpen = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            showImage();
                        }
                    }).start();
                } else {
                    //get permission failed
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_read_permission_failed), Toast
                            .LENGTH_SHORT).showInCenter();
                }
                break;
            case 2:
                // Starts the capture with the Uri that carmeamImage built before the permission
                // was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, 1001);
                } else {
                    //get permission failed
                    ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.get_carema_permission_failed), Toast
                            .LENGTH_SHORT).showInCenter();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running query loop and keeps a late handler message from attaching the adapter.
        mThridOpen = false;
    }
}
