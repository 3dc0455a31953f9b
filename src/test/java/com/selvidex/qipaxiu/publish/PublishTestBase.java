package com.selvidex.qipaxiu.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.activities.IssueTopicActivity;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.main.app.QiPaxiuApp;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the publishing tests share: the backend stand-in, the signed-in user, the device's media,
 * opening the screen the app starts, and the topic picker.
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

    /** A GET through the app's HTTP client (same session), e.g. the user's own posts. */
    protected static JSONObject get(String path) {
        return answer(OkGo.<String>get("http://app.example" + path));
    }

    private static JSONObject answer(com.lzy.okgo.request.Request<String, ?> request) {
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

    /** The newest post of the signed-in user as the server keeps it (the list MineNoteActivity shows). */
    protected static JSONObject newestPost() {
        return get("/usercenter/jokes?p=1").getJSONArray("list").getJSONObject(0);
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

    protected static void waitFor(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The view of a list row, laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Answers the editor's topic picker (the screen it started for result) with the topic of a row. */
    protected static void pickTopic(Activity editor, int position) {
        Intent request = started(editor, IssueTopicActivity.class);
        IssueTopicActivity picker = open(IssueTopicActivity.class, request);
        RecyclerView list = ((EasyRecyclerView) picker.findViewById(R.id.issue_topic_content)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        ShadowActivity result = shadowOf(picker);
        assertEquals(2002, result.getResultCode());
        shadowOf(editor).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }

    /** Publishes from an editor and waits for it to open the user's posts. */
    protected static void publish(Activity editor) {
        editor.findViewById(R.id.qipaxiu_issue_title_right_bt).performClick();
        waitFor(editor::isFinishing);
    }
}
