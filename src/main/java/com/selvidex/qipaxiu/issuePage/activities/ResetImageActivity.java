/*
 * Lets the user publish a post of several images with a title, body text and a topic. initData
 * reads the selected paths and topic from the "IMAGEINFO" bundle and hands the list to a
 * CameraAdapter that backs the grid. doIssue checks the title and the topic, shows the progress
 * dialog, clears the URLs from any earlier attempt, and starts a thread that calls getqiToken.
 * With one token, each selected image is uploaded under its own key by commentQiNiuServer and
 * getupImage, and each successful upload appends its public URL to images. When that count equals
 * the number of selected images, mhandler joins the URLs and commentImage posts them. Child
 * activities started with request code 1003 return a new topic or image list to onActivityResult,
 * and RxBus delivers "VOTE_DATA_FLAG" events to getVoteData between registration in initData and
 * unregistration in onDestroy.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.adapter.CameraAdapter;
import com.selvidex.qipaxiu.issuePage.view.widget.IssueCustomDialog;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetImageActivity extends IssueActivity implements CameraAdapter.OnItemClickListener {
    private final static String TAG = "ResetImageActivity";
    /**
     * Public URLs of the uploads that succeeded in the current attempt, in the order the uploads
     * completed, not the order in which the images were selected.
     */
    private ArrayList<String> images = new ArrayList<>();
    private CameraAdapter mCameraAdapter;
    /**
     * Local paths of the selected images; initData replaces a missing list with an empty one, and
     * onActivityResult replaces it with the picker's list.
     */
    private ArrayList<String> mCheckedImg;
    private IssueCustomDialog mDialog;
    private String name;
    /**
     * Trimmed body text sent as the info parameter; unlike the title, it may be empty.
     */
    private String info;
    private int topic_id;
    private String title;
    private boolean mIsCancel;
    /**
     * The handler is created while the activity is constructed, so it posts to the main looper,
     * and commentImage therefore starts on the main thread. The message content is ignored; any
     * message triggers a publish. Example: images ["a", "b"] gives "a;b;", and ["a"] gives "a;"
     * through either branch.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (images.size() == 1) {
                commentImage(title, info, images.get(0) + ";");
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < images.size(); i++) {
                    String s = images.get(i);
                    sb.append(s + ";");
                }
                commentImage(title, info, sb.toString());
            }
        }
    };

    @Override
    protected void initData() {
        // Registration here is what lets getVoteData receive events; onDestroy undoes it.
        RxBus.get().register(this);
        Bundle bundle = getIntent().getBundleExtra("IMAGEINFO");
        mCheckedImg = bundle.getStringArrayList("CHECKED_LIST");
        name = bundle.getString("topic");
        topic_id = bundle.getInt("topic_id", 0);
        if (!TextUtils.isEmpty(name)) {
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        }


        // Later code calls size() and isEmpty() on this list, so a missing list is replaced by an
        // empty one.
        if (mCheckedImg == null) {
            mCheckedImg = new ArrayList<>();
        }
        mDialog = new IssueCustomDialog(this, R.style.IssueCustomDialog);
        // The adapter takes the same list instance and this activity as its click listener for the
        // add tile and the image tiles.
        mCameraAdapter = new CameraAdapter(mCheckedImg, this, this);

    }

    @Override
    protected void initView() {
        qipaxiuIssueGridView.setVisibility(View.VISIBLE);
        // The shared footer's left button is switched to picture icons and a picture label, so on
        // this screen it opens the image picker.
        qipaxiuIssueFooter.setmLeftBtRes(R.mipmap.fabu_tupian);
        qipaxiuIssueFooter.setmLeftBtChangeRes(R.mipmap.fabu_tupian_xiao);
        qipaxiuIssueFooter.setmLeftText("图片");
        qipaxiuIssueGridView.setAdapter(mCameraAdapter);
    }

    /**
     * 获取七牛的token
     */
    private void getqiToken() {

        OkGo.<String>get("http://app.jokes.example/common/qntoken").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mIsCancel) return;

                LogUtil.d(TAG, response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.optInt("status") == 1) {
                        String uptoken = jsonObject.optString("uptoken");

                        // One token covers every image, while each image gets its own key. An
                        // empty list starts no uploads and goes straight to publishing.
                        for (int i = 0; i < mCheckedImg.size(); i++) {
                            // The upload callbacks and the handler compare images.size() against
                            // this list, so it must not change while an attempt is in flight.
                            commentQiNiuServer(mCheckedImg.get(i), uptoken);
                        }
                        if (mCheckedImg.isEmpty()) {
                            // With no images selected, no upload will ever complete, so the
                            // handler is triggered directly and the post is published without
                            // images.
                            mhandler.sendEmptyMessage(0);
                        }
                    } else {
                        showIssueFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed token response ends the attempt the same way as a non-1 status.
                    showIssueFailed();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showIssueFailed();
            }
        });

    }

    @Override
    public void onAddClick(ArrayList<String> checkedUrls) {
        // The grid's add tile opens the same picker as the footer button.
        doAddPic();
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // The player receives the adapter's current URLs and the tapped position, so it starts on
        // the image the user touched.
        bundle.putStringArrayList("CHECKED_IMAGE_INFO", mCameraAdapter == null ? null : mCameraAdapter.getCheckedUrls());
        bundle.putInt("CURRENT_POSITION", position);
        AcManager.getInstance().openActivityWithBundle(this, ImagePlayerActivity.class,
                "IMAGEINFO", bundle);
    }

    /**
     * 计算图片参数并上传七牛云服务器
     */
    private void commentQiNiuServer(String currentUrl, String qiniuToken) {
        //上传到七牛云
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String currentTime = sdf.format(new Date());
        // The key has the form "pic/" + month as yyyyMM + "/" + a random UUID, so images in the
        // same post never share a key.
        String key = "pic" + File.separator + currentTime + File.separator;
        UUID uuid = UUID.randomUUID();
        String sign = uuid.toString();
        key = key + sign;
        getupImage(currentUrl, key, qiniuToken);
    }

    /**
     * 上传图片七牛云
     */

    private void getupImage(String picPath, String key, String qiniuToken) {

        UploadManager uploadManager = new UploadManager();
        uploadManager.put(picPath, key, qiniuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {

                if (info.isOK()) {
                    String qipaKey = QiPaxiuApp.getIntance().getQiNiuDomain() + key;
                    // The URL is recorded only when its upload succeeds. If any upload fails,
                    // images never reaches the full count, so this attempt does not publish.
                    images.add(qipaKey);
                    LogUtil.d(TAG, "Upload Success" + qipaKey);
                    LogUtil.d(TAG, "Upload Success" + info);
                    LogUtil.d(TAG, "Upload Success" + response);
                    LogUtil.d(TAG, "Upload Success" + String.valueOf(images));
                    // Publishing waits until the last image has finished uploading; the equality
                    // check fires once, on the completion that reaches the total.
                    if (images.size() == mCheckedImg.size()) {
                        mhandler.sendEmptyMessage(0);
                    }
                } else {
                    LogUtil.d(TAG, "Upload Fail");
                    showIssueFailed();
                }
            }
        }, null);
    }

    /**
     * 发布图片
     */

    private void commentImage(String title, String info, String url) {

        // type 2 marks an image post; the images parameter is the ";"-joined URL string built in
        // mhandler.
        OkGo.<String>post("http://app.jokes.example/jokeajax/publish")
                .params("type", 2)
                .params("topic_id", topic_id)
                .params("title", title)
                .params("images", url)
                .params("info", info)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (mIsCancel) return;

                        LogUtil.d(TAG, response.body().toString());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            int status = jsonObject.optInt("status");
                            // Status 0 dismisses the dialog and shows the server's message while
                            // the user stays on this screen; status 1 is success; any other status
                            // leaves the dialog showing.
                            if (status == 0) {
                                mDialog.dismiss();
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT)
                                        .showInCenter();
                            } else if (status == 1) {
                                mDialog.dismiss();
                                //1表示成功
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_success),
                                        Toast.LENGTH_SHORT).showInCenter();
                                QiPaxiuApp.getIntance().setIsOpen(true);
                                AcManager.getInstance().openActivity(ResetImageActivity.this, MineNoteActivity.class);

                                // Finishing after opening the note list keeps the back button from
                                // returning to a post that is already published.
                                ResetImageActivity.this.finish();

                            }

                        } catch (JSONException e) {
                            LogUtil.e(TAG, "commentImage parse JSONObject error");
                            showIssueFailed();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.d(TAG, String.valueOf(response.body()));
                        showIssueFailed();

                    }
                });
    }

    /**
     * Runs on the main thread because of EventThread.MAIN_THREAD, and only while registered, from
     * initData until onDestroy.
     */
    @Subscribe(tags = {@Tag("VOTE_DATA_FLAG"),}, thread = EventThread.MAIN_THREAD)
    public void getVoteData(ArrayList<String> data) {
        showVoteData(data);
    }

    /**
     * Called from the token, upload and publish failure paths. With several images, each failed
     * upload calls it again.
     */
    private void showIssueFailed() {
        mDialog.dismiss();
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_failed),
                Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel = true;
        RxBus.get().unregister(this);
    }

    @Override
    public void doLeftBtClicked() {
        doAddPic();
    }

    /**
     * Opens the image picker with the adapter's current selection; the new selection comes back
     * with result code 2001.
     */
    private void doAddPic() {
        Intent intent = new Intent(this, ImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACTIVITY_OPEN_FLAG", true);
        bundle.putStringArrayList("CHECKED_LIST", mCameraAdapter == null ? null : mCameraAdapter.getCheckedUrls());
        intent.putExtra("IMAGEINFO", bundle);
        startActivityForResult(intent, 1003);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void dorightBtClick() {
        // Topic picker; its choice comes back with result code 2002 under the same request code
        // 1003.
        Intent intent = new Intent(this, IssueTopicActivity.class);
        intent.putExtra("is_isspage", true);
        startActivityForResult(intent, 1003);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    protected void doIssue() {
        // The title is trimmed, so a title of only spaces counts as empty.
        title = qipaxiuIssueTitle.getText().toString().trim();
        info = qipaxiuIssueContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_title_null), Toast.LENGTH_SHORT).showInCenter();
            qipaxiuIssueTitle.requestFocus();
        } else if (TextUtils.isEmpty(name)) {
            Intent intent = new Intent(this, IssueTopicActivity.class);
            intent.putExtra("is_isspage", true);
            startActivityForResult(intent, 1003);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        } else {

            mDialog.show();
            // drop uploads of an earlier attempt so the count matches the checked images again
            images.clear();
            // The worker thread only starts the token request; the upload callbacks and mhandler
            // carry the rest of the chain.
            new Thread() {
                @Override
                public void run() {
                    getqiToken();
                }
            }.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 1003, so the result code decides which one answered:
        // 2002 carries a topic, 2001 carries an image list.
        if (requestCode == 1003 && resultCode == 2002) {
            name = data.getStringExtra("name");
            topic_id = data.getIntExtra("topic_id", 0);
            LogUtil.d("topic_id", name);
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        } else if (requestCode == 1003 && resultCode == 2001) {
            Bundle bundleExtra = data.getBundleExtra("IMAGEINFO");
            // The returned list replaces the selection, and the adapter is pointed at it, so the
            // next doIssue uploads and counts against this list.
            mCheckedImg = bundleExtra.getStringArrayList("CHECKED_LIST");
            if (mCameraAdapter != null) {
                mCameraAdapter.setCheckedUrls(mCheckedImg);
            }

        }
    }
}
