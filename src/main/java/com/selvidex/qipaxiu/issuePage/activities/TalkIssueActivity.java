/*
 * Posts a text "talk" entry under a topic. The topic name and id come from the intent extras, or
 * come back from IssueTopicActivity as request 1005 with result 2002. doIssue checks the title and
 * body, then sends them with the working topic id in one OkGo POST, and a loading dialog covers
 * the request until the reply is handled. The activity registers with RxBus in initData and
 * unregisters in onDestroy. onDestroy also sets mIsCancel, so a late success callback returns at
 * once and a late error callback leaves the dialog alone.
 */
package com.selvidex.qipaxiu.issuePage.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selvidex.library.util.AcManager;
import com.selvidex.library.util.LogUtil;
import com.selvidex.library.util.RxBus;
import com.selvidex.library.util.ToastUtil;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.issuePage.view.widget.IssueCustomDialog;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊一聊页面
 */
public class TalkIssueActivity extends IssueActivity {

    private static final String TAG = "TalkIssueActivity";
    private IssueCustomDialog mDialog;
    /**
     * Topic name and id as received in the launching intent; name and topic_id start from these
     * same values but are replaced when a topic is picked.
     */
    private int topic_id_hua_ti;
    private String topic_hua_ti;
    private String name;
    private int topic_ids;
    private int topic_id;
    /**
     * Set only in onDestroy and read by the publish callbacks, so they stop touching the dialog
     * once the activity is gone.
     */
    private boolean mIsCancel;


    @Override
    protected void initData() {
        // Both the received copy and the working copy start from the extras; with no "topic_id"
        // extra the id is 0.
        name = topic_hua_ti = getIntent().getStringExtra("topic");
        topic_id = topic_id_hua_ti = getIntent().getIntExtra("topic_id", 0);
        if (!TextUtils.isEmpty(topic_hua_ti)) {
            qipaxiuIssueContentTag.setText(topic_hua_ti);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        }
        mDialog = new IssueCustomDialog(this, R.style.IssueCustomDialog);
        // Registration lets getVoteData receive events and must be paired with the unregister in
        // onDestroy.
        RxBus.get().register(this);
    }

    @Override
    protected void initView() {
        qipaxiuIssueContent.setVisibility(View.VISIBLE);
        qipaxiuIssueContentCount.setVisibility(View.VISIBLE);
        qipaxiuIssueFooter.setmHasLeftBt(false);
    }

    /**
     * Receives string lists posted on RxBus under the VOTE_DATA_FLAG tag, delivered on the main
     * thread so showVoteData can update views.
     */
    @Subscribe(
            tags = {
                    @Tag("VOTE_DATA_FLAG")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getVoteData(ArrayList<String> data) {
        showVoteData(data);
    }

    @Override
    public void dorightBtClick() {
        Intent intent = new Intent(QiPaxiuApp.getIntance(), IssueTopicActivity.class);
        intent.putExtra("is_isspage", true);
        // Request code 1005 is the same one doIssue uses for the picker, so onActivityResult
        // handles a pick from either entry point the same way.
        this.startActivityForResult(intent, 1005);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    protected void doIssue() {
        String title = qipaxiuIssueTitle.getText().toString().trim();
        String info = qipaxiuIssueContent.getText().toString().trim();
        // The checks run in order and stop at the first failure, moving focus to the field that
        // failed.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "标题不能为空", Toast.LENGTH_SHORT).showInCenter();
            qipaxiuIssueTitle.requestFocus();
        } else if (TextUtils.isEmpty(info)) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "内容不能为空", Toast.LENGTH_SHORT).showInCenter();
            qipaxiuIssueContent.requestFocus();

        } else if (info.length() <= 2) {
            ToastUtil.makeText(QiPaxiuApp.getIntance(), "内容的长度不能小于2", Toast.LENGTH_SHORT).showInCenter();
            qipaxiuIssueContent.requestFocus();
        } else {
            // name comes from the "topic" extra or a topic picked in onActivityResult; without
            // either, the tap opens the picker instead of posting and a later tap then posts.
            if (TextUtils.isEmpty(name)) {
                Intent intent = new Intent(QiPaxiuApp.getIntance(), IssueTopicActivity.class);
                intent.putExtra("is_isspage", true);
                this.startActivityForResult(intent, 1005);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);

            } else {
                // The dialog is shown before the request starts so it covers the whole round trip;
                // the reply handlers below dismiss it.
                mDialog.show();
                commentDuanZi(title, info);
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 2002 for request 1005 carries a picked topic; any other result leaves name
        // and topic_id as they were.
        if (requestCode == 1005 && resultCode == 2002) {
            name = data.getStringExtra("name");
            // A missing id falls back to 0, as in initData.
            topic_id = data.getIntExtra("topic_id", 0);
            LogUtil.d("topic_id", name);
            qipaxiuIssueContentTag.setText(name);
            qipaxiuIssueContentTag.setVisibility(View.VISIBLE);
        }
    }

    //上传内容
    private void commentDuanZi(String title, String info) {

        // Sends type 1 with the working topic_id, which is the last picked topic or the one from
        // the intent, and tags the request with this activity.
        OkGo.<String>post("http://app.example/jokeajax/publish")
                .tag(this)
                .params("type", 1)
                .params("topic_id", topic_id)
                .params("title", title)
                .params("info", info)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (mIsCancel) return;
                        LogUtil.d(TAG, response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // optInt gives 0 when "status" is absent, which takes the rejection
                            // branch and shows whatever "msg" holds.
                            int status = jsonObject.optInt("status");

                            // Status 0 is a rejection: the server's message is shown and the form
                            // stays open so the user can try again.
                            if (status == 0) {
                                String msg = jsonObject.optString("msg");
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), msg, Toast.LENGTH_SHORT).showInCenter();
                                mDialog.dismiss();
                            } else if (status == 1) {
                                mDialog.dismiss();
                                ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_success), Toast.LENGTH_SHORT).showInCenter();
                                // Sets the application object's open flag before opening
                                // MineNoteActivity; finish then takes this form off the back
                                // stack.
                                QiPaxiuApp.getIntance().setIsOpen(true);
                                AcManager.getInstance().openActivity(TalkIssueActivity.this, MineNoteActivity.class);
                                finish();
                            }
                        } catch (JSONException e) {
                            LogUtil.e(TAG, "commentDuanZi parse JSONObject error");
                            mDialog.dismiss();
                            ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_failed), Toast.LENGTH_SHORT).showInCenter();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtil.e(TAG, String.valueOf(response.body()));
                        // The dismiss is skipped once the activity is destroyed; the toast still
                        // appears because it uses the application context.
                        if (!mIsCancel) mDialog.dismiss();
                        ToastUtil.makeText(QiPaxiuApp.getIntance(), getString(R.string.issue_failed), Toast.LENGTH_SHORT).showInCenter();

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsCancel = true;
        RxBus.get().unregister(this);
    }
}
