/*
 * Lets the user publish a post made of a title, a topic and one local video. The video and topic
 * arrive in the starting intent or come back from pickers opened with request code 1004, and each
 * new pick refreshes the screen. Publishing runs as a chain: the checks in doIssue, a token
 * request, an upload of the file under a generated key, then a publish request that carries the
 * uploaded file's URL. The progress dialog opens at the start of the chain, and mIsCancel, set
 * when the screen is destroyed, is read by the request callbacks.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.model.bean.VideoBean;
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

/**
 * 发帖：视频文件
 */
public class ResetVideoActivity extends IssueActivity {
    private static final String TAG = "ResetVideoActivity";
    /**
     * Current video selection; it is null after deletion or when none was passed in.
     */
    private VideoBean mCheckedBean;
    /**
     * Local path of the selected video. doIssue treats an empty value as no video, and this is the
     * file that gets uploaded.
     */
    private String mVideoUrl;
    private boolean is_click_video = false;
    /**
     * Glide options shared by the preview loads in initData and onActivityResult.
     */
    private RequestOptions mOptions;
    /**
     * Topic id sent with the publish request; it defaults to 0 when absent.
     */
    private int topic_id;
    /**
     * Topic name. When it is empty, doIssue opens the topic picker instead of publishing.
     */
    private String name;
    private IssueCustomDialog mDialog;
    /**
     * Set in onDestroy; the request callbacks read it to skip UI work once the screen is gone.
     */
    private boolean mIsCancel;

    @Override
    protected void initData() {
        // Registers for RxBus events such as VOTE_DATA_FLAG; onDestroy unregisters.
        RxBus.get().register(this);
        // Precondition: the starting intent carries a VIDEO_INFO bundle.
        Bundle bundle = getIntent().getBundleExtra("VIDEO_INFO");
        mCheckedBean = bundle.getParcelable("VIDEO_CHECKED_LIST");
        name = bundle.getString("topic");
        topic_id = bundle.getInt("topic_id", 0);
        // The topic tag appears only when a topic name was passed in.
        if (!TextUtils.isEmpty(name)) {
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        }

        mOptions = new RequestOptions();
        // RESOURCE caches the decoded preview on disk rather than the source file.
        mOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.jiazaitupian_1);
        if (mCheckedBean != null) {
            mVideoUrl = mCheckedBean.getVideoUrl();
            // Loading the local video path as a bitmap shows a single frame as the preview.
            Glide.with(this)
                    .asBitmap()
                    .load(mVideoUrl)
                    .apply(mOptions)
                    .into(ivShowVideo);
        }
        // Progress dialog for the publish chain; showIssueFailed and the publish callback dismiss
        // it.
        mDialog = new IssueCustomDialog(this, R.style.IssueCustomDialog);
    }

    @Override
    protected void initView() {
        qipaxiuIssueVideoTag.setVisibility(View.VISIBLE);
        qipaxiuIssueVideo.setVisibility(View.VISIBLE);
        // Turns the footer's left button into the video picker entry, which doLeftBtClicked
        // handles.
        qipaxiuIssueFooter.setmLeftBtRes(R.mipmap.fabu_shipin);
        qipaxiuIssueFooter.setmLeftBtChangeRes(R.mipmap.fabu_shipin_xiao);
        qipaxiuIssueFooter.setmLeftText("视频");
        qipaxiuIssueDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection, its path and its preview are cleared.
                mCheckedBean = null;
                mVideoUrl = null;
                qipaxiuIssueVideo.setVisibility(View.GONE);
            }
        });
        ivShowVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current path under the videoUrl key that StailPlayActivity reads.
                AcManager.getInstance().openActivityWithTag(ResetVideoActivity
                        .this, StailPlayActivity.class, "videoUrl", mVideoUrl);
            }
        });
    }

    /**
     * Receives vote options posted on the main thread under VOTE_DATA_FLAG while registered, and
     * hands them to showVoteData.
     */
    @Subscribe(
            tags = {
                    @Tag("VOTE_DATA_FLAG")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getVoteData(ArrayList<String> voteData) {
        showVoteData(voteData);
    }

    /**
     * Shared failure path: it dismisses the progress dialog and shows a centered toast through the
     * application context.
     */
    private void showIssueFailed() {
        mDialog.dismiss();
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_failed),
                Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set during teardown so that network callbacks arriving later see it and skip UI work.
        mIsCancel = true;
        RxBus.get().unregister(this);
        // Cancels the pending token and publish requests, since both are tagged with this
        // activity.
        OkGo.getInstance().cancelTag(this);
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void doLeftBtClicked() {
        // Reopens the video picker and passes the current selection to it; the new pick comes back
        // with result code 2004.
        Intent intent = new Intent(this, VideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACTIVITY_OPEN_FLAG", true);
        bundle.putParcelable("VIDEO_CHECKED_LIST", mCheckedBean);
        intent.putExtra("VIDEO_INFO", bundle);
        // Uses the same request code as the topic picker; onActivityResult tells the two apart by
        // result code.
        startActivityForResult(intent, 1004);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void dorightBtClick() {
        // Opens the topic picker; its pick comes back with result code 2002.
        Intent intent = new Intent(QiPaxiuApp.getIntance(),
                IssueTopicActivity.class);
        intent.putExtra("is_isspage", true);
        startActivityForResult(intent, 1004);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    protected void doIssue() {
        // The checks run in order: title, then topic, then video. Only the first one that fails is
        // acted on.
        String title = qipaxiuIssueTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.makeText(
                    QiPaxiuApp.getIntance(),
                    getString(R.string.issue_title_null),
                    Toast.LENGTH_SHORT)
                    .showInCenter();
            qipaxiuIssueTitle.requestFocus();
        } else if (TextUtils.isEmpty(name)) {
            // A missing topic opens the topic picker instead of showing an error.
            Intent in = new Intent(QiPaxiuApp.getIntance(), IssueTopicActivity.class);
            in.putExtra("is_isspage", true);
            startActivityForResult(in, 1004);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        } else if (TextUtils.isEmpty(mVideoUrl)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(),
                    getString(R.string.issue_video_check_null),
                    Toast.LENGTH_SHORT).showInCenter();
        } else {
            //调用上传下的的进度条
            mDialog.show();
            // Builds the upload key as video/<yyyyMM>/<uuid><ext>, so uploads are grouped by month
            // and each one gets a random name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            String currentTime = sdf.format(new Date());
            String key = "video" + File.separator + currentTime + File.separator;
            UUID uuid = UUID.randomUUID();
            String sign = uuid.toString();
            // The extension is taken from the last '.' onward. A path ending in clip.v2.mp4 gives
            // .mp4, and so a key like video/<yyyyMM>/<uuid>.mp4.
            String video = mVideoUrl.substring(mVideoUrl.lastIndexOf("."));
            key = key + sign + video;
            // Starts the chain: token request, then file upload, then commentVideo.
            getqiToken(mVideoUrl, key, title);
            LogUtil.d(TAG, "picPath: " + mVideoUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //IssueTopicActivity
        if (requestCode == 1004 && resultCode == 2002) {
            name = data.getStringExtra("name");
            topic_id = data.getIntExtra("topic_id", 0);
            LogUtil.d("topic_id", name);
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        } else if (requestCode == 1004 && resultCode == 2004) {
            Bundle bundle = data.getBundleExtra("VIDEO_INFO");
            VideoBean videoBean = bundle.getParcelable("VIDEO_CHECKED_LIST");
            qipaxiuIssueVideo.setVisibility(View.VISIBLE);
            // A new pick replaces the old selection and its preview.
            mCheckedBean = videoBean;
            if (mCheckedBean != null) {
                mVideoUrl = mCheckedBean.getVideoUrl();
                Glide.with(this)
                        .asBitmap()
                        .load(mVideoUrl)
                        .apply(mOptions)
                        .into(ivShowVideo);
            }
        }
    }

    /**
     * 视频上传到服务段
     *
     * @param title
     * @param qipaKey
     */
    private void commentVideo(String title, String qipaKey) {
        // The public URL is the app's storage domain followed by the upload key, for example
        // domain + video/<yyyyMM>/<uuid>.mp4.
        String url = QiPaxiuApp.getIntance().getQiNiuDomain() + qipaKey;
        LogUtil.d(TAG, title + ".....url=....." + url + ".......topic_id=...." + topic_id);
        // Publishes as type 4 with the topic id, the title and the uploaded video's URL. The
        // request is tagged so that onDestroy can cancel it.
        OkGo.<String>post("http://app.sample-host.example/jokeajax/publish")
                .params("type", 4)
                .params("topic_id", topic_id)
                .params("title", title)
                .params("video_url", url)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.body().toString());
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                // Status 0 shows the server's msg and keeps this screen open for
                                // another try. Status 1 is success.
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    String msg = jsonObject.optString("msg");
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(), msg, Toast.LENGTH_SHORT).showInCenter();
                                    mDialog.dismiss();
                                } else if (status == 1) {
                                    ToastUtil.makeText(QiPaxiuApp.getIntance(),
                                            getString(R.string.issue_success),
                                            Toast.LENGTH_SHORT).showInCenter();
                                    mDialog.dismiss();
                                    // Sets the app-wide open flag, then opens MineNoteActivity and
                                    // closes this screen.
                                    QiPaxiuApp.getIntance().setIsOpen(true);
                                    AcManager.getInstance().openActivity(ResetVideoActivity
                                            .this, MineNoteActivity.class);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that cannot be parsed is treated as a failure.
                                showIssueFailed();
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!mIsCancel) {
                            showIssueFailed();
                        }
                    }
                });
    }

    /**
     * 获取七牛Token
     */
    private void getqiToken(final String filePath, final String key, final String title) {
        // Fetches an upload token; the request is tagged with this activity so that onDestroy
        // cancels it.
        OkGo.<String>get("http://app.sample-host.example/common/qntoken")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (!mIsCancel) {
                            LogUtil.d(TAG, response.toString());
                            JSONObject json;
                            try {
                                json = new JSONObject(response.body().toString());
                                int status = json.optInt("status");
                                // Only status 1 carries a usable "uptoken"; any other status ends
                                // the flow with a failure toast.
                                if (status == 1) {
                                    final String uptoken = json.optString("uptoken");
                                    // Uploads the local file under the generated key with the
                                    // token; the completion handler runs when the upload ends.
                                    UploadManager uploadManager = new UploadManager();
                                    uploadManager.put(filePath, key, uptoken,
                                            new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject
                                                        response) {
                                                    // The key here is the one the upload reports back,
                                                    // and it shadows the outer parameter. A successful
                                                    // upload goes on to the publish request.
                                                    if (info.isOK()) {
                                                        commentVideo(title, key);
                                                    } else if (!mIsCancel) {
                                                        showIssueFailed();
                                                    }
                                                }
                                            }, null);
                                } else {
                                    showIssueFailed();
                                }
                            } catch (JSONException e) {
                                LogUtil.e(TAG, "commentVideo parse JSONObject error");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showIssueFailed();
                        //七牛token失败：发帖失败
                    }
                });
    }
}
