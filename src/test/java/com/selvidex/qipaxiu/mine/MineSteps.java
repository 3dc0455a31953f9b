/*
 * Static helpers that the mine-area tests call to reach the test server through the app's own OkGo
 * client, to start activities under Robolectric and to drive the paused main looper so that posted
 * work and callbacks run. Every request goes through call, which waits until the success callback
 * has stored a body, so a test reads the JSON answer as an ordinary return value. open, tap and
 * row each idle the looper before returning, so the next assertion sees the state after pending UI
 * work. login must run before any request or screen that needs a signed-in user.
 */
package com.selvidex.qipaxiu.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.Request;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the mine area's tests: sign in, ask the backend stand-in, open screens, look, tap. */
final class MineSteps {

    private MineSteps() {
    }

    /** Signs in as the app does: session cookie in the app's HTTP client, user id in the preferences. */
    static int login(String phone) {
        // Every account shares the same password here; fastjson's getIntValue yields 0 when the
        // answer has no user_id, and that 0 is then stored as the user id.
        int id = post("/account/login", "phone", phone, "password", "123456").getIntValue("user_id");
        SharePreferenceUtils.setUserid(String.valueOf(id));
        return id;
    }

    static JSONObject get(String pathAndQuery) {
        return call(OkGo.<String>get(TestServer.get().baseUrl() + pathAndQuery));
    }

    /**
     * params alternate name and value, e.g. post("/x", "a", 1, "b", "y") sends a=1 and b=y. Values
     * pass through String.valueOf, names must be Strings, and an odd count throws on the last
     * name.
     */
    static JSONObject post(String path, Object... params) {
        PostRequest<String> request = OkGo.<String>post(TestServer.get().baseUrl() + path);
        for (int i = 0; i < params.length; i += 2) {
            request.params((String) params[i], String.valueOf(params[i + 1]));
        }
        return call(request);
    }

    private static JSONObject call(Request<String, ?> request) {
        // A one-element array lets the anonymous callback hand the body back, since a captured
        // local must be effectively final.
        final String[] body = {null};
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        // Only onSuccess sets the body, so a failed request leaves the wait to run until
        // TestServer.waitFor's own limit.
        TestServer.waitFor(() -> body[0] != null);
        // The body must be a JSON object at its top level.
        return JSON.parseObject(body[0]);
    }

    static JSONObject user(int id) {
        return get("/user/index?user_id=" + id + "&p=1").getJSONObject("user");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The server is reached before the activity is built, so whatever TestServer.get()
        // prepares is ready before the screen sends its first request.
        TestServer.get();
        // setup() takes the activity through create, start and resume and makes it visible, and
        // settle then runs the work that those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the screen just started from this one, which must be of this class. */
    static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start gets the next one or null. A null here fails with a NullPointerException, not with
        // the assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static void settle() {
        // Advances the main looper by 100 ms of simulated time and runs each task due within it; a
        // delay longer than that needs another call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        // Returns the first match in the fragment manager's order; if none is an instance of cls,
        // the test fails with an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    /** The rows (data, not footers) of a list. */
    static RecyclerArrayAdapter<?> rows(View root, int listId) {
        // Callers use this adapter's getCount for the data rows only, while the RecyclerView's
        // getItemCount also counts any header or footer.
        return (RecyclerArrayAdapter<?>) ((EasyRecyclerView) root.findViewById(listId)).getRecyclerView().getAdapter();
    }

    /** The row view at this position of a list, once laid out. */
    static View row(View root, int listId, int position) {
        EasyRecyclerView list = root.findViewById(listId);
        // Each poll idles the looper first, so layout and pending adapter changes run before the
        // check; a position only gets a view holder once it is laid out.
        TestServer.waitFor(() -> {
            settle();
            return list.getRecyclerView().findViewHolderForAdapterPosition(position) != null;
        });
        return list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first of these views that the row shows. */
    static void tapShown(View row, int... ids) {
        // The ids are tried in the given order; a view that is absent, or GONE or INVISIBLE, is
        // skipped.
        for (int id : ids) {
            View view = row.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("none of the buttons shown");
    }
}
