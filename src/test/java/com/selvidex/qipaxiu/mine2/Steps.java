package com.selvidex.qipaxiu.mine2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.main.activities.MainActivity;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a person does on this area's screens: sign in, open, tap, type; and waiting for the server. */
final class Steps {

    private Steps() {
    }

    /** The app's main screen, switched to its mine tab, where this area's screens are opened from. */
    static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main, R.id.mine_page);
        return main;
    }

    /** Taps a view of the mine tab and opens the screen it starts, with the app's intent. */
    static <T extends Activity> T fromMineTab(int id, Class<T> screen) {
        MainActivity main = mineTab();
        tap(main, id);
        return follow(main, screen);
    }

    /** Taps a cell of the mine tab's grid (0 score, 1 charts, 2 encyclopedia) and opens the screen it starts. */
    static <T extends Activity> T fromMineGrid(int cell, Class<T> screen) {
        MainActivity main = mineTab();
        RecyclerView grid = main.findViewById(R.id.gv_me_two);
        waitFor(() -> grid.findViewHolderForAdapterPosition(cell) != null);
        tap(grid.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.ll_me_jifen));
        return follow(main, screen);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestServer.get();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the activity the screen just started, with the intent it used. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** Lets the main thread run, frames included (the clock moves on by ms). */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like TestServer.waitFor, but frames get drawn in between (lists bind rows, footers load more). */
    static void waitFor(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            idle(20);
            return condition.getAsBoolean();
        });
    }

    static void tap(View view) {
        view.performClick();
        idle(20);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signs in on the app's login screen. */
    static void login(String phone) {
        LoginActivity1 login = open(LoginActivity1.class, new Intent());
        type(login, R.id.et_put_phone, phone);
        type(login, R.id.et_put_password, "123456");
        tap(login, R.id.login_btn_login);
        waitFor(login::isFinishing);
    }

    /** A form POST in the signed-in session (what other screens of the app would send); returns the body. */
    static String post(String path, String... params) {
        PostRequest<String> request = OkGo.<String>post("http://app.example" + path);
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        AtomicReference<String> body = new AtomicReference<>();
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body.set(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                body.set("error");
            }
        });
        waitFor(() -> body.get() != null);
        return body.get();
    }
}
