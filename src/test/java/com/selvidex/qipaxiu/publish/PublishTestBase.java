package com.selvidex.qipaxiu.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.Request;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;
import com.selvidex.qipaxiu.minePage.activities.MineNoteActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the publishing tests share: the backend stand-in, the signed-in user, opening the screen
 * the app starts, taps, and answering a screen started for a result.
 */
abstract class PublishTestBase {
    protected BackendServer server;

    @Before
    public void setUpDevice() {
        server = TestServer.get();
        MediaStoreRows.clear();
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // what MainPresenter takes from /index/init (setting.qiniu_siteurl)
        QiPaxiuApp.getIntance().setmQiNiuDomain(server.baseUrl() + "/media/");
    }

    /** Signs user 1 in as the login screen does: POST /account/login (session cookie), then "userid". */
    protected static void login() {
        assertEquals(1, answer(OkGo.<String>post("http://app.example/account/login")
                .params("phone", "13800000001").params("password", "123456")).getIntValue("status"));
        SharePreferenceUtils.setUserid("1");
    }

    /** The newest post of the signed-in user as the server keeps it (what MineNoteActivity lists). */
    protected static JSONObject newestPost() {
        return answer(OkGo.<String>get("http://app.example/usercenter/jokes?p=1")).getJSONArray("list").getJSONObject(0);
    }

    private static JSONObject answer(Request<String, ?> request) {
        String[] body = new String[1];
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        waitFor(() -> body[0] != null);
        return JSON.parseObject(body[0]);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, checked to be of the given class. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity finished, Intent request, Activity caller) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    protected static void waitFor(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** A tap, then the main looper runs what it posted (as between two real taps). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of a list row, laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the topic picker the editor opened with the topic of a row. */
    protected static void pickTopic(Activity editor, int position) {
        Intent request = started(editor, IssueTopicActivity.class);
        IssueTopicActivity picker = open(IssueTopicActivity.class, request);
        RecyclerView list = ((EasyRecyclerView) picker.findViewById(R.id.issue_topic_content)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > position);
        click(row(list, position));
        assertEquals(2002, shadowOf(picker).getResultCode());
        returnResult(picker, request, editor);
    }

    /** Publishes from an editor: it opens the user's posts and closes. */
    protected static void publish(Activity editor) {
        click(editor, R.id.qipaxiu_issue_title_right_bt);
        waitFor(editor::isFinishing);
        started(editor, MineNoteActivity.class);
    }
}
