package com.selvidex.qipaxiu.attention;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvidex.qipaxiu.R;
import com.selvidex.qipaxiu.TestServer;
import com.selvidex.qipaxiu.issuePage.util.SharePreferenceUtils;
import com.selvidex.qipaxiu.minePage.logon.LoginActivity1;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the attention tests share: waiting, signing in and out, rows, texts, started screens. */
final class Steps {

    private Steps() {
    }

    /** Runs the main looper (and its clock: layout frames, click debouncing) until c holds. */
    static void waitFor(BooleanSupplier c) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return c.getAsBoolean();
        });
    }

    /** Lets pending answers arrive when nothing visible waits for them (about half a second). */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Ends the server session the shared cookie jar may still hold from another test. */
    static void logout() {
        AtomicBoolean done = new AtomicBoolean();
        OkGo.<String>post(TestServer.get().baseUrl() + "/usercenterajax/logout").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    /** Signs in through the login screen the app opened (intent), with the seed password. */
    static void login(Intent intent, String phone) {
        LoginActivity1 login = Robolectric.buildActivity(LoginActivity1.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_put_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_put_password)).setText("123456");
        login.findViewById(R.id.login_btn_login).performClick();
        waitFor(() -> !TextUtils.isEmpty(SharePreferenceUtils.getUserid()));
    }

    /** The row view at adapter position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent of the next screen the activity started, which must be cls. */
    static Intent next(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The texts shown under view. */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
