/*
 * Lets the user publish one GIF with a title under a topic. initData reads the GIF path and topic
 * from the launching intent's "GIF_INFO" bundle, and initView shows a still preview that can be
 * tapped to play or deleted. doIssue checks the title, then the topic, then the GIF, and only when
 * all three are present shows the progress dialog and starts a chain: commentQiNiuServer builds a
 * storage key, getqiToken fetches an upload token and uploads the file through the Qiniu
 * UploadManager, and a successful upload calls commentJif, which posts the file's public URL to
 * the publish endpoint. The topic and the GIF can be changed in child activities started with
 * request code 1002, whose results onActivityResult applies. onDestroy sets mIsCancel, which makes
 * the network callbacks and showIssueFailed return early.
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
import com.selvidex.qipaxiu.issuePage.view.widget.IssueCustomDialog;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetGifActivity extends IssueActivity {
    private final static String TAG = "ResetGifActivity";
    /**
     * Path of the single GIF to publish; the delete button sets it to null, and doIssue then sends
     * the user back to the GIF picker instead of uploading.
     */
    private String mCheckedUrl;
    private RequestOptions mOptions;
    private IssueCustomDialog mDialog;
    /**
     * Chosen topic name; while it is empty, doIssue opens the topic picker instead of publishing.
     */
    private String name;
    /**
     * Sent as the topic_id parameter; it is 0 when neither the launching bundle nor the topic
     * picker supplies one.
     */
    private int topic_id;
    /**
     * Trimmed title captured by doIssue; the upload completion handler reads this field later and
     * passes it to commentJif.
     */
    private String title;
    /**
     * Set only in onDestroy, so callbacks that arrive after the screen is gone skip their UI work.
     */
    private boolean mIsCancel;

    @Override
    protected void initData() {
        LogUtil.e(TAG, "initData come in");
        RxBus.get().register(this);

        // The launching intent must carry a "GIF_INFO" bundle, because the following lines read
        // from it without a null check.
        Bundle bundle = getIntent().getBundleExtra("GIF_INFO");
        name = bundle.getString("topic");
        topic_id = bundle.getInt("topic_id", 0);
        if (!TextUtils.isEmpty(name)) {
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        }

        // The same "GIF_CHECKED_LIST" key is used to hand this path to the player and to the GIF
        // picker.
        mCheckedUrl = bundle.getString("GIF_CHECKED_LIST");

        // These options (resource disk caching plus a placeholder) are applied only when a newly
        // picked GIF is loaded in onActivityResult, not to the first preview in initView.
        mOptions = new RequestOptions();
        mDialog = new IssueCustomDialog(this, R.style.IssueCustomDialog);
        mOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.jiazaitupian_1);

    }

    @Override
    protected void initView() {

        qipaxiuIssueGifTag.setVisibility(View.VISIBLE);
        qipaxiuIssueVideo.setVisibility(View.VISIBLE);
        // asBitmap makes Glide decode a single still frame, so the preview does not animate;
        // tapping it opens the player instead.
        Glide.with(QiPaxiuApp.getIntance()).asBitmap().load(mCheckedUrl).into(ivShowVideo);
        ivShowVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AcManager.getInstance().openActivityWithTag(ResetGifActivity.this, GifActivityPlayActivity.class,
                        "GIF_CHECKED_LIST", mCheckedUrl);
            }
        });

        qipaxiuIssueDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LogUtil.d(TAG, "onClick come in");
                // Clearing the path is what makes doIssue route to the picker on the next publish
                // attempt; the preview is hidden to match.
                mCheckedUrl = null;
                qipaxiuIssueVideo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 计算图片参数并上传七牛云服务器
     */

    private void commentQiNiuServer(String currentUrl) {
        //上传到七牛云
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String currentTime = sdf.format(new Date());
        // The key has the form "gif/" + month as yyyyMM + "/" + a random UUID, so two uploads in
        // the same month still get different keys.
        String key = "gif" + File.separator + currentTime + File.separator;
        UUID uuid = UUID.randomUUID();
        String sign = uuid.toString();
        key = key + sign;
        LogUtil.e(TAG, "picPath: " + currentUrl + " key is " + key);

        // The key is built before the token is fetched and is carried through the callbacks to
        // commentJif unchanged.
        getqiToken(currentUrl, key);
    }

    /**
     * 通过网络获取七牛token
     */

    private void getqiToken(final String picPath, final String key) {
        // The request is tagged with the activity, and onSuccess checks mIsCancel first, so a
        // response that arrives after onDestroy does nothing.
        OkGo.<String>get("http://app.jokes.example/common/qntoken").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mIsCancel) return;

                LogUtil.d(TAG, response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // Only status 1 carries a usable upload token; any other status ends the
                    // attempt through showIssueFailed.
                    if (jsonObject.optInt("status") == 1) {
                        String uptoken = jsonObject.optString("uptoken");
                        LogUtil.e(TAG, "uptoken received");
                        UploadManager uploadManager = new UploadManager();
                        // The completion handler receives the stored key, which commentJif turns
                        // into the public URL.
                        uploadManager.put(picPath, key, uptoken, new UpCompletionHandler() {
                            @Override
                            public void complete(final String key, ResponseInfo info, JSONObject response) {

                                if (info.isOK()) {

                                    // title is the field set in doIssue, not a value from the
                                    // upload response.
                                    commentJif(title, key);

                                } else {
                                    LogUtil.d(TAG, "Upload Fail");
                                    showIssueFailed();
                                }
                            }
                        }, null);
                    } else {
                        showIssueFailed();
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "getqiToken parse JSONObject error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showIssueFailed();
            }
        });

    }

    /**
     * 上传动图
     */

    private void commentJif(String title, String key) {

        // The public URL is the app's configured storage domain followed directly by the key.
        String qipaKey = QiPaxiuApp.getIntance().getQiNiuDomain() + key;

        LogUtil.e(TAG, title + ".....url=....." + qipaKey + ".......topic_id=...." + topic_id);

        // type 3 is what this screen sends; the image screen posts type 2. The single URL is
        // followed by ";", the separator used for image lists.
        OkGo.<String>post("http://app.jokes.example/jokeajax/publish")
                .params("type", 3)
                .params("topic_id", topic_id)
                .params("title", title)
                .params("images", qipaKey + ";")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if (mIsCancel) return;

                        LogUtil.d(TAG, response.body().toString());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());

                            int status = jsonObject.optInt("status");
                            // Status 0 closes the dialog and shows the server's msg while the user
                            // stays on this screen. Status 1 is success. Any other status leaves
                            // the dialog showing.
                            if (status == 0) {
                                mDialog.dismiss();
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), jsonObject.optString("msg"), Toast.LENGTH_SHORT)
                                        .showInCenter();
                            } else if (status == 1) {
                                mDialog.dismiss();
                                //1表示成功
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), "上传成功", Toast.LENGTH_SHORT).showInCenter();
                                QiPaxiuApp.getIntance().setIsOpen(true);
                                AcManager.getInstance().openActivity(ResetGifActivity.this, MineNoteActivity.class);

                                // Finishing after opening the note list keeps the back button from
                                // returning to a post that is already published.
                                ResetGifActivity.this.finish();

                            }

                        } catch (JSONException e) {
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

    /**
     * Every failure path funnels here; returning early once the activity is destroyed avoids
     * dismissing the dialog or toasting from a dead screen.
     */
    private void showIssueFailed() {
        if (mIsCancel) return;
        mDialog.dismiss();
        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_failed), Toast.LENGTH_SHORT).showInCenter();
    }

    @Override
    public void doLeftBtClicked() {
        LogUtil.d(TAG, "doLeftBtClicked comein");
        // Opens the GIF picker with the current selection and ACTIVITY_OPEN_FLAG set; a new choice
        // comes back with result code 2007.
        Intent intent = new Intent(this, GifActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("ACTIVITY_OPEN_FLAG", true);
        bundle.putString("GIF_CHECKED_LIST", mCheckedUrl);
        intent.putExtra("GIF_INFO", bundle);
        startActivityForResult(intent, 1002);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void dorightBtClick() {
        LogUtil.d(TAG, "dorightBtClick come in");
        // Opens the topic picker; its choice comes back with result code 2002 under the same
        // request code 1002.
        Intent intent = new Intent(QiPaxiuApp.getIntance(), IssueTopicActivity.class);
        intent.putExtra("is_isspage", true);
        startActivityForResult(intent, 1002);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    protected void doIssue() {
        // The title is trimmed, so a title of only spaces counts as empty.
        title = qipaxiuIssueTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_title_null), Toast.LENGTH_SHORT).showInCenter();
            qipaxiuIssueTitle.requestFocus();
        } else if (TextUtils.isEmpty(name)) {
            Intent intent = new Intent(QiPaxiuApp.getIntance(), IssueTopicActivity.class);
            intent.putExtra("is_isspage", true);
            startActivityForResult(intent, 1002);
            overridePendingTransition(R.anim.next_in, R.anim.next_out);
        } else if (TextUtils.isEmpty(mCheckedUrl)) {
            doLeftBtClicked();
        } else {
            // The dialog stays up until showIssueFailed or a publish response with status 0 or 1
            // dismisses it.
            mDialog.show();
            commentQiNiuServer(mCheckedUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 1002, so the result code decides which one answered:
        // 2002 carries a topic, 2007 carries a GIF.
        if (requestCode == 1002 && resultCode == 2002) {
            name = data.getStringExtra("name");
            topic_id = data.getIntExtra("topic_id", 0);
            LogUtil.d("topic_id", name);
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);

        } else if (requestCode == 1002 && resultCode == 2007) {
            Bundle bundleExtra = data.getBundleExtra("GIF_INFO");
            String checkedUrl = bundleExtra.getString("GIF_CHECKED_LIST");
            // The preview container is shown again because the delete button hides it.
            qipaxiuIssueVideo.setVisibility(View.VISIBLE);
            mCheckedUrl = checkedUrl;
            if (!TextUtils.isEmpty(mCheckedUrl)) {
                Glide.with(this).asBitmap().load(mCheckedUrl).apply(mOptions).into(ivShowVideo);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mIsCancel is set even though super.onDestroy has already run, because pending network
        // callbacks can still arrive afterwards.
        mIsCancel = true;
        RxBus.get().unregister(this);
    }
}
